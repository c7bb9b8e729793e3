/*
 * Defines the upgrade trait, registered as upgrade; createTrait attaches an Upgrade to a machine.
 */
package dev.jalvatec.extendedmbd.common.common.trait;

import com.lowdragmc.lowdraglib2.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib2.registry.annotation.LDLRegister;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.TraitDefinition;
import com.lowdragmc.mbd2.common.trait.TraitDefinitionType;

import dev.jalvatec.extendedmbd.common.common.gui.MBASprites;

public class UpgradeDefinition extends TraitDefinition {

    /**
     * Registered the same way as the depositary controller, into mbd2's trait definition type
     * registry; createDefinition returns a fresh default definition.
     */
    @LDLRegister(name="upgrade", modID="jalvatec_extendedmbd", registry = "mbd2:trait_definition_type", priority = (-100))
    public static final TraitDefinitionType<UpgradeDefinition> TYPE = new TraitDefinitionType<>("upgrade"){
        @Override
        public UpgradeDefinition createDefinition() {
            return new UpgradeDefinition();
        }
    };

    @Override
    public TraitDefinitionType<?> type() {
        return TYPE;
    }

    /**
     * The plus button sprite from MBASprites serves as this trait's editor icon.
     */
    @Override
    public IGuiTexture getIcon() {
        return MBASprites.BTN_PLUS;
    }

    /**
     * Each call gives a new Upgrade with its own one-slot inventory for that machine.
     */
    @Override
    public Upgrade createTrait(MBDMachine machine) {
        return new Upgrade(machine, this);
    }
}
