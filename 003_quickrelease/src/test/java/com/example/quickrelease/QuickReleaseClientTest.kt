/*
 * Drives QuickReleaseClient.onPcKeyPressed on a stubbed Cobblemon PC screen. Results are read from
 * CobblemonNetwork.sent, the played sound and the HUD overlay message. Every test has party
 * Bulbasaur at GUI (10, 10), Pikachu at (10, 35) and a box slot holding Eevee at (100, 10). The
 * client, the sent list and the config file outlive a test, so reset restores them first.
 */
package com.example.quickrelease

import com.cobblemon.mod.common.CobblemonNetwork
import com.cobblemon.mod.common.CobblemonSounds
import com.cobblemon.mod.common.api.storage.party.PartyPosition
import com.cobblemon.mod.common.api.storage.pc.PCPosition
import com.cobblemon.mod.common.client.gui.pc.BoxStorageSlot
import com.cobblemon.mod.common.net.messages.server.storage.party.ReleasePartyPokemonPacket
import com.cobblemon.mod.common.net.messages.server.storage.pc.ReleasePCPokemonPacket
import com.cobblemon.mod.common.pokemon.Pokemon
import java.nio.file.Files
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*

class QuickReleaseClientTest {
    private val configFile = FabricLoader.getInstance().configDir.resolve("cobblemonquickrelease.json")
    private val client = class_310.method_1551()
    private val hud = client.field_1705
    private val sent = CobblemonNetwork.sent
    private val screen = openPc("Bulbasaur", "Pikachu")
    private val eevee = Pokemon("Eevee")

    private fun loadConfig(json: String) {
        Files.createDirectories(configFile.parent)
        Files.writeString(configFile, json)
        QuickReleaseConfig.load()
    }

    private fun press(key: Int = GLFW_KEY_Q) = QuickReleaseClient.onPcKeyPressed(screen, key, 0)

    private fun hover(x: Int, y: Int) { // window pixels at GUI scale 2
        // At scale 2, hover(20, 40) puts the cursor at pixel (41, 81), which halves to (20.5,
        // 40.5), inside GUI point (20, 40).
        client.field_1729.x = 2.0 * x + 1
        client.field_1729.y = 2.0 * y + 1
    }

    @BeforeEach
    fun reset() {
        loadConfig("""{"doubleTapWindowMs": 100}""")
        Thread.sleep(120) // lets a tap left pending by another test run out
        sent.clear()
        hud.overlayMessage = null
        // Eevee is stored at box 0, slot 0 and also listed as a slot widget covering GUI x 100 to
        // 124 and y 10 to 34.
        screen.pc[PCPosition(0, 0)] = eevee
        screen.storage.children.add(BoxStorageSlot(100, 10, PCPosition(0, 0), eevee))
        screen.storage.displayConfirmRelease = true
    }

    @Test
    fun doubleTapReleasesHoveredPartyPokemon() {
        // The cursor is inside Pikachu's slot, party index 1. Both presses are swallowed, and the
        // second, within 100 ms, releases.
        hover(20, 40)
        assertTrue(press() && press())
        assertEquals(listOf(ReleasePartyPokemonPacket(screen.party[1].uuid, PartyPosition(1))), sent)
        assertEquals(CobblemonSounds.PC_RELEASE, screen.playedSound)
        assertFalse(screen.storage.displayConfirmRelease)
        assertEquals("Released Pikachu!", hud.overlayMessage.string)
    }

    @Test
    fun releasesGrabbedSelectionBeforeHoveredOne() {
        hover(20, 40)
        // A grabbed selection wins over the hovered Pikachu, and it is cleared after the release.
        screen.storage.selectedPosition = PCPosition(0, 0)
        press(); press()
        assertEquals(listOf(ReleasePCPokemonPacket(eevee.uuid, PCPosition(0, 0))), sent)
        assertNull(screen.storage.selectedPosition)
    }

    @Test
    fun keepsLastPartyPokemonAndNeedsATarget() {
        // With only Bulbasaur left, releasing a grabbed or a hovered party slot is refused with
        // different messages, and (60, 20) hovers nothing.
        screen.party[1] = null
        screen.storage.selectedPosition = PartyPosition(0)
        press(); press()
        assertEquals("Quick Release: can't release that (last party Pokémon?).", hud.overlayMessage.string)
        screen.storage.selectedPosition = null
        hover(20, 20)
        press(); press()
        assertEquals("Quick Release: can't release your last party Pokémon.", hud.overlayMessage.string)
        hover(60, 20)
        press(); press()
        assertEquals("Quick Release: hover a Pokémon (or grab one) first.", hud.overlayMessage.string)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun onlyAPairWithinTheWindowReleasesAndOtherKeysPass() {
        hover(110, 20)
        assertTrue(press())
        assertFalse(press(GLFW_KEY_W))
        // The sleep outlasts the 100 ms window, so the next Q starts a new pair and nothing is
        // sent.
        Thread.sleep(120)
        assertTrue(press())
        assertTrue(sent.isEmpty())
        // Whether or not W clears the pending Q, exactly one release follows: either the first Q
        // completes the old pair, or both Qs form a new one.
        press(GLFW_KEY_W); press(); press()
        assertEquals(1, sent.size)
    }

    @Test
    fun configClampsWindowKeepsUnknownKeyNameAndWritesMissingFile() {
        loadConfig("""{"doubleTapWindowMs": 5000, "debugMessages": false, "releaseKey": "LSHIFT"}""")
        // 5000 is clamped to 2000, and the unknown key name LSHIFT leaves the key code at Q.
        assertEquals(2000, QuickReleaseConfig.doubleTapWindowMs)
        assertEquals(GLFW_KEY_Q, QuickReleaseConfig.releaseKeyCode)
        press(); press()
        assertNull(hud.overlayMessage)

        // Malformed JSON leaves the loaded window at 2000.
        loadConfig("{\"debugMessages\": true,")
        assertEquals(2000, QuickReleaseConfig.doubleTapWindowMs)

        Files.delete(configFile)
        // Initializing with no file writes a new one, and that file keeps the unknown key name.
        QuickReleaseClient.onInitializeClient()
        assertTrue(Files.readString(configFile).contains("LSHIFT"))
    }
}
