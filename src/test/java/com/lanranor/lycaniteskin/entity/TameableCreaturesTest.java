/*
 * Exercises the mod's tameable creatures on fresh ServerLevel instances. It covers their goal
 * lists and the targets they refuse, the Maka and Jouste riding an alpha on first spawn, and a
 * Maka baby growing into an alpha. It also covers path weights over particular blocks, the Krake's
 * speed and wandering in a liquid column, and the Vespid's hive flag and persistence. Creature
 * definitions are registered in start through Game.creature; several tests change their spawn
 * weights or flags and set them back afterwards. Randomness is pinned by choosing seeds whose
 * first nextFloat falls in a wanted range.
 */
package com.lanranor.lycaniteskin.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.block.Material;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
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
import com.lycanitesmobs.core.entity.goals.actions.AttackMeleeGoal;
import com.lycanitesmobs.core.entity.goals.actions.TemptGoal;
import com.lycanitesmobs.core.entity.goals.actions.abilities.PlaceBlockGoal;
import com.lycanitesmobs.core.entity.goals.targeting.CopyMasterAttackTargetGoal;
import com.lycanitesmobs.core.entity.goals.targeting.FindMasterGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 7: the eight tameable creatures. */
class TameableCreaturesTest {
    /**
     * Kept in fields so tests can change these shared definitions' spawn weights and flags after
     * start has registered them.
     */
    private static CreatureInfo maka;
    private static CreatureInfo makaAlpha;
    private static CreatureInfo jouste;
    private static CreatureInfo joustealpha;
    private static CreatureInfo vespid;

    @BeforeAll
    static void start() {
        Game.start();
        // The warg's bag size is set to 5 so a test can see getBagSize read it from the definition
        // instead of returning 0.
        Game.creature("warg", EntityWarg.class, "beast").bagSize = 5;
        maka = Game.creature("maka", EntityMaka.class, "beast");
        makaAlpha = Game.creature("makaalpha", EntityMakaAlpha.class, "beast");
        jouste = Game.creature("jouste", EntityJouste.class, "insect");
        joustealpha = Game.creature("joustealpha", EntityJousteAlpha.class, "insect");
        vespid = Game.creature("vespid", EntityVespid.class, "insect");
    }

    /**
     * CreatureInfo.create gets the class, a new entity type whose factory lambda returns null, and
     * the level; the cast throws if create returns an object of another class.
     */
    private static <T extends TameableCreatureEntity> T make(Class<T> tameable, Level level) {
        return tameable.cast(CreatureInfo.create(tameable, new EntityType<>((type, l) -> null), level));
    }

    /**
     * Comparing these lists with List.of also compares their order as the selector yields them.
     */
    private static List<Class<?>> goals(GoalSelector selector) {
        return selector.getAvailableGoals().stream().<Class<?>>map(g -> g.goal().getClass()).toList();
    }

    /**
     * Returns the first goal of the given type; orElseThrow fails the test with
     * NoSuchElementException when there is none.
     */
    private static <T extends Goal> T goal(GoalSelector selector, Class<T> type) {
        return type.cast(selector.getAvailableGoals().stream().map(GoalSelector.WrappedGoal::goal)
                .filter(type::isInstance).findFirst().orElseThrow());
    }

    /** A seed whose first float roll lies in [from, to). */
    private static long seed(float from, float to) {
        // Tries seeds 0, 1, 2 and so on until a fresh Random's first nextFloat lies in [from, to);
        // the tests then give that seed to an entity's random source and expect the same first
        // float from it.
        long seed = 0;
        for (float roll = new Random(seed).nextFloat(); roll < from || roll >= to; roll = new Random(++seed).nextFloat()) {
        }
        return seed;
    }

    @Test
    void aTameableWargHasItsGoalsFindsItsInfoAndSparesWargs() {
        TameableWarg warg = make(TameableWarg.class, new ServerLevel());
        // The goals sit in two selectors, tempt and melee in f_21345_ and the copy-master goal
        // alone in f_21346_, in the same layout TameableYale adds.
        assertEquals(List.of(TemptGoal.class, AttackMeleeGoal.class), goals(warg.f_21345_));
        assertEquals(List.of(CopyMasterAttackTargetGoal.class), goals(warg.f_21346_));
        assertTrue(goal(warg.f_21345_, TemptGoal.class).includeDiet);
        assertTrue(goal(warg.f_21345_, AttackMeleeGoal.class).longMemory);
        assertEquals("warg", warg.creatureInfo.getName());
        assertEquals(5, warg.getBagSize());
        // Both a tamed warg and a wild one made from the lycanitesmobs entity type registered as
        // "warg" are refused, while a Player is still a valid target.
        assertFalse(warg.m_6779_(make(TameableWarg.class, new ServerLevel())));
        assertFalse(warg.m_6779_((LivingEntity) Game.entityType("warg").m_20615_(new ServerLevel())));
        assertTrue(warg.m_6779_(new Player(new ServerLevel())));
    }

    @Test
    void eachTameableHasItsGoals() {
        // Krake has no targeting goals; Vespid has no TemptGoal and a PlaceBlockGoal after its
        // melee goal; Maka, Jouste and Vespid put a FindMasterGoal before the copy-master goal.
        Map<Class<? extends TameableCreatureEntity>, List<List<Class<?>>>> expected = Map.of(
                TameableYale.class, List.of(List.of(TemptGoal.class, AttackMeleeGoal.class), List.of(CopyMasterAttackTargetGoal.class)),
                TameableBarghest.class, List.of(List.of(TemptGoal.class, AttackMeleeGoal.class), List.of(CopyMasterAttackTargetGoal.class)),
                TameableDawon.class, List.of(List.of(TemptGoal.class, AttackMeleeGoal.class), List.of(CopyMasterAttackTargetGoal.class)),
                TameableKrake.class, List.of(List.of(TemptGoal.class, AttackMeleeGoal.class), List.of()),
                TameableMaka.class, List.of(List.of(TemptGoal.class, AttackMeleeGoal.class), List.of(FindMasterGoal.class, CopyMasterAttackTargetGoal.class)),
                TameableJouste.class, List.of(List.of(TemptGoal.class, AttackMeleeGoal.class), List.of(FindMasterGoal.class, CopyMasterAttackTargetGoal.class)),
                TameableVespid.class, List.of(List.of(AttackMeleeGoal.class, PlaceBlockGoal.class), List.of(FindMasterGoal.class, CopyMasterAttackTargetGoal.class)));
        expected.forEach((tameable, selectors) -> {
            TameableCreatureEntity creature = make(tameable, new ServerLevel());
            assertEquals(selectors.get(0), goals(creature.f_21345_), tameable.getSimpleName());
            assertEquals(selectors.get(1), goals(creature.f_21346_), tameable.getSimpleName());
        });

        // Maka's master search targets EntityMakaAlpha without a sight check, and, unlike the
        // Yale's, its melee goal does not keep long memory.
        TameableMaka tameableMaka = make(TameableMaka.class, new ServerLevel());
        assertSame(EntityMakaAlpha.class, goal(tameableMaka.f_21346_, FindMasterGoal.class).targetClass);
        assertFalse(goal(tameableMaka.f_21346_, FindMasterGoal.class).sightCheck);
        assertFalse(goal(tameableMaka.f_21345_, AttackMeleeGoal.class).longMemory);
        TameableJouste tameableJouste = make(TameableJouste.class, new ServerLevel());
        assertSame(EntityJousteAlpha.class, goal(tameableJouste.f_21346_, FindMasterGoal.class).targetClass);
        TameableKrake krake = make(TameableKrake.class, new ServerLevel());
        assertEquals(1.0D, goal(krake.f_21345_, AttackMeleeGoal.class).range);
        TameableVespid tameableVespid = make(TameableVespid.class, new ServerLevel());
        FindMasterGoal queen = goal(tameableVespid.f_21346_, FindMasterGoal.class);
        assertSame(EntityVespidQueen.class, queen.targetClass);
        assertEquals(64.0D, queen.range);
        // aiPlaceBlock must be the same object added to the selector, so settings changed through
        // the field reach the goal that runs.
        PlaceBlockGoal hive = tameableVespid.aiPlaceBlock;
        assertSame(hive, goal(tameableVespid.f_21345_, PlaceBlockGoal.class));
        assertEquals(128.0D, hive.maxDistance);
        assertEquals(3.0D, hive.speed);
        assertTrue(hive.replaceLiquid);
        assertFalse(hive.replaceSolid);
    }

    @Test
    void eachTameableSparesItsOwnKind() {
        // A tamed warg is the target each of these must still accept, which shows the refusal is
        // limited to each creature's own kind.
        List<Class<? extends TameableCreatureEntity>> kin = List.of(
                TameableYale.class, TameableBarghest.class, TameableDawon.class, TameableMaka.class, TameableVespid.class);
        // These definitions are added here so the creatures below get their creatureInfo, whose
        // name then picks the wild entity type to test against.
        Game.creature("yale", EntityYale.class, "aberration");
        Game.creature("barghest", EntityBarghest.class, "beast");
        Game.creature("dawon", EntityDawon.class, "beast");
        ServerLevel level = new ServerLevel();
        kin.forEach(tameable -> {
            TameableCreatureEntity creature = make(tameable, level);
            String name = creature.creatureInfo.getName();
            // Three checks per creature: another tamed one of its class is refused, a wild one
            // from the registered type is refused, and a tamed warg is accepted.
            assertFalse(creature.m_6779_(make(tameable, level)), name);
            assertFalse(creature.m_6779_((LivingEntity) Game.entityType(name).m_20615_(level)), name);
            assertTrue(creature.m_6779_(make(TameableWarg.class, level)), name);
        });
    }

    @Test
    void aMakaRidesAnAlphaOnItsFirstSpawnByTheSpawnWeightRatio() {
        // The alpha-to-maka weight ratio is 2 / 8 = 0.25, and the seeds put the first roll just
        // below it (0.24 to 0.25) for a spawn and just above it (0.2501 to 0.26) for none.
        maka.getCreatureSpawn().spawnWeight = 8;
        makaAlpha.getCreatureSpawn().spawnWeight = 2;
        for (boolean spawns : List.of(true, false)) {
            ServerLevel level = new ServerLevel();
            TameableMaka creature = make(TameableMaka.class, level);
            // The alpha's m_20189_ is later compared with the 3 given here as the third
            // coordinate.
            creature.m_6034_(1, 2, 3);
            creature.m_217043_().setSeed(spawns ? seed(0.24F, 0.25F) : seed(0.2501F, 0.26F));
            // The creature is added and ticked once; that tick runs its first-spawn handling, and
            // firstSpawn is false afterwards whichever way the roll went.
            level.m_7967_(creature);
            creature.tick();
            assertFalse(creature.firstSpawn);
            assertEquals(spawns ? 2 : 1, level.getEntities().size());
            if (spawns) {
                // The creature itself is entity 0, so the alpha is the second entity and becomes
                // the creature's vehicle.
                EntityMakaAlpha alpha = assertInstanceOf(EntityMakaAlpha.class, level.getEntities().get(1));
                assertSame(alpha, creature.getVehicle());
                assertEquals(3, alpha.m_20189_());
            }
        }
        // A zero weight divides by one: the ratio is 2 and the alpha always comes.
        maka.getCreatureSpawn().spawnWeight = 0;
        // This creature is never added to the level, so the single entity counted is the alpha
        // that onFirstSpawn created.
        ServerLevel level = new ServerLevel();
        TameableMaka creature = make(TameableMaka.class, level);
        creature.onFirstSpawn();
        assertEquals(1, level.getEntities().size());
        // The weight goes back to 8 because the maka definition is shared by the other tests.
        maka.getCreatureSpawn().spawnWeight = 8;
    }

    @Test
    void aJousteRidesAnAlphaWhenTheRatioAllows() {
        // Equal weights give a ratio of 4 / 4 = 1, and the test expects the alpha with no seed
        // chosen; it is entity 0 because the jouste itself is never added.
        jouste.getCreatureSpawn().spawnWeight = 4;
        joustealpha.getCreatureSpawn().spawnWeight = 4;
        ServerLevel level = new ServerLevel();
        TameableJouste creature = make(TameableJouste.class, level);
        creature.onFirstSpawn();
        EntityJousteAlpha alpha = assertInstanceOf(EntityJousteAlpha.class, level.getEntities().get(0));
        assertSame(alpha, creature.getVehicle());
        assertFalse(creature.firstSpawn);
    }

    @Test
    void aMakaBabyMayGrowIntoAnAlphaThatTakesItsPlace() {
        ServerLevel level = new ServerLevel();
        TameableMaka baby = make(TameableMaka.class, level);
        baby.m_6034_(1, 2, 3);
        baby.setGrowingAge(-100);
        level.m_7967_(baby);
        // The seed is set before the age reaches 0, so the growth roll uses it: a roll of 0.9 to
        // 0.95 removes the baby and puts one EntityMakaAlpha at its z of 3.
        baby.m_217043_().setSeed(seed(0.9F, 0.95F));
        baby.setGrowingAge(0);
        assertTrue(baby.isRemoved());
        EntityMakaAlpha alpha = assertInstanceOf(EntityMakaAlpha.class, level.getEntities().get(0));
        assertEquals(1, level.getEntities().size());
        assertEquals(3, alpha.m_20189_());

        // This maka is never added and its roll lies in 0.85 to 0.9, so it stays as an adult of
        // age 0 and the level still holds only the earlier alpha.
        TameableMaka other = make(TameableMaka.class, level);
        other.setGrowingAge(-100);
        other.m_217043_().setSeed(seed(0.85F, 0.9F));
        other.setGrowingAge(0);
        assertFalse(other.isRemoved());
        assertEquals(0, other.getAge());
        assertEquals(1, level.getEntities().size());
    }

    @Test
    void jousteAndKrakePathWeights() {
        ServerLevel level = new ServerLevel();
        // Each block sits at y 0 and the weight is asked one above it, at y 1: the block set by
        // Blocks.f_49992_ and sand give 10, clay 7, stone 5, and a block in no Material list 0.
        Block clay = new Block(false);
        Block stone = new Block(false);
        Block sand = new Block(false);
        Material.CLAY.add(clay);
        Material.STONE.add(stone);
        Material.SAND.add(sand);
        level.setBlock(new BlockPos(0, 0, 0), Blocks.f_49992_);
        level.setBlock(new BlockPos(1, 0, 0), sand);
        level.setBlock(new BlockPos(2, 0, 0), clay);
        level.setBlock(new BlockPos(3, 0, 0), stone);
        level.setBlock(new BlockPos(4, 0, 0), new Block(false));
        TameableJouste creature = make(TameableJouste.class, level);
        assertEquals(10.0F, creature.getBlockPathWeight(0, 1, 0));
        assertEquals(10.0F, creature.getBlockPathWeight(1, 1, 0));
        assertEquals(7.0F, creature.getBlockPathWeight(2, 1, 0));
        assertEquals(5.0F, creature.getBlockPathWeight(3, 1, 0));
        assertEquals(0.0F, creature.getBlockPathWeight(4, 1, 0));

        TameableKrake krake = make(TameableKrake.class, level);
        // For the Krake, the block set by Blocks.f_49990_ at the queried position gives 11 and an
        // empty position gives 0 unless the level is raining, while y -1 stays 0 even in rain.
        level.setBlock(new BlockPos(0, 5, 0), Blocks.f_49990_);
        assertEquals(11.0F, krake.getBlockPathWeight(0, 5, 0));
        assertEquals(0.0F, krake.getBlockPathWeight(9, 5, 0));
        level.setRaining(true);
        assertEquals(11.0F, krake.getBlockPathWeight(9, 5, 0));
        assertEquals(0.0F, krake.getBlockPathWeight(4, -1, 0));
    }

    @Test
    void aKrakeIsFasterInWaterAndWandersToTheBottom() {
        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(0, 0, 0), Blocks.f_49992_);
        // A column of Blocks.f_49990_ from y 1 to 5 stands on f_49992_ at x 0.
        for (int y = 1; y <= 5; y++) level.setBlock(new BlockPos(0, y, 0), Blocks.f_49990_);
        TameableKrake krake = make(TameableKrake.class, level);
        krake.m_6034_(0.5, 3, 0.5);
        // Speed depends on where the Krake is: 1.5 inside the column at y 3, 1.25 at its top block
        // y 5, and 1.0 at x 4 outside it.
        assertEquals(1.5F, krake.getAISpeedModifier());
        krake.m_6034_(0.5, 5, 0.5);
        assertEquals(1.25F, krake.getAISpeedModifier());
        krake.m_6034_(4.5, 1, 0.5);
        assertEquals(1.0F, krake.getAISpeedModifier());

        // A target above the column is moved down to y 1, just over the floor block, and a target
        // outside the column comes back unchanged; after the floor is replaced it is still y 1.
        assertEquals(new BlockPos(0, 1, 0), krake.getWanderPosition(new BlockPos(0, 6, 0)));
        assertEquals(new BlockPos(4, 3, 0), krake.getWanderPosition(new BlockPos(4, 3, 0)));
        level.setBlock(new BlockPos(0, 0, 0), Blocks.f_49990_);
        assertEquals(new BlockPos(0, 1, 0), krake.getWanderPosition(new BlockPos(0, 6, 0)));
    }

    @Test
    void aVespidBuildsHivesByItsFlagsAndPersistsWithItsMaster() throws Exception {
        // hiveBuilding is private, so reflection reads it: it defaults to true, and a
        // "hiveBuilding" flag of false in the vespid definition turns it off for creatures made
        // afterwards.
        Field hiveBuilding = TameableVespid.class.getDeclaredField("hiveBuilding");
        hiveBuilding.setAccessible(true);
        assertTrue(hiveBuilding.getBoolean(make(TameableVespid.class, new ServerLevel())));
        vespid.flags.put("hiveBuilding", false);
        TameableVespid creature = make(TameableVespid.class, new ServerLevel());
        assertFalse(hiveBuilding.getBoolean(creature));
        // The flags are cleared so the shared vespid definition has no flags for later tests; the
        // creature already made keeps false.
        vespid.flags.clear();

        // Persistence follows the master: a persistent BaseCreatureEntity master makes the vespid
        // persistent, and switching to a Player master makes it non-persistent again.
        assertFalse(creature.isPersistant());
        BaseCreatureEntity queen = (BaseCreatureEntity) Game.entityType("vespid").m_20615_(new ServerLevel());
        queen.persistant = true;
        creature.setMasterTarget(queen);
        assertTrue(creature.isPersistant());
        creature.setMasterTarget(new Player(new ServerLevel()));
        assertFalse(creature.isPersistant());
    }
}
