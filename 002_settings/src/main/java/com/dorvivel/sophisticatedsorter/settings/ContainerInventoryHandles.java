package com.dorvivel.sophisticatedsorter.settings;

import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Handles through which settings reach a resolved container's items.
 */
final class ContainerInventoryHandles {
    private ContainerInventoryHandles() {
    }

    /**
     * Wraps the item handler it is given, so that settings hold one handle type whatever the
     * container exposed.
     */
    static final class ItemHandlerHandle implements IItemHandlerModifiable {
        private final IItemHandlerModifiable handler;

        /**
         * The handler is kept as given, and getSlots answers from it, so a handle reports exactly
         * the wrapped handler's slot count.
         */
        ItemHandlerHandle(IItemHandlerModifiable handler) {
            this.handler = handler;
        }

        @Override
        public int getSlots() {
            return handler.getSlots();
        }
    }
}
