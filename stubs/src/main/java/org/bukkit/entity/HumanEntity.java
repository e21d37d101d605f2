// Stand-in for the Bukkit 1.8.8 API, which no registry serves: only what the SkyPvP plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public abstract class HumanEntity extends LivingEntity implements InventoryHolder {
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Inventory enderChest = new Inventory(this, InventoryType.ENDER_CHEST, 27, "container.enderchest");
    private final InventoryView ownView = new InventoryView(new Inventory(this, InventoryType.CRAFTING, 5, "container.crafting"), inventory, this);
    private InventoryView view = ownView;

    protected HumanEntity(EntityType type, Location location) {
        super(type, location);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    /** The open view: a menu over the player's own inventory, or with no menu open the player's own view. */
    public InventoryView getOpenInventory() {
        return view;
    }

    /** Opens the inventory; prints its title, size, and every slot that holds more than a filler pane. */
    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView(inventory, this.inventory, this);
        System.out.println(this + " opens: \"" + inventory.getTitle() + "\" size " + inventory.getSize());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null && item.getType() != Material.STAINED_GLASS_PANE) {
                System.out.println("  slot " + slot + ": " + item);
            }
        }
        return view;
    }

    public void closeInventory() {
        System.out.println(this + " closes: \"" + view.getTopInventory().getTitle() + "\"");
        view = ownView;
    }

    public void setGameMode(GameMode mode) {
        System.out.println(this + " gamemode: " + mode);
    }
}
