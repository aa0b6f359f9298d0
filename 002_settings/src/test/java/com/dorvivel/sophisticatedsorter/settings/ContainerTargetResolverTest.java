/*
 * Checks ContainerTargetResolver.resolveTarget against stubbed server, levels and block entities.
 * Each case registers a level, marks POS loaded, places a block entity there and resolves a key
 * for that dimension and position. The player doing the resolving stands in the overworld.
 */
package com.dorvivel.sophisticatedsorter.settings;

import static org.junit.jupiter.api.Assertions.*;

import com.dorvivel.sophisticatedsorter.settings.ContainerInventoryHandles.ItemHandlerHandle;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import org.junit.jupiter.api.Test;

class ContainerTargetResolverTest {
    private static final BlockPos POS = new BlockPos(1, 64, 2);
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel overworld = level("overworld");
    /**
     * Since the player is in the overworld, the nether case shows that levels are found through
     * the server by the key's dimension.
     */
    private final ServerPlayer player = new ServerPlayer(server, overworld);

    private ServerLevel level(String name) {
        ServerLevel level = new ServerLevel(new ResourceKey<>(name));
        // Only levels registered here can be found, and the "end" key in the refusal test names
        // none.
        server.levels.put(level.dimension, level);
        return level;
    }

    private ContainerTargetResolver.ContainerTarget resolve(ContainerSettingsKey key) {
        return ContainerTargetResolver.resolveTarget(player, key);
    }

    private ContainerTargetResolver.ContainerTarget resolve(ServerLevel level, BlockEntity blockEntity) {
        // The stub treats a position as loaded only when it is listed, apart from its block
        // entities, so both steps are needed.
        level.loaded.add(POS);
        level.blockEntities.put(POS, blockEntity);
        return resolve(new ContainerSettingsKey(level.dimension, POS));
    }

    private static BaseContainerBlockEntity chest(int size, IItemHandler exposed) {
        return new BaseContainerBlockEntity(new Component("Chest"), size) {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                // Every capability gives exposed, and a null one leaves the LazyOptional empty,
                // which forces the resolver's fallback.
                return LazyOptional.of((T) exposed);
            }
        };
    }

    @Test
    void resolvesContainerInAnotherDimensionThroughFallbackWrapper() {
        BaseContainerBlockEntity chest = chest(27, null);
        ContainerTargetResolver.ContainerTarget target = resolve(level("nether"), chest);
        assertSame(chest, target.blockEntity());
        assertInstanceOf(ItemHandlerHandle.class, target.itemHandler());
        // No handler is exposed, so the 27 can only come from the container's size.
        assertEquals(27, target.slots());
        assertSame(chest.name, target.title());
    }

    @Test
    void refusesWhatIsNoLoadedBlockContainer() {
        // In order, these all give null: the player inventory, an unregistered dimension, an
        // unloaded position, a block entity that is no container, and a zero-size container.
        assertNull(resolve(ContainerSettingsKey.PLAYER_INVENTORY));
        assertNull(resolve(new ContainerSettingsKey(new ResourceKey<>("end"), POS)));
        overworld.blockEntities.put(POS, chest(27, null));
        assertNull(resolve(new ContainerSettingsKey(overworld.dimension, POS)));
        assertNull(resolve(overworld, new BlockEntity()));
        assertNull(resolve(overworld, chest(0, null)));
    }

    @Test
    void usesExposedModifiableHandlerAndWrapsAnyOther() {
        InvWrapper modifiable = new InvWrapper(() -> 9);
        // An exposed modifiable handler comes back as is, while the lambda is a plain IItemHandler
        // and gets wrapped.
        assertSame(modifiable, resolve(overworld, chest(27, modifiable)).itemHandler());
        assertInstanceOf(ItemHandlerHandle.class, resolve(overworld, chest(27, () -> 5)).itemHandler());
    }
}
