/*
 * Checks that the eight base creature classes added to a server level are replaced by their
 * tameable subclass. The copy keeps the original's m_20148_ value, health, mob level, position and
 * rotation. start registers the eight plus two alphas and a queen. spawn builds a creature through
 * its registered entity type, and each test adds it with m_7967_ or loadEntity and then reads what
 * the level holds. Alphas, queens, minions and creatures on a client level must join as the same
 * object.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.lanranor.lycaniteskin.Game;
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

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 6: the eight creatures join a server level as the mod's tameable versions. */
class EntitySpawnReplacementHandlerTest {
    /**
     * Each value is a pair: index 0 is the class that is registered and spawned, and index 1 is
     * the class expected in the level after the creature joins.
     */
    private static final Map<String, List<Class<?>>> CREATURES = Map.of(
            "krake", List.of(EntityKrake.class, TameableKrake.class),
            "yale", List.of(EntityYale.class, TameableYale.class),
            "maka", List.of(EntityMaka.class, TameableMaka.class),
            "jouste", List.of(EntityJouste.class, TameableJouste.class),
            "vespid", List.of(EntityVespid.class, TameableVespid.class),
            "warg", List.of(EntityWarg.class, TameableWarg.class),
            "barghest", List.of(EntityBarghest.class, TameableBarghest.class),
            "dawon", List.of(EntityDawon.class, TameableDawon.class));

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void start() {
        Game.start();
        // The cast is unchecked because the lists hold Class<?>; every index 0 entry here is a
        // base creature class.
        CREATURES.forEach((name, classes) -> Game.creature(name, (Class<? extends BaseCreatureEntity>) classes.get(0), "beast"));
        // These three are registered so the leader test can show that they are not replaced.
        Game.creature("makaalpha", EntityMakaAlpha.class, "beast");
        Game.creature("joustealpha", EntityJousteAlpha.class, "insect");
        Game.creature("vespidqueen", EntityVespidQueen.class, "insect");
    }

    private static BaseCreatureEntity spawn(String name, Level level) {
        return (BaseCreatureEntity) Game.entityType(name).m_20615_(level);
    }

    @Test
    void aJoiningWargIsReplacedByATameableCopy() {
        ServerLevel level = new ServerLevel();
        BaseCreatureEntity warg = spawn("warg", level);
        warg.m_6034_(3.5, 64, -2.0);
        warg.m_146922_(90.0F);
        warg.m_146926_(-10.0F);
        warg.setHealth(7.0F);
        warg.setLevel(4);

        // The add returns false because the warg itself never joins; the copy added in its place
        // is the level's only entity, as the next asserts show.
        assertFalse(level.m_7967_(warg));

        assertEquals(1, level.getEntities().size());
        TameableWarg copy = assertInstanceOf(TameableWarg.class, level.getEntities().get(0));
        // The copy keeps the warg's m_20148_ value, so anything keyed on it, such as
        // PENDING_SUMMONS in a later test, still finds the creature.
        assertEquals(warg.m_20148_(), copy.m_20148_());
        // Health 7, mob level 4, position (3.5, 64, -2.0) and rotations 90 and -10 all carry over
        // exactly.
        assertEquals(7.0F, copy.getHealth());
        assertEquals(4, copy.getMobLevel());
        assertEquals(3.5, copy.m_20185_());
        assertEquals(64, copy.m_20186_());
        assertEquals(-2.0, copy.m_20189_());
        assertEquals(90.0F, copy.m_146908_());
        assertEquals(-10.0F, copy.m_146909_());
        assertFalse(copy.firstSpawn);
    }

    @Test
    void eachOfTheEightIsReplacedByItsOwnTameableClass() {
        CREATURES.forEach((name, classes) -> {
            // A fresh level for each name keeps the list at one entity, so get(0) is always this
            // name's replacement.
            ServerLevel level = new ServerLevel();
            BaseCreatureEntity original = spawn(name, level);
            level.m_7967_(original);
            assertEquals(1, level.getEntities().size(), name);
            assertSame(classes.get(1), level.getEntities().get(0).getClass(), name);
            assertEquals(original.m_20148_(), level.getEntities().get(0).m_20148_(), name);
        });
    }

    @Test
    void aPendingSummonConfigIsAppliedToTheCopy() {
        ServerLevel level = new ServerLevel();
        BaseCreatureEntity vespid = spawn("vespid", level);
        // A one-slot array lets the lambda record the entity it is handed.
        Entity[] configured = new Entity[1];
        // The callback is keyed by the original's m_20148_ value. It must run on the copy, and the
        // entry must then be removed, as the last assert checks.
        SummoningScroll.PENDING_SUMMONS.put(vespid.m_20148_(), e -> configured[0] = e);

        level.m_7967_(vespid);

        assertSame(level.getEntities().get(0), configured[0]);
        assertInstanceOf(TameableVespid.class, configured[0]);
        assertNull(SummoningScroll.PENDING_SUMMONS.get(vespid.m_20148_()));
    }

    @Test
    void alphasQueensMinionsAndClientLevelsJoinUnchanged() {
        for (String name : List.of("makaalpha", "joustealpha", "vespidqueen")) {
            ServerLevel level = new ServerLevel();
            BaseCreatureEntity leader = spawn(name, level);
            // A leader is not replaced, so the add returns true and the very same object is in the
            // level.
            assertTrue(level.m_7967_(leader), name);
            assertSame(leader, level.getEntities().get(0), name);
        }
        ServerLevel level = new ServerLevel();
        BaseCreatureEntity minion = spawn("warg", level);
        // A warg flagged as a minion also joins unchanged, although its class is one of the eight.
        minion.setMinion(true);
        assertTrue(level.m_7967_(minion));
        assertSame(minion, level.getEntities().get(0));

        // On a level built with true (the client case) even a warg is left as it is.
        Level client = new Level(true);
        BaseCreatureEntity clientWarg = spawn("warg", client);
        assertTrue(client.m_7967_(clientWarg));
        assertSame(clientWarg, client.getEntities().get(0));
    }

    @Test
    void firstSpawnSetupRunsOnlyForNewCreaturesOtherThanMakaAndJouste() {
        ServerLevel level = new ServerLevel();
        level.m_7967_(spawn("maka", level));
        level.m_7967_(spawn("jouste", level));
        BaseCreatureEntity saved = spawn("dawon", level);
        level.loadEntity(saved);

        // Entities are read in the order they joined: maka, jouste, then the loaded dawon. Each
        // has firstSpawn still true.
        assertInstanceOf(TameableMaka.class, level.getEntities().get(0));
        assertTrue(((BaseCreatureEntity) level.getEntities().get(0)).firstSpawn);
        assertInstanceOf(TameableJouste.class, level.getEntities().get(1));
        assertTrue(((BaseCreatureEntity) level.getEntities().get(1)).firstSpawn);
        assertInstanceOf(TameableDawon.class, level.getEntities().get(2));
        assertTrue(((BaseCreatureEntity) level.getEntities().get(2)).firstSpawn);
    }
}
