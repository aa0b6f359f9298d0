package net.minecraft.network.chat;

/** Stand-in for Minecraft's text component: a literal text. */
public record Component(String text) {
}
