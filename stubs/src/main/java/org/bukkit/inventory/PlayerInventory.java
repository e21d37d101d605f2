// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

/** A player's 36 slots and four armour slots; what is given, cleared or worn is printed. */
public class PlayerInventory extends Inventory {
    private final ItemStack[] armour = new ItemStack[4];

    public PlayerInventory(HumanEntity owner) {
        super(owner, InventoryType.PLAYER, 36, "container.inventory");
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        for (ItemStack item : items) {
            System.out.println(getHolder() + " item: " + item);
        }
        return super.addItem(items);
    }

    /** Empties the 36 slots; the armour stays on. */
    @Override
    public void clear() {
        super.clear();
        System.out.println(getHolder() + " inventory cleared");
    }

    public void setBoots(ItemStack boots) {
        wear(0, "boots", boots);
    }

    public void setLeggings(ItemStack leggings) {
        wear(1, "leggings", leggings);
    }

    public void setChestplate(ItemStack chestplate) {
        wear(2, "chestplate", chestplate);
    }

    public void setHelmet(ItemStack helmet) {
        wear(3, "helmet", helmet);
    }

    private void wear(int slot, String part, ItemStack item) {
        armour[slot] = item == null ? null : item.clone();
        System.out.println(getHolder() + " armour: " + part + " " + item);
    }
}
