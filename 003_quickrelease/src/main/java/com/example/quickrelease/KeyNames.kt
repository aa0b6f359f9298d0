package com.example.quickrelease

import org.lwjgl.glfw.GLFW

/**
 * Maps friendly key names from the config file to GLFW key codes.
 *
 * A small hand-maintained table of the common choices.
 */
internal object KeyNames {

    /**
     * Keys are stored uppercase because resolve() uppercases and trims its input, so "q", " Q "
     * and "Q" all match. A name not listed here falls back to the caller's default rather than
     * failing.
     */
    private val byName: Map<String, Int> = buildMap {
        // Letters (GLFW_KEY_A..GLFW_KEY_Z are contiguous).
        ('A'..'Z').forEach { put(it.toString(), GLFW.GLFW_KEY_A + (it - 'A')) }
        // Digits (GLFW_KEY_0..GLFW_KEY_9 are contiguous).
        (0..9).forEach { put(it.toString(), GLFW.GLFW_KEY_0 + it) }
        // Function keys (contiguous from GLFW_KEY_F1; only up to F12 here).
        (1..12).forEach { put("F$it", GLFW.GLFW_KEY_F1 + (it - 1)) }
        // Named non-alphanumeric keys follow. Config names must match these spellings exactly
        // after uppercasing, e.g. "left_shift" works but "LSHIFT" does not.
        put("SPACE", GLFW.GLFW_KEY_SPACE)
        put("TAB", GLFW.GLFW_KEY_TAB)
        put("GRAVE", GLFW.GLFW_KEY_GRAVE_ACCENT) // backtick `
        put("CAPS_LOCK", GLFW.GLFW_KEY_CAPS_LOCK)
        put("LEFT_SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT)
        put("RIGHT_SHIFT", GLFW.GLFW_KEY_RIGHT_SHIFT)
        put("LEFT_CONTROL", GLFW.GLFW_KEY_LEFT_CONTROL)
        put("RIGHT_CONTROL", GLFW.GLFW_KEY_RIGHT_CONTROL)
        put("LEFT_ALT", GLFW.GLFW_KEY_LEFT_ALT)
        put("RIGHT_ALT", GLFW.GLFW_KEY_RIGHT_ALT)
    }

    /** Resolves [name] (e.g. "Q", "GRAVE") to a GLFW key code, or [fallback] if unrecognized. */
    fun resolve(name: String, fallback: Int): Int =
        byName[name.trim().uppercase()] ?: fallback
}
