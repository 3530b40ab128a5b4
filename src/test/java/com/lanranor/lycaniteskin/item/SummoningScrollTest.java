/*
 * Checks that using a summoning scroll on the server spawns its creature two blocks in front of
 * the player as a temporary minion, owned and set to follow and assist when it is tameable. start
 * registers three creatures by name, class and group, plus an entity type named troll that builds
 * a Player. holding places a player at 10, 64, 10 with a stack of the scroll in the main hand, and
 * use runs the held item's m_7203_ and returns its result. Each test then reads the level's
 * entities, the stack count and SummoningScroll.PENDING_SUMMONS, which must be empty after a
 * summon.
 */
package com.lanranor.lycaniteskin.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranor.lycaniteskin.Game;
import com.lanranor.lycaniteskin.entity.TameableWarg;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.avian.EntityRoc;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 15: a scroll summons its creature as the player's temporary minion. */
class SummoningScrollTest {
    @BeforeAll
    static void start() {
        Game.start();
        Game.creature("roc", EntityRoc.class, "avian");
        Game.creature("warg", EntityWarg.class, "beast");
        // kobold is backed by EntityMakaAlpha, which the test for creatures that are not tameable
        // relies on.
        Game.creature("kobold", EntityMakaAlpha.class, "beast");
        // troll sits in the lycanitesmobs namespace, but its factory builds a Player rather than a
        // creature, so scroll_troll is expected to fail.
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("lycanitesmobs", "troll"), new EntityType<>((type, level) -> new Player(level)));
    }

    private static Player holding(String scroll, int count, Level level) {
        Player player = new Player(level);
        // This fixed position is what the expected spawn coordinates below are measured from.
        player.m_6034_(10, 64, 10);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Game.item(scroll), count));
        return player;
    }

    private static InteractionResult use(Player player) {
        InteractionResultHolder<ItemStack> result = player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        // The holder must carry the very same stack object, so later count checks see any change
        // made to it in place.
        assertSame(player.m_21205_(), result.getObject());
        return result.getResult();
    }

    private static void assertOwnedMinion(Player player, BaseCreatureEntity creature) {
        assertTrue(creature.isMinion());
        assertEquals(6000, creature.getTemporaryDuration());
        // The cast throws ClassCastException for a creature that is not tameable, so this helper
        // is called only with the roc and the warg.
        TameableCreatureEntity tameable = (TameableCreatureEntity) creature;
        assertSame(player, tameable.getPlayerOwner());
        assertFalse(tameable.isSitting());
        assertTrue(tameable.isFollowing());
        assertFalse(tameable.isPassive());
        assertTrue(tameable.isAssisting());
    }

    @Test
    void aRocScrollSummonsAnOwnedTemporaryMinionTwoBlocksAhead() {
        ServerLevel level = new ServerLevel();
        Player player = holding("scroll_roc", 3, level);
        assertEquals(InteractionResult.SUCCESS, use(player));
        // Three scrolls become two: one is used per successful summon.
        assertEquals(2, player.m_21205_().getCount());
        EntityRoc roc = assertInstanceOf(EntityRoc.class, level.getEntities().get(0));
        assertOwnedMinion(player, roc);
        // With the default facing, the roc lands two blocks along positive z: x stays 10, z goes
        // from 10 to 12, at height 64.
        assertEquals(10.0, roc.m_20185_(), 1e-9);
        assertEquals(64.0, roc.m_20186_());
        assertEquals(12.0, roc.m_20189_(), 1e-9);
        // No summon may be left waiting once the use has returned.
        assertTrue(SummoningScroll.PENDING_SUMMONS.isEmpty());
    }

    @Test
    void theCreatureStandsInTheDirectionThePlayerFaces() {
        ServerLevel level = new ServerLevel();
        Player player = holding("scroll_roc", 1, level);
        player.m_146922_(90.0F);
        use(player);
        // After m_146922_(90.0F), the creature must land at x 8, z 10, two blocks toward negative
        // x, instead of at z 12 as with the default facing.
        assertEquals(8.0, level.getEntities().get(0).m_20185_(), 1e-9);
        assertEquals(10.0, level.getEntities().get(0).m_20189_(), 1e-9);
    }

    @Test
    void aWargScrollEndsAsAConfiguredTameableWarg() {
        ServerLevel level = new ServerLevel();
        Player player = holding("scroll_warg", 1, level);
        assertEquals(InteractionResult.SUCCESS, use(player));
        // Exactly one entity: the summoned warg ends up as a TameableWarg, with no second creature
        // left in the level.
        assertEquals(1, level.getEntities().size());
        assertOwnedMinion(player, assertInstanceOf(TameableWarg.class, level.getEntities().get(0)));
        // The only scroll is used up, so the held stack must report m_41619_.
        assertTrue(player.m_21205_().m_41619_());
        assertTrue(SummoningScroll.PENDING_SUMMONS.isEmpty());
    }

    @Test
    void aCreatureThatIsNotTameableIsOnlyMadeATemporaryMinion() {
        ServerLevel level = new ServerLevel();
        use(holding("scroll_kobold", 1, level));
        EntityMakaAlpha kobold = assertInstanceOf(EntityMakaAlpha.class, level.getEntities().get(0));
        // Only the minion flag and the 6000 duration are checked here; no owner or commands are
        // expected.
        assertTrue(kobold.isMinion());
        assertEquals(6000, kobold.getTemporaryDuration());
    }

    @Test
    void inCreativeNoScrollIsUsed() {
        Player player = holding("scroll_roc", 3, new ServerLevel());
        player.m_150110_().f_35937_ = true;
        use(player);
        // Setting f_35937_ lets the summon happen but leaves the count at 3.
        assertEquals(3, player.m_21205_().getCount());
        assertEquals(1, player.m_9236_().getEntities().size());
    }

    @Test
    void aClientPassesAndAnUnknownOrForeignCreatureFails() {
        Player client = holding("scroll_roc", 3, new Level(true));
        assertEquals(InteractionResult.PASS, use(client));
        // ettin was never registered, and troll's type builds a Player; both must FAIL without
        // using a scroll or adding an entity.
        for (String scroll : new String[]{"scroll_ettin", "scroll_troll"}) {
            Player player = holding(scroll, 3, new ServerLevel());
            assertEquals(InteractionResult.FAIL, use(player), scroll);
            assertEquals(3, player.m_21205_().getCount(), scroll);
            assertTrue(player.m_9236_().getEntities().isEmpty(), scroll);
        }
        // Checked after the loop: the client's PASS used no scroll and added no entity.
        assertEquals(3, client.m_21205_().getCount());
        assertTrue(client.m_9236_().getEntities().isEmpty());
    }
}
