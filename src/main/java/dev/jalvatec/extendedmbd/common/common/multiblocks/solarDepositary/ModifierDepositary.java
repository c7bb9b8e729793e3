/*
 * Machine trait that carries a ModifierDepositaryDefinition; getDefinition narrows the stored
 * definition to that type so callers can read its modifier without casting.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.Trait;

public class ModifierDepositary extends Trait {

    public ModifierDepositary(MBDMachine machine, ModifierDepositaryDefinition definition) {
        super(machine, definition);
    }

    @Override
    public ModifierDepositaryDefinition getDefinition() {
        return (ModifierDepositaryDefinition) super.getDefinition();
    }
}
