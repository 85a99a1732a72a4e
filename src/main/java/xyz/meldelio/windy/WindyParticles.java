/*
 * Registers two simple particle types, wind and strong_wind, and through init() binds each one to
 * a WindParticle factory with its own lifetime.
 */
package xyz.meldelio.windy;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

import xyz.meldelio.windy.particle.WindParticle;

public class WindyParticles {
    /**
     * Both registrations run in the static initializer, so the first reference to this class
     * triggers them; in practice that is WindyMod calling init().
     */
    public static class_2400 WIND = class_2378.method_10230(class_7923.field_41180, WindyMod.asResource("wind"), FabricParticleTypes.simple());
    public static class_2400 STRONG_WIND = class_2378.method_10230(class_7923.field_41180, WindyMod.asResource("strong_wind"), FabricParticleTypes.simple());

    public static void init() {
        // Strong wind gets half the lifetime of ordinary wind, 25 against 50.
        ParticleFactoryRegistry.getInstance().register(WIND, WindParticle.Factory.lifetime(50));
        ParticleFactoryRegistry.getInstance().register(STRONG_WIND, WindParticle.Factory.lifetime(25));
    }
}
