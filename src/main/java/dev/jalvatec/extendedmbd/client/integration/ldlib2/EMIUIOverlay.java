/*
 * Builds small corner markers from EMI's widget sheet and sets them as a UI element's overlay.
 * setOverlay runs each rule in OVERLAYS against the element and ingredient. Each rule may append a
 * texture to a shared list, and a catalyst marker is then added when requested or when the chance
 * is zero. The collected textures become one group that replaces the element's overlay. Every
 * marker is a copy of a shared 4×4 sprite, moved and scaled relative to the element's size.
 */
package dev.jalvatec.extendedmbd.client.integration.ldlib2;

import com.lowdragmc.lowdraglib2.gui.texture.GuiTextureGroup;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

import dev.emi.emi.EmiPort;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.stack.FluidEmiStack;
import dev.emi.emi.api.stack.ItemEmiStack;
import dev.emi.emi.api.stack.ListEmiIngredient;
import dev.jalvatec.extendedmbd.client.integration.ldlib2.consumer.Consumer3;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class EMIUIOverlay {
    public static final ResourceLocation WIDGETS = EmiPort.id("emi", "textures/gui/widgets.png");

    public static final int SIZE = 4;

    /**
     * Each sprite sits at y=252 with x equal to the offset: 4 for remainder, 8 for ingredient, 12
     * for catalyst.
     */
    public static final SpriteTexture REMAINDER_OVERLAY = createTexture(1 * SIZE);

    public static final SpriteTexture INGREDIENT_OVERLAY = createTexture(2 * SIZE);

    public static final SpriteTexture CATALYST_OVERLAY = createTexture(3 * SIZE);

    /**
     * Rules run in list order. Each inspects the ingredient's concrete type and may add at most
     * one texture.
     */
    public static List<Consumer3<UIElement, EmiIngredient, List<IGuiTexture>>> OVERLAYS = List.of(
            (e, stack, textures) -> {
                if (stack instanceof ItemEmiStack is) {
                    textures.add(remainderOverlay(e, is.getRemainder(), stack.getEmiStacks().getFirst()));
                }
            },
            (e, stack, textures) -> {
                if (stack instanceof FluidEmiStack fs) {
                    textures.add(remainderOverlay(e, fs.getRemainder(), stack.getEmiStacks().getFirst()));
                }
            },
            (e, stack, textures) -> {
                if (stack instanceof ListEmiIngredient) {
                    // For an 18×18 element the offset is -9+4 = -5 on both axes, placing the
                    // marker toward the top-left.
                    textures.add(transformTexture(INGREDIENT_OVERLAY, e, -e.getSizeWidth() / 2.0f + SIZE, -e.getSizeHeight() / 2.0f + SIZE));
                }
            }
    );

    private static GuiTextureGroup toGroup(List<IGuiTexture> textures) {
        return GuiTextureGroup.of(textures.toArray(IGuiTexture[]::new));
    }

    private static SpriteTexture transformTexture(
            SpriteTexture texture,
            UIElement e,
            float transformX, float transformY
    ) {
        // Copies first so the moved and scaled result never changes the shared constant sprites.
        SpriteTexture newTexture = texture.copy();

        newTexture.transform(transformX, transformY);

        // Scales by SIZE over the element size, e.g. 4/18 for an 18-pixel-wide element.
        newTexture.scale(SIZE / e.getSizeWidth(), SIZE / e.getSizeHeight());

        return newTexture;
    }

    public static void setOverlay(
            UIElement e,
            EmiIngredient stack,
            boolean catalyst) {
        List<IGuiTexture> textures = new ArrayList<>();

        for (var o : OVERLAYS) {
            o.accept(e, stack, textures);
        }

        // The catalyst marker uses offsets 9-4 = 5 and -5 for an 18×18 element, toward the
        // top-right.
        if (catalyst || stack.getChance() == 0.0f) {
            textures.add(transformTexture(CATALYST_OVERLAY, e, e.getSizeWidth() / 2.0f - SIZE, -e.getSizeHeight() / 2.0f + SIZE));
        }

        // Always replaces the existing overlay, even with an empty group when no rule matched.
        e.getStyle().overlay(toGroup(textures));
    }

    private static IGuiTexture remainderOverlay(UIElement e, EmiStack remainder, EmiStack stack) {
        // No marker is shown when the remainder is empty or equal to the stack itself; both cases
        // return IGuiTexture.EMPTY.
        if (!remainder.isEmpty() && !remainder.equals(stack)) {
            return transformTexture(REMAINDER_OVERLAY, e, e.getSizeWidth() / 2.0f - SIZE, -e.getSizeHeight() / 2.0f + SIZE);
        }
        return IGuiTexture.EMPTY;
    }

    private static SpriteTexture createTexture(int offset) {
        return SpriteTexture.of(WIDGETS).setSprite(offset, 252, SIZE, SIZE);
    }
}
