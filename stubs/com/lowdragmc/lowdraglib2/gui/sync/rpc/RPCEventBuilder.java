// Stand-in for LDLib2's RPCEventBuilder.
package com.lowdragmc.lowdraglib2.gui.sync.rpc;

import java.util.function.Consumer;

public class RPCEventBuilder {
    public interface Handler3<A, B, C> {
        void accept(A a, B b, C c);
    }

    public interface Handler7<A, B, C, D, E, F, G> {
        void accept(A a, B b, C c, D d, E e, F f, G g);
    }

    public static <A> RPCEmitter simple(Class<A> a, Consumer<A> handler) {
        // The handler gets the sender's own objects, only cast; LDLib2 serializes them across the
        // network.
        return new RPCEmitter(args -> handler.accept(a.cast(args[0])));
    }

    public static <A, B, C> RPCEmitter simple(Class<A> a, Class<B> b, Class<C> c, Handler3<A, B, C> handler) {
        return new RPCEmitter(args -> handler.accept(a.cast(args[0]), b.cast(args[1]), c.cast(args[2])));
    }

    public static <A, B, C, D, E, F, G> RPCEmitter simple(Class<A> a, Class<B> b, Class<C> c, Class<D> d, Class<E> e,
            Class<F> f, Class<G> g, Handler7<A, B, C, D, E, F, G> handler) {
        return new RPCEmitter(args -> handler.accept(a.cast(args[0]), b.cast(args[1]), c.cast(args[2]), d.cast(args[3]),
                e.cast(args[4]), f.cast(args[5]), g.cast(args[6])));
    }
}
