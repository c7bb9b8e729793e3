// Stand-in for LDLib2's style property: a named key in an element's style.
package com.lowdragmc.lowdraglib2.gui.ui.style;

public record Property<T>(String name) {
}
