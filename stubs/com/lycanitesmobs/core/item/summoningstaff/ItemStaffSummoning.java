// Stand-in for the other mod's summoning staff: a damage scale, and repair with another staff of
// the same kind.
package com.lycanitesmobs.core.item.summoningstaff;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemStaffSummoning extends Item {
    public float damageScale;

    public ItemStaffSummoning(Item.Properties properties, String itemName, String textureName) {
        super(properties);
        this.damageScale = 1.0F;
    }

    @Override
    public boolean m_6832_(ItemStack repaired, ItemStack repair) {
        return repair.m_41720_() == repaired.m_41720_() || super.m_6832_(repaired, repair);
    }
}
