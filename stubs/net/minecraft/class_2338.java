// Stand-in for Minecraft's block position.
package net.minecraft;

public interface class_2338 {
    int method_10263();

    int method_10264();

    int method_10260();

    /**
     * Immutable here; the game's class_2339 is mutable.
     */
    record class_2339(int method_10263, int method_10264, int method_10260) implements class_2338 {
    }
}
