/*
 * Runs the mod's client side without the game. Construction calls every client entrypoint listed
 * in fabric.mod.json, then builds a particle factory for each registered particle type from its
 * texture list, checking that each PNG exists. tick() feeds random block samples around a fixed
 * player to the spawn routine inherited from ClientLevelMixin, then ages the live particles and
 * drops removed ones. main runs 100 ticks under the weather named by its argument and prints the
 * survivors.
 */
package xyz.meldelio.windy;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_707;
import net.minecraft.class_7923;

import xyz.meldelio.windy.mixin.ClientLevelMixin;

/**
 * Plays Fabric Loader and Minecraft: the client world, with ClientLevelMixin applied by hand.
 */
public class ExampleClient extends ClientLevelMixin implements class_638 {
    /**
     * An effect without an entry here makes method_8406 throw NullPointerException.
     */
    final Map<class_2394, class_707> factories = new HashMap<>();
    final List<class_3940> particles = new ArrayList<>();
    /**
     * Seed 7 keeps runs repeatable; method_43048(n) becomes (int)(nextDouble() * n).
     */
    final class_5819 random = new Random(7)::nextDouble;
    boolean raining, thundering;

    ExampleClient() throws Exception {
        // Entrypoints run before the registry is read, so the types they register get factories.
        for (JsonElement entrypoint : read("fabric.mod.json").getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        class_7923.field_41180.forEach((id, type) -> {
            List<class_2960> sprites = new ArrayList<>();
            // A texture a:b must exist as /assets/a/textures/particle/b.png, or construction fails
            // with that name as the message.
            for (JsonElement texture : read("assets/" + id.namespace() + "/particles/" + id.path() + ".json").getAsJsonObject().getAsJsonArray("textures")) {
                String[] name = texture.getAsString().split(":");
                Objects.requireNonNull(getClass().getResource("/assets/" + name[0] + "/textures/particle/" + name[1] + ".png"), texture.getAsString());
                sprites.add(class_2960.method_60655(name[0], name[1]));
            }
            // A registered type with no pending factory throws NullPointerException here.
            factories.put(type, ParticleFactoryRegistry.PENDING.get(type).create(new class_4002(sprites)));
        });
    }

    static JsonElement read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(ExampleClient.class.getResourceAsStream("/" + resource)));
    }

    // Samples blocks around the player at (0, 100, 0), as method_2943 does.
    void tick() {
        // Two passes of 667 samples, at ranges 16 and 32, give 1334 spawn calls per tick.
        for (int range : new int[] {16, 32}) {
            for (int i = 0; i < 667; i++) {
                windy$spawnWind(0, 100, 0, range, random, null, new class_2338.class_2339(near(range), 100 + near(range), near(range)), null);
            }
        }
        // Aging comes before removal, so a particle with a 50-tick lifetime is ticked 51 times:
        // the call that sees age 50 marks it removed.
        particles.forEach(class_3940::method_3070);
        particles.removeIf(particle -> particle.removed);
    }

    int near(int range) {
        // Difference of two draws in [0, range): for range 16 this runs from -15 to 15, weighted
        // toward 0.
        return random.method_43048(range) - random.method_43048(range);
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add((class_3940) factories.get(effect).method_3090(effect, this, x, y, z, xSpeed, ySpeed, zSpeed, random));
    }

    @Override
    public class_2960 method_27983() {
        return field_25179;
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        return true;
    }

    @Override
    public boolean method_8546() {
        return thundering;
    }

    @Override
    public boolean method_8419() {
        return raining;
    }

    public static void main(String[] args) throws Exception {
        ExampleClient client = new ExampleClient();
        // Any argument but clear means rain, and thunder means rain as well; with no argument this
        // throws.
        client.raining = !args[0].equals("clear");
        client.thundering = args[0].equals("thunder");
        for (int i = 0; i < 100; i++) {
            client.tick();
        }
        System.out.println(client.particles.size() + " particles live");
        // Shows at most the first five particles, oldest first.
        client.particles.stream().limit(5).forEach(particle -> System.out.printf("sprite %s at %.0f %.0f %.0f, age %d of %d%n",
                particle.sprite.path(), particle.x, particle.y, particle.z, particle.age, particle.field_3847));
    }
}
