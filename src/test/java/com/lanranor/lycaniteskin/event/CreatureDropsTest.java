/*
 * Checks the mod's drop listener by posting LivingDropsEvent on the Forge bus with a seeded entity
 * random. A listed creature, wild or tamed, drops one stack of its own material when the first
 * float is at most 0.5. A warg's stack holds 1 or 2 plus the looting level, capped at 64. Nothing
 * drops on a failed roll, on a level built with true, or for a player.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.lanranor.lycaniteskin.Game;
import com.lanranor.lycaniteskin.entity.TameableMaka;
import com.lanranor.lycaniteskin.entity.TameableWarg;
import com.lanranor.lycaniteskin.entity.TameableYale;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;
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

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 8: listed creatures drop their material half of the time. */
class CreatureDropsTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /**
     * No entity type is passed to create here, unlike in the tameable creatures test.
     */
    private static <T extends LivingEntity> T creature(Class<T> type, Level level) {
        return type.cast(CreatureInfo.create(type, null, level));
    }

    /** Posts the drops of a death as the game does, with a seeded roll. */
    private static List<ItemEntity> die(LivingEntity entity, long seed, int looting) {
        List<ItemEntity> drops = new ArrayList<>();
        entity.m_217043_().setSeed(seed);
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops, looting));
        return drops;
    }

    /**
     * Finds the first seed from 0 whose first float passes the drop roll (at most 0.5) or fails
     * it, as asked; 0.5 itself counts as a drop.
     */
    private static long seed(boolean drops) {
        long seed = 0;
        while ((new Random(seed).nextFloat() <= 0.5F) != drops) seed++;
        return seed;
    }

    @Test
    void aWargDropsOneToTwoPeltsPlusLootingAtItsPosition() {
        // A second Random with the same seed replays the listener's rolls in order, first the drop
        // check and then nextInt(2); with looting 2 a drop holds 1 + 0 + 2 = 3 or 1 + 1 + 2 = 4
        // pelts.
        for (long seed = 0; seed < 40; seed++) {
            EntityWarg warg = creature(EntityWarg.class, new ServerLevel());
            warg.m_6034_(1, 2, 3);
            Random expected = new Random(seed);
            boolean dropped = expected.nextFloat() <= 0.5F;
            List<ItemEntity> drops = die(warg, seed, 2);
            assertEquals(dropped ? 1 : 0, drops.size());
            if (dropped) {
                assertSame(Game.item("warg_pelt"), drops.get(0).getItem().m_41720_());
                assertEquals(1 + expected.nextInt(2) + 2, drops.get(0).getItem().getCount());
                // The stack is dropped at the warg's third coordinate, the 3 set above.
                assertEquals(3, drops.get(0).m_20189_());
            }
        }
    }

    @Test
    void eachListedCreatureWildOrTamedDropsItsOwnMaterial() {
        // Map.of takes at most ten pairs, so the 21 entries are two Map.of calls of ten plus one
        // put, merged into a HashMap.
        Map<Class<? extends BaseCreatureEntity>, String> materials = new HashMap<>(Map.of(
                EntityWarg.class, "warg_pelt", TameableWarg.class, "warg_pelt", EntityVespid.class, "vespid_chitin",
                EntityMaka.class, "maka_hide", EntityMakaAlpha.class, "maka_hide", TameableMaka.class, "maka_hide",
                EntityRoc.class, "roc_feather", EntityReaper.class, "reaper_bone", EntityFrostweaver.class, "frostweaver_silk",
                EntityRemobra.class, "remobra_scale"));
        materials.putAll(Map.of(EntityJouste.class, "jouste_shell", EntityKrake.class, "krake_shell",
                EntitySpriggan.class, "spriggan_bark", EntityArgus.class, "argus_scale", EntityBarghest.class, "barghest_pelt",
                EntityDawon.class, "dawon_pelt", EntitySalamander.class, "salamander_scale", EntityYale.class, "yale_hide",
                TameableYale.class, "yale_hide", EntityRaiko.class, "raiko_feather"));
        materials.put(EntityIoray.class, "ioray_membrane");
        materials.forEach((type, material) -> {
            // seed(true) makes every creature pass its roll with looting 0, so each must give
            // exactly one stack whose item path is the listed material.
            List<ItemEntity> drops = die(creature(type, new ServerLevel()), seed(true), 0);
            assertEquals(1, drops.size(), type.getSimpleName());
            assertEquals(material, ForgeRegistries.ITEMS.getKey(drops.get(0).getItem().m_41720_()).getPath(), type.getSimpleName());
        });
    }

    @Test
    void lootingStopsAtTheMaxStack() {
        // Looting 500 would give 1 + 0 + 500 = 501 or 502 pelts, which is cut down to a stack of
        // 64.
        List<ItemEntity> drops = die(creature(EntityWarg.class, new ServerLevel()), seed(true), 500);
        assertEquals(64, drops.get(0).getItem().getCount());
    }

    @Test
    void noDropOnAFailedRollOnAClientOrForOtherEntities() {
        // A failed roll, a passing roll on a level built with true, and a player with a passing
        // roll must each leave the list empty.
        assertTrue(die(creature(EntityWarg.class, new ServerLevel()), seed(false), 3).isEmpty());
        assertTrue(die(creature(EntityWarg.class, new Level(true)), seed(true), 3).isEmpty());
        assertTrue(die(new Player(new ServerLevel()), seed(true), 3).isEmpty());
    }
}
