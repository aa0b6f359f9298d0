package net.minecraftforge.items;

/** Stand-in for Forge's modifiable item handler. */
public interface IItemHandlerModifiable extends IItemHandler {
}
