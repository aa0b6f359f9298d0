/*
 * Holds the quick-release settings and reads them from a JSON file in the Fabric config directory.
 * load parses the file into Data, then clamps and resolves its fields into the public properties,
 * which only load can change. When the file is missing, save writes out the current values. Until
 * load runs, the properties keep defaults that match Data's.
 */
package com.example.quickrelease

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import net.fabricmc.loader.api.FabricLoader
import org.lwjgl.glfw.GLFW

object QuickReleaseConfig {
    private data class Data(
        val doubleTapWindowMs: Long = 400L,
        val debugMessages: Boolean = true,
        val releaseKey: String = "Q",
    )

    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    private val path: Path =
        FabricLoader.getInstance().configDir.resolve("cobblemonquickrelease.json")

    var doubleTapWindowMs: Long = 400L
        private set
    var debugMessages: Boolean = true
        private set

    /** The friendly key name as written in the config file (e.g. "GRAVE"). */
    var releaseKeyName: String = "Q"
        private set

    /** GLFW key code resolved from [releaseKeyName], default Q (GLFW_KEY_Q). */
    var releaseKeyCode: Int = GLFW.GLFW_KEY_Q
        private set

    fun load() {
        try {
            if (Files.exists(path)) {
                Files.newBufferedReader(path).use { r ->
                    gson.fromJson(r, Data::class.java)?.let {
                        // Out-of-range windows are clamped, so 50 becomes 100 and 5000 becomes
                        // 2000.
                        doubleTapWindowMs = it.doubleTapWindowMs.coerceIn(100L, 2000L)
                        debugMessages = it.debugMessages
                        // The raw name is kept, so save writes back what was written even when
                        // resolve falls back to Q.
                        releaseKeyName = it.releaseKey
                        releaseKeyCode = KeyNames.resolve(it.releaseKey, GLFW.GLFW_KEY_Q)
                    }
                }
            } else {
                save()
            }
        } catch (_: IOException) {
            // When reading fails, the file is rewritten from the values currently held.
            save()
        } catch (_: JsonParseException) {
            // A file with a syntax error is left as written, and the current values stay in use.
        }
    }

    private fun save() {
        try {
            Files.createDirectories(path.parent)
            // Any write failure is ignored, and the in-memory values stay in use.
            Files.newBufferedWriter(path).use { w ->
                gson.toJson(Data(doubleTapWindowMs, debugMessages, releaseKeyName), w)
            }
        } catch (_: IOException) {
        }
    }
}
