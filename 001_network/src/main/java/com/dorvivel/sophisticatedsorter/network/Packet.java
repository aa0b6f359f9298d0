/*
 * Declares one contract for objects that write their own data into a class_2540.
 */
package com.dorvivel.sophisticatedsorter.network;

import net.minecraft.class_2540;

public interface Packet {

    /**
     * Each implementation decides what it writes into buf; this interface declares no method that
     * reads the data back.
     */
    void encode(class_2540 buf);

}
