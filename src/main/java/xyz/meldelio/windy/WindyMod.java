/*
 * Client entry point that loads the saved config and then registers the wind particles; it also
 * names resources in the "windy" namespace and resolves windy-config.json inside the loader's
 * config directory.
 */
package xyz.meldelio.windy;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public class WindyMod implements ClientModInitializer {
    public static class_2960 asResource(String path) {
        return class_2960.method_60655("windy", path);
    }

    @Override
    public void onInitializeClient() {
        WindyConfig.HANDLER.load();
        WindyParticles.init();
    }

    public static Path getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("windy-config.json");
    }
}
