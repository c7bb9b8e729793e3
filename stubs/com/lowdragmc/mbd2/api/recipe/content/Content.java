// Stand-in for MBD2's Content: one recipe entry's raw value, per tick or once.
package com.lowdragmc.mbd2.api.recipe.content;

public class Content {
    public final Object content;
    public final boolean perTick;

    public Content(Object content, boolean perTick) {
        this.content = content;
        this.perTick = perTick;
    }
}
