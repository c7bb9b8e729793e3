/*
 * Trait of the solar depositary's controller. It holds the depositary's panels, hands itself to
 * the output buses among the parts once the structure forms, and writes the panels onto the core
 * item the machine drops.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import com.lowdragmc.mbd2.api.machine.IMultiController;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.machine.definition.config.event.MachineStructureFormedEvent;
import com.lowdragmc.mbd2.common.trait.ITrait;
import com.lowdragmc.mbd2.common.trait.Trait;

import dev.jalvatec.extendedmbd.common.MBAComponents;
import dev.jalvatec.extendedmbd.common.inventory.PanelInventory;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = "jalvatec_extendedmbd")
public class ControllerDepositary extends Trait {

    private final PanelInventory panelsInventory = new PanelInventory(36);

    /**
     * The depositary's input bus, told through panelsAdd that the panels changed. No part sets it
     * yet, so it stays null.
     */
    public InputBus inputBus;

    public ControllerDepositary(MBDMachine machine, ControllerDepositaryDefinition definition) {
        super(machine, definition);
    }

    public PanelInventory getPanelsInventory() {
        return panelsInventory;
    }

    public boolean isFormed() {
        return getMachine() instanceof IMultiController controller && controller.isFormed();
    }

    public String getPanelId(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    @Override
    public void onMachineDrop(Entity entity, List<ItemStack> drops) {
        var machineItem = getMachine().getDropItem().getItem();
        for (ItemStack drop : drops) {
            if (drop.is(machineItem)) drop.set(MBAComponents.PANEL_INVENTORY.get(), panelsInventory.save());
        }
    }

    /**
     * Every output bus among the formed structure's parts gets this controller as its parent.
     */
    @SubscribeEvent
    public static void onStructureFormed(MachineStructureFormedEvent event) {
        for (ITrait trait : event.getMachine().getAdditionalTraits()) {
            if (!(trait instanceof ControllerDepositary controller)) continue;
            for (MBDMachine part : event.getMachine().getParts()) {
                for (ITrait partTrait : part.getAdditionalTraits()) {
                    if (partTrait instanceof MEOutputBusDepositary bus) bus.setParent(controller);
                }
            }
        }
    }

    public static class InputBus {
        public boolean panelsAdd;
    }
}
