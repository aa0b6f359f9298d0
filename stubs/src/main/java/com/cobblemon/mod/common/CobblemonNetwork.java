package com.cobblemon.mod.common;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Cobblemon's networking: keeps what is sent to the server. */
public final class CobblemonNetwork {
    public static final List<Object> sent = new ArrayList<>();

    /**
     * Only records the packet; Cobblemon sends it to the server.
     */
    public static void sendToServer(Object packet) {
        sent.add(packet);
    }
}
