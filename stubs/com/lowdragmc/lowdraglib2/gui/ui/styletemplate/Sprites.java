// Stand-in for LDLib2's Sprites: the library's built-in sprites the mod uses.
package com.lowdragmc.lowdraglib2.gui.ui.styletemplate;

import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;

import net.minecraft.resources.ResourceLocation;

public class Sprites {
    public static final SpriteTexture RECT = sprite("rect");
    public static final SpriteTexture RECT_LIGHT = sprite("rect_light");
    public static final SpriteTexture RECT_DARK = sprite("rect_dark");
    public static final SpriteTexture RECT_RD_LIGHT = sprite("rect_rd_light");
    public static final SpriteTexture RECT_RD_SOLID = sprite("rect_rd_solid");
    public static final SpriteTexture RECT_RD_T_SOLID = sprite("rect_rd_t_solid");
    public static final SpriteTexture TAB_DARK = sprite("tab_dark");

    static SpriteTexture sprite(String name) {
        return SpriteTexture.of(ResourceLocation.fromNamespaceAndPath("ldlib2", "textures/gui/" + name + ".png"));
    }
}
