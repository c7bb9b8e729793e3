// Stand-in for LDLib2's @LDLRegister.
package com.lowdragmc.lowdraglib2.registry.annotation;

public @interface LDLRegister {
    String name();

    String registry();

    String modID() default "";

    String group() default "";

    int priority() default 0;
}
