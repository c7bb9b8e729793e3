// Stand-in for LDLib2's SpriteTexture: an image region with its offset and scale.
package com.lowdragmc.lowdraglib2.gui.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteTexture implements IGuiTexture {
    public final ResourceLocation imageLocation;
    public int spriteX, spriteY, spriteWidth, spriteHeight;
    public float offsetX, offsetY;
    public float scaleX = 1, scaleY = 1;

    private SpriteTexture(ResourceLocation imageLocation) {
        this.imageLocation = imageLocation;
    }

    public static SpriteTexture of(ResourceLocation imageLocation) {
        return new SpriteTexture(imageLocation);
    }

    public SpriteTexture setSprite(int x, int y, int width, int height) {
        spriteX = x;
        spriteY = y;
        spriteWidth = width;
        spriteHeight = height;
        return this;
    }

    public SpriteTexture transform(float x, float y) {
        offsetX = x;
        offsetY = y;
        return this;
    }

    public SpriteTexture scale(float x, float y) {
        scaleX = x;
        scaleY = y;
        return this;
    }

    public SpriteTexture copy() {
        return of(imageLocation).setSprite(spriteX, spriteY, spriteWidth, spriteHeight).transform(offsetX, offsetY).scale(scaleX, scaleY);
    }
}
