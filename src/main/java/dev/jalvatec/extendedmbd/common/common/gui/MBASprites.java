package dev.jalvatec.extendedmbd.common.common.gui;

import com.lowdragmc.lowdraglib2.editor.resource.BuiltinResourceProvider;
import com.lowdragmc.lowdraglib2.editor.resource.ResourceInstance;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;

import java.util.LinkedHashMap;
import java.util.Map;

public class MBASprites {
    /**
     * Every sprite below by its name, in order. Declared first, so it exists when they are made.
     */
    private static final Map<String, SpriteTexture> SPRITES = new LinkedHashMap<>();

    public static final SpriteTexture SOLAR_DEPOSITARY = sprite("solar_depositary");
    public static final SpriteTexture BTN_MINUS = sprite("btn_minus");
    public static final SpriteTexture BTN_PLUS = sprite("btn_plus");
    public static final SpriteTexture BTN_MAX = sprite("btn_max");
    public static final SpriteTexture BTN_CURRENT_MAX = sprite("btn_current_max");
    public static final SpriteTexture BTN_ALL_MAX = sprite("btn_all_max");

    private static SpriteTexture sprite(String name) {
        SpriteTexture sprite = SpriteTexture.of(JalvatecExtendedMbd.local("textures/gui/" + name + ".png"));
        SPRITES.put(name, sprite);
        return sprite;
    }

    /**
     * Adds the sprites to the editor's built-in textures, under the mod's namespace. The caller
     * passes the textures resource, so its entries are textures.
     */
    @SuppressWarnings("unchecked")
    public static void init(ResourceInstance<?> textures) {
        var provider = new BuiltinResourceProvider<IGuiTexture>(JalvatecExtendedMbd.MOD_ID);
        SPRITES.forEach(provider::addResource);
        ((ResourceInstance<IGuiTexture>) textures).addBuiltinProvider(provider);
    }
}
