// Stand-in for Minecraft's built-in registries.
package net.minecraft;

public interface class_7923 {
    class_2378<class_2394> field_41180 = new class_2378<>();
}
