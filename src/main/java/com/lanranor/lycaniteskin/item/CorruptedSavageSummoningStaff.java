/*
 * A corrupted variant of the savage summoning staff. It keeps the base staff's behaviour, but
 * supplies its own translation key, a damage scale of 1.5, an empty description, a summon duration
 * of 1800, and one extra accepted repair item.
 */
package com.lanranor.lycaniteskin.item;

import com.lycanitesmobs.core.item.summoningstaff.ItemStaffSavage;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CorruptedSavageSummoningStaff extends ItemStaffSavage {

    public CorruptedSavageSummoningStaff() {
        super(new Item.Properties().m_41487_(1).m_41503_(1000),
                "corrupted_savage_summoning_staff", "corrupted_savage_summoning_staff");
        // Assigned after the super call, so it replaces whatever value the base constructor left
        // in damageScale.
        damageScale = 1.5F;
    }

    public String m_5524_() {
        return "item.lycaniteskin.corrupted_savage_summoning_staff";
    }

    public Component getDescription(ItemStack stack, Level level,
                                     List<Component> tooltip, TooltipFlag flag) {
        return Component.m_237119_();
    }

    public int getSummonDuration() {
        return 1800;
    }

    @Override
    public boolean m_6832_(ItemStack repaired, ItemStack repair) {
        // A repair stack matching Items.f_42418_ is accepted outright. Any other stack falls
        // through to the base staff's own repair rule.
        return repair.m_150930_(Items.f_42418_) ||
                super.m_6832_(repaired, repair);
    }
}
