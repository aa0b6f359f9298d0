package com.example.quickrelease

import com.cobblemon.mod.common.CobblemonNetwork
import com.cobblemon.mod.common.api.storage.party.PartyPosition
import com.cobblemon.mod.common.client.gui.pc.PCGUI
import com.cobblemon.mod.common.client.gui.pc.PartyStorageSlot
import com.cobblemon.mod.common.pokemon.Pokemon
import com.google.gson.JsonParser
import net.fabricmc.api.ClientModInitializer
import net.minecraft.class_310

/** Opens a PC screen on a party of [species], slots 25 apart from GUI point (10, 10). */
fun openPc(vararg species: String) = PCGUI().apply {
    species.forEachIndexed { slot, name ->
        party.add(Pokemon(name))
        // Slot i sits at GUI (10, 10 + 25i), so two species give rows at y 10 and y 35.
        storage.children.add(PartyStorageSlot(10, 10 + 25 * slot, PartyPosition(slot), party[slot]))
    }
}

/** The start: plays Fabric, the game with Cobblemon and the woven keyPressed (see README). */
fun main(args: Array<String>) {
    // Reads the first client entrypoint of the mod's fabric.mod.json. The !! fails at once if that
    // file is not on the classpath.
    val modJson = JsonParser.parseString(PCGUI::class.java.getResource("/fabric.mod.json")!!.readText())
    val entrypoint = modJson.asJsonObject["entrypoints"].asJsonObject["client"].asJsonArray[0].asJsonObject["value"]
    // The Kotlin language adapter hands Fabric an object's single instance.
    (Class.forName(entrypoint.asString).getField("INSTANCE").get(null) as ClientModInitializer).onInitializeClient()

    val screen = openPc(*args)
    val client = class_310.method_1551()
    // 40 window pixels is GUI point (20, 20), inside the first party slot.
    client.field_1729.x = 40.0 // window pixels at GUI scale 2
    client.field_1729.y = 40.0
    generateSequence(::readLine).forEach { key ->
        val swallowed = QuickReleaseClient.onPcKeyPressed(screen, KeyNames.resolve(key, -1), 0)
        println("$key: swallowed=$swallowed sent=${CobblemonNetwork.sent} hud=${client.field_1705.overlayMessage?.string}")
    }
}
