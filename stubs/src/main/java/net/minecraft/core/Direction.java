package net.minecraft.core;

/** Stand-in for Minecraft's block side; only its type is used. */
public enum Direction {
}
