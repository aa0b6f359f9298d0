package net.minecraftforge.items;

/** Stand-in for Forge's item handler. */
public interface IItemHandler {
    int getSlots();
}
