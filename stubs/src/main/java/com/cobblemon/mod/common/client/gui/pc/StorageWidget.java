package com.cobblemon.mod.common.client.gui.pc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.cobblemon.mod.common.api.storage.StorePosition;
import com.cobblemon.mod.common.api.storage.party.PartyPosition;
import com.cobblemon.mod.common.pokemon.Pokemon;

/** Stand-in for Cobblemon's PC storage widget. */
public class StorageWidget {
    public final List<Object> children = new ArrayList<>();
    public StorePosition selectedPosition;
    public boolean displayConfirmRelease;
    private final List<Pokemon> party;

    public StorageWidget(List<Pokemon> party) { this.party = party; }

    public boolean canDeleteSelected() {
        return !(selectedPosition instanceof PartyPosition) || party.stream().filter(Objects::nonNull).count() > 1;
    }

    public void resetSelected() { selectedPosition = null; }
}
