// Stand-in for LDLib2's RPCEmitter: client and server are one process here, so send runs the handler.
package com.lowdragmc.lowdraglib2.gui.sync.rpc;

import java.util.function.Consumer;

public class RPCEmitter {
    private final Consumer<Object[]> handler;

    RPCEmitter(Consumer<Object[]> handler) {
        this.handler = handler;
    }

    public void send(Object... args) {
        handler.accept(args);
    }
}
