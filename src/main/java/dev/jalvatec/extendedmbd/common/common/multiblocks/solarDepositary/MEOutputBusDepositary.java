/*
 * Exposes a multiblock depositary's panel storage as a NeoForge item handler, so neighbouring
 * blocks can read, insert and extract solar panels. The trait keeps a reference to the
 * ControllerDepositary, and the handler does nothing until setParent has supplied one. Until then,
 * or while the controller is unformed or has no panel inventory, the handler reports zero slots
 * and refuses all transfers. An insert or extract that changes the inventory calls the inventory's
 * onContentsChanged callback and raises the panelsAdd flag on the controller's input bus.
 */
package dev.jalvatec.extendedmbd.common.common.multiblocks.solarDepositary;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.SimpleCapabilityTrait;

import dev.jalvatec.energy.SolarBlock;
import dev.jalvatec.extendedmbd.common.inventory.PanelInventory;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

public class MEOutputBusDepositary extends SimpleCapabilityTrait<IItemHandler, Direction> {

    /**
     * Left null until setParent is called, and every handler call reads it fresh, so a handler
     * created earlier sees a parent set later.
     */
    ControllerDepositary parent;

    public void setParent(ControllerDepositary parent) {
        this.parent = parent;
    }



    public MEOutputBusDepositary(MBDMachine machine, MEOutputBusDepositaryDefinition definition) {
        super(machine, definition);
    }

    @Override
    public MEOutputBusDepositaryDefinition getDefinition() {
        return (MEOutputBusDepositaryDefinition) super.getDefinition();
    }

    @Override
    public IItemHandler getCapContent(IO io) {
        // A new wrapper is built on each request and holds no items itself; all state lives in the
        // parent's PanelInventory.
        return new DepositaryHandlerCap(this);
    }

    protected static class DepositaryHandlerCap implements IItemHandlerModifiable {

        private final MEOutputBusDepositary bus;

        public DepositaryHandlerCap(MEOutputBusDepositary bus) {
            this.bus = bus;
        }

        private ControllerDepositary controller() {
            return bus.parent;
        }

        private PanelInventory inventory() {
            return bus.parent.getPanelsInventory();
        }

        @NotNull
        @Override
        public ItemStack getStackInSlot(int slot) {
            if (isNotValid()) return ItemStack.EMPTY;
            // Slots map one-to-one onto the panel array, so an out-of-range index or an empty
            // panel yields EMPTY rather than throwing.
            if (slot >= inventory().getPanels().length || slot < 0) return ItemStack.EMPTY;

            PanelInventory.Panel panel = inventory().getPanels()[slot];
            if (panel == null || panel.item == null || panel.count == 0) return ItemStack.EMPTY;

            // Builds a fresh stack each time, so changing the returned stack does not touch the
            // stored panel.
            return new ItemStack(panel.item, panel.count);
        }

        @Override
        public void setStackInSlot(int slot, @NotNull ItemStack stack) {}

        @NotNull
        @Override
        public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
            if (isNotValid()) return stack;
            // Only block items whose block is a SolarBlock with a non-null panel() are accepted;
            // anything else is returned whole.
            boolean isPanel = stack.getItem() instanceof BlockItem blockItem &&
            blockItem.getBlock() instanceof SolarBlock solarBlock &&
            solarBlock.panel() != null;
            if (!isPanel) return stack;

            int in = stack.getCount();
            // The result of addPanel is used as the count left over: inserting 64 with 20 left
            // returns a stack of 20, 0 left returns EMPTY, and 64 left returns the original stack.
            int out = inventory().addPanel(stack.getItem(), controller().getPanelId(stack), in, simulate);

            if (out == 0) return ItemStack.EMPTY;
            if (out == in) return stack;

            if (!simulate) inventory().onContentsChanged.run();
            if (!simulate && controller().inputBus != null) controller().inputBus.panelsAdd = true;

            return stack.copyWithCount(out);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return true;
        }

        private boolean isNotValid() {
            ControllerDepositary controller = controller();
            return controller == null || !controller.isFormed() || controller.getPanelsInventory() == null;
        }

        @Override
        public int getSlotLimit(int slot) {
            return PanelInventory.MAX_COUNT;
        }

        @NotNull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            if (isNotValid()) return ItemStack.EMPTY;
            if (slot >= inventory().getMaxCountSlot() || slot < 0) return ItemStack.EMPTY;
            if (amount == 0) return ItemStack.EMPTY;

            PanelInventory.Panel panel = inventory().getPanels()[slot];
            if (panel == null) return ItemStack.EMPTY;

            // Caps the extraction at what the panel holds, so 10 stored and 64 requested gives a
            // stack of 10.
            int count = Math.min(panel.count, amount);
            ItemStack out = new ItemStack(panel.item, count);

            boolean removed = inventory().removePanel(panel, count, simulate);
            if (!simulate && removed) inventory().onContentsChanged.run();
            if (!simulate && removed && controller().inputBus != null) controller().inputBus.panelsAdd = true;

            // If removePanel reports failure, nothing is handed out even though the stack was
            // built.
            return removed ? out : ItemStack.EMPTY;
        }

        @Override
        public int getSlots() {
            return isNotValid() ? 0 : inventory().getPanels().length;
        }
    }
}
