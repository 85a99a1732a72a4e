// Stand-in for Minecraft's single-sprite particle.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    public double x, y, z;
    public class_2960 sprite;
    public float scale, alpha;
    public boolean field_3862, removed;
    public int field_3847, age;

    /**
     * Ignores world and velocity, which the game's particle keeps.
     */
    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_2960 sprite) {
        method_3063(x, y, z);
        this.sprite = sprite;
    }

    public void method_3087(float scale) {
        this.scale = scale;
    }

    public void method_74308(float alpha) {
        this.alpha = alpha;
    }

    public void method_3063(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_74306(class_4002 sprites) {
        sprite = sprites.sprites().get(age * (sprites.sprites().size() - 1) / field_3847);
    }

    /**
     * Only ages; the game's tick also moves the particle.
     */
    public void method_3070() {
        removed = age++ >= field_3847;
    }

    protected abstract class_11941 method_74255();

    public enum class_11941 {
        field_62641
    }
}
