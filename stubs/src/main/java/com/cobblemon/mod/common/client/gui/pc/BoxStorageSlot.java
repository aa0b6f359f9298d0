package com.cobblemon.mod.common.client.gui.pc;

import com.cobblemon.mod.common.api.storage.pc.PCPosition;
import com.cobblemon.mod.common.pokemon.Pokemon;

/** Stand-in for Cobblemon's PC box slot widget. */
public class BoxStorageSlot extends StorageSlot {
    public BoxStorageSlot(int x, int y, PCPosition position, Pokemon pokemon) {
        super(x, y, position, pokemon);
    }
}
