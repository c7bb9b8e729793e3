// Stand-in for LDLib2's ModularUI: holds a UI.
package com.lowdragmc.lowdraglib2.gui.ui;

public class ModularUI {
    public final UI ui;

    private ModularUI(UI ui) {
        this.ui = ui;
    }

    public static ModularUI of(UI ui) {
        return new ModularUI(ui);
    }
}
