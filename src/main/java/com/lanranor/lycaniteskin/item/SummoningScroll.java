/*
 * A stackable item that spawns one Lycanites creature, named at construction, two units in front
 * of the player. It then makes the creature a temporary minion bound to that player. The creature
 * classes and setters are looked up by reflection once and cached in static fields. Using the item
 * adds the entity to the level, runs the setup stored under its UUID, and then uses up one scroll.
 */
package com.lanranor.lycaniteskin.item;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SummoningScroll extends Item {

    private static final Logger LOGGER = LogManager.getLogger("lycaniteskin");


    /**
     * Passed to setTemporary for every creature whose setup reaches applySummonConfig.
     */
    private static final int SUMMON_DURATION = 6000;


    /**
     * Resolved once by resolve(); BASE_CLASS is null if any lookup failed.
     */
    private static Class<?> BASE_CLASS       = null;
    private static Class<?> TAMEABLE_CLASS   = null;
    private static Method   SET_MINION       = null;
    private static Method   SET_TEMPORARY    = null;
    private static Method   SET_PLAYER_OWNER = null;
    private static Method   SET_FOLLOWING    = null;
    private static Method   SET_ASSIST       = null;
    private static Method   SET_SITTING      = null;
    private static Method   SET_PASSIVE      = null;
    /**
     * Set at the start of the first resolve() call, so a failed lookup is never retried; later
     * calls only read BASE_CLASS.
     */
    private static boolean  resolved         = false;


    /**
     * Keyed by entity UUID. m_7203_ adds an entry and removes the same key right after adding the
     * entity to the level, so the setup runs only if nothing else removed that entry first.
     */
    public static final Map<UUID, Consumer<Entity>> PENDING_SUMMONS = new ConcurrentHashMap<>();


    private final String creatureName;


    public SummoningScroll(String creatureName) {
        super(new Item.Properties().m_41487_(16));
        this.creatureName = creatureName;
    }


    /**
     * Returns true only when both classes and all seven setters were found. The outcome of the
     * first call is reused for every later call.
     */
    private static boolean resolve() {
        if (resolved) {
            // BASE_CLASS is non-null only if every lookup succeeded.
            return BASE_CLASS != null;
        }
        resolved = true;
        try {
            BASE_CLASS       = Class.forName("com.lycanitesmobs.core.entity.base.BaseCreatureEntity");
            TAMEABLE_CLASS   = Class.forName("com.lycanitesmobs.core.entity.base.TameableCreatureEntity");
            SET_MINION       = BASE_CLASS.getMethod("setMinion", boolean.class);
            SET_TEMPORARY    = BASE_CLASS.getMethod("setTemporary", int.class);
            SET_PLAYER_OWNER = TAMEABLE_CLASS.getMethod("setPlayerOwner", Player.class);
            SET_FOLLOWING    = TAMEABLE_CLASS.getMethod("setFollowing", boolean.class);
            SET_ASSIST       = TAMEABLE_CLASS.getMethod("setAssist", boolean.class);
            SET_SITTING      = TAMEABLE_CLASS.getMethod("setSitting", boolean.class);
            SET_PASSIVE      = TAMEABLE_CLASS.getMethod("setPassive", boolean.class);
            return true;
        } catch (Exception e) {
            // Fields assigned before the failing lookup keep their values, so clearing BASE_CLASS
            // is what makes later calls report failure.
            BASE_CLASS = null;
            LOGGER.warn("[LycanitesKin] Could not resolve Lycanites creature methods: {}", e.getMessage());
            return false;
        }
    }

    /**
     * Makes the entity a minion, sets owner and behaviour flags only on tameable creatures, and
     * marks it temporary last. A reflective failure is logged, and any setters already invoked
     * stay applied.
     */
    static void applySummonConfig(Entity entity, Player player) {
        if (!resolve()) return;
        try {
            SET_MINION.invoke(entity, true);
            if (TAMEABLE_CLASS.isInstance(entity)) {
                SET_PLAYER_OWNER.invoke(entity, player);
                SET_SITTING.invoke(entity, false);
                SET_FOLLOWING.invoke(entity, true);
                SET_PASSIVE.invoke(entity, false);
                SET_ASSIST.invoke(entity, true);
            }
            SET_TEMPORARY.invoke(entity, SUMMON_DURATION);
        } catch (Exception e) {
            LOGGER.error("[LycanitesKin] Failed to apply summon config to {}: {}",
                    entity.getClass().getSimpleName(), e.getMessage());
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
                                                      InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When level.m_5776_() is true, the stack is returned through m_19090_ and nothing is
        // created.
        if (level.m_5776_()) {
            return InteractionResultHolder.m_19090_(stack);
        }

        if (!resolve()) {
            return InteractionResultHolder.m_19100_(stack);
        }

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(
                ResourceLocation.fromNamespaceAndPath("lycanitesmobs", creatureName));

        // An unknown creatureName is logged, and the use fails without consuming the scroll.
        if (type == null) {
            LOGGER.warn("[LycanitesKin] Entity type not found for creature: {}", creatureName);
            return InteractionResultHolder.m_19100_(stack);
        }

        Entity entity = type.m_20615_(level);
        if (entity == null) return InteractionResultHolder.m_19100_(stack);

        // Position in front of the player
        double angle = Math.toRadians(player.m_146908_());
        // Yaw in degrees becomes radians, x moves by -sin and z by +cos, both times 2.0. Yaw 0
        // gives (x, z + 2), yaw 90 gives (x - 2, z), and the height stays the player's.
        entity.m_6034_(
                player.m_20185_() - Math.sin(angle) * 2.0,
                player.m_20186_(),
                player.m_20189_() + Math.cos(angle) * 2.0);

        // Checked before the entity is added or configured, so the reflective setters are only
        // ever invoked on BaseCreatureEntity instances.
        if (!BASE_CLASS.isInstance(entity)) {
            LOGGER.warn("[LycanitesKin] {} is not a BaseCreatureEntity.", creatureName);
            return InteractionResultHolder.m_19100_(stack);
        }


        PENDING_SUMMONS.put(entity.m_20148_(),
                e -> applySummonConfig(e, player));

        // If the level is not a ServerLevel, the entity is never added, yet the pending setup
        // below still runs on it.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_47205_(entity);
        }

        Consumer<Entity> pending = PENDING_SUMMONS.remove(entity.m_20148_());
        if (pending != null) {
            pending.accept(entity);
        }

        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19096_(stack);
    }

    public String getCreatureName() { return creatureName; }
}
