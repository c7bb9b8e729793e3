package dev.jalvatec.extendedmbd.common.inventory;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Fixed slots of solar panels, up to 64 of one panel id in each. A null slot is empty.
 */
public class PanelInventory {
    public static final int MAX_COUNT = 64;

    private final Panel[] panels;

    /**
     * Run by whoever changes the contents; a no-op until the owner sets it.
     */
    public Runnable onContentsChanged = () -> {};

    public PanelInventory(int slots) {
        this.panels = new Panel[slots];
    }

    public Panel[] getPanels() {
        return panels;
    }

    public int getMaxCountSlot() {
        return panels.length;
    }

    /**
     * Tops up slots that hold the same id first, then fills empty slots, and returns the count
     * left over. With simulate nothing changes, so the result is what a real add would leave.
     */
    public int addPanel(Item item, String id, int count, boolean simulate) {
        int left = count;
        for (Panel panel : panels) {
            if (left > 0 && panel != null && panel.id.equals(id)) {
                int moved = Math.min(left, MAX_COUNT - panel.count);
                if (!simulate) panel.count += moved;
                left -= moved;
            }
        }
        for (int i = 0; i < panels.length && left > 0; i++) {
            if (panels[i] == null) {
                int moved = Math.min(left, MAX_COUNT);
                if (!simulate) panels[i] = new Panel(item, id, moved);
                left -= moved;
            }
        }
        return left;
    }

    /**
     * Fails when the panel is not stored here or holds fewer than count. A slot that reaches 0 is
     * emptied.
     */
    public boolean removePanel(Panel panel, int count, boolean simulate) {
        for (int i = 0; i < panels.length; i++) {
            if (panels[i] != panel) continue;
            if (panel.count < count) return false;
            if (!simulate) {
                panel.count -= count;
                if (panel.count == 0) panels[i] = null;
            }
            return true;
        }
        return false;
    }

    /**
     * One entry per filled slot, under the slot's index, holding the item's registry id and count.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < panels.length; i++) {
            if (panels[i] == null) continue;
            CompoundTag slot = new CompoundTag();
            slot.putString("id", panels[i].id);
            slot.putInt("count", panels[i].count);
            tag.put(String.valueOf(i), slot);
        }
        return tag;
    }

    /**
     * Reads what save wrote into the given number of slots. Absent slots and ids no longer in the
     * item registry stay null.
     */
    public static Panel[] load(CompoundTag tag, int slots) {
        Panel[] panels = new Panel[slots];
        for (int i = 0; i < slots; i++) {
            if (!tag.contains(String.valueOf(i))) continue;
            CompoundTag slot = tag.getCompound(String.valueOf(i));
            String id = slot.getString("id");
            Optional<Item> item = BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(id));
            if (item.isPresent()) panels[i] = new Panel(item.get(), id, slot.getInt("count"));
        }
        return panels;
    }

    public static class Panel {
        public final Item item;
        public int count;
        private final String id;

        public Panel(Item item, String id, int count) {
            this.item = item;
            this.id = id;
            this.count = count;
        }
    }
}
