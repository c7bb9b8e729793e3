// Stand-in for LDLib2's UI: a root element and its stylesheet.
package com.lowdragmc.lowdraglib2.gui.ui;

import java.util.stream.Stream;

public class UI {
    private final UIElement root;

    private UI(UIElement root) {
        this.root = root;
    }

    public static UI of(UIElement root, String stylesheet) {
        return new UI(root);
    }

    public UIElement getRootElement() {
        return root;
    }

    public <T> Stream<T> selectId(String id, Class<T> type) {
        return root.selectId(id, type);
    }
}
