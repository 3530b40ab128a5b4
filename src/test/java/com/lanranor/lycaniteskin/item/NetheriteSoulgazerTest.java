/*
 * Checks how the netherite soulgazer changes the player's study cooldown when used on a target
 * through m_6880_. The helper study seeds the player's ExtendedPlayer with spirit 7, summon focus
 * 9 and a chosen cooldown, asserts the InteractionResult, then returns that same ExtendedPlayer
 * for the test to read. A successful study on a server level leaves 150, three quarters of the 200
 * a client is left with.
 */
package com.lanranor.lycaniteskin.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.capabilities.entity.ExtendedPlayer;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 17: the netherite soulgazer leaves a shorter study cooldown. */
class NetheriteSoulgazerTest {
    /**
     * Looked up once in start, after Game.start(), and shared by every test.
     */
    private static Item soulgazer;

    @BeforeAll
    static void start() {
        Game.start();
        soulgazer = Game.item("netherite_soulgazer");
    }

    private static ExtendedPlayer study(Player player, LivingEntity target, int cooldown, InteractionResult expected) {
        // getForPlayer hands back the same object for the same player, so the values set here and
        // any change made by the use show up in the returned ext.
        ExtendedPlayer ext = ExtendedPlayer.getForPlayer(player);
        // All three values are overwritten, so an earlier study by the same player cannot leak its
        // cooldown into the next call.
        ext.applyNetworkStats(7, 9, cooldown);
        assertEquals(expected, soulgazer.m_6880_(new ItemStack(soulgazer), player, target, InteractionHand.MAIN_HAND));
        return ext;
    }

    @Test
    void aSuccessfulStudyLeavesThreeQuartersOfTheCooldown() {
        Player player = new Player(new ServerLevel());
        // Starting from cooldown 0, a successful study of a warg must leave 150; with 200 as the
        // client's value, that is 200 × 3/4.
        ExtendedPlayer ext = study(player, CreatureInfo.create(EntityWarg.class, null, player.m_9236_()), 0, InteractionResult.SUCCESS);
        assertEquals(150, ext.getCreatureStudyCooldown());
        // Spirit and summon focus keep the seeded 7 and 9, so only the cooldown is changed by the
        // study.
        assertEquals(7, ext.getSpirit());
        assertEquals(9, ext.getSummonFocus());
    }

    @Test
    void aFailedStudyOrAClientKeepsTheBaseCooldown() {
        Player player = new Player(new ServerLevel());
        LivingEntity warg = CreatureInfo.create(EntityWarg.class, null, player.m_9236_());
        // Seeded with cooldown 3, the use passes and the cooldown stays 3, not reduced to three
        // quarters.
        assertEquals(3, study(player, warg, 3, InteractionResult.PASS).getCreatureStudyCooldown());
        // A player as target is not a creature to study: the use passes and the cooldown stays at
        // its seeded 0.
        assertEquals(0, study(player, new Player(player.m_9236_()), 0, InteractionResult.PASS).getCreatureStudyCooldown());
        // A Level built with true is the client case: the use still succeeds, but the cooldown is
        // 200 with no reduction.
        Player client = new Player(new Level(true));
        assertEquals(200, study(client, CreatureInfo.create(EntityWarg.class, null, client.m_9236_()), 0, InteractionResult.SUCCESS)
                .getCreatureStudyCooldown());
    }
}
