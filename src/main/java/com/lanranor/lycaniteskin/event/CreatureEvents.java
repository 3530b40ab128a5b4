/*
 * Adjusts Lycanites creature data once mod loading finishes, and adds extra item drops when
 * certain creatures die. At load completion, reflective handles resolved in the static block write
 * true into the tameable and summonable flags of named CreatureInfo entries fetched from the
 * CreatureManager. Separately, the nested ForgeEvents handler runs on each living-entity drop
 * event, matches the dying entity against a chain of creature types, and appends at most one extra
 * stack per death through addDrop. The fields must resolve before any patch runs; the class
 * initializer fails outright if they cannot.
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
import com.lanranor.lycaniteskin.init.ModItems;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.creature.aberration.EntityKrake;
import com.lycanitesmobs.core.entity.creature.aberration.EntityYale;
import com.lycanitesmobs.core.entity.creature.amphibian.EntitySalamander;
import com.lycanitesmobs.core.entity.creature.aquatic.EntityIoray;
import com.lycanitesmobs.core.entity.creature.arachnid.EntityFrostweaver;
import com.lycanitesmobs.core.entity.creature.avian.EntityRaiko;
import com.lycanitesmobs.core.entity.creature.avian.EntityRoc;
import com.lycanitesmobs.core.entity.creature.beast.EntityBarghest;
import com.lycanitesmobs.core.entity.creature.beast.EntityDawon;
import com.lycanitesmobs.core.entity.creature.beast.EntityMaka;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.dragon.EntityRemobra;
import com.lycanitesmobs.core.entity.creature.elemental.EntityArgus;
import com.lycanitesmobs.core.entity.creature.elemental.EntitySpriggan;
import com.lycanitesmobs.core.entity.creature.insect.EntityJouste;
import com.lycanitesmobs.core.entity.creature.insect.EntityVespid;
import com.lycanitesmobs.core.entity.creature.undead.EntityReaper;
import com.lycanitesmobs.core.manager.CreatureManager;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

/**
 * Registered on the mod bus so the load-complete handler receives this lifecycle event; the drop
 * handler sits in the nested class on the default bus, because LivingDropsEvent is not posted on
 * the mod bus.
 */
@Mod.EventBusSubscriber(modid = "lycaniteskin", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreatureEvents {

    /**
     * Reflective handles to CreatureInfo's tameable and summonable fields, resolved once and
     * reused by every patch call.
     */
    private static final Field TAMEABLE_FIELD;
    private static final Field SUMMONABLE_FIELD;

    static {
        // Lookup happens during class initialization, so a renamed or absent field throws here and
        // Java reports it as an ExceptionInInitializerError, instead of each patch failing later.
        try {
            TAMEABLE_FIELD = CreatureInfo.class.getDeclaredField("tameable");
            // Made accessible so setBoolean can write the field whatever its access modifier is.
            TAMEABLE_FIELD.setAccessible(true);
            SUMMONABLE_FIELD = CreatureInfo.class.getDeclaredField("summonable");
            SUMMONABLE_FIELD.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("Lycanites Kin: CreatureInfo field lookup failed", e);
        }
    }

    /**
     * Runs once all mods have loaded. Every call passes true, and names the manager does not know
     * are skipped without any error, so a misspelled name here leaves that creature unchanged with
     * no warning. Some creatures appear in both lists because the two flags are separate fields.
     */
    @SubscribeEvent
    public static void onLoadComplete(FMLLoadCompleteEvent event) {
        // Make these creatures tameable
        patchTameable("krake", true);
        patchTameable("yale", true);
        patchTameable("maka", true);
        patchTameable("jouste", true);
        patchTameable("vespid", true);
        patchTameable("warg", true);
        patchTameable("barghest", true);
        patchTameable("dawon", true);

        // Make these creatures summonable
        patchSummonable("warg", true);
        patchSummonable("chupacabra", true);
        patchSummonable("roc", true);
        patchSummonable("uvaraptor", true);
        patchSummonable("ventoraptor", true);
        patchSummonable("raiko", true);
        patchSummonable("barghest", true);
        patchSummonable("balayang", true);
        patchSummonable("bobeko", true);
        patchSummonable("brucha", true);
        patchSummonable("dawon", true);
        patchSummonable("epion", true);
        patchSummonable("feradon", true);
        patchSummonable("kobold", true);
        patchSummonable("maug", true);
        patchSummonable("wraamon", true);
        patchSummonable("abaia", true);
        patchSummonable("abtu", true);
        patchSummonable("cephignis", true);
        patchSummonable("herma", true);
        patchSummonable("ioray", true);
        patchSummonable("roa", true);
        patchSummonable("silex", true);
        patchSummonable("skylus", true);
        patchSummonable("stryder", true);
        patchSummonable("aglebemu", true);
        patchSummonable("ningen", true);
        patchSummonable("salamander", true);
        patchSummonable("frostweaver", true);
        patchSummonable("lycosa", true);
        patchSummonable("sutiramu", true);
        patchSummonable("ettin", true);
        patchSummonable("troll", true);

        patchSummonable("wildkin", true);
        patchSummonable("arisaur", true);
        patchSummonable("aspid", true);
        patchSummonable("geken", true);
        patchSummonable("khalk", true);
        patchSummonable("thresher", true);

        patchSummonable("jouste", true);
        patchSummonable("vespid", true);
        patchSummonable("yale", true);

        patchSummonable("cryptkeeper", true);
        patchSummonable("geist", true);
        patchSummonable("ghoul", true);
        patchSummonable("necrovore", true);

        patchSummonable("crusk", true);
        patchSummonable("ika", true);
        patchSummonable("serpix", true);
        patchSummonable("umibas", true);

        patchSummonable("krake", true);
        patchSummonable("spriggan", true);
        patchSummonable("argus", true);
    }

    /**
     * Fetches the creature by name and overwrites its tameable flag. It returns with no effect
     * when either the manager or the entry is null. Only a reflective access failure throws, and
     * the message names the creature.
     */
    private static void patchTameable(String name, boolean tameable) {
        CreatureManager mgr = CreatureManager.getInstance();
        if (mgr == null) return;
        CreatureInfo info = mgr.getCreature(name);
        if (info == null) return;
        try {
            TAMEABLE_FIELD.setBoolean(info, tameable);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Lycanites Kin: failed to set tameable on " + name, e);
        }
    }

    /**
     * Same lookup-and-write pattern as patchTameable, applied to the summonable field, with the
     * same silent skip on a null manager or unknown name.
     */
    private static void patchSummonable(String name, boolean summonable) {
        CreatureManager mgr = CreatureManager.getInstance();
        if (mgr == null) return;
        CreatureInfo info = mgr.getCreature(name);
        if (info == null) return;
        try {
            SUMMONABLE_FIELD.setBoolean(info, summonable);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Lycanites Kin: failed to set summonable on " + name, e);
        }
    }

    /**
     * No bus is given here, so this class is registered on the default bus, where the entity drop
     * events are posted.
     */
    @Mod.EventBusSubscriber(modid = "lycaniteskin")
    public static class ForgeEvents {

        @SubscribeEvent
        public static void onLivingDrops(LivingDropsEvent event) {
            LivingEntity entity = event.getEntity();
            Level level = entity.m_9236_();
            // Whenever m_5776_ on the entity's level is true, the handler ends here and adds no
            // drops.
            if (level.m_5776_()) return;

            Collection<ItemEntity> drops = event.getDrops();
            // The looting level is passed unchanged to addDrop, where it becomes a flat bonus
            // added to the stack size.
            int lootingLevel = event.getLootingLevel();

            // The first matching branch wins, so each death adds at most one extra stack. Branches
            // pair the library creature with its tameable counterpart where this code defines one.
            // Creatures that match no branch get no extra drop, and every branch uses a 0.5
            // chance.
            if (entity instanceof EntityWarg || entity instanceof TameableWarg) {
                addDrop(drops, level, entity, ModItems.WARG_PELT.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntityVespid || entity instanceof TameableVespid) {
                addDrop(drops, level, entity, ModItems.VESPID_CHITIN.get(), 1, 1, lootingLevel, 0.5f);
            } else if (entity instanceof EntityMaka || entity instanceof EntityMakaAlpha || entity instanceof TameableMaka) {
                addDrop(drops, level, entity, ModItems.MAKA_HIDE.get(), 1, 3, lootingLevel, 0.5f);
            } else if (entity instanceof EntityRoc) {
                addDrop(drops, level, entity, ModItems.ROC_FEATHER.get(), 2, 4, lootingLevel, 0.5f);
            } else if (entity instanceof EntityReaper) {
                addDrop(drops, level, entity, ModItems.REAPER_BONE.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntityFrostweaver) {
                addDrop(drops, level, entity, ModItems.FROSTWEAVER_SILK.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntityRemobra) {
                addDrop(drops, level, entity, ModItems.REMOBRA_SCALE.get(), 1, 3, lootingLevel, 0.5f);
            } else if (entity instanceof EntityJouste || entity instanceof TameableJouste) {
                addDrop(drops, level, entity, ModItems.JOUSTE_SHELL.get(), 1, 1, lootingLevel, 0.5f);
            } else if (entity instanceof EntityKrake || entity instanceof TameableKrake) {
                addDrop(drops, level, entity, ModItems.KRAKE_SHELL.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntitySpriggan) {
                addDrop(drops, level, entity, ModItems.SPRIGGAN_BARK.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntityArgus) {
                addDrop(drops, level, entity, ModItems.ARGUS_SCALE.get(), 1, 1, lootingLevel, 0.5f);
            } else if (entity instanceof EntityBarghest || entity instanceof TameableBarghest) {
                addDrop(drops, level, entity, ModItems.BARGHEST_PELT.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntityDawon || entity instanceof TameableDawon) {
                addDrop(drops, level, entity, ModItems.DAWON_PELT.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntitySalamander) {
                addDrop(drops, level, entity, ModItems.SALAMANDER_SCALE.get(), 1, 2, lootingLevel, 0.5f);
            } else if (entity instanceof EntityYale || entity instanceof TameableYale) {
                addDrop(drops, level, entity, ModItems.YALE_HIDE.get(), 1, 3, lootingLevel, 0.5f);
            } else if (entity instanceof EntityRaiko) {
                addDrop(drops, level, entity, ModItems.RAIKO_FEATHER.get(), 2, 4, lootingLevel, 0.5f);
            } else if (entity instanceof EntityIoray) {
                addDrop(drops, level, entity, ModItems.IORAY_MEMBRANE.get(), 1, 2, lootingLevel, 0.5f);
            }
        }

        /**
         * Appends one stack of item to the event's drop collection at the entity's position, or
         * nothing if the chance check fails. The stack is added to the collection, not placed in
         * the level directly.
         */
        private static void addDrop(Collection<ItemEntity> drops, Level level, LivingEntity entity,
                                     Item item, int min, int max, int lootingBonus, float chance) {
            // The drop is skipped when the value from m_188501_ is above chance. With chance 0.5f,
            // a value of 0.7 adds nothing, while 0.3 continues.
            if (entity.m_217043_().m_188501_() > chance) return;
            // Math.max keeps the argument to m_188503_ at 1 or more even if max is below min. For
            // min 1 and max 3 the argument is 3, and the value returned is added to min.
            int count = min + entity.m_217043_().m_188503_(Math.max(1, max - min + 1));
            // Looting adds one item per level before the cap from m_41459_ on the item is applied.
            // For example, a base count of 3 with looting 2 gives 5, which is lowered only if the
            // cap is smaller.
            count = Math.min(count + lootingBonus, item.m_41459_());
            // The stack is placed at the entity's coordinates as read from m_20185_, m_20186_ and
            // m_20189_.
            drops.add(new ItemEntity(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(item, count)));
        }
    }
}
