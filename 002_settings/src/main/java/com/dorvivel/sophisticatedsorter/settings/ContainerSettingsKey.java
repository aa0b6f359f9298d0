package com.dorvivel.sophisticatedsorter.settings;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Names the inventory a settings change is for: a block container by dimension and position.
 */
final class ContainerSettingsKey {
    /** The player's own inventory, which has neither. */
    static final ContainerSettingsKey PLAYER_INVENTORY = new ContainerSettingsKey(null, null);

    private final ResourceKey<Level> dimension;
    private final BlockPos pos;

    ContainerSettingsKey(ResourceKey<Level> dimension, BlockPos pos) {
        this.dimension = dimension;
        this.pos = pos;
    }

    /**
     * Only the position decides. A key with a dimension but no position counts as the player
     * inventory, and the dimension alone is never checked.
     */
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
