// Stand-in for MBD2's MBDSprites: the energy sprites the mod uses.
package com.lowdragmc.mbd2.common.gui;

import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;

import net.minecraft.resources.ResourceLocation;

public class MBDSprites {
    public static final SpriteTexture ENERGY_BG = sprite("energy_bg");
    public static final SpriteTexture ENERGY_BAR = sprite("energy_bar");
    public static final SpriteTexture ENERGY_ICON = sprite("energy_icon");

    private static SpriteTexture sprite(String name) {
        return SpriteTexture.of(ResourceLocation.fromNamespaceAndPath("mbd2", "textures/gui/" + name + ".png"));
    }
}
