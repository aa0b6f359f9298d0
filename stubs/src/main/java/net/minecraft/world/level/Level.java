package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Stand-in for Minecraft's level. */
public class Level {
    public final ResourceKey<Level> dimension;
    /**
     * Positions are loaded only when added here, apart from blockEntities, whereas Minecraft
     * checks chunks.
     */
    public final Set<BlockPos> loaded = new HashSet<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    /** dimension */
    public ResourceKey<Level> m_46472_() { return dimension; }

    /** isLoaded */
    public boolean m_46749_(BlockPos pos) { return loaded.contains(pos); }

    /** getBlockEntity */
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
}
