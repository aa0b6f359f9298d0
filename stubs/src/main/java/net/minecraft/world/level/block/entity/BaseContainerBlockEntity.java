package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;

/** Stand-in for Minecraft's named container block entity. */
public class BaseContainerBlockEntity extends BlockEntity implements Container {
    public final Component name;
    public final int size;

    public BaseContainerBlockEntity(Component name, int size) {
        this.name = name;
        this.size = size;
    }

    /** getName */
    public Component m_7755_() { return name; }

    /** getContainerSize */
    @Override
    public int m_6643_() { return size; }
}
