package com.cobblemon.mod.common.pokemon;

import java.util.UUID;

/** Stand-in for Cobblemon's Pokémon. */
public class Pokemon {
    public final UUID uuid = UUID.randomUUID();
    public final Species species;

    public Pokemon(String speciesName) { species = new Species(speciesName); }

    public record Species(String name) {
    }
}
