// Stand-in for the other mod's blood summoning staff.
package com.lycanitesmobs.core.item.summoningstaff;

import net.minecraft.world.item.Item;

public class ItemStaffBlood extends ItemStaffSummoning {
    public ItemStaffBlood(Item.Properties properties, String itemName, String textureName) {
        super(properties, itemName, textureName);
    }
}
