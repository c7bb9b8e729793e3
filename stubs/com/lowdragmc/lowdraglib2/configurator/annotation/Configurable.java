// Stand-in for LDLib2's @Configurable: a field the editor shows.
package com.lowdragmc.lowdraglib2.configurator.annotation;

public @interface Configurable {
    String name();

    String tips() default "";

    boolean collapse() default true;
}
