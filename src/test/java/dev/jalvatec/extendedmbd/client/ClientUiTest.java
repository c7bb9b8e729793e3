/*
 * Client UI tests, run after ExampleStart.start. They cover the machine UI fade-in hook, the
 * show/hide head tabs that resize and move their parent, the fullscreen multiblock preview screen,
 * and the EMI overlay marks on recipe slots. Each test drives behaviour through events such as
 * MachineUIEvent, mouseDown and muiChanged, then reads results back from element styles. The tests
 * share the NeoForge bus, the client config values and the LDLib2 flags, so each test sets the
 * values it relies on before checking.
 */
package dev.jalvatec.extendedmbd.client;

import static org.junit.jupiter.api.Assertions.*;

import com.lowdragmc.lowdraglib2.LDLib2;
import com.lowdragmc.lowdraglib2.gui.texture.GuiTextureGroup;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.texture.SpriteTexture;
import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.event.UIEvent;
import com.lowdragmc.lowdraglib2.gui.ui.layout.LayoutProperties;
import com.lowdragmc.lowdraglib2.gui.ui.style.Property;
import com.lowdragmc.lowdraglib2.gui.ui.style.PropertyRegistry;
import com.lowdragmc.mbd2.common.machine.definition.MultiblockMachineDefinition;
import com.lowdragmc.mbd2.common.machine.definition.config.event.MachineUIEvent;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.ItemEmiStack;
import dev.emi.emi.api.stack.ListEmiIngredient;
import dev.jalvatec.extendedmbd.client.gui.MultiblockPreviewScreen;
import dev.jalvatec.extendedmbd.client.integration.ldlib2.EMIUIOverlay;
import dev.jalvatec.extendedmbd.common.common.gui.widget.AnimationBackground;
import dev.jalvatec.extendedmbd.common.common.gui.widget.AnimationBackground.AnimationHorizontalBackground;
import dev.jalvatec.extendedmbd.common.common.gui.widget.AnimationBackground.AnimationVerticalBackground;
import dev.vfyjxf.taffy.style.LengthPercentageAuto;
import dev.vfyjxf.taffy.style.TaffyDimension;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import start.ExampleStart;

class ClientUiTest {
    /**
     * One mouseDown event reused by every simulated click in this class.
     */
    static final UIEvent CLICK = new UIEvent("mouseDown", false, false);

    @BeforeAll
    static void start() {
        // Runs the common and client entries and registers every subscriber class, so the events
        // posted below reach the mod's handlers.
        ExampleStart.start();
        // Set once for the whole class; the tests below change only LDLib2.remote.
        LDLib2.client = true;
    }

    /** Root and leaf colours after the UI is built and changed. */
    static List<Integer> openAndChange() {
        // Builds a three-level tree, so the leaf is not a direct child of the root.
        var leaf = new UIElement();
        var root = new UIElement().addChild(new UIElement().addChild(leaf));
        NeoForge.EVENT_BUS.post(new MachineUIEvent(UI.of(root, null)));
        // Colours are read only after this change event, dispatched on the root.
        root.dispatchEvent(new UIEvent("muiChanged", false, false));
        // Arrays.asList is used because either colour can be null, which List.of rejects.
        return Arrays.asList(root.getStyle().get(PropertyRegistry.COLOR), leaf.getStyle().get(PropertyRegistry.COLOR));
    }

    @Test
    void machineUiFadesInWhenTheAnimationIsOn() {
        // With remote true and the animation off, nothing is styled and both colours stay null.
        LDLib2.remote = true;
        assertEquals(Arrays.asList(null, null), openAndChange());
        // Once the animation is on, the root and the nested leaf both get colour -1.
        MBAClientConfig.ANIMATION_OPEN_UI.set(true);
        assertEquals(List.of(-1, -1), openAndChange());
        // Posting a MachineUIEvent with no UI must not throw.
        NeoForge.EVENT_BUS.post(new MachineUIEvent(null));
        // With remote false, the colours stay null even though the animation config is on.
        LDLib2.remote = false;
        assertEquals(Arrays.asList(null, null), openAndChange());
    }

    /**
     * Matches the static bind methods of both tab types, so one check covers each orientation.
     */
    interface Bind {
        void bind(UIElement root, Consumer<Boolean> change, Supplier<Boolean> status, int openSize, int closeSize, int openPosition, int closePosition);
    }

    @Test
    void headTabsToggleTheirParent() {
        // The vertical tab drives its parent's width and left offset; the horizontal tab drives
        // height and top.
        checkTab(new AnimationVerticalBackground(), AnimationVerticalBackground::bind, LayoutProperties.WIDTH, LayoutProperties.LEFT);
        checkTab(new AnimationHorizontalBackground(), AnimationHorizontalBackground::bind, LayoutProperties.HEIGHT, LayoutProperties.TOP);
    }

    static void checkTab(AnimationBackground tab, Bind bind, Property<TaffyDimension> size, Property<LengthPercentageAuto> position) {
        // Sets both config flags the tab reads, since earlier tests may have changed them.
        MBAClientConfig.SHOW_HIDE_UI_ELEMENTS.set(true);
        MBAClientConfig.ANIMATION_HIDE_SHOW_HEAD.set(false);
        var parent = new UIElement().addChild(tab);
        // A one-element array, so the lambdas can read and write the open state as the server
        // holds it.
        boolean[] server = {true};
        // Open means size 16 at position 0, closed means size 10 at position -5; the state starts
        // open.
        bind.bind(parent, open -> server[0] = open, () -> server[0], 16, 10, 0, -5);

        // The first click closes the tab: the change callback receives false, and the parent takes
        // size 10 and position -5.
        tab.dispatchEvent(CLICK);
        assertFalse(server[0]);
        assertEquals(TaffyDimension.length(10), parent.getStyle().get(size));
        assertEquals(LengthPercentageAuto.length(-5), parent.getStyle().get(position));
        // With the head animation on, a second click reopens the tab, and the end values 16 and 0
        // hold right after the click.
        MBAClientConfig.ANIMATION_HIDE_SHOW_HEAD.set(true);
        tab.dispatchEvent(CLICK);
        assertTrue(server[0]);
        assertEquals(TaffyDimension.length(16), parent.getStyle().get(size));
        assertEquals(LengthPercentageAuto.length(0), parent.getStyle().get(position));

        // After the state changes on the server side, sync and push on the tab's first sync value
        // apply the closed size 10 without a click.
        server[0] = false;
        tab.getSyncValues().getFirst().sync();
        tab.getSyncValues().getFirst().push(null);
        assertEquals(TaffyDimension.length(10), parent.getStyle().get(size));
        // With show/hide turned off, a click must not reopen the tab, so the state stays false.
        MBAClientConfig.SHOW_HIDE_UI_ELEMENTS.set(false);
        tab.dispatchEvent(CLICK);
        assertFalse(server[0]);
    }

    @Test
    void fullscreenPreviewOpensAndReturns() {
        // An anonymous Screen marks where the preview should return.
        var previous = new Screen(Component.empty()) {};
        Minecraft.getInstance().setScreen(previous);
        // Records MultiblockPreviewScreen.building from inside id(): it must be true while open
        // builds the preview and false once open returns.
        boolean[] building = {false};
        MultiblockPreviewScreen.open(new MultiblockMachineDefinition(ResourceLocation.parse("test:depositary")) {
            @Override
            public ResourceLocation id() {
                building[0] = MultiblockPreviewScreen.building;
                return super.id();
            }
        });
        assertTrue(building[0]);
        assertFalse(MultiblockPreviewScreen.building);

        // Children are read by position: the hint label last, a 60-high element at index 2, and
        // the back button first in the last child of index 1.
        var root = ((MultiblockPreviewScreen) Minecraft.getInstance().screen).getModularUI().ui.getRootElement();
        assertEquals("Drag to rotate the structure, scroll to zoom", ((Label) root.getChildren().getLast()).getText().getString());
        assertEquals(TaffyDimension.length(60), root.getChildren().get(2).getStyle().get(LayoutProperties.HEIGHT));
        var button = root.getChildren().get(1).getChildren().getLast().getChildren().getFirst();
        // The button's pre-icon style must point to an image on the test classpath.
        var icon = ((SpriteTexture) button.getStyle().get(new Property<IGuiTexture>("pre-icon"))).imageLocation;
        assertNotNull(getClass().getResource("/assets/" + icon.namespace() + "/" + icon.path()));
        button.dispatchEvent(CLICK);
        assertSame(previous, Minecraft.getInstance().screen);

        // Opening with null throws NullPointerException, yet building is false afterwards, so the
        // flag is cleared even when building fails.
        assertThrows(NullPointerException.class, () -> MultiblockPreviewScreen.open(null));
        assertFalse(MultiblockPreviewScreen.building);
    }

    /**
     * Sizes an 18 by 18 element, lets EMIUIOverlay set its overlay style, and returns the textures
     * of the resulting group.
     */
    static IGuiTexture[] overlay(EmiIngredient stack, boolean catalyst) {
        var element = new UIElement();
        element.getLayout().width(18).height(18);
        EMIUIOverlay.setOverlay(element, stack, catalyst);
        return ((GuiTextureGroup) element.getStyle().get(new Property<IGuiTexture>("overlay"))).textures;
    }

    /** The sprite x of each mark drawn. */
    static List<Integer> marks(EmiIngredient stack, boolean catalyst) {
        // Drops EMPTY entries and keeps each sprite's x, so the result lists only the marks
        // actually drawn.
        return Arrays.stream(overlay(stack, catalyst)).filter(t -> t != IGuiTexture.EMPTY).map(t -> ((SpriteTexture) t).spriteX).toList();
    }

    @Test
    void emiOverlayMarksRemaindersListsAndCatalysts() {
        Item water = new Item();
        var bucket = new ItemEmiStack(new ItemStack(new Item()));
        // A remainder that is a different item gets the mark at x 4; a remainder of the same item
        // gets none.
        assertEquals(List.of(4), marks(bucket.setRemainder(new ItemEmiStack(new ItemStack(water))), false));
        assertEquals(List.of(), marks(new ItemEmiStack(new ItemStack(water)).setRemainder(new ItemEmiStack(new ItemStack(water))), false));
        // A list ingredient gets the mark at x 8.
        assertEquals(List.of(8), marks(new ListEmiIngredient(List.of(bucket)), false));
        // A chance of 0 gets the mark at x 12, and a plain stack gets no mark.
        assertEquals(List.of(12), marks(new ItemEmiStack(new ItemStack(water)).setChance(0), false));
        assertEquals(List.of(), marks(new ItemEmiStack(new ItemStack(water)), false));

        // With catalyst true, the second texture is the mark: sprite x 12, offsets 5 and -5, scale
        // 4/18 of the 18-wide slot. The shared CATALYST_OVERLAY keeps offsets 0 and scale 1, so
        // the mark's settings are not applied to it.
        var mark = (SpriteTexture) overlay(new ItemEmiStack(new ItemStack(water)), true)[1];
        var shared = EMIUIOverlay.CATALYST_OVERLAY;
        assertEquals(List.of(12, 5f, -5f, 4 / 18f), List.of(mark.spriteX, mark.offsetX, mark.offsetY, mark.scaleX));
        assertEquals(List.of(0f, 0f, 1f), List.of(shared.offsetX, shared.offsetY, shared.scaleX));
    }
}
