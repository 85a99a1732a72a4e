// Stand-in for Minecraft's client world; the mixin's cast needs an interface.
package net.minecraft;

public interface class_638 extends class_1937 {
    boolean method_8311(class_2338 pos);

    boolean method_8546();

    boolean method_8419();
}
