/*
 * Plays a fade-in animation on machine UIs on the client. When a machine UI event arrives and the
 * open-UI animation setting is enabled, a listener goes on the UI's root element. Each
 * "muiChanged" event then fades the root and, recursively, every descendant.
 */
package dev.jalvatec.extendedmbd.common.common.event;

import com.lowdragmc.lowdraglib2.LDLib2;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.style.PropertyRegistry;
import com.lowdragmc.lowdraglib2.math.interpolate.Eases;
import com.lowdragmc.mbd2.common.machine.definition.config.event.MachineUIEvent;

import dev.jalvatec.extendedmbd.client.MBAClientConfig;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = "jalvatec_extendedmbd")
public class OpenUIMachine {

    @SubscribeEvent
    public static void openUI(MachineUIEvent event) {
        // The server side returns at once, and the client config flag can turn the effect off.
        if (!LDLib2.isRemote() || !MBAClientConfig.ANIMATION_OPEN_UI.getAsBoolean()) return;

        var ui = event.ui;

        if (ui == null || ui.getRootElement() == null) return;

        // The listener calls getRootElement() again when it fires, so it animates whatever root
        // the UI holds at that moment.
        ui.getRootElement().addEventListener("muiChanged", e -> animation(ui.getRootElement()));
    }

    // Fades the element and all of its children in from transparent white
    private static void animation(UIElement element) {
        // 0xffffff has a zero alpha byte, so the color starts as fully transparent white. The
        // animation then runs linearly to -1 (0xFFFFFFFF, opaque white) over a duration of 0.3.
        element.getStyle().set(PropertyRegistry.COLOR, 0xffffff);
        element.animation(animation -> {
            animation.duration(0.3f).ease(Eases.LINEAR).style(PropertyRegistry.COLOR, -1).start();
        });
        for (var child : element.getChildren()) {
            animation(child);
        }
    }
}
