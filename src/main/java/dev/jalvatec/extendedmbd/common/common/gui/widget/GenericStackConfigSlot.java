package dev.jalvatec.extendedmbd.common.common.gui.widget;

import appeng.api.stacks.GenericStack;

import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEmitter;
import com.lowdragmc.lowdraglib2.gui.sync.rpc.RPCEventBuilder;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

import dev.jalvatec.extendedmbd.common.api.ae.IConfigurableSlot;

import org.jetbrains.annotations.Nullable;

/**
 * Element of one config slot. Amount changes go to the server over RPC, where the slot's config
 * keeps its key and takes the new amount, capped at the slot's limit.
 */
public class GenericStackConfigSlot extends UIElement {
    public final IConfigurableSlot configSlot;
    private final RPCEmitter setAmount;

    public GenericStackConfigSlot(IConfigurableSlot configSlot) {
        this.configSlot = configSlot;
        setAmount = addRPCEvent(RPCEventBuilder.simple(Long.class, this::setAmountServer));
    }

    public @Nullable GenericStack getSlot() {
        return configSlot.getConfig();
    }

    public void sendSetAmount(long amount) {
        setAmount.send(amount);
    }

    private void setAmountServer(long amount) {
        GenericStack config = configSlot.getConfig();
        configSlot.setConfig(new GenericStack(config.what(), Math.min(amount, AmountSet.getLimit(configSlot))));
    }
}
