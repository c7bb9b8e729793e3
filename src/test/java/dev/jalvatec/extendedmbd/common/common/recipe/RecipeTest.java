/*
 * Covers three recipe pieces. NotBlockCondition fails when the formed structure holds any of its
 * blocks. LongEnergyRecipeCapability uses long values for its amounts, labels and editor field.
 * NumberFormatter.formatWithSuffix shortens numbers by powers of a thousand. STONE and DIRT are
 * registered once as static fields and shared by the tests.
 */
package dev.jalvatec.extendedmbd.common.common.recipe;

import static org.junit.jupiter.api.Assertions.*;

import com.lowdragmc.lowdraglib2.configurator.ui.ConfiguratorGroup;
import com.lowdragmc.lowdraglib2.configurator.ui.NumberConfigurator;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ProgressBar;
import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.api.recipe.MBDRecipe;
import com.lowdragmc.mbd2.api.recipe.RecipeLogic;
import com.lowdragmc.mbd2.api.recipe.content.Content;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.machine.MBDMultiblockMachine;

import dev.jalvatec.extendedmbd.common.utils.NumberFormatter;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class RecipeTest {
    static final Block STONE = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse("test:stone"), new Block());
    static final Block DIRT = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse("test:dirt"), new Block());

    @Test
    void notBlockConditionFailsOnAForbiddenBlock() {
        var level = new Level(false);
        var multiblock = new MBDMultiblockMachine(level, new BlockPos(0, 0, 0), new Item());
        level.setBlockAndUpdate(new BlockPos(0, 1, 0), DIRT.defaultBlockState());
        // The structure cache lists (0,1,0), which holds dirt, and (0,2,0), where no block was
        // set.
        multiblock.getMultiblockState().getCache().addAll(List.of(new BlockPos(0, 1, 0), new BlockPos(0, 2, 0)));
        multiblock.onStructureFormed();
        var logic = new RecipeLogic(multiblock);

        // Only a listed block found in the structure fails the check, so stone alone passes and
        // stone with dirt fails.
        assertTrue(new NotBlockCondition(STONE).test(new MBDRecipe(), logic));
        assertFalse(new NotBlockCondition(STONE, DIRT).test(new MBDRecipe(), logic));
        // With no blocks, the condition passes on a formed multiblock yet fails for a plain
        // MBDMachine.
        assertTrue(new NotBlockCondition().test(new MBDRecipe(), logic));
        assertFalse(new NotBlockCondition().test(new MBDRecipe(), new RecipeLogic(new MBDMachine(level, new BlockPos(5, 0, 0), new Item()))));
        // Block names are joined with " || " after the "Structure without: " prefix.
        assertEquals("Structure without: block.test.stone || block.test.dirt", new NotBlockCondition(STONE, DIRT).getTooltips().getString());
    }

    @Test
    void longEnergyCapabilityShowsAndEditsLongAmounts() {
        var capability = LongEnergyRecipeCapability.CAP;
        // The amounts are summed as longs: 2147483647 + 10 = 2147483657, with no int overflow.
        assertEquals("2147483657 fe", capability.getLeftErrorInfo(List.of((long) Integer.MAX_VALUE, 10L)).getString());
        assertEquals(512L, capability.createDefaultContent());

        var bar = (ProgressBar) capability.createXEITemplate();
        // The Content flag picks the unit, with true giving FE/t and false giving FE; the amount
        // gets a grouping comma, as in 1,500.
        capability.bindXEIWidget(bar, new Content(1500, true), IO.IN);
        assertEquals("1,500FE/t", bar.label.getText().getString());
        capability.bindXEIWidget(bar, new Content(1500L, false), IO.IN);
        assertEquals("1,500FE", bar.label.getText().getString());
        var preview = capability.createPreview(() -> 1500L);
        // The preview uses the suffix form, so 1500 shows as 1.5K.
        assertEquals("1.5K", ((Label) preview.getChildren().getFirst()).getText().getString());

        var group = new ConfiguratorGroup();
        long[] edited = {0};
        capability.createContentConfigurator(group, () -> 512L, value -> edited[0] = value);
        var field = (NumberConfigurator) group.configurators.getFirst();
        // The editor field accepts values from 1 up to Long.MAX_VALUE.
        assertEquals(List.of(1, Long.MAX_VALUE), List.of(field.min, field.max));
        // The fraction is dropped, not rounded: 7.9 is written as 7.
        field.onValueUpdate(7.9);
        assertEquals(7, edited[0]);
    }

    @Test
    void suffixesShortenEachThousandStep() {
        // 999_999 gives 999.9K rather than 1000K, so the one decimal is cut off rather than
        // rounded. Also, 1000 shows no ".0".
        assertEquals(List.of("999", "1K", "1.5K", "999.9K", "2M", "3G", "9.2E"),
                Stream.of(999L, 1000L, 1500L, 999_999L, 2_000_000L, 3_000_000_000L, Long.MAX_VALUE).map(NumberFormatter::formatWithSuffix).toList());
    }
}
