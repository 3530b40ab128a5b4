/*
 * Posts entity-interact events on the Forge bus to check that the elemental treat in the main hand
 * tames an elemental creature on a server level. The treat is spent unless the player has the
 * ability flag set in the creative test. holding gives a player four of an item in each hand,
 * creature builds one through its registered entity type, and click reports whether the event came
 * back cancelled. The last test checks that the wrong hand, other items, unfit targets and a
 * client level leave the owner and every stack count alone.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.avian.EntityRoc;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.creature.elemental.EntitySpriggan;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 10: the elemental treat tames elemental creatures. */
class ElementalTamingHandlerTest {
    @BeforeAll
    static void start() {
        Game.start();
        Game.creature("spriggan", EntitySpriggan.class, "elemental");
        Game.creature("roc", EntityRoc.class, "avian");
        // wisp has the elemental group but the maka alpha class, and a click on it is expected to
        // be ignored, so the group alone does not let the treat work.
        Game.creature("wisp", EntityMakaAlpha.class, "elemental");
    }

    private static Player holding(String item, Level level) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Game.item(item), 4));
        // The off hand always holds four treats, so a test can check that only the main hand is
        // ever consumed.
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Game.item("treat_elemental"), 4));
        return player;
    }

    private static Entity creature(String name, Level level) {
        return Game.entityType(name).m_20615_(level);
    }

    private static boolean click(Player player, InteractionHand hand, Entity target) {
        // Forge's post returns true when a listener cancelled the event, so true here means the
        // handler took the click.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
    }

    @Test
    void aTreatTamesAnElementalCreatureAndIsUsed() {
        Player player = holding("treat_elemental", new ServerLevel());
        TameableCreatureEntity spriggan = (TameableCreatureEntity) creature("spriggan", player.m_9236_());
        assertTrue(click(player, InteractionHand.MAIN_HAND, spriggan));
        assertSame(player, spriggan.getPlayerOwner());
        // Four treats less the one used leaves 3.
        assertEquals(3, player.m_21205_().getCount());

        // Tamed already: the attempt fails, yet the treat is used and the click taken.
        Player other = holding("treat_elemental", player.m_9236_());
        assertTrue(click(other, InteractionHand.MAIN_HAND, spriggan));
        assertSame(player, spriggan.getPlayerOwner());
        assertEquals(3, other.m_21205_().getCount());
    }

    @Test
    void inCreativeTheTreatIsKept() {
        Player player = holding("treat_elemental", new ServerLevel());
        // The test sets the abilities flag f_35937_ to true, then expects taming to happen with
        // the count still at 4.
        player.m_150110_().f_35937_ = true;
        TameableCreatureEntity spriggan = (TameableCreatureEntity) creature("spriggan", player.m_9236_());
        assertTrue(click(player, InteractionHand.MAIN_HAND, spriggan));
        assertTrue(spriggan.isTamed());
        assertEquals(4, player.m_21205_().getCount());
    }

    @Test
    void nothingHappensForOtherHandsItemsCreaturesOrAClient() {
        Player player = holding("treat_elemental", new ServerLevel());
        TameableCreatureEntity spriggan = (TameableCreatureEntity) creature("spriggan", player.m_9236_());
        // The same player and target with the off hand is not taken, although the off hand also
        // holds treats.
        assertFalse(click(player, InteractionHand.OFF_HAND, spriggan));
        assertFalse(click(holding("warg_pelt", player.m_9236_()), InteractionHand.MAIN_HAND, spriggan));
        // roc is registered with the avian group, so the treat does nothing to it.
        assertFalse(click(player, InteractionHand.MAIN_HAND, creature("roc", player.m_9236_())));
        assertFalse(click(player, InteractionHand.MAIN_HAND, creature("wisp", player.m_9236_())));
        // A plain player as target is not taken either.
        assertFalse(click(player, InteractionHand.MAIN_HAND, new Player(player.m_9236_())));
        // A level built with true is the client case, so this click must be ignored too.
        Player client = holding("treat_elemental", new Level(true));
        assertFalse(click(client, InteractionHand.MAIN_HAND, creature("spriggan", client.m_9236_())));
        // None of the ignored clicks changed the spriggan's owner, and all three stacks are still
        // at the starting 4.
        assertNull(spriggan.getPlayerOwner());
        assertEquals(4, player.m_21205_().getCount());
        assertEquals(4, player.m_21120_(InteractionHand.OFF_HAND).getCount());
        assertEquals(4, client.m_21205_().getCount());
    }
}
