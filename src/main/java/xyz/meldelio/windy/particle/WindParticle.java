/*
 * Defines the wind particle and its factory: the factory moves each requested spawn to a random
 * point on a ring around it and raises it, then builds a particle that keeps its sprite set, uses
 * the factory's lifetime and reapplies its sprites on each update.
 */
package xyz.meldelio.windy.particle;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.NotNull;

public class WindParticle extends class_3940 {
    /**
     * Kept so that method_3070 can pass the same set to method_74306 every time it runs.
     */
    private final class_4002 sprites;

    public WindParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, final class_4002 sprites, final int lifetime) {
        super(world, x, y, z, velocityX, velocityY, velocityZ, sprites.method_74304());
        this.field_3862 = true;
        // The lifetime comes from the factory: 50 for wind and 25 for strong wind.
        this.field_3847 = lifetime;
        this.method_3087(50.5f);
        this.method_74308(0.5f);
        this.method_3063(x, y, z);
        this.method_74306(sprites);
        this.sprites = sprites;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.method_74306(this.sprites);
    }

    @NotNull
    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    public record Factory(class_4002 sprites, int lifetime) implements class_707<class_2400> {
        /**
         * Returns a lambda that the registry later calls with the sprite set, so one lifetime
         * value yields a Factory bound to that set.
         */
        public static ParticleFactoryRegistry.PendingParticleFactory<class_2400> lifetime(int lifetime) {
            return sprites -> new WindParticle.Factory(sprites, lifetime);
        }

        @Override
        public class_703 method_3090(@NotNull class_2400 parameters, @NotNull class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            // Spawn the particle on a random ring 40-69 blocks around the requested position
            int distance = 40 + random.method_43048(30);
            double angle = random.method_43058() * 2 * Math.PI;
            // Two draws of method_43048(15) are summed, giving 0-28 extra height with middle
            // values the most likely.
            double newY = y + random.method_43048(15) + random.method_43048(15);
            return new WindParticle(
                    world,
                    (Math.cos(angle) * distance) + x, newY,
                    (Math.sin(angle) * distance) + z,
                    velocityX, velocityY, velocityZ,
                    this.sprites,
                    this.lifetime
            );
        }
    }
}
