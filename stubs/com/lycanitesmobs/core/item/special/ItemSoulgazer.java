// Stand-in for the other mod's soulgazer: studying a creature starts the player's study cooldown.
package com.lycanitesmobs.core.item.special;

import com.lycanitesmobs.core.capabilities.entity.ExtendedPlayer;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemSoulgazer extends Item {
    public static final int STUDY_COOLDOWN = 200;

    protected String itemName;
    private ResourceLocation registryName;

    public ItemSoulgazer(Item.Properties properties) {
        super(properties);
    }

    public void setRegistryName(String namespace, String name) { this.registryName = new ResourceLocation(namespace, name); }

    /** Studies a creature when the cooldown has run out; anything else passes. */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        ExtendedPlayer ext = ExtendedPlayer.getForPlayer(player);
        if (!(entity instanceof BaseCreatureEntity) || ext.getCreatureStudyCooldown() > 0) return InteractionResult.PASS;
        ext.applyNetworkStats(ext.getSpirit(), ext.getSummonFocus(), STUDY_COOLDOWN);
        return InteractionResult.SUCCESS;
    }
}
