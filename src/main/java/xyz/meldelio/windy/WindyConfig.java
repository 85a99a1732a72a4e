/*
 * Holds the wind settings behind one shared handler; load() reads them from a JSON file when it
 * exists and then writes the current settings back to it.
 */
package xyz.meldelio.windy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

/**
 * Wind settings, saved as JSON.
 */
public class WindyConfig {
    public static final Handler HANDLER = new Handler();

    public boolean spawnWind = true;
    public int minimumWindHeight = 64;
    public boolean windMustSeeSky = true;
    public double windFrequency = 50;

    public static class Handler {
        /**
         * Defaults until load() runs; load() swaps in a new object, so references taken earlier
         * keep the old values.
         */
        private WindyConfig instance = new WindyConfig();

        public WindyConfig instance() {
            return instance;
        }

        public void load() {
            Path path = WindyMod.getConfigFile();
            Gson gson = new Gson();
            try {
                if (Files.exists(path)) {
                    // Keys missing from the file keep their defaults, so a file holding {} is
                    // written back with all four settings.
                    instance = gson.fromJson(Files.readString(path), WindyConfig.class);
                }
                Files.createDirectories(path.getParent());
                Files.writeString(path, gson.toJson(instance));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
