/*
 * Declares the trait definition that MBD2 uses to create MEOutputBusDepositary traits and publish
 * them under NeoForge's block item-handler capability. The static TYPE is registered in the trait
 * definition registry as me_output_bus_depositary. The editor builds blank definitions through
 * createDefinition, and each machine gets its own trait from createTrait. The trait adds no UI
 * elements, and its icon is the shared solar depositary sprite.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.ITrait;
import com.lowdragmc.mbd2.common.trait.SimpleCapabilityTrait;
import com.lowdragmc.mbd2.common.trait.SimpleCapabilityTraitDefinition;
import com.lowdragmc.mbd2.common.trait.TraitDefinitionType;

import dev.jalvatec.extendedmbd.common.common.gui.MBASprites;

import java.util.List;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

public class MEOutputBusDepositaryDefinition extends SimpleCapabilityTraitDefinition<IItemHandler, Direction> {

    @LDLRegister(name = "me_output_bus_depositary", registry = "mbd2:trait_definition_type", priority = -100)
    public static final Type<IItemHandler, @Nullable Direction, MEOutputBusDepositaryDefinition> TYPE = new Type<IItemHandler, @Nullable Direction, MEOutputBusDepositaryDefinition>("me_output_bus_depositary") {
        @Override
        protected BlockCapability<IItemHandler, @Nullable Direction> getCapability() {
            return Capabilities.ItemHandler.BLOCK;
        }

        @Override
        public MEOutputBusDepositaryDefinition createDefinition() {
            return new MEOutputBusDepositaryDefinition();
        }

        @Override
        protected IItemHandler merge(List<IItemHandler> capabilityList) {
            // When a machine exposes several handlers of this kind, only the first is published;
            // an empty list publishes none.
            return capabilityList.isEmpty() ? null : capabilityList.getFirst();
        }
    };

    @Override
    public void initTraitUI(ITrait iTrait, UI ui) {

    }
    @Override
    public void createTraitUITemplate(UIElement uiElement) {

    }

    @Override
    public TraitDefinitionType<?> type() {
        return TYPE;
    }

    @Override
    public IGuiTexture getIcon() {
        return MBASprites.SOLAR_DEPOSITARY;
    }

    @Override
    public SimpleCapabilityTrait<IItemHandler, @Nullable Direction> createTrait(MBDMachine machine) {
        // The trait is bound to this definition, which its getDefinition casts back to.
        return new MEOutputBusDepositary(machine, this);
    }
}
