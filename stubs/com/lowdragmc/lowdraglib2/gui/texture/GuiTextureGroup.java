// Stand-in for LDLib2's GuiTextureGroup: textures drawn one over another, in order.
package com.lowdragmc.lowdraglib2.gui.texture;

public class GuiTextureGroup implements IGuiTexture {
    public final IGuiTexture[] textures;

    private GuiTextureGroup(IGuiTexture[] textures) {
        this.textures = textures;
    }

    public static GuiTextureGroup of(IGuiTexture... textures) {
        return new GuiTextureGroup(textures);
    }
}
