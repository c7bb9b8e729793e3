package dev.jalvatec.extendedmbd;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dev.jalvatec.extendedmbd.common.MBAComponents;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void commonStartRegistersTheDataComponents() {
        assertThrows(IllegalStateException.class, MBAComponents.PANEL_INVENTORY::get);

        new JalvatecExtendedMbd(BusBuilder.builder().build(), new ModContainer());

        ItemStack stack = new ItemStack(new Item());
        CompoundTag panels = new CompoundTag();
        CompoundTag settings = new CompoundTag();
        stack.set(MBAComponents.PANEL_INVENTORY.get(), panels);
        stack.set(MBAComponents.SETTING_MACHINE_DATA.get(), settings);
        assertSame(panels, stack.get(MBAComponents.PANEL_INVENTORY));
        assertSame(settings, stack.get(MBAComponents.SETTING_MACHINE_DATA));
    }
}
