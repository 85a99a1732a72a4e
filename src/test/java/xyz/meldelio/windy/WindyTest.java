/*
 * JUnit tests that drive the mod through ExampleClient; they share the config file on disk, which
 * the config test sets back to {}.
 */
package xyz.meldelio.windy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.minecraft.class_3940;
import org.junit.Test;

public class WindyTest {
    @Test
    public void startRegistersBothTypesWithFactories() throws Exception {
        assertEquals(Set.of(WindyParticles.WIND, WindyParticles.STRONG_WIND), new ExampleClient().factories.keySet());
    }

    @Test
    public void savedConfigIsServedToTheSpawnChecks() throws Exception {
        new ExampleClient();
        Files.writeString(WindyMod.getConfigFile(), "{\"spawnWind\": false}");
        ExampleClient client = new ExampleClient();
        // The client read the file when it was built, so restoring {} before tick() does not
        // change what it spawns.
        Files.writeString(WindyMod.getConfigFile(), "{}");
        client.tick();
        assertTrue(client.particles.isEmpty());
    }

    @Test
    public void windInClearWeatherStrongWindInRain() throws Exception {
        ExampleClient client = new ExampleClient();
        client.tick();
        client.raining = true;
        client.tick();
        // Lifetime 50 from the clear tick and then 25 from the rainy one; distinct keeps the order
        // in which values first appear.
        assertEquals(List.of(50, 25), client.particles.stream().map(particle -> particle.field_3847).distinct().toList());
    }

    @Test
    public void particleLandsOnTheRingAndAgesThroughItsSprites() throws Exception {
        ExampleClient client = new ExampleClient();
        client.method_8406(WindyParticles.WIND, 0, 0, 0, 0, 0, 0);
        class_3940 particle = client.particles.get(0);
        double ring = Math.hypot(particle.x, particle.z);
        // Although spawned at the origin, the particle sits 40 to 69 blocks out and up to 28
        // blocks high.
        assertTrue(ring > 39.99 && ring < 69.01 && particle.y >= 0 && particle.y <= 28);
        assertEquals(List.of(50.5f, 0.5f, "wind_0"), List.of(particle.scale, particle.alpha, particle.sprite.path()));
        // Fifty ticks raise age to 50 while removed stays false, since the removal test reads age
        // before raising it.
        for (int tick = 0; tick < 50; tick++) {
            particle.method_3070();
        }
        assertEquals("wind_2", particle.sprite.path());
    }
}
