package com.lanranor.lycaniteskin.event;

import com.lanranor.lycaniteskin.entity.TameableBarghest;
import com.lanranor.lycaniteskin.entity.TameableDawon;
import com.lanranor.lycaniteskin.entity.TameableJouste;
import com.lanranor.lycaniteskin.entity.TameableKrake;
import com.lanranor.lycaniteskin.entity.TameableMaka;
import com.lanranor.lycaniteskin.entity.TameableVespid;
import com.lanranor.lycaniteskin.entity.TameableWarg;
import com.lanranor.lycaniteskin.entity.TameableYale;
import com.lanranor.lycaniteskin.item.SummoningScroll;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.aberration.EntityKrake;
import com.lycanitesmobs.core.entity.creature.aberration.EntityYale;
import com.lycanitesmobs.core.entity.creature.beast.EntityBarghest;
import com.lycanitesmobs.core.entity.creature.beast.EntityDawon;
import com.lycanitesmobs.core.entity.creature.beast.EntityMaka;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.insect.EntityJouste;
import com.lycanitesmobs.core.entity.creature.insect.EntityJousteAlpha;
import com.lycanitesmobs.core.entity.creature.insect.EntityVespid;
import com.lycanitesmobs.core.entity.creature.insect.EntityVespidQueen;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Replaces Lycanites entities joining the world with our custom tameable subclasses.
 * The original entity's join is cancelled and a separate replacement instance is
 * added instead. NBT data (health, size, sex, etc.) is copied to sync the stats.
 *
 * For summon items, a pending configuration from SummoningScroll.PENDING_SUMMONS
 * is applied to the replacement.
 *
 * Replaced creatures:
 * Krake, Yale, Maka, Jouste, Vespid, Warg, Barghest, Dawon.
 * Alpha/queen variants and minions are left alone.
 */
@Mod.EventBusSubscriber(modid = "lycaniteskin")
public class EntitySpawnReplacementHandler {

    private static final Logger LOGGER = LogManager.getLogger("lycaniteskin");

    /**
     * HIGH priority lets the replacement run and cancel the join before normal-priority listeners
     * see the original entity.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        Entity entity = event.getEntity();
        ServerLevel level = (ServerLevel) event.getLevel();

        // Skip alpha and queen variants
        if (entity instanceof EntityMakaAlpha) return;
        // These checks must come before the instanceof chain, since they may extend the base
        // classes matched there and would otherwise be replaced.
        if (entity instanceof EntityJousteAlpha) return;
        if (entity instanceof EntityVespidQueen) return;

        // Skip minions spawned by other Lycanites entities
        if (entity instanceof BaseCreatureEntity bce && bce.isMinion()) return;

        String creatureName = null;

        // The not-already-tameable test stops the replacement, which also extends the base class,
        // from being replaced again when it joins.
        if (entity instanceof EntityKrake && !(entity instanceof TameableKrake)) {
            creatureName = "krake";
        }
        else if (entity instanceof EntityYale && !(entity instanceof TameableYale)) {
            creatureName = "yale";
        }
        else if (entity instanceof EntityMaka && !(entity instanceof TameableMaka)) {
            creatureName = "maka";
        }
        else if (entity instanceof EntityJouste && !(entity instanceof TameableJouste)) {
            creatureName = "jouste";
        }
        else if (entity instanceof EntityVespid && !(entity instanceof TameableVespid)) {
            creatureName = "vespid";
        }
        else if (entity instanceof EntityWarg && !(entity instanceof TameableWarg)) {
            creatureName = "warg";
        }
        else if (entity instanceof EntityBarghest && !(entity instanceof TameableBarghest)) {
            creatureName = "barghest";
        }
        else if (entity instanceof EntityDawon && !(entity instanceof TameableDawon)) {
            creatureName = "dawon";
        }

        // Any entity that is not one of the eight listed types joins unchanged.
        if (creatureName == null) return;

        // Whether the original entity was loaded from disk rather than newly spawned.
        // Loaded entities keep the state copied over in their NBT.
        boolean loadedFromDisk = event.loadedFromDisk();

        TameableCreatureEntity replacement;
        try {
            replacement = switch (creatureName) {
                // The replacement reuses the original's EntityType, so its registry identity and
                // saved id stay the same as the original's.
                case "krake"    -> new TameableKrake(cast(entity.m_6095_()), level);
                case "yale"     -> new TameableYale(cast(entity.m_6095_()), level);
                case "maka"     -> new TameableMaka(cast(entity.m_6095_()), level);
                case "jouste"   -> new TameableJouste(cast(entity.m_6095_()), level);
                case "vespid"   -> new TameableVespid(cast(entity.m_6095_()), level);
                case "warg"     -> new TameableWarg(cast(entity.m_6095_()), level);
                case "barghest" -> new TameableBarghest(cast(entity.m_6095_()), level);
                case "dawon"    -> new TameableDawon(cast(entity.m_6095_()), level);
                default -> throw new IllegalStateException("Unhandled creature: " + creatureName);
            };
        } catch (Exception e) {
            LOGGER.error("[LycanitesKin] Failed to construct replacement for '{}': {}", creatureName, e.getMessage());
            return;
        }

        // Copy NBT to sync stats (health, size, sex, etc.)
        try {
            CompoundTag nbt = new CompoundTag();
            entity.m_20240_(nbt);
            // Loading the full saved tag also copies the UUID, so the replacement takes over the
            // original's identity; a failed copy still adds the replacement with default stats.
            replacement.m_20258_(nbt);
        } catch (Exception e) {
            LOGGER.warn("[LycanitesKin] Could not copy NBT for '{}': {}", creatureName, e.getMessage());
        }

        // Match position and rotation
        replacement.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        // Yaw then pitch; m_6034_ sets only the position, so rotation has to be copied separately.
        replacement.m_146922_(entity.m_146908_());
        replacement.m_146926_(entity.m_146909_());

        // For summon items: apply the pending config if the original is in the PENDING_SUMMONS map
        Consumer<Entity> summonConfig = SummoningScroll.PENDING_SUMMONS.remove(entity.m_20148_());
        if (summonConfig != null) {
            summonConfig.accept(replacement);
        }

        // Cancel original, add replacement to world
        event.setCanceled(true);
        level.m_7967_(replacement);

        // Run first-spawn setup only for newly spawned creatures; Maka and Jouste always skip it.
        if (!loadedFromDisk && !(replacement instanceof TameableMaka) && !(replacement instanceof TameableJouste)) {
            replacement.onFirstSpawn();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends TameableCreatureEntity> EntityType<T> cast(EntityType<?> type) {
        // Unchecked cast; it is only correct because each call site passes the EntityType of the
        // matching base creature.
        return (EntityType<T>) type;
    }
}
