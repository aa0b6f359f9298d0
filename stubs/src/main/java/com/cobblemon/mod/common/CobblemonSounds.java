package com.cobblemon.mod.common;

/** Stand-in for Cobblemon's sounds. */
public final class CobblemonSounds {
    /**
     * A string here; Cobblemon holds a registered sound event.
     */
    public static final String PC_RELEASE = "cobblemon:pc.release";
}
