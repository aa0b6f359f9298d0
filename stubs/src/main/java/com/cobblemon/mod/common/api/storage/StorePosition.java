package com.cobblemon.mod.common.api.storage;

/** Stand-in for Cobblemon's place of a stored Pokémon. */
public interface StorePosition {
}
