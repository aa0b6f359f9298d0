package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.api.storage.StorePosition;

/** Stand-in for Cobblemon's party slot. */
public record PartyPosition(int slot) implements StorePosition {
}
