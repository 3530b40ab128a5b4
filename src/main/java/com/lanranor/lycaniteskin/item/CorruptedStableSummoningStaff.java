/*
 * A corrupted variant of the stable summoning staff. It keeps the base staff's behaviour, but
 * supplies its own translation key, a damage scale of 1.5, an empty description, and one extra
 * accepted repair item.
 */
package com.lanranor.lycaniteskin.item;

import com.lycanitesmobs.core.item.summoningstaff.ItemStaffStable;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CorruptedStableSummoningStaff extends ItemStaffStable {

    public CorruptedStableSummoningStaff() {
        super(new Item.Properties().m_41487_(1).m_41503_(1000),
                "corrupted_stable_summoning_staff", "corrupted_stable_summoning_staff");
        // Assigned after the super call, so it replaces whatever value the base constructor left
        // in damageScale.
        damageScale = 1.5F;
    }

    public String m_5524_() {
        return "item.lycaniteskin.corrupted_stable_summoning_staff";
    }

    public Component getDescription(ItemStack stack, Level level,
                                     List<Component> tooltip, TooltipFlag flag) {
        return Component.m_237119_();
    }

    public int getSummonDuration() {
        // 5400 is three times the 1800 used by the blood, savage and plain corrupted staffs.
        return 5400;
    }

    @Override
    public boolean m_6832_(ItemStack repaired, ItemStack repair) {
        // Items.f_42418_ is accepted first; other stacks defer to the base staff.
        return repair.m_150930_(Items.f_42418_) ||
                super.m_6832_(repaired, repair);
    }
}
