package com.cobblemon.mod.common.client.gui.pc;

import com.cobblemon.mod.common.api.storage.StorePosition;
import com.cobblemon.mod.common.pokemon.Pokemon;

/** Stand-in for Cobblemon's PC slot widget, 25 GUI units square. */
public abstract class StorageSlot {
    public final int x;
    public final int y;
    public final StorePosition position;
    public final Pokemon pokemon;

    protected StorageSlot(int x, int y, StorePosition position, Pokemon pokemon) {
        this.x = x;
        this.y = y;
        this.position = position;
        this.pokemon = pokemon;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + 25 && mouseY >= y && mouseY < y + 25;
    }
}
