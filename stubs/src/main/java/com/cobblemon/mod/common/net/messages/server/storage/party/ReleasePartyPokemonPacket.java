package com.cobblemon.mod.common.net.messages.server.storage.party;

import java.util.UUID;

import com.cobblemon.mod.common.api.storage.party.PartyPosition;

/** Stand-in for Cobblemon's request to release a party Pokémon. */
public record ReleasePartyPokemonPacket(UUID pokemonID, PartyPosition position) {
}
