// Stand-in for LDLib2's @LDLRegister: names a class or value in one of LDLib2's registries.
package com.lowdragmc.lowdraglib2.registry.annotation;

public @interface LDLRegister {
    String name();

    String registry();

    String modID() default "";

    String group() default "";

    int priority() default 0;
}
