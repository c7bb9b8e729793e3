/*
 * Defines a configurable modifier trait, registered as modifier_depositary, whose only data is a
 * whole-number percentage set in the editor; createTrait attaches a ModifierDepositary to a
 * machine.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import com.lowdragmc.lowdraglib2.configurator.annotation.ConfigNumber;
import com.lowdragmc.lowdraglib2.configurator.annotation.Configurable;
import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.TraitDefinition;
import com.lowdragmc.mbd2.common.trait.TraitDefinitionType;

import dev.jalvatec.extendedmbd.common.common.gui.MBASprites;

public class ModifierDepositaryDefinition extends TraitDefinition {

    public ModifierDepositaryDefinition() {}

    @Override
    public TraitDefinitionType<?> type() {
        return TYPE;
    }

    @Override
    public IGuiTexture getIcon() {
        return MBASprites.SOLAR_DEPOSITARY;
    }

    @Override
    public ModifierDepositary createTrait(MBDMachine machine) {
        return new ModifierDepositary(machine, this);
    }

    @LDLRegister(name="modifier_depositary", modID="jalvatec_extendedmbd", registry = "mbd2:trait_definition_type", priority = -100)
    public static final TraitDefinitionType<ModifierDepositaryDefinition> TYPE = new TraitDefinitionType<>("modifier_depositary"){
        @Override
        public ModifierDepositaryDefinition createDefinition() {
            return new ModifierDepositaryDefinition();
        }
    };

    /**
     * Stored as an integer percentage that the configurator limits to 0 through Integer.MAX_VALUE;
     * through getModifier, the default of 1 becomes a factor of 0.01.
     */
    @Configurable(name = "config.definition.trait.depositary.modifier", tips = "config.definition.trait.depositary.modifier.tooltip")
    @ConfigNumber(range = {0D, Integer.MAX_VALUE})
    private int modifier = 1;

    public float getModifier() {
        // Float division turns the percentage into a factor: 1 gives 0.01, 150 gives 1.5 and 0
        // gives 0.
        return modifier/100f;
    }
}
