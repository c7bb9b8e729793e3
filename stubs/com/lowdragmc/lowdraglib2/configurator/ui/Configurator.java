// Stand-in for LDLib2's Configurator: one field of the editor.
package com.lowdragmc.lowdraglib2.configurator.ui;

public class Configurator {
}
