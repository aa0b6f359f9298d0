package net.minecraft.resources;

/** Stand-in for Minecraft's registry key, e.g. a dimension's. */
public record ResourceKey<T>(String location) {
}
