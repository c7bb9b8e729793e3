/*
 * Declares two persistent CompoundTag item data components in one deferred register under the mod
 * id. A holder's get only works once the register has run; StartTest expects an
 * IllegalStateException before the common entry is constructed.
 */
package dev.jalvatec.extendedmbd.common;

import dev.jalvatec.extendedmbd.JalvatecExtendedMbd;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's item data components. The holders are bound once DATA_COMPONENTS is registered on the
 * mod bus.
 */
public class MBAComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, JalvatecExtendedMbd.MOD_ID);

    /**
     * Persistent through CompoundTag.CODEC, so the tag is saved with the item stack.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> SETTING_MACHINE_DATA = DATA_COMPONENTS.register("setting_machine_data",
            () -> DataComponentType.<CompoundTag>builder().persistent(CompoundTag.CODEC).build());

    /**
     * ControllerDepositary.onMachineDrop writes PanelInventory.save() into this component on the
     * machine's dropped item.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> PANEL_INVENTORY = DATA_COMPONENTS.register("panel_inventory",
            () -> DataComponentType.<CompoundTag>builder().persistent(CompoundTag.CODEC).build());
}
