package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for Fabric Loader; the working directory is the game folder. */
public class FabricLoader {
    /**
     * A new loader per call here; Fabric returns one shared instance.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }
}
