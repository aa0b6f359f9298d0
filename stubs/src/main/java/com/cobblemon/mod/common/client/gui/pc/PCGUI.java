package com.cobblemon.mod.common.client.gui.pc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.cobblemon.mod.common.api.storage.party.PartyPosition;
import com.cobblemon.mod.common.api.storage.pc.PCPosition;
import com.cobblemon.mod.common.pokemon.Pokemon;

/** Stand-in for Cobblemon's PC screen. */
public class PCGUI {
    public final Party party = new Party();
    public final Map<PCPosition, Pokemon> pc = new HashMap<>();
    public final StorageWidget storage = new StorageWidget(party);
    public Object playedSound;

    public void playSound(Object sound) { playedSound = sound; }

    /**
     * Always false here, whereas Minecraft screens consume Escape and return true.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }

    /** The party's slots in order, empty ones null. */
    public static class Party extends ArrayList<Pokemon> {
        public Pokemon get(PartyPosition position) { return get(position.slot()); }
    }
}
