// Stand-in for the other mod's savage summoning staff.
package com.lycanitesmobs.core.item.summoningstaff;

import net.minecraft.world.item.Item;

public class ItemStaffSavage extends ItemStaffSummoning {
    public ItemStaffSavage(Item.Properties properties, String itemName, String textureName) {
        super(properties, itemName, textureName);
    }
}
