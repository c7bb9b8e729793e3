// Stand-in for LDLib2's ScrollerView: a scrolling container; nothing scrolls here.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

public class ScrollerView extends UIElement {
}
