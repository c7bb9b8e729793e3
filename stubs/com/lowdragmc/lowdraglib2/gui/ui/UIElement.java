// Stand-in for LDLib2's UIElement: a real tree with ids, listeners the host fires by name, RPCs, synced values
// and one style map that style, layout and animations write to. Nothing is laid out or drawn.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.sync.SyncValue;
import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEmitter;
import com.lowdragmc.lowdraglib2.gui.ui.event.UIEvent;
import com.lowdragmc.lowdraglib2.gui.ui.layout.LayoutProperties;
import com.lowdragmc.lowdraglib2.gui.ui.layout.UILayout;
import com.lowdragmc.lowdraglib2.gui.ui.style.Property;
import com.lowdragmc.lowdraglib2.gui.ui.style.UIStyle;
import com.lowdragmc.lowdraglib2.math.interpolate.Eases;

import dev.vfyjxf.taffy.style.TaffyDimension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class UIElement {
    private final List<UIElement> children = new ArrayList<>();
    private final Map<String, List<Consumer<UIEvent>>> listeners = new HashMap<>();
    private final List<SyncValue> syncValues = new ArrayList<>();
    private final UIStyle style = new UIStyle();
    private final UILayout layout = new UILayout(style);
    private UIElement parent;
    private String id = "";
    private boolean visible = true;

    public UIStyle getStyle() {
        return style;
    }

    public UILayout getLayout() {
        return layout;
    }

    public UIElement style(Consumer<UIStyle> setup) {
        setup.accept(style);
        return this;
    }

    public UIElement layout(Consumer<UILayout> setup) {
        setup.accept(layout);
        return this;
    }

    public UIElement getParent() {
        return parent;
    }

    public List<UIElement> getChildren() {
        return children;
    }

    public UIElement addChild(UIElement child) {
        return addChildAt(child, children.size());
    }

    public UIElement addChildren(UIElement... elements) {
        for (UIElement child : elements) addChild(child);
        return this;
    }

    public UIElement addChildAt(UIElement child, int index) {
        child.parent = this;
        children.add(index, child);
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public <T> Stream<T> selectId(String id, Class<T> type) {
        return select(e -> e.id.equals(id), type);
    }

    public <T> Stream<T> selectRegex(String regex, Class<T> type) {
        return select(e -> e.id.matches(regex), type);
    }

    private <T> Stream<T> select(Predicate<UIElement> filter, Class<T> type) {
        return tree().filter(filter).filter(type::isInstance).map(type::cast);
    }

    private Stream<UIElement> tree() {
        return Stream.concat(Stream.of(this), children.stream().flatMap(UIElement::tree));
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void addEventListener(String type, Consumer<UIEvent> listener) {
        listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    public void dispatchEvent(UIEvent event) {
        List.copyOf(listeners.getOrDefault(event.type, List.of())).forEach(l -> l.accept(event));
    }

    /**
     * Only hands the emitter back; LDLib2 registers it with the element so calls reach the other
     * side.
     */
    public RPCEmitter addRPCEvent(RPCEmitter emitter) {
        return emitter;
    }

    public void addSyncValue(SyncValue value) {
        syncValues.add(value);
    }

    public List<SyncValue> getSyncValues() {
        return syncValues;
    }

    public void animation(Consumer<Animation> setup) {
        setup.accept(new Animation());
    }

    public float getSizeWidth() {
        return size(LayoutProperties.WIDTH);
    }

    public float getSizeHeight() {
        return size(LayoutProperties.HEIGHT);
    }

    /** A set length; percentages need the layout engine, which this stand-in lacks. */
    private float size(Property<TaffyDimension> property) {
        TaffyDimension dimension = style.get(property);
        return dimension == null || dimension.percent() ? 0 : dimension.value();
    }

    /** Collects target style values; with no frames to play, start() lands them at once. */
    public class Animation {
        private final Map<Property<?>, Object> targets = new HashMap<>();

        public Animation duration(float seconds) {
            return this;
        }

        public Animation ease(Eases ease) {
            return this;
        }

        public <T> Animation style(Property<T> property, T value) {
            targets.put(property, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public void start() {
            targets.forEach((property, value) -> style.set((Property<Object>) property, value));
        }
    }
}
