// Stand-in for FML's @EventBusSubscriber: marks a class whose static listeners join NeoForge.EVENT_BUS.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    String modid();

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
