// Stand-in for Fabric API's particle factory registry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_4002;
import net.minecraft.class_707;

public interface ParticleFactoryRegistry {
    Map<Object, PendingParticleFactory<?>> PENDING = new HashMap<>();

    static ParticleFactoryRegistry getInstance() {
        // Only stores into PENDING, unlike Fabric API's client registry.
        return PENDING::put;
    }

    <T> void register(T type, PendingParticleFactory<T> factory);

    interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 sprites);
    }
}
