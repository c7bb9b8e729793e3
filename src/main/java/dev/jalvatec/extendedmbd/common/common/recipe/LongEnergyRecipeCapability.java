/*
 * Adds a recipe capability whose content is a long energy amount, so recipes can carry energy
 * values beyond the int range. The single CAP instance is registered as long_energy and serializes
 * through SerializerLong. The remaining overrides feed the recipe viewer and the editor. They
 * supply a full energy bar labelled with the amount, an icon preview with a suffixed number, and a
 * number field for editing.
 */
package dev.jalvatec.extendedmbd.common.common.recipe;

import com.lowdragmc.lowdraglib2.configurator.ui.ConfiguratorGroup;
import com.lowdragmc.lowdraglib2.configurator.ui.NumberConfigurator;
import com.lowdragmc.lowdraglib2.gui.sync.bindings.impl.SupplierDataSource;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.data.Horizontal;
import com.lowdragmc.lowdraglib2.gui.ui.data.Vertical;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ProgressBar;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;
import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.capability.recipe.RecipeCapability;
import com.lowdragmc.mbd2.api.recipe.content.Content;
import com.lowdragmc.mbd2.api.recipe.content.SerializerLong;
import com.lowdragmc.mbd2.common.gui.MBDSprites;
import com.lowdragmc.mbd2.utils.EnergyFormattingUtil;

import dev.jalvatec.extendedmbd.common.utils.NumberFormatter;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class LongEnergyRecipeCapability extends RecipeCapability<Long> {
    @LDLRegister(name="long_energy", registry = "mbd2:recipe_capability", modID = "jalvatec_extendedmbd", priority = -100)
    public static final LongEnergyRecipeCapability CAP = new LongEnergyRecipeCapability();

    protected LongEnergyRecipeCapability() {
        super("long_energy", SerializerLong.INSTANCE);
    }

    @Override
    public Component getLeftErrorInfo(List<Long> contentStack) {
        // Sums all pending amounts into one line, so 100 and 250 give "350 fe".
        return Component.literal(contentStack.stream().mapToLong(Long::longValue).sum() + " fe");
    }

    @Override
    public void bindXEIWidget(UIElement element, Content content, IO io) {
        if (element instanceof ProgressBar progressBar) {
            // The raw content goes through of before formatting; the first setText is replaced
            // straight away by one of the unit-suffixed texts below.
            var amount = EnergyFormattingUtil.formatExtended(of(content.content));
            progressBar.label.setText(amount);
            // Per-tick content is labelled FE/t, and one-off content FE.
            if (content.perTick) {
                progressBar.label.setText(amount + "FE/t");
            } else {
                progressBar.label.setText(amount + "FE");
            }
        }
    }

    @Override
    public Long createDefaultContent() {
        // New recipe entries start at 512.
        return 512L;
    }

    @Override
    public UIElement createXEITemplate() {
        var progressBar = new ProgressBar();
        progressBar.getLayout().height(14);
        progressBar.barContainer.getLayout().paddingAll(0);
        progressBar.barContainer.getStyle().background(MBDSprites.ENERGY_BG);
        progressBar.bar.getStyle().background(MBDSprites.ENERGY_BAR);
        // The bar is always drawn full, so only its label conveys the amount, and bindXEIWidget
        // replaces the placeholder text.
        progressBar.setProgress(1f);
        progressBar.label.setText("0 FE");
        return progressBar;
    }

    @Override
    public XEILayoutType xeiLayoutType() {
        return XEILayoutType.BAR;
    }

    @Override
    public UIElement createPreview(Supplier<Long> perTick) {
        return new UIElement()
                .style(style -> style.background(MBDSprites.ENERGY_ICON))
                .layout(layout -> layout.width(18).height(18))
                .addChild(new Label()
                        .bindDataSource(SupplierDataSource.of(() -> Component.literal(NumberFormatter.formatWithSuffix(of(perTick.get())))))
                        .textStyle(style -> style
                                .textAlignVertical(Vertical.BOTTOM)
                                .textAlignHorizontal(Horizontal.RIGHT)
                                .fontSize(4.5f))
                        .layout(layout -> layout.widthPercent(100).heightPercent(100)));
    }

    @Override
    public void createContentConfigurator(ConfiguratorGroup father, Supplier<Long> supplier, Consumer<Long> onUpdate) {
        // Values step by 1 and are limited to 1 through Long.MAX_VALUE, so a zero or negative
        // energy amount cannot be entered; the number from the field is narrowed to long before
        // onUpdate receives it.
        father.addConfigurators(new NumberConfigurator("recipe.capability.long_energy.energy", supplier::get, value -> onUpdate.accept(value.longValue()), 1, true).setRange(1, Long.MAX_VALUE));
    }
}
