/*
 * Shows a full-screen preview of a multiblock machine definition and returns to whichever screen
 * was open before. open records the current screen as parent, and the constructor builds the
 * layout through buildRoot. buildRoot reuses the element tree from PatternPreview.create,
 * stretches it to fill the screen, caps each scroller's height, and appends a hint label. It also
 * tries to add a close button into the header. After the UI exists, the constructor finds that
 * button by id and wires it to onClose, which restores the parent.
 */
package dev.jalvatec.extendedmbd.client.gui;

import com.lowdragmc.lowdraglib2.gui.holder.ModularUIScreen;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;
import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.data.Horizontal;
import com.lowdragmc.lowdraglib2.gui.ui.data.TextWrap;
import com.lowdragmc.lowdraglib2.gui.ui.data.Vertical;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Button;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ScrollerView;
import com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager;
import com.lowdragmc.lowdraglib2.gui.ui.styletemplate.OreSprites;
import com.lowdragmc.mbd2.api.pattern.PatternPreview;
import com.lowdragmc.mbd2.common.machine.definition.MultiblockMachineDefinition;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public class MultiblockPreviewScreen extends ModularUIScreen {
    /**
     * True only while PatternPreview.create is running inside buildRoot.
     */
    public static boolean building = false;

    private static final int PARTS_HEIGHT = 60;

    @Nullable
    private final Screen parent;

    /**
     * Private so screens are only made through open, which supplies the parent.
     */
    private MultiblockPreviewScreen(
            MultiblockMachineDefinition definition,
            @Nullable Screen parent
    ) {
        super(
                ModularUI.of(UI.of(
                        buildRoot(definition),
                        StylesheetManager.ORE_MERGED
                )),
                Component.empty()
        );

        this.parent = parent;

        // Looked up by id rather than kept as a reference because buildRoot is static. If
        // buildRoot skipped the button, nothing is found and no handler is attached.
        this.getModularUI().ui
                .selectId("close_fullscreen", Button.class)
                .findFirst()
                .ifPresent(b -> b.setOnClick(event -> onClose()));
    }

    @Override
    public void onClose() {
        // A null parent closes to no screen, since setScreen is given exactly what was saved.
        Minecraft.getInstance().setScreen(parent);
    }

    private static UIElement buildRoot(MultiblockMachineDefinition definition) {
        building = true;
        UIElement root;

        try {
            root = PatternPreview.create(definition);
        } finally {
            building = false;
        }

        root.getLayout()
                .widthPercent(100)
                .heightPercent(100);

        // Only direct children of root that are ScrollerView are resized, each to a fixed 60-pixel
        // height.
        root.getChildren().stream()
                .filter(ScrollerView.class::isInstance)
                .map(ScrollerView.class::cast)
                .forEach(c -> c.getLayout().height(PARTS_HEIGHT));

        var hint = new Label();
        hint.setText(Component.translatable("jalvatec_extendedmbd.multiblock_preview.hints"));
        hint.getLayout()
                .widthPercent(100)
                .height(10);
        hint.textStyle(style -> style
                .textAlignHorizontal(Horizontal.CENTER)
                .textAlignVertical(Vertical.CENTER)
                .textWrap(TextWrap.ROLL)
                .rollSpeed(2)
        );

        root.addChild(hint);
        // The element at index 1 is treated as the header. The hint was already appended, so it
        // counts toward this size.
        if (root.getChildren().size() < 2) return root;
        var header = root.getChildren().get(1);

        var headerChildren = header.getChildren();
        if (headerChildren.isEmpty()) return root;

        var returnButton = new Button()
                .noText()
                .addPreIcon(SpriteTexture.of(JalvatecExtendedMbd.local("textures/gui/fullscreen.png")));

        returnButton.setId("close_fullscreen");
        returnButton.getLayout()
                .width(14)
                .height(14);
        returnButton.getButtonStyle()
                .baseTexture(OreSprites.BTN_DEFAULT_GREEN);
        returnButton.style(style -> style
                .tooltips("jalvatec_extendedmbd.multiblock_preview.close")
        );

        // Placed first inside the header's last child, so it comes before that child's existing
        // elements.
        header.getChildren().getLast().addChildAt(returnButton, 0);
        return root;
    }

    /**
     * Captures minecraft.screen before replacing it, which makes the current screen the parent to
     * return to.
     */
    public static void open(MultiblockMachineDefinition definition) {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new MultiblockPreviewScreen(definition, minecraft.screen));
    }
}
