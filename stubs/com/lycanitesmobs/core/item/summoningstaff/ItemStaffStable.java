// Stand-in for the other mod's stable summoning staff.
package com.lycanitesmobs.core.item.summoningstaff;

import net.minecraft.world.item.Item;

public class ItemStaffStable extends ItemStaffSummoning {
    public ItemStaffStable(Item.Properties properties, String itemName, String textureName) {
        super(properties, itemName, textureName);
    }
}
