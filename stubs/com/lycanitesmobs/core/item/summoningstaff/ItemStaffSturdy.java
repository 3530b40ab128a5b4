// Stand-in for the other mod's sturdy summoning staff.
package com.lycanitesmobs.core.item.summoningstaff;

import net.minecraft.world.item.Item;

public class ItemStaffSturdy extends ItemStaffSummoning {
    public ItemStaffSturdy(Item.Properties properties, String itemName, String textureName) {
        super(properties, itemName, textureName);
    }
}
