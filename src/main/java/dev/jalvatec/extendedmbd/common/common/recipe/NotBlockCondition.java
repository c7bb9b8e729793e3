/*
 * Recipe condition that passes only when none of the configured blocks occurs anywhere in the
 * running multiblock's structure. It scans every position in the multiblock state's cache and
 * checks the block at each against the list. Machines that are not multiblock controllers always
 * fail, and an empty list lets every multiblock pass.
 */
package dev.jalvatec.extendedmbd.common.common.recipe;

import com.lowdragmc.lowdraglib2.configurator.annotation.Configurable;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;
import com.lowdragmc.mbd2.api.machine.IMultiController;
import com.lowdragmc.mbd2.api.recipe.MBDRecipe;
import com.lowdragmc.mbd2.api.recipe.RecipeCondition;
import com.lowdragmc.mbd2.api.recipe.RecipeLogic;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.apache.commons.lang3.ArrayUtils;

@LDLRegister(name = "not_block", registry = "mbd2:recipe_condition", modID = "jalvatec_extendedmbd")
public class NotBlockCondition extends RecipeCondition {

    @Configurable(name = "config.recipe.condition.not_blocks", collapse = false, tips = "config.recipe.condition.not_blocks.desc")
    private Block[] blocks;

    public NotBlockCondition() {
        this(new Block[0]);
    }
    public NotBlockCondition(Block... blocks) {
        this.blocks = blocks;
    }

    public boolean test(@Nonnull MBDRecipe recipe, @Nonnull RecipeLogic recipeLogic) {
        if (recipeLogic.machine instanceof IMultiController multiController) {
            Level world = multiController.getLevel();
            for (BlockPos pos : multiController.getMultiblockState().getCache()) {
                // One match is enough to fail, so the scan stops at the first forbidden block it
                // finds.
                if (ArrayUtils.contains(blocks,world.getBlockState(pos).getBlock())) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public Component getTooltips() {
        MutableComponent component = Component.empty();
        // Joins block names with " || ", so stone and dirt become Stone || Dirt, and passes the
        // result as the argument of the translated tooltip.
        for (int i = 0; i < blocks.length; i++) {
            component.append(blocks[i].getName());
            if (i < blocks.length - 1) {
                component.append(Component.literal(" || "));
            }
        }
        return Component.translatable("recipe.condition.notBlock.tooltip",component);
    }

    public Block[] getBlocks() {
        return blocks;
    }
    public void setBlocks(Block[] blocks) {
        this.blocks = blocks;
    }
}
