package com.example.quickrelease

import com.cobblemon.mod.common.CobblemonNetwork
import com.cobblemon.mod.common.CobblemonSounds
import com.cobblemon.mod.common.api.storage.StorePosition
import com.cobblemon.mod.common.api.storage.party.PartyPosition
import com.cobblemon.mod.common.api.storage.pc.PCPosition
import com.cobblemon.mod.common.client.gui.pc.BoxStorageSlot
import com.cobblemon.mod.common.client.gui.pc.PCGUI
import com.cobblemon.mod.common.client.gui.pc.PartyStorageSlot
import com.cobblemon.mod.common.client.gui.pc.StorageSlot
import com.cobblemon.mod.common.client.gui.pc.StorageWidget
import com.cobblemon.mod.common.net.messages.server.storage.party.ReleasePartyPokemonPacket
import com.cobblemon.mod.common.net.messages.server.storage.pc.ReleasePCPokemonPacket
import com.cobblemon.mod.common.pokemon.Pokemon
import net.fabricmc.api.ClientModInitializer
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_3532

/**
 * Client-only: double-pressing a key while the Cobblemon PC is open releases the selected or hovered
 * Pokémon — no mouse movement, no confirmation dialog, no second click.
 * Every press of the release key is swallowed while the PC is open.
 */
object QuickReleaseClient : ClientModInitializer {
    // Timestamp of the last single press of the release key, used to detect a double-tap.
    // -1 means "no pending first tap".
    private var lastPressTimeMs: Long = -1L
    override fun onInitializeClient() {
        QuickReleaseConfig.load()
    }

    /** Called whenever a key is pressed while the PC screen is open. */
    @JvmStatic
    fun onPcKeyPressed(screen: PCGUI, keyCode: Int, scanCode: Int): Boolean {
        // Other keys return false and pass through untouched, and they leave the pending first tap
        // as it was.
        if (keyCode != QuickReleaseConfig.releaseKeyCode) return false

        val now = System.currentTimeMillis()
        // A second press counts only if a first tap is pending and arrived within the window. At
        // the default 400 ms, presses at 1000 and 1350 ms count, while 1000 and 1450 do not.
        val wasDoubleTap = lastPressTimeMs >= 0 &&
            (now - lastPressTimeMs) <= QuickReleaseConfig.doubleTapWindowMs
        // After a double tap the state resets to -1, so a third quick press starts a new pair
        // instead of releasing again.
        lastPressTimeMs = if (wasDoubleTap) -1L else now

        if (wasDoubleTap) {
            val client = class_310.method_1551()
            releaseTargetPokemon(client, screen)
        }

        // Always swallow the release-key press while the PC screen is up (single or double tap)
        // so it never reaches other screen widgets, not just on the second tap.
        return true
    }

    private fun releaseTargetPokemon(client: class_310, screen: PCGUI) {
        val widget = screen.storage
        val selectedPosition = widget.selectedPosition

        // A grabbed selection takes priority over the hovered slot, so the grabbed Pokémon is
        // released even when the mouse is over another one.
        if (selectedPosition != null) {
            // Something is already grabbed/selected — release it directly,
            // bypassing the confirmation dialog.
            if (!widget.canDeleteSelected()) {
                debug(client, "Quick Release: can't release that (last party Pokémon?).")
                return
            }
            val pokemon = pokemonAt(screen, selectedPosition)
            if (pokemon == null) {
                debug(client, "Quick Release: couldn't find that Pokémon.")
                return
            }
            sendRelease(client, screen, widget, selectedPosition, pokemon)
            return
        }

        // Nothing grabbed — target whatever slot is currently under the mouse.
        val mouse = currentMouseGuiPos(client)
        // Slots are matched with the mouse in GUI coordinates. Raw window pixels would hit the
        // wrong slot whenever the GUI scale is not 1.
        val hoveredSlot = widget.children
            .filterIsInstance<StorageSlot>()
            .firstOrNull { it.isHovered(mouse.first, mouse.second) }
        val (position, pokemon) = when (hoveredSlot) {
            is BoxStorageSlot -> hoveredSlot.position to hoveredSlot.pokemon
            is PartyStorageSlot -> hoveredSlot.position to hoveredSlot.pokemon
            else -> null to null
        }
        if (position == null || pokemon == null) {
            debug(client, "Quick Release: hover a Pokémon (or grab one) first.")
            return
        }
        // Never release the last party Pokémon.
        if (position is PartyPosition && screen.party.filterNotNull().size <= 1) {
            debug(client, "Quick Release: can't release your last party Pokémon.")
            return
        }
        sendRelease(client, screen, widget, position, pokemon)
    }

    private fun pokemonAt(screen: PCGUI, position: StorePosition): Pokemon? =
        when (position) {
            is PartyPosition -> screen.party.get(position)
            is PCPosition -> screen.pc.get(position)
            else -> null
        }

    /**
     * Sends the release packet for [pokemon] at [position], using the correct packet type for
     * party vs PC, then resets the GUI's selection state.
     */
    private fun sendRelease(
        client: class_310,
        screen: PCGUI,
        widget: StorageWidget,
        position: StorePosition,
        pokemon: Pokemon,
    ) {
        // Positions that are neither party nor PC send nothing and return before the sound and the
        // selection reset.
        when (position) {
            is PartyPosition -> CobblemonNetwork.sendToServer(
                ReleasePartyPokemonPacket(pokemon.uuid, position)
            )
            is PCPosition -> CobblemonNetwork.sendToServer(
                ReleasePCPokemonPacket(pokemon.uuid, position)
            )
            else -> return
        }
        // The sound and selection reset run locally right after sending, without waiting for the
        // server's reply.
        screen.playSound(CobblemonSounds.PC_RELEASE)
        widget.resetSelected()
        // Clearing the flag closes any open release-confirmation prompt, so it does not linger for
        // a Pokémon already released.
        widget.displayConfirmRelease = false
        debug(client, "Released ${pokemon.species.name}!")
    }

    /**
     * Mouse position in GUI coordinates (same space isHovered/render use), converted from raw
     * window coordinates (pixels × scaled-GUI-size / window-pixels-size).
     */
    private fun currentMouseGuiPos(client: class_310): Pair<Int, Int> {
        val window = client.method_22683()
        // Scales raw cursor pixels by GUI size over framebuffer size. For example, x=900 with a
        // 960-wide GUI on a 1920-pixel window gives 450.
        val x = client.field_1729.method_1603() * window.method_4486() / window.method_4480()
        val y = client.field_1729.method_1604() * window.method_4502() / window.method_4507()
        // Values are floored, so 450.9 becomes 450 and the result matches integer slot bounds.
        return class_3532.method_15357(x) to class_3532.method_15357(y)
    }

    private fun debug(client: class_310, message: String) {
        // Debug messages are the only feedback on why nothing was released, and this setting turns
        // them off.
        if (!QuickReleaseConfig.debugMessages) return
        client.field_1705.method_1758(class_2561.method_43470(message), false)
    }
}
