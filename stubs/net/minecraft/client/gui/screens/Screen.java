// Stand-in for Minecraft's Screen; the host sets the shift key's state.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    public static boolean shiftDown;

    protected Screen(Component title) {
    }

    public static boolean hasShiftDown() {
        return shiftDown;
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}
