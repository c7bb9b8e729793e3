/*
 * Declares the client config through one shared builder: three boolean UI toggles and one bounded
 * long value. Java runs the static blocks and field initialisers in textual order, so each
 * category comment and push/pop is recorded on the builder before the values written after it.
 * SPEC is built last, from everything defined above.
 */
package dev.jalvatec.extendedmbd.client;

import net.neoforged.neoforge.common.ModConfigSpec;

public class MBAClientConfig {
    public static MBAClientConfig INSTANCE;

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static {
        BUILDER.comment("Настройки интерфейса").push("ui");
        BUILDER.pop();
    }

    /**
     * Defaults to false under the key animationOpenUI; the other toggles follow the same define
     * pattern.
     */
    public static final ModConfigSpec.BooleanValue ANIMATION_OPEN_UI = BUILDER.comment("Анимация открытия UI. (Может быть некорректное отображение прозрачности для некоторых UI Элементов).\nПо умолчанию - false")
            .define("animationOpenUI", false);

    public static final ModConfigSpec.BooleanValue ANIMATION_HIDE_SHOW_HEAD = BUILDER.comment("Анимация закрытия и открытия некоторых UI элементов (Которые это поддерживают).\nПо умолчанию - false")
            .define("animationPPHead", false);

    public static final ModConfigSpec.BooleanValue SHOW_HIDE_UI_ELEMENTS = BUILDER.comment("Можно ли открыть/закрыть UI элементы (Которые это поддерживают).\nПо умолчанию - true")
            .define("showHideUIElements", true);

    static {
        BUILDER.comment("Настройки контроллера мультиблочных поставщиков шаблонов (MPBC)").push("mpbc");
        BUILDER.pop();
    }

    /**
     * Accepts 0 up to Long.MAX_VALUE, defaulting to 15000; values outside that range are not valid
     * for the spec.
     */
    public static final ModConfigSpec.LongValue MPBC_VISIBLE_PATTERN_BUFFERS = BUILDER.comment("Сколько миллисекунд будет мигать поставщик шаблонов в мире\nПо умолчанию - 15 секунд")
            .defineInRange("visiblePatternBuffers", 15000L, 0L, Long.MAX_VALUE);

    /**
     * Must stay the last definition, because a value defined on BUILDER after build() would not be
     * part of this spec.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
