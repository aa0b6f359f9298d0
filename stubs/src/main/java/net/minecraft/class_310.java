package net.minecraft;

/** Stand-in for Minecraft's client (MinecraftClient). */
public class class_310 {
    /**
     * Exists at class load, while the game's is set by its constructor.
     */
    private static final class_310 INSTANCE = new class_310();
    public final class_1041 window = new class_1041();
    /** mouse */
    public final class_312 field_1729 = new class_312();
    /** inGameHud */
    public final class_329 field_1705 = new class_329();

    /** getInstance */
    public static class_310 method_1551() { return INSTANCE; }

    /** getWindow */
    public class_1041 method_22683() { return window; }
}
