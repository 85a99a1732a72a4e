/*
 * Hooks the class_638 method_2943 pass over a block position and may spawn one wind particle
 * there; the dimension, config settings, sky visibility and two world flags decide whether one
 * spawns and which kind.
 */
package xyz.meldelio.windy.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.meldelio.windy.WindyConfig;
import xyz.meldelio.windy.WindyParticles;

@Mixin(class_638.class)
public abstract class ClientLevelMixin {
    @Shadow
    public abstract void method_8406(class_2394 particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    /**
     * Fires before each method_75728 call inside method_2943; only the current coordinates of the
     * mutable blockPos are read, and the position is never kept.
     */
    @Inject(method = "method_2943(IIIILnet/minecraft/class_5819;Lnet/minecraft/class_2248;Lnet/minecraft/class_2338$class_2339;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_638;method_75728()Lnet/minecraft/class_12205;"))
    public void windy$spawnWind(int posX, int posY, int posZ, int range, class_5819 random, class_2248 block, class_2338.class_2339 blockPos, CallbackInfo ci) {
        class_638 world = (class_638) (Object) this;

        if (world.method_27983() != class_1937.field_25179) {
            return;
        }

        WindyConfig config = WindyConfig.HANDLER.instance();
        // Disabled wind and positions below minimumWindHeight return before any random roll is
        // made.
        if (!config.spawnWind || blockPos.method_10264() < config.minimumWindHeight) {
            return;
        }

        if (config.windMustSeeSky && !world.method_8311(blockPos)) {
            return;
        }

        // The threshold is windFrequency times this multiplier, compared with chance =
        // method_43058 * 100; for example, windFrequency 50 gives 1.0 when method_8546 is true and
        // 0.75 otherwise.
        double multiplier = world.method_8546() ? 0.02d : 0.015d;

        double chance = random.method_43058() * 100;
        if (chance <= config.windFrequency * multiplier) {
            // Either world flag selects STRONG_WIND, whose factory uses the shorter lifetime.
            class_2400 particle = world.method_8546() || world.method_8419() ? WindyParticles.STRONG_WIND : WindyParticles.WIND;
            // Random fractions place the spawn point inside the chosen block cell with zero
            // velocity; the particle factory then moves it out onto a distant ring.
            this.method_8406(
                    particle,
                    blockPos.method_10263() + random.method_43058(),
                    blockPos.method_10264() + random.method_43058(),
                    blockPos.method_10260() + random.method_43058(),
                    0, 0, 0
            );
        }
    }
}
