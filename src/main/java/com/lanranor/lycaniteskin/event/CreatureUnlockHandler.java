/*
 * At server start, walks every creature registered with the Lycanites CreatureManager and changes
 * its CreatureInfo through reflection on fields that are not public. Non-blacklisted creatures
 * whose entity class is a TameableCreatureEntity are made tameable, and every non-blacklisted
 * creature is made summonable. Eight base entity classes are swapped for tameable subclasses. The
 * static block builds the swap map and resolves the Field handles once, and the server-start
 * handler then uses both.
 */
package com.lanranor.lycaniteskin.event;

import com.lanranor.lycaniteskin.entity.TameableBarghest;
import com.lanranor.lycaniteskin.entity.TameableDawon;
import com.lanranor.lycaniteskin.entity.TameableJouste;
import com.lanranor.lycaniteskin.entity.TameableKrake;
import com.lanranor.lycaniteskin.entity.TameableMaka;
import com.lanranor.lycaniteskin.entity.TameableVespid;
import com.lanranor.lycaniteskin.entity.TameableWarg;
import com.lanranor.lycaniteskin.entity.TameableYale;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.aberration.EntityKrake;
import com.lycanitesmobs.core.entity.creature.aberration.EntityYale;
import com.lycanitesmobs.core.entity.creature.beast.EntityBarghest;
import com.lycanitesmobs.core.entity.creature.beast.EntityDawon;
import com.lycanitesmobs.core.entity.creature.beast.EntityMaka;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.insect.EntityJouste;
import com.lycanitesmobs.core.entity.creature.insect.EntityVespid;
import com.lycanitesmobs.core.manager.CreatureManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs once when the server has started.
 *
 * Sets two flags on every Lycanites {@link CreatureInfo} entry that is not in the
 * boss blacklist:
 *
 *  - tameable = true
 *      Any creature whose registered entity class extends TameableCreatureEntity.
 *
 *  - summonable = true
 *      Every non-blacklisted creature.
 *
 * Creatures with a tameable subclass of ours also get their entity class swapped
 * to that subclass and are always marked tameable.
 *
 * Neither value is written to JSON — they exist only in memory.
 */
@Mod.EventBusSubscriber(modid = "lycaniteskin", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CreatureUnlockHandler {

    /**
     * Uses the same logger name as the mod's other handlers, so all their output appears under one
     * logger.
     */
    private static final Logger LOGGER = LogManager.getLogger("lycaniteskin");

    /** Boss creatures to exclude from all automatic unlocks. */
    private static final Set<String> BOSS_BLACKLIST = Set.of(
        "amalgalich",
        "asmodeus",
        "rahovart"
    );

    /** Maps base Lycanites entity classes to our tameable subclasses. */
    private static final Map<Class<?>, Class<?>> TAMEABLE_REPLACEMENTS = new HashMap<>();

    /**
     * Resolved once in the static block; setAccessible lets later get/set calls reach these fields
     * without going through getters.
     */
    private static final Field TAMEABLE_FIELD;
    private static final Field SUMMONABLE_FIELD;
    private static final Field ENTITY_CLASS_FIELD;
    private static final Field CREATURE_CLASS_MAP_FIELD;

    static {
        // Keys are exact classes, and lookup is a plain HashMap get on the creature's registered
        // class, so a subclass of, say, EntityKrake finds no entry.
        TAMEABLE_REPLACEMENTS.put(EntityKrake.class, TameableKrake.class);
        TAMEABLE_REPLACEMENTS.put(EntityYale.class, TameableYale.class);
        TAMEABLE_REPLACEMENTS.put(EntityBarghest.class, TameableBarghest.class);
        TAMEABLE_REPLACEMENTS.put(EntityDawon.class, TameableDawon.class);
        TAMEABLE_REPLACEMENTS.put(EntityMaka.class, TameableMaka.class);
        TAMEABLE_REPLACEMENTS.put(EntityWarg.class, TameableWarg.class);
        TAMEABLE_REPLACEMENTS.put(EntityJouste.class, TameableJouste.class);
        TAMEABLE_REPLACEMENTS.put(EntityVespid.class, TameableVespid.class);

        // A missing field becomes a RuntimeException thrown from class initialisation, so this
        // class fails to load and no creature is unlocked.
        try {
            TAMEABLE_FIELD = CreatureInfo.class.getDeclaredField("tameable");
            TAMEABLE_FIELD.setAccessible(true);
            SUMMONABLE_FIELD = CreatureInfo.class.getDeclaredField("summonable");
            SUMMONABLE_FIELD.setAccessible(true);
            ENTITY_CLASS_FIELD = CreatureInfo.class.getDeclaredField("entityClass");
            ENTITY_CLASS_FIELD.setAccessible(true);
            CREATURE_CLASS_MAP_FIELD = CreatureManager.class.getDeclaredField("creatureClassMap");
            CREATURE_CLASS_MAP_FIELD.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("[LycanitesKin] CreatureInfo field lookup failed", e);
        }
    }

    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public static void onServerStarted(ServerStartedEvent event) {
        try {
            // A null manager skips the whole pass without setting any flag.
            CreatureManager mgr = CreatureManager.getInstance();
            if (mgr == null) {
                LOGGER.warn("[LycanitesKin] CreatureManager not available — skipping creature unlock.");
                return;
            }

            // The unchecked cast returns the manager's own map object, so the put below changes
            // the live class-to-info lookup.
            Map<Class<?>, CreatureInfo> classMap =
                (Map<Class<?>, CreatureInfo>) CREATURE_CLASS_MAP_FIELD.get(mgr);

            // These counters feed only the summary log line.
            int tamed = 0;
            int summoned = 0;

            for (CreatureInfo info : mgr.getCreatures()) {
                String name = info.getName();
                Class<?> entityClass = (Class<?>) ENTITY_CLASS_FIELD.get(info);

                // A null entityClass makes this false rather than throwing. A blacklisted creature
                // such as "rahovart" stays untouched here even when its class qualifies.
                boolean canBeTameable = entityClass != null
                    && TameableCreatureEntity.class.isAssignableFrom(entityClass);

                if (canBeTameable && !BOSS_BLACKLIST.contains(name)) {
                    TAMEABLE_FIELD.setBoolean(info, true);
                    tamed++;
                }

                // For creatures with tameable subclasses, swap the entityClass
                // to our subclass and register it in the class map
                Class<?> replacement = TAMEABLE_REPLACEMENTS.get(entityClass);
                // entityClass still holds the class read before any swap, so the lookup uses the
                // original class. After the swap, the original key stays in classMap, so both
                // classes map to the same info. This branch does not consult the blacklist.
                if (replacement != null) {
                    ENTITY_CLASS_FIELD.set(info, replacement);
                    classMap.put(replacement, info);
                    TAMEABLE_FIELD.setBoolean(info, true);
                    tamed++;
                }

                // Summonability is set separately from tameability. For example, a non-blacklisted
                // creature whose class is not a TameableCreatureEntity and has no replacement is
                // counted in summoned but not in tamed.
                if (!BOSS_BLACKLIST.contains(name)) {
                    SUMMONABLE_FIELD.setBoolean(info, true);
                    summoned++;
                }
            }

            LOGGER.info("[LycanitesKin] Unlocked tameable on {} and summonable on {} Lycanites creatures.", tamed, summoned);

        } catch (Exception e) {
            // The try covers the whole loop, so one failure stops processing. Creatures handled
            // before the failure keep their changed flags and classes.
            LOGGER.error("[LycanitesKin] Failed to unlock Lycanites creatures: {}", e.getMessage(), e);
        }
    }
}
