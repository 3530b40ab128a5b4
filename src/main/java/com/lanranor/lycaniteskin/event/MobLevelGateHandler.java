package com.lanranor.lycaniteskin.event;

import java.lang.reflect.Method;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Caps Lycanites mob levels on spawn by elapsed in-game days.
 *
 * Level tiers by day:
 *   Days  0–6:   max level 3
 *   Days  7–20:  max level 8
 *   Days 21–50:  max level 15
 *   Days 51–99:  max level 25
 *   Days 100+:   max level 100
 *
 * Uses reflection against Lycanites internals.
 */
@Mod.EventBusSubscriber(modid = "lycaniteskin")
public class MobLevelGateHandler {

    private static final Logger LOGGER = LogManager.getLogger("lycaniteskin");

    /**
     * These fields stay null until resolve() succeeds; every use is guarded by resolve() returning
     * true.
     */
    private static Class<?> BASE_CREATURE_CLASS = null;
    private static Method SET_LEVEL = null;
    private static Method GET_LEVEL = null;
    /**
     * Set before the lookup so a failed lookup is not retried; one warning is logged and the gate
     * stays off afterwards.
     */
    private static boolean resolved = false;

    private static boolean resolve() {
        // After the first call, success is judged by whether the class was found; a failed lookup
        // clears it.
        if (resolved) return BASE_CREATURE_CLASS != null;
        resolved = true;
        try {
            BASE_CREATURE_CLASS = Class.forName("com.lycanitesmobs.core.entity.base.BaseCreatureEntity");
            SET_LEVEL = BASE_CREATURE_CLASS.getMethod("setLevel", int.class);
            GET_LEVEL = BASE_CREATURE_CLASS.getMethod("getMobLevel");
            return true;
        } catch (Exception e) {
            BASE_CREATURE_CLASS = null;
            LOGGER.warn("[LycanitesKin] Lycanites not found — mob level gate disabled.");
            return false;
        }
    }

    private static int maxLevelForDay(long day) {
        // The bounds are exclusive, matching the tiers in the class comment; for example, day 20
        // caps at 8 and day 21 caps at 15.
        if (day < 7)   return 3;
        if (day < 21)  return 8;
        if (day < 51)  return 15;
        if (day < 100) return 25;
        return 100;
    }

    @SubscribeEvent
    public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!resolve()) return;
        // Server only, so a level is never set on a client copy of the mob.
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (!BASE_CREATURE_CLASS.isInstance(event.getEntity())) return;

        Level world = event.getEntity().m_9236_();
        // One in-game day is 24000 ticks, so game time 170000 gives day 7, which has a cap of 8.
        long day = world.m_46467_() / 24_000L;
        int cap = maxLevelForDay(day);

        try {
            // Levels are only lowered and never raised; mobs at or below the cap keep their level.
            int current = (Integer) GET_LEVEL.invoke(event.getEntity());
            if (current > cap) {
                SET_LEVEL.invoke(event.getEntity(), cap);
            }
        } catch (Exception e) {
            // A reflection failure is logged at debug level and the spawn goes ahead with its
            // level unchanged.
            LOGGER.debug("[LycanitesKin] Failed to gate mob level: {}", e.getMessage());
        }
    }
}
