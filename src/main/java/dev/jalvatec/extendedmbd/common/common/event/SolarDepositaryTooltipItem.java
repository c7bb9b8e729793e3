/*
 * Extends the tooltip of items in the hitech_content:depositary_core tag that carry a
 * PANEL_INVENTORY component. Without shift held, it adds one hint line telling the player to hold
 * SHIFT. With shift held, it loads 36 panel slots and sums the counts for each panel item. It then
 * lists each item with its total, largest total first. All lines are appended after the tooltip's
 * existing lines.
 */
package dev.jalvatec.extendedmbd.common.common.event;

import dev.jalvatec.extendedmbd.common.MBAComponents;
import dev.jalvatec.extendedmbd.common.inventory.PanelInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "jalvatec_extendedmbd")
public class SolarDepositaryTooltipItem {

    public static final TagKey<Item> DEPOSITARY_CORE = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("hitech_content", "depositary_core"));

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // The empty and tag checks run before any component is read, so most tooltips exit here.
        if (stack.isEmpty() || !stack.is(DEPOSITARY_CORE)) return;

        CompoundTag panelsTag = stack.get(MBAComponents.PANEL_INVENTORY);
        // A core without stored panels gets no extra lines at all, not even the shift hint.
        if (panelsTag == null) return;

        // 36 is the slot count passed to load; empty slots come back as null and are skipped
        // below.
        PanelInventory.Panel[] panels = PanelInventory.load(panelsTag, 36);

        List<MutableComponent> tooltipLines = new ArrayList<>();

        if (!Screen.hasShiftDown()) {
            tooltipLines.add(Component.empty()
                    .append(Component.literal("Удерживайте ").withStyle(Style.EMPTY.withColor(0xCFCFCF)))
                    .append(Component.literal("SHIFT ").withStyle(Style.EMPTY.withColor(0x75FF89)))
                    .append(Component.literal("для более подробной информации").withStyle(Style.EMPTY.withColor(0xcfcfcf)))
            );
        } else {
            tooltipLines.add(Component.literal("Содержит следующие панели:")
                    .withStyle(ChatFormatting.GRAY));

            HashMap<Item, Integer> itemsCount = new HashMap<>();
            for (PanelInventory.Panel panel : panels) {
                if (panel == null) continue;

                // Slots holding the same item add together: panels of counts 3 and 5 give a single
                // entry of 8.
                itemsCount.merge(panel.item, panel.count, Integer::sum);
            }

            // The sort is by total, descending. LinkedHashMap keeps that order, and the merge
            // function never runs because the keys are already unique. Equal totals keep the
            // HashMap's unspecified order.
            Map<Item, Integer> sortedMap = itemsCount.entrySet().stream()
                    .sorted(Map.Entry.<Item, Integer>comparingByValue().reversed())
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            Map.Entry::getValue,
                            (e1, e2) -> e1,
                            LinkedHashMap::new
                    ));

            // Each line reads " - <item name> <total> шт.", with the name in gray and the count in
            // green.
            for (Map.Entry<Item, Integer> entry : sortedMap.entrySet()) {
                MutableComponent component = Component.empty();
                component.append(
                        Component.literal(" - " + entry.getKey().getDescription().getString())
                                .withStyle(ChatFormatting.GRAY)
                );
                component.append(
                        Component.literal(" " + entry.getValue() + " шт.")
                                .withStyle(ChatFormatting.GREEN)
                );
                tooltipLines.add(component);
            }
        }

        event.getToolTip().addAll(tooltipLines);
    }
}
