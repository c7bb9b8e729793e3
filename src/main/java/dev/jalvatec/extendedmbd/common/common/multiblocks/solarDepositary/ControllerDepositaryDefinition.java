/*
 * Defines the depositary controller trait, registered as controller_depositary; createTrait
 * attaches a ControllerDepositary to a machine.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.TraitDefinition;
import com.lowdragmc.mbd2.common.trait.TraitDefinitionType;

import dev.jalvatec.extendedmbd.common.common.gui.MBASprites;

/**
 * Definition side of the depositary controller trait; createTrait makes one ControllerDepositary
 * per machine it is given.
 */
public class ControllerDepositaryDefinition extends TraitDefinition {

    /**
     * Registered through LDLib2's annotation into mbd2's trait definition type registry; each
     * createDefinition call returns a new default definition.
     */
    @LDLRegister(name="controller_depositary", modID="jalvatec_extendedmbd", registry = "mbd2:trait_definition_type", priority = -100)
    public static final TraitDefinitionType<ControllerDepositaryDefinition> TYPE = new TraitDefinitionType<>("controller_depositary"){
        @Override
        public ControllerDepositaryDefinition createDefinition() {
            return new ControllerDepositaryDefinition();
        }
    };

    /**
     * Ties every instance of this definition back to the single registered TYPE.
     */
    @Override
    public TraitDefinitionType<?> type() {
        return TYPE;
    }

    /**
     * The solar depositary sprite from MBASprites serves as the editor icon.
     */
    @Override
    public IGuiTexture getIcon() {
        return MBASprites.SOLAR_DEPOSITARY;
    }

    /**
     * Each call returns a new trait bound to the given machine and to this definition.
     */
    @Override
    public ControllerDepositary createTrait(MBDMachine machine) {
        return new ControllerDepositary(machine, this);
    }
}
