package com.cobblemon.mod.common.net.messages.server.storage.pc;

import java.util.UUID;

import com.cobblemon.mod.common.api.storage.pc.PCPosition;

/** Stand-in for Cobblemon's request to release a PC Pokémon. */
public record ReleasePCPokemonPacket(UUID pokemonID, PCPosition position) {
}
