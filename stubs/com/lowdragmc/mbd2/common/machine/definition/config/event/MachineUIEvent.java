// Stand-in for MBD2's MachineUIEvent: posted when a machine's UI is built.
package com.lowdragmc.mbd2.common.machine.definition.config.event;

import com.lowdragmc.lowdraglib2.gui.ui.UI;

import net.neoforged.bus.api.Event;

public class MachineUIEvent extends Event {
    public final UI ui;

    public MachineUIEvent(UI ui) {
        this.ui = ui;
    }
}
