// Stand-in for the Bukkit API: what a mob wears and holds.
package org.bukkit.inventory;

public class EntityEquipment {
    private ItemStack helmet, itemInMainHand;

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack itemInMainHand) {
        this.itemInMainHand = itemInMainHand;
    }
}
