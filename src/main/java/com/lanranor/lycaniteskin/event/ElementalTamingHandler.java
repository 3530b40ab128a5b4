package com.lanranor.lycaniteskin.event;

import com.lanranor.lycaniteskin.init.ModItems;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Handles right-click taming for elemental-type mobs using Elemental Treats.
 *
 * The Lycanites classes and members involved are resolved by reflection on first use.
 * A treat is consumed on every attempt unless the player is in creative mode.
 */
@Mod.EventBusSubscriber(modid = "lycaniteskin")
public class ElementalTamingHandler {

    private static final Logger LOGGER = LogManager.getLogger("lycaniteskin");

    // Lycanites classes accessed by reflection
    private static Class<?> TAMEABLE_CLASS = null;
    private static Method TAME = null;
    private static Field CREATURE_INFO_FIELD = null;
    private static Field CREATURE_TYPE_FIELD = null;
    private static Method GET_TYPE_NAME = null;
    /**
     * Set before the lookup so a failed resolution is not retried on every click; later calls then
     * return false straight away.
     */
    private static boolean resolved = false;

    private static boolean resolve() {
        // After the first call this reports whether the lookups succeeded, since TAMEABLE_CLASS is
        // only non-null after every lookup succeeded.
        if (resolved) return TAMEABLE_CLASS != null;
        resolved = true;

        try {
            TAMEABLE_CLASS = Class.forName("com.lycanitesmobs.core.entity.base.TameableCreatureEntity");
            // Public lookups only (getMethod and getField); a member that is not public makes
            // resolution fail and disables elemental taming.
            TAME = TAMEABLE_CLASS.getMethod("tame", Player.class);

            Class<?> baseClass = Class.forName("com.lycanitesmobs.core.entity.base.BaseCreatureEntity");
            CREATURE_INFO_FIELD = baseClass.getField("creatureInfo");

            Class<?> infoClass = Class.forName("com.lycanitesmobs.core.data.info.creature.CreatureInfo");
            CREATURE_TYPE_FIELD = infoClass.getField("creatureType");

            Class<?> typeClass = Class.forName("com.lycanitesmobs.core.data.info.creature.CreatureType");
            GET_TYPE_NAME = typeClass.getMethod("getName");

            return true;
        } catch (Exception e) {
            TAMEABLE_CLASS = null;
            LOGGER.warn("[LycanitesKin] Could not resolve Lycanites methods for elemental taming: {}", e.getMessage());
            return false;
        }
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Server-side only
        if (event.getLevel().m_5776_()) return;

        // Prevent double-fire (both hands)
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        ItemStack held = player.m_21205_();

        // Only handle Elemental Treats
        if (held.m_41720_() != ModItems.TREAT_ELEMENTAL.get()) return;

        Entity target = event.getTarget();

        // Resolution waits until a treat is actually in hand, so reflection is not attempted on
        // ordinary interactions.
        if (!resolve()) return;

        // Target must be a Lycanites tameable creature
        if (!TAMEABLE_CLASS.isInstance(target)) return;

        try {
            // Check if the creature is an Elemental type
            Object creatureInfo = CREATURE_INFO_FIELD.get(target);
            if (creatureInfo == null) return;

            Object creatureType = CREATURE_TYPE_FIELD.get(creatureInfo);
            if (creatureType == null) return;

            String typeName = (String) GET_TYPE_NAME.invoke(creatureType);
            // Exact, case-sensitive match; any other type name leaves the event uncancelled and
            // the treat unused.
            if (!"elemental".equals(typeName)) return;

            // Perform the taming
            boolean tamed = (boolean) TAME.invoke(target, player);

            // The treat is used up whether or not the tame succeeded, except in creative mode.
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }

            // Cancelled only after a tame attempt, so the creature's own interaction does not also
            // handle this click.
            event.setCanceled(true);

            LOGGER.debug("[LycanitesKin] Elemental tame attempt on {} — result: {}",
                target.getClass().getSimpleName(), tamed);

        } catch (Exception e) {
            // Failures are swallowed after logging, so the event is not cancelled and no treat is
            // consumed if the error happens before the taming call.
            LOGGER.error("[LycanitesKin] Error during elemental taming: {}", e.getMessage());
        }
    }
}
