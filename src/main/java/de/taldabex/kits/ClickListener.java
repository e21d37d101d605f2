/*
 * Handles clicks in a kit selection menu. When a player clicks a named item in the inventory whose
 * title matches the menu title, the click is cancelled, the item's display name is matched against
 * five kit names, and the player's inventory is replaced with that kit. Kits are built from the
 * single-item ItemStack fields, using repeated addItem calls for quantities and the armor setters
 * for armor. The Starter kit is free and the Profi kit always costs 20 coins through CoinsAPI.
 * Premium, YouTuber and Team are free with a permission node and otherwise cost 30, 45 or 55
 * coins.
 */
package de.taldabex.kits;

import me.galvator.utils.CoinsAPI;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit listener with a single handler and no per-player state, only the item templates below, so
 * one instance serves every player's clicks. Bukkit calls onClick only once this listener is
 * registered with the plugin manager.
 */
public class ClickListener implements Listener {

    /**
     * Each field is a one-item stack, because the ItemStack(Material) constructor sets the amount
     * to 1, and it is created once when the listener is built. The kit branches pass these same
     * objects to addItem and the armor setters for every grant and every player. A kit's quantity
     * therefore comes from repeating a call, not from the stack size: three addItem(Pfeil) calls
     * yield three arrows, which addItem merges into one slot.
     */
    ItemStack HolzSchwert = new ItemStack(Material.WOOD_SWORD);
    ItemStack SteinSchwert = new ItemStack(Material.STONE_SWORD);
    ItemStack EisenSchwert = new ItemStack(Material.IRON_SWORD);
    ItemStack DiaSchwert = new ItemStack(Material.DIAMOND_SWORD);

    ItemStack DiaHose = new ItemStack(Material.DIAMOND_LEGGINGS);
    ItemStack DiaSchuhe = new ItemStack(Material.DIAMOND_BOOTS);
    ItemStack DiaBrustplatte = new ItemStack(Material.DIAMOND_CHESTPLATE);
    ItemStack DiaHelm = new ItemStack(Material.DIAMOND_HELMET);

    /**
     * Leather pieces supply the boots and helmet of every kit except the bought Team kit, which
     * uses EisenSchuhe and EisenHelm instead.
     */
    ItemStack LederHose = new ItemStack(Material.LEATHER_LEGGINGS);
    ItemStack LederSchuhe = new ItemStack(Material.LEATHER_BOOTS);
    ItemStack LederBrustplatte = new ItemStack(Material.LEATHER_CHESTPLATE);
    ItemStack LederHelm = new ItemStack(Material.LEATHER_HELMET);

    ItemStack EisenHose = new ItemStack(Material.IRON_LEGGINGS);
    ItemStack EisenSchuhe = new ItemStack(Material.IRON_BOOTS);
    ItemStack EisenBrustplatte = new ItemStack(Material.IRON_CHESTPLATE);
    ItemStack EisenHelm = new ItemStack(Material.IRON_HELMET);

    /**
     * KettenBrustplatte is the chest piece of every kit but Starter. KettenHose is the leggings of
     * Premium, YouTuber and Team, while Profi keeps leather leggings.
     */
    ItemStack KettenHose = new ItemStack(Material.CHAINMAIL_LEGGINGS);
    ItemStack KettenSchuhe = new ItemStack(Material.CHAINMAIL_BOOTS);
    ItemStack KettenBrustplatte = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
    ItemStack KettenHelm = new ItemStack(Material.CHAINMAIL_HELMET);

    /**
     * Enderperle and Milch go into every kit: pearls from 3 (Starter) up to 10 (bought Team), and
     * always exactly one milk bucket.
     */
    ItemStack Enderperle = new ItemStack(Material.ENDER_PEARL);
    ItemStack Milch = new ItemStack(Material.MILK_BUCKET);

    /**
     * XP bottles are in every kit, from 1 in Starter up to 12 in the bought Team kit.
     */
    ItemStack XP = new ItemStack(Material.EXP_BOTTLE);
    ItemStack DiaErz = new ItemStack(Material.DIAMOND);
    /**
     * Every kit gets one fishing rod, always as the last addItem call.
     */
    ItemStack Angel = new ItemStack(Material.FISHING_ROD);

    ItemStack Ball = new ItemStack(Material.SNOW_BALL);

    /**
     * Apple counts rise with the kit tier: Starter gives 2 apples and 1 golden apple, the bought
     * Team kit gives 9 and 3.
     */
    ItemStack Apfel = new ItemStack(Material.APPLE);
    ItemStack GoldenApfel = new ItemStack(Material.GOLDEN_APPLE);

    ItemStack Pilzsuppe = new ItemStack(Material.MUSHROOM_SOUP);

    /**
     * Every kit contains one Bogen. Pfeil counts are 3, 4, 6, 8 and 8 for Starter, Profi, Premium,
     * YouTuber and Team, and 10 when Team is bought.
     */
    ItemStack Bogen = new ItemStack(Material.BOW);
    ItemStack Pfeil = new ItemStack(Material.ARROW);

    ItemStack Steak = new ItemStack(Material.COOKED_BEEF);
	
	/**
	 * Runs for every inventory click on the server, and any click outside the menu falls through
	 * the title check untouched. It returns nothing; its effects are the cancellation, coin
	 * removal, chat messages, sounds and inventory changes.
	 */
	@EventHandler
    public void onClick(InventoryClickEvent e){
        // Casts the clicker to Player before any check, so the cast also runs for clicks that are
        // ignored afterwards.
        Player p = (Player) e.getWhoClicked();
        // clicks outside of any inventory have no clicked inventory
        if(e.getClickedInventory() == null) return;
        // Recognises the menu only by its title, compared ignoring case but including the §
        // formatting codes, so a change to the menu's title must be mirrored here. A click in the
        // player's own inventory while the menu is open has that inventory as clicked inventory,
        // so it does not match and stays uncancelled.
        if(e.getClickedInventory().getTitle().equalsIgnoreCase("§f§lAuswahl §7» §c§lKitMenü")){
            // Cancels before any item check, so no click in the menu can move items, including
            // clicks on empty slots or on items that are not kits.
            e.setCancelled(true);
            // empty slots and unnamed items are not kits
            if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;

            //Free Kit
            if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§3§lStarter-Kit")){
                // Starter-Kit branch, with no permission or coin check, so any player can take it
                // again on each click. Display names are compared with equals, so case and § codes
                // must match exactly. A named item that matches none of the five names does
                // nothing beyond the cancellation.
                p.setGameMode(GameMode.SURVIVAL);
                // Every success sound uses volume 5 and pitch 4. The refusal sound further down
                // uses the same pair.
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                p.sendMessage("§3SkyPvP §8|  §7Du hast das §3§lStarter-Kit §7erhalten§7.");
                // Clears before equipping so the kit replaces the previous contents instead of
                // adding to them. The armor setters that follow overwrite the four armor slots
                // whatever they held.
                p.getInventory().clear();
                // Starter contents: wooden sword, full leather armor, bow, 3 arrows, 1 golden
                // apple, 2 apples, 3 ender pearls, milk, 1 XP bottle and a fishing rod.
                p.getInventory().addItem(HolzSchwert);
                p.getInventory().setBoots(LederSchuhe);
                p.getInventory().setLeggings(LederHose);
                p.getInventory().setChestplate(LederBrustplatte);
                p.getInventory().setHelmet(LederHelm);
                p.getInventory().addItem(Bogen);
                p.getInventory().addItem(Pfeil);
                p.getInventory().addItem(Pfeil);
                p.getInventory().addItem(Pfeil);
                p.getInventory().addItem(GoldenApfel);
                p.getInventory().addItem(Apfel);
                p.getInventory().addItem(Apfel);
                p.getInventory().addItem(Enderperle);
                p.getInventory().addItem(Enderperle);

                p.getInventory().addItem(Enderperle);
                p.getInventory().addItem(Milch);
                p.getInventory().addItem(XP);
                p.getInventory().addItem(Angel);
            }
            //20 coins
            else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6§lProfi-Kit")){
                // Profi-Kit has no permission path, so the 20 coins are charged in every case. The
                // kit is granted only if CoinsAPI.reichtfür(p, 20) returns true and
                // CoinsAPI.getCoins(p) is at least 20. The not-enough message depends on the first
                // test alone.
                if(CoinsAPI.reichtfür(p, 20)) {
                    // If reichtfür passes but getCoins reports less than 20, say 15, this test
                    // fails and the click ends silently: no coins are removed, and there is no
                    // message, sound or kit.
                    if (CoinsAPI.getCoins(p) >= 20) {
                    	// Removes the coins before the inventory is touched, and the deduction
                    	// line is sent in chat before the grant message.
                    	CoinsAPI.removeCoins(p, 20);
                        p.sendMessage("§3SkyPvP §8|  §c§l- 20 Coins");
                        p.setGameMode(GameMode.SURVIVAL);
                        p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                        p.sendMessage("§3SkyPvP §8|  §7Du hast das §6§lProfi-Kit §7erhalten§7.");
                        // Follows the same order as the free kit: clear, then weapon, armor slots,
                        // then consumables.
                        p.getInventory().clear();
                        // Profi contents: stone sword, leather boots, leggings and helmet with a
                        // chain chestplate, bow, 4 arrows, 1 golden apple, 4 apples, 4 ender
                        // pearls, milk, 2 XP bottles and a fishing rod.
                        p.getInventory().addItem(SteinSchwert);
                        p.getInventory().setBoots(LederSchuhe);
                        p.getInventory().setLeggings(LederHose);
                        p.getInventory().setChestplate(KettenBrustplatte);
                        p.getInventory().setHelmet(LederHelm);
                        p.getInventory().addItem(Bogen);
                        p.getInventory().addItem(Pfeil);
                        p.getInventory().addItem(Pfeil);
                        p.getInventory().addItem(Pfeil);
                        p.getInventory().addItem(Pfeil);
                        p.getInventory().addItem(GoldenApfel);
                        p.getInventory().addItem(Apfel);
                        p.getInventory().addItem(Apfel);
                        p.getInventory().addItem(Apfel);
                        p.getInventory().addItem(Apfel);
                        p.getInventory().addItem(Enderperle);
                        p.getInventory().addItem(Enderperle);
                        p.getInventory().addItem(Enderperle);
                        p.getInventory().addItem(Enderperle);
                        p.getInventory().addItem(Milch);
                        p.getInventory().addItem(XP);
                        p.getInventory().addItem(XP);
                        p.getInventory().addItem(Angel);
                    }
                } else {
                    // Reached only when reichtfür returns false. BLAZE_DEATH marks the refusal,
                    // where success plays LEVEL_UP.
                    p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                    p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5, 4);
                }
            }
            //Premium Kit
            else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§c§lPremium-Kit")){
                // Holders of sky.premium get the Premium-Kit free. Everyone else goes to the coin
                // branch below at a price of 30.
                if(p.hasPermission("sky.premium")) {
                    p.setGameMode(GameMode.SURVIVAL);
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                    p.sendMessage("§3SkyPvP §8|  §7Du hast das §c§lPremium-Kit §7erhalten§7.");
                    p.getInventory().clear();
                    // Premium contents: stone sword, leather boots and helmet, chain leggings and
                    // chestplate, bow, 6 arrows, 2 golden apples, 5 apples, 6 ender pearls, milk,
                    // 4 XP bottles and a fishing rod.
                    p.getInventory().addItem(SteinSchwert);
                    p.getInventory().setBoots(LederSchuhe);
                    p.getInventory().setLeggings(KettenHose);
                    p.getInventory().setChestplate(KettenBrustplatte);
                    p.getInventory().setHelmet(LederHelm);
                    p.getInventory().addItem(Bogen);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(GoldenApfel);
                    p.getInventory().addItem(GoldenApfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Milch);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(Angel);
                } else {
                    // Applies the same two-step coin test as Profi with a price of 30. A getCoins
                    // result of exactly 30 passes the inner test because it uses >=.
                    if(CoinsAPI.reichtfür(p, 30)) {
                        if (CoinsAPI.getCoins(p) >= 30) {
                        	CoinsAPI.removeCoins(p, 30);
                            p.sendMessage("§3SkyPvP §8|  §c§l- 30 Coins");
                            p.setGameMode(GameMode.SURVIVAL);
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                            p.sendMessage("§3SkyPvP §8|  §7Du hast das §c§lPremium-Kit §7erhalten§7.");
                            p.getInventory().clear();
                            // The bought Premium kit matches the permission version item for item.
                            // Only the order differs: the second golden apple is added among the
                            // pearls, still giving 2 golden apples, 5 apples and 6 pearls.
                            p.getInventory().addItem(SteinSchwert);
                            p.getInventory().setBoots(LederSchuhe);
                            p.getInventory().setLeggings(KettenHose);
                            p.getInventory().setChestplate(KettenBrustplatte);
                            p.getInventory().setHelmet(LederHelm);
                            p.getInventory().addItem(Bogen);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Milch);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(Angel);
                        }
                    } else {
                        // Refusal when the player has neither sky.premium nor a true reichtfür
                        // result for 30, with the same message and sound as the Profi refusal.
                        p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                        p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5, 4);
                    }
                }
            }
            //YouTuber Kit
            else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lYouTuber-Kit")) {
                // sky.youtube makes the YouTuber-Kit free; without it the kit costs 45 coins.
                if(p.hasPermission("sky.youtube")) {
                    p.setGameMode(GameMode.SURVIVAL);
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                    p.sendMessage("§3SkyPvP §8|  §7Du hast das §5§lYouTuber-Kit §7erhalten§7.");
                    p.getInventory().clear();
                    // YouTuber contents: the same sword and armor as Premium, bow, 8 arrows, 2
                    // golden apples, 7 apples, 8 ender pearls, milk, 6 XP bottles and a fishing
                    // rod.
                    p.getInventory().addItem(SteinSchwert);
                    p.getInventory().setBoots(LederSchuhe);
                    p.getInventory().setLeggings(KettenHose);
                    p.getInventory().setChestplate(KettenBrustplatte);
                    p.getInventory().setHelmet(LederHelm);
                    p.getInventory().addItem(Bogen);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(GoldenApfel);
                    p.getInventory().addItem(GoldenApfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    // Pearl and apple calls are interleaved here, but addItem merges each into its
                    // matching stack, so the totals stay 7 apples and 8 pearls.
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Milch);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(Angel);
                } else {
                    // Price 45, checked with the same reichtfür and getCoins >= pair. Both must
                    // pass before removeCoins runs.
                    if(CoinsAPI.reichtfür(p, 45)) {
                        if (CoinsAPI.getCoins(p) >= 45) {
                        	CoinsAPI.removeCoins(p, 45);
                            p.sendMessage("§3SkyPvP §8|  §c§l- 45 Coins");
                            p.setGameMode(GameMode.SURVIVAL);
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                            p.sendMessage("§3SkyPvP §8|  §7Du hast das §5§lYouTuber-Kit §7erhalten§7.");
                            p.getInventory().clear();
                            // The bought YouTuber kit has the same items as the permission
                            // version: 8 arrows, 2 golden apples, 7 apples, 8 pearls and 6 XP
                            // bottles.
                            p.getInventory().addItem(SteinSchwert);
                            p.getInventory().setBoots(LederSchuhe);
                            p.getInventory().setLeggings(KettenHose);
                            p.getInventory().setChestplate(KettenBrustplatte);
                            p.getInventory().setHelmet(LederHelm);
                            p.getInventory().addItem(Bogen);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Milch);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(Angel);
                        }
                    } else {
                        // Refusal for YouTuber without permission when reichtfür returns false for
                        // 45.
                        p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                        p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5, 4);
                    }
                }
            }
            //Team Kit
            else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lTeam-Kit")) {
                // sky.team grants the Team-Kit free; other players pay 55 coins.
                if(p.hasPermission("sky.team")) {
                    p.setGameMode(GameMode.SURVIVAL);
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                    p.sendMessage("§3SkyPvP §8|  §7Du hast das §4§lTeam-Kit §7erhalten§7.");
                    p.getInventory().clear();
                    // The free Team kit has exactly the YouTuber kit's contents, including leather
                    // boots and helmet.
                    p.getInventory().addItem(SteinSchwert);
                    p.getInventory().setBoots(LederSchuhe);
                    p.getInventory().setLeggings(KettenHose);
                    p.getInventory().setChestplate(KettenBrustplatte);
                    p.getInventory().setHelmet(LederHelm);
                    p.getInventory().addItem(Bogen);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(Pfeil);
                    p.getInventory().addItem(GoldenApfel);
                    p.getInventory().addItem(GoldenApfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Apfel);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Enderperle);
                    p.getInventory().addItem(Milch);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(XP);
                    p.getInventory().addItem(Angel);
                } else {
                    // Price 55 for the Team-Kit without sky.team, using the same two-step test as
                    // the other paid branches.
                    if(CoinsAPI.reichtfür(p, 55)) {
                        if (CoinsAPI.getCoins(p) >= 55) {
                        	CoinsAPI.removeCoins(p, 55);
                            p.sendMessage("§3SkyPvP §8|  §c§l- 55 Coins");
                            p.setGameMode(GameMode.SURVIVAL);
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 4);
                            p.sendMessage("§3SkyPvP §8|  §7Du hast das §4§lTeam-Kit §7erhalten§7.");
                            p.getInventory().clear();
                            // Unlike the other kits, the bought Team kit differs from the
                            // permission version. It has iron boots and helmet instead of leather,
                            // plus 10 arrows, 3 golden apples, 9 apples, 10 ender pearls and 12 XP
                            // bottles, with the same sword, chain leggings and chestplate, bow,
                            // milk and rod.
                            p.getInventory().addItem(SteinSchwert);
                            p.getInventory().setBoots(EisenSchuhe);
                            p.getInventory().setLeggings(KettenHose);
                            p.getInventory().setChestplate(KettenBrustplatte);
                            p.getInventory().setHelmet(EisenHelm);
                            p.getInventory().addItem(Bogen);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(Pfeil);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(GoldenApfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Apfel);
                            // Ten Enderperle calls in total in this kit. Ender pearls stack to 16,
                            // so they still share one slot.
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Apfel);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Enderperle);
                            p.getInventory().addItem(Milch);
                            // Twelve XP bottles, the largest count of any kit.
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            p.getInventory().addItem(XP);
                            // If the inventory had no room, addItem would return the leftover
                            // items rather than throw. The clear() at the start of this kit leaves
                            // enough space for all of its items.
                            p.getInventory().addItem(Angel);
                        }
                    } else {
                        // Refusal for the Team-Kit when the player lacks sky.team and reichtfür
                        // returns false for 55.
                        p.sendMessage("§3SkyPvP §8|  §cDu hast nicht genug  §o§6COINS");
                        p.playSound(p.getLocation(), Sound.BLAZE_DEATH, 5, 4);
                    }
                }
            }
        }
    }
	
}
