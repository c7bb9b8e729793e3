// Stand-in for LDLib2's OreSprites: the ore-style sprite the mod uses.
package com.lowdragmc.lowdraglib2.gui.ui.styletemplate;

import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;

public class OreSprites {
    public static final SpriteTexture BTN_DEFAULT_GREEN = Sprites.sprite("ore/btn_default_green");
}
