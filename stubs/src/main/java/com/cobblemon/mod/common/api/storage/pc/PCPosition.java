package com.cobblemon.mod.common.api.storage.pc;

import com.cobblemon.mod.common.api.storage.StorePosition;

/** Stand-in for Cobblemon's PC box slot. */
public record PCPosition(int box, int slot) implements StorePosition {
}
