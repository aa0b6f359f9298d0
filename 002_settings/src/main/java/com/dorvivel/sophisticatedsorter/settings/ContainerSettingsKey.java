package com.dorvivel.sophisticatedsorter.settings;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Names the inventory a settings change is for: a block container by dimension and position, or
 * the player's own inventory, which has neither.
 */
final class ContainerSettingsKey {
    private final ResourceKey<Level> dimension;
    private final BlockPos pos;

    private ContainerSettingsKey(ResourceKey<Level> dimension, BlockPos pos) {
        this.dimension = dimension;
        this.pos = pos;
    }

    static ContainerSettingsKey blockContainer(ResourceKey<Level> dimension, BlockPos pos) {
        return new ContainerSettingsKey(dimension, pos);
    }

    static ContainerSettingsKey playerInventory() {
        return new ContainerSettingsKey(null, null);
    }

    boolean isPlayerInventory() {
        return pos == null;
    }

    ResourceKey<Level> getDimension() {
        return dimension;
    }

    BlockPos getPos() {
        return pos;
    }
}
