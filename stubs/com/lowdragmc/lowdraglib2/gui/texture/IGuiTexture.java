// Stand-in for LDLib2's IGuiTexture: something drawable; nothing is drawn here.
package com.lowdragmc.lowdraglib2.gui.texture;

public interface IGuiTexture {
    IGuiTexture EMPTY = new IGuiTexture() {};
}
