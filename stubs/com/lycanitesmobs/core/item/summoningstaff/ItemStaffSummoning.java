// Stand-in for the other mod's summoning staff: a damage scale.
package com.lycanitesmobs.core.item.summoningstaff;

import net.minecraft.world.item.Item;

public class ItemStaffSummoning extends Item {
    public float damageScale;

    public ItemStaffSummoning(Item.Properties properties, String itemName, String textureName) {
        super(properties);
        this.damageScale = 1.0F;
    }
}
