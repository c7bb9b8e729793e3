// Stand-in for LDLib2's UIEvent: its type and the modifier keys held.
package com.lowdragmc.lowdraglib2.gui.ui.event;

public class UIEvent {
    public final String type;
    private final boolean shiftDown;
    private final boolean ctrlDown;

    public UIEvent(String type, boolean shiftDown, boolean ctrlDown) {
        this.type = type;
        this.shiftDown = shiftDown;
        this.ctrlDown = ctrlDown;
    }

    public boolean isShiftDown() {
        return shiftDown;
    }

    public boolean isCtrlDown() {
        return ctrlDown;
    }
}
