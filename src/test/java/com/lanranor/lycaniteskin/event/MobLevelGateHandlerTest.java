/*
 * Posts a finalize-spawn event for a warg at a chosen game time and mob level, then reads the mob
 * level back. On a server the level is capped by the in-game day; on a client it is left alone.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 9: a spawning creature's level is lowered to its day's cap. */
class MobLevelGateHandlerTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    private static EntityWarg spawn(Level level, long gameTime, int mobLevel) {
        level.setGameTime(gameTime);
        // The warg comes straight from CreatureInfo.create; no registered creature is needed for
        // this handler.
        EntityWarg warg = (EntityWarg) CreatureInfo.create(EntityWarg.class, null, level);
        warg.setLevel(mobLevel);
        MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(warg));
        return warg;
    }

    @Test
    void aLevelFiftyWargOnDaySevenSpawnsAtLevelEight() {
        // 170000 ticks over 24000 per day is day 7, whose cap is 8, so level 50 drops to 8.
        assertEquals(8, spawn(new ServerLevel(), 170_000L, 50).getMobLevel());
    }

    @Test
    void eachDayHasItsCapAndLowerLevelsStay() {
        Map<Long, Integer> caps = Map.of(0L, 3, 6L, 3, 7L, 8, 20L, 8, 21L, 15, 50L, 15, 51L, 25, 99L, 25, 100L, 100, 400L, 100);
        // Each time is the last tick of its day, so both sides of every cap boundary are hit
        // exactly: 6/7, 20/21, 50/51 and 99/100.
        caps.forEach((day, cap) -> assertEquals((int) cap, spawn(new ServerLevel(), day * 24_000L + 23_999L, 500).getMobLevel(), "day " + day));
        assertEquals(2, spawn(new ServerLevel(), 0L, 2).getMobLevel());
    }

    @Test
    void clientLevelsAreUntouched() {
        assertEquals(50, spawn(new Level(true), 0L, 50).getMobLevel());
    }
}
