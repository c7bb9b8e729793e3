// Stand-in for LDLib2's Tooltips: the lines of an element's tooltip.
package com.lowdragmc.lowdraglib2.gui.ui.data;

import java.util.List;

import net.minecraft.network.chat.Component;

public record Tooltips(List<Component> lines) {
    public static Tooltips empty() {
        return new Tooltips(List.of());
    }
}
