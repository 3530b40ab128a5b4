/*
 * A soulgazer item registered under the lycanitesmobs namespace, with its own translation key and
 * an empty description. Entity interaction is left to the base soulgazer, and the player's
 * creature study cooldown is shortened afterwards when that interaction returns SUCCESS.
 */
package com.lanranor.lycaniteskin.item;

import com.lycanitesmobs.core.capabilities.entity.ExtendedPlayer;
import com.lycanitesmobs.core.item.special.ItemSoulgazer;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class NetheriteSoulgazer extends ItemSoulgazer {

    public NetheriteSoulgazer() {
        super(new Item.Properties().m_41487_(1));
        // Set before setup() runs, so the registry name uses this value rather than the fallback
        // literal.
        this.itemName = "netherite_soulgazer";
        setup();
    }

    public void setup() {
        // The literal fallback only matters if setup() is reached while itemName is still null.
        String name = itemName != null ? itemName : "netherite_soulgazer";
        setRegistryName("lycanitesmobs", name);
    }

    public String m_5524_() {
        return "item.lycaniteskin.netherite_soulgazer";
    }

    public Component getDescription(ItemStack stack, Level level,
                                     List<Component> tooltip, TooltipFlag flag) {
        return Component.m_237119_();
    }

    /**
     * Wraps the base entity interaction and, on success, cuts the creature study cooldown to three quarters.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player,
                                      LivingEntity entity, InteractionHand hand) {
        InteractionResult result = super.m_6880_(stack, player, entity, hand);

        // Nothing changes on any other result, or when the level's m_5776_() is true.
        if (result == InteractionResult.SUCCESS && !player.m_9236_().m_5776_()) {
            ExtendedPlayer ext = ExtendedPlayer.getForPlayer(player);
            if (ext != null) {
                // The float product is truncated: a cooldown of 200 becomes 150, and a cooldown of
                // 5 becomes 3 (3.75 rounded down).
                int reduced = (int)(ext.getCreatureStudyCooldown() * 0.75f);
                // Spirit and summon focus are passed back as read, so only the cooldown value
                // changes.
                ext.applyNetworkStats(ext.getSpirit(), ext.getSummonFocus(), reduced);
            }
        }

        return result;
    }
}
