/*
 * Clickable background that collapses or expands its parent element between an open and a closed
 * size and offset. A mouse press flips isOpen, sends the new state through serverOpenRPCEvent to
 * the consumer given to bind, and animates the parent. A SyncValue built in bind pushes the
 * supplier's state back and applies it without animation. Subclasses pick the axis: the vertical
 * one drives the parent's width and left edge, the horizontal one its height and top edge. Client
 * config flags can turn off toggling altogether or replace the animation with an instant change.
 */
package dev.jalvatec.extendedmbd.common.common.gui.widget;

import com.lowdragmc.lowdraglib2.LDLib2;
import com.lowdragmc.lowdraglib2.gui.sync.SyncValue;
import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEmitter;
import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEventBuilder;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.event.UIEvent;
import com.lowdragmc.lowdraglib2.gui.ui.layout.LayoutProperties;
import com.lowdragmc.lowdraglib2.gui.ui.styletemplate.Sprites;
import com.lowdragmc.lowdraglib2.math.interpolate.Eases;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;

import dev.jalvatec.extendedmbd.client.MBAClientConfig;
import dev.vfyjxf.taffy.style.LengthPercentageAuto;
import dev.vfyjxf.taffy.style.TaffyDimension;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public abstract class AnimationBackground extends UIElement {
    /**
     * Current state; flipped locally on click and replaced by synced values registered in bind.
     */
    boolean isOpen = true;
    public final RPCEmitter serverOpenRPCEvent;
    /**
     * Receiver of the state sent by serverOpenRPCEvent; it is set by bind, and while it is null
     * the sent state is dropped.
     */
    public Consumer<Boolean> changeServerState;

    /**
     * Default sizes and offsets, used until init replaces them; the subclass decides whether they
     * apply to width and left or to height and top.
     */
    protected int openSize = 16;
    protected int closeSize = 10;
    protected int openPosition = 0;
    protected int closePosition = -5;

    private void sendServer(boolean isOpen) {
        if (changeServerState != null) {
            changeServerState.accept(isOpen);
        }
    }

    /**
     * Flips and applies the state locally without waiting for the synced value, animating unless
     * the config turns that off. Does nothing when showing and hiding is disabled.
     */
    private void changeOpen(UIEvent uiEvent) {
        if (!MBAClientConfig.SHOW_HIDE_UI_ELEMENTS.get()) {
            return;
        }

        isOpen = !isOpen;
        serverOpenRPCEvent.send(isOpen);
        changeVisible(false);
    }

    /**
     * instant skips the animation and writes the final values; the sync listener uses it so that
     * state pushed from the other side snaps into place. Nothing runs off the client or without a
     * parent to resize.
     */
    public void changeVisible(boolean instant) {
        if (!LDLib2.isClient() || !MBAClientConfig.SHOW_HIDE_UI_ELEMENTS.get() || getParent() == null) {
            return;
        }

        if (instant || !MBAClientConfig.ANIMATION_HIDE_SHOW_HEAD.get()) {
            setNewValue(getParent(), isOpen ? openSize : closeSize, isOpen ? openPosition : closePosition);
        } else {
            if (isOpen) {
                openAnimation(getParent());
            } else {
                closeAnimation(getParent());
            }
        }
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    /**
     * The height also becomes maxHeight, and any mouse press on this element toggles it.
     */
    public AnimationBackground(int width, int height) {
        getStyle().background(Sprites.TAB_DARK);
        getLayout().width(width);
        getLayout().height(height);
        getLayout().maxHeight(height);
        addEventListener("mouseDown", this::changeOpen);

        serverOpenRPCEvent = addRPCEvent(RPCEventBuilder.simple(Boolean.class, this::sendServer));
    }

    /**
     * Each animation first sets the opposite state's values and then animates away from them, so
     * the parent always starts from a known size.
     */
    abstract void closeAnimation(UIElement container);

    abstract void openAnimation(UIElement container);

    /**
     * Receives the target values for the current state. These are the closed ones when closed.
     */
    abstract void setNewValue(UIElement container, int size, int position);

    /**
     * init stores the sizes first; then a SyncValue named isOpen starts from openStatus and keeps
     * reading it as its provider. Each non-null change sets isOpen and applies it instantly.
     */
    public void bind(Consumer<Boolean> changeServerState, Supplier<Boolean> openStatus, int openSize, int closeSize,
            int openPosition, int closePosition) {
        this.changeServerState = changeServerState;

        init(openSize, closeSize, openPosition, closePosition);

        var data = new SyncValue("isOpen", Boolean.class, openStatus.get());
        data.setValueProvider(openStatus);
        data.addListener(newVal -> {
            if (newVal != null) {
                setOpen((Boolean) newVal);
                changeVisible(true);
            }
        });

        addSyncValue(data);
    }

    /**
     * Only stores the values; the parent is not resized until the next changeVisible.
     */
    public void init(int openSize, int closeSize, int openPosition, int closePosition) {
        this.openSize = openSize;
        this.closeSize = closeSize;
        this.openPosition = openPosition;
        this.closePosition = closePosition;
    }

    @LDLRegister(name = "animation-vertical-head-background", group = "only_registry", registry = "ldlib2:ui_element", modID = "jalvatec_extendedmbd")
    public static class AnimationVerticalBackground extends AnimationBackground {
        /**
         * Binds the first element with the vertical id found under root; if there is none, nothing
         * happens.
         */
        public static void bind(UIElement root, Consumer<Boolean> changeServerState, Supplier<Boolean> openStatus,
                int openSize, int closeSize, int openPosition, int closePosition) {
            root.selectId("animation_vertical_background", AnimationVerticalBackground.class)
                    .findFirst()
                    .ifPresent(bg -> bg.bind(changeServerState, openStatus, openSize, closeSize, openPosition,
                            closePosition));
        }

        /**
         * The default is a 16x16 tab.
         */
        public AnimationVerticalBackground() {
            this(16, 16);
        }

        public AnimationVerticalBackground(int width, int height) {
            super(width, height);
            setId("animation_vertical_background");
        }

        /**
         * Snaps the parent to the closed width and left offset, then animates both to the open
         * values over 0.3 seconds at a linear rate.
         */
        @Override
        public void openAnimation(@NotNull UIElement container) {
            container.getStyle().set(LayoutProperties.WIDTH, TaffyDimension.length(closeSize));
            container.getStyle().set(LayoutProperties.LEFT, LengthPercentageAuto.length(closePosition));
            container.animation(animation -> {
                animation.duration(0.3f)
                        .ease(Eases.LINEAR)
                        .style(LayoutProperties.WIDTH, TaffyDimension.length(openSize))
                        .style(LayoutProperties.LEFT, LengthPercentageAuto.length(openPosition))
                        .start();
            });
        }

        /**
         * The reverse of openAnimation, going from the open values to the closed ones.
         */
        @Override
        public void closeAnimation(@NotNull UIElement container) {
            container.getStyle().set(LayoutProperties.WIDTH, TaffyDimension.length(openSize));
            container.getStyle().set(LayoutProperties.LEFT, LengthPercentageAuto.length(openPosition));
            container.animation(animation -> {
                animation.duration(0.3f)
                        .ease(Eases.LINEAR)
                        .style(LayoutProperties.WIDTH, TaffyDimension.length(closeSize))
                        .style(LayoutProperties.LEFT, LengthPercentageAuto.length(closePosition))
                        .start();
            });
        }

        /**
         * Instant path: writes the final width and left offset through the layout, with no
         * animation.
         */
        @Override
        protected void setNewValue(@NotNull UIElement container, int size, int position) {
            var layout = container.getLayout();
            layout.width(size);
            layout.left(position);
        }
    }

    @LDLRegister(name = "animation-horizontal-head-background", group = "only_registry", registry = "ldlib2:ui_element", modID = "jalvatec_extendedmbd")
    public static class AnimationHorizontalBackground extends AnimationBackground {
        /**
         * Same as the vertical bind, but it looks up the horizontal id.
         */
        public static void bind(UIElement root, Consumer<Boolean> changeServerState, Supplier<Boolean> openStatus,
                int openSize, int closeSize, int openPosition, int closePosition) {
            root.selectId("animation_horizontal_background", AnimationHorizontalBackground.class)
                    .findFirst()
                    .ifPresent(bg -> bg.bind(changeServerState, openStatus, openSize, closeSize, openPosition,
                            closePosition));
        }

        public AnimationHorizontalBackground() {
            this(16, 16);
        }

        public AnimationHorizontalBackground(int width, int height) {
            super(width, height);
            setId("animation_horizontal_background");
        }

        /**
         * Same timing as the vertical version, applied to height and top instead of width and
         * left.
         */
        @Override
        public void openAnimation(@NotNull UIElement container) {
            container.getStyle().set(LayoutProperties.HEIGHT, TaffyDimension.length(closeSize));
            container.getStyle().set(LayoutProperties.TOP, LengthPercentageAuto.length(closePosition));
            container.animation(animation -> {
                animation.duration(0.3f)
                        .ease(Eases.LINEAR)
                        .style(LayoutProperties.HEIGHT, TaffyDimension.length(openSize))
                        .style(LayoutProperties.TOP, LengthPercentageAuto.length(openPosition))
                        .start();
            });
        }

        @Override
        public void closeAnimation(@NotNull UIElement container) {
            container.getStyle().set(LayoutProperties.HEIGHT, TaffyDimension.length(openSize));
            container.getStyle().set(LayoutProperties.TOP, LengthPercentageAuto.length(openPosition));
            container.animation(animation -> {
                animation.duration(0.3f)
                        .ease(Eases.LINEAR)
                        .style(LayoutProperties.HEIGHT, TaffyDimension.length(closeSize))
                        .style(LayoutProperties.TOP, LengthPercentageAuto.length(closePosition))
                        .start();
            });
        }

        /**
         * Instant path: writes the final height and top offset through the layout.
         */
        @Override
        protected void setNewValue(@NotNull UIElement container, int size, int position) {
            var layout = container.getLayout();
            layout.height(size);
            layout.top(position);
        }
    }
}
