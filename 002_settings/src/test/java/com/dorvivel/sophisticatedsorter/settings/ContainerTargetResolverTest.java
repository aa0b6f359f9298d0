package com.dorvivel.sophisticatedsorter.settings;

import static org.junit.jupiter.api.Assertions.*;

import com.dorvivel.sophisticatedsorter.settings.ContainerTargetResolver.ContainerTarget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import org.junit.jupiter.api.Test;

class ContainerTargetResolverTest {
    private static final BlockPos POS = new BlockPos(1, 64, 2);
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel overworld = level("overworld");
    private final ServerPlayer player = new ServerPlayer(server, overworld);

    private ServerLevel level(String name) {
        ServerLevel level = new ServerLevel(new ResourceKey<>(name));
        server.levels.put(level.m_46472_(), level);
        return level;
    }

    private ContainerTarget resolve(ServerLevel level, BlockEntity blockEntity) {
        level.loaded.add(POS);
        level.blockEntities.put(POS, blockEntity);
        return ContainerTargetResolver.resolveTarget(player, ContainerSettingsKey.blockContainer(level.m_46472_(), POS));
    }

    private static BaseContainerBlockEntity exposing(IItemHandler handler) {
        return new BaseContainerBlockEntity(new Component("Chest"), 27) {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                return LazyOptional.of(() -> (T) handler);
            }
        };
    }

    @Test
    void resolvesContainerInAnotherDimensionThroughFallbackWrapper() {
        BaseContainerBlockEntity barrel = new BaseContainerBlockEntity(new Component("Barrel"), 27);
        ContainerTarget target = resolve(level("nether"), barrel);
        assertSame(barrel, target.blockEntity());
        assertInstanceOf(ContainerInventoryHandles.ItemHandlerHandle.class, target.itemHandler());
        assertEquals(27, target.itemHandler().getSlots());
        assertEquals(27, target.slots());
        assertSame(barrel.name, target.title());
    }

    @Test
    void refusesWhatIsNoLoadedBlockContainer() {
        assertNull(ContainerTargetResolver.resolveTarget(player, ContainerSettingsKey.playerInventory()));
        assertNull(ContainerTargetResolver.resolveTarget(player, ContainerSettingsKey.blockContainer(new ResourceKey<>("end"), POS)));
        overworld.blockEntities.put(POS, exposing(null));
        assertNull(ContainerTargetResolver.resolveTarget(player, ContainerSettingsKey.blockContainer(overworld.m_46472_(), POS)));
        assertNull(resolve(overworld, new BlockEntity()));
        assertNull(resolve(overworld, new BaseContainerBlockEntity(new Component("Empty"), 0)));
    }

    @Test
    void usesExposedModifiableHandlerAndWrapsAnyOther() {
        InvWrapper modifiable = new InvWrapper(() -> 9);
        assertSame(modifiable, resolve(overworld, exposing(modifiable)).itemHandler());
        ContainerTarget target = resolve(overworld, exposing(() -> 5));
        assertInstanceOf(ContainerInventoryHandles.ItemHandlerHandle.class, target.itemHandler());
        assertEquals(27, target.slots());
    }
}
