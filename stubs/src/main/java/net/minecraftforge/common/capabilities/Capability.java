package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's capability token. */
public class Capability<T> {
}
