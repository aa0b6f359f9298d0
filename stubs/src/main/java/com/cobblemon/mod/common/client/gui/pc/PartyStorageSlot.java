package com.cobblemon.mod.common.client.gui.pc;

import com.cobblemon.mod.common.api.storage.party.PartyPosition;
import com.cobblemon.mod.common.pokemon.Pokemon;

/** Stand-in for Cobblemon's party slot widget. */
public class PartyStorageSlot extends StorageSlot {
    public PartyStorageSlot(int x, int y, PartyPosition position, Pokemon pokemon) {
        super(x, y, position, pokemon);
    }
}
