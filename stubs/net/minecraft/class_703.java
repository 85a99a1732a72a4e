// Stand-in for Minecraft's particle.
package net.minecraft;

public abstract class class_703 {
}
