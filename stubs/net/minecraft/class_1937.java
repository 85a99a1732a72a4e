// Stand-in for Minecraft's world.
package net.minecraft;

public interface class_1937 {
    class_2960 field_25179 = class_2960.method_60655("minecraft", "overworld");

    class_2960 method_27983();
}
