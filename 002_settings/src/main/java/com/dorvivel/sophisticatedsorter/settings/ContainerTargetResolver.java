/*
 * Turns a settings key into a block-container target on the server. Player-inventory keys are
 * rejected, the level for the key's dimension is found, and the block entity at the key's position
 * must be a BaseContainerBlockEntity. The item handler comes from the container's capability when
 * it is modifiable; otherwise it is built by wrapping the container. The result bundles the
 * container, handler, slot count and title, and each rejected case returns null.
 */
package com.dorvivel.sophisticatedsorter.settings;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * 解析设置变更请求对应的真实目标 inventory。
 *
 * 只支持普通方块容器，不支持玩家背包。
 */
final class ContainerTargetResolver {
    private ContainerTargetResolver() {
    }

    @Nullable
    static ContainerTarget resolveTarget(ServerPlayer player, ContainerSettingsKey key) {
        if (key.isPlayerInventory()) {
            // 玩家背包界面不是 BaseContainerBlockEntity，这里明确返回空。
            // The player inventory screen is not a BaseContainerBlockEntity, so return empty intentionally.
            return null;
        }

        ResourceKey<Level> dimensionKey = key.getDimension();
        Level level = player.m_9236_();
        // Only a key for another dimension triggers a lookup by key. Whatever that lookup returns
        // must still pass the ServerLevel check below, or null is returned.
        if (!level.m_46472_().equals(dimensionKey)) {
            // 玩家不需要站在目标维度里，也能解析该方块实体。
            // The player does not need to be inside the target dimension to resolve its block entity.
            level = player.f_8924_.m_129880_(dimensionKey);
        }
        if (!(level instanceof ServerLevel serverLevel)) {
            return null;
        }

        BlockPos pos = key.getPos();
        if (!serverLevel.m_46749_(pos)) {
            return null;
        }

        BlockEntity blockEntity = serverLevel.m_7702_(pos);
        if (!(blockEntity instanceof BaseContainerBlockEntity container)) {
            return null;
        }

        // A read-only capability handler is dropped here and replaced by the wrapper below, so the
        // target's handler is modifiable in every case.
        IItemHandlerModifiable handle = container.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                .filter(IItemHandlerModifiable.class::isInstance)
                .map(IItemHandlerModifiable.class::cast)
                .orElse(null);
        if (handle == null) {
            // 容器未暴露可修改的 capability 时，这里做一次兜底包装。
            // Fallback wrapper for containers that do not expose a modifiable item handler capability.
            handle = new ContainerInventoryHandles.ItemHandlerHandle(new InvWrapper(container));
        }
        int slots = handle.getSlots();
        // A container with zero slots counts as no target, so callers can rely on slots being at
        // least 1.
        if (slots <= 0) {
            return null;
        }

        Component title = container.m_7755_();
        return new ContainerTarget(container, handle, slots, title);
    }

    /**
     * The slot count is read once, when the target is resolved, and stored with it.
     */
    record ContainerTarget(BaseContainerBlockEntity blockEntity, IItemHandlerModifiable itemHandler, int slots, Component title) {
    }
}
