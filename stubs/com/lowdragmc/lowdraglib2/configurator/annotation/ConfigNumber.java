// Stand-in for LDLib2's @ConfigNumber: the range of a number field in the editor.
package com.lowdragmc.lowdraglib2.configurator.annotation;

public @interface ConfigNumber {
    double[] range();
}
