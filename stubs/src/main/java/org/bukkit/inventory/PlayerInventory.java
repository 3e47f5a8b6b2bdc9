// Stand-in for the Bukkit API: a player's items and the four armour slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();
    /** Boots, leggings, chestplate and helmet, in Bukkit's order. */
    private final ItemStack[] armor = new ItemStack[4];

    public void addItem(ItemStack... stacks) {
        items.addAll(Arrays.asList(stacks));
    }

    public void remove(ItemStack stack) {
        items.remove(stack);
    }

    public void setHelmet(ItemStack helmet) {
        armor[3] = helmet;
    }

    public void setChestplate(ItemStack chestplate) {
        armor[2] = chestplate;
    }

    public void setLeggings(ItemStack leggings) {
        armor[1] = leggings;
    }

    public void setBoots(ItemStack boots) {
        armor[0] = boots;
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public ItemStack[] getStorageContents() {
        return items.toArray(new ItemStack[0]);
    }

    /** The items, then the armour worn. */
    public ItemStack[] getContents() {
        List<ItemStack> contents = new ArrayList<>(items);
        for (ItemStack piece : armor) {
            if (piece != null) contents.add(piece);
        }
        return contents.toArray(new ItemStack[0]);
    }

    public void clear() {
        items.clear();
        Arrays.fill(armor, null);
    }
}
