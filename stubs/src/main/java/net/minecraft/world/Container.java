package net.minecraft.world;

/** Stand-in for Minecraft's item container. */
public interface Container {
    /** getContainerSize */
    int m_6643_();
}
