package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's server-side player. */
public class ServerPlayer {
    /** server */
    public final MinecraftServer f_8924_;
    public final Level level;

    public ServerPlayer(MinecraftServer server, Level level) {
        this.f_8924_ = server;
        this.level = level;
    }

    /** level */
    public Level m_9236_() { return level; }
}
