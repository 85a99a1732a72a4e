// Stand-in for Minecraft's random.
package net.minecraft;

public interface class_5819 {
    double method_43058();

    default int method_43048(int bound) {
        // Non-positive bounds don't throw here, unlike Minecraft.
        return (int) (method_43058() * bound);
    }
}
