/*
 * Checks the server-start unlock. Creatures registered after Game.start() get their tameable and
 * summonable flags only from the server start posted through ModLoader. The creature named
 * amalgalich stays locked. The warg and maka keep their info but switch to the mod's tameable
 * entity classes. The test then reads the flags, the entity class, lookups in the creature manager
 * and the log.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranor.lycaniteskin.Game;
import com.lanranor.lycaniteskin.entity.TameableMaka;
import com.lanranor.lycaniteskin.entity.TameableWarg;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.creature.beast.EntityMaka;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.elemental.EntitySpriggan;
import com.lycanitesmobs.core.entity.creature.undead.EntityReaper;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

/** Job 5: on server start every creature outside the boss list is unlocked, and the eight base
 * classes give way to the mod's tameable classes. */
class CreatureUnlockHandlerTest {
    @Test
    void serverStartUnlocksCreaturesAndSwapsTheBaseClasses() {
        Game.start();
        // Added after load complete, so only the server start handler sets their flags.
        CreatureInfo warg = Game.creature("warg", EntityWarg.class, "beast");
        CreatureInfo maka = Game.creature("maka", EntityMaka.class, "beast");
        CreatureInfo alpha = Game.creature("makaalpha", EntityMakaAlpha.class, "beast");
        CreatureInfo spriggan = Game.creature("spriggan", EntitySpriggan.class, "elemental");
        CreatureInfo boss = Game.creature("amalgalich", EntityReaper.class, "undead");

        ModLoader.startServer();

        // The spriggan is unlocked but keeps its own class, because it is not one of the swapped
        // classes.
        assertTrue(spriggan.tameable);
        assertTrue(spriggan.summonable);
        assertSame(EntitySpriggan.class, spriggan.entityClass);
        assertFalse(boss.tameable);
        assertFalse(boss.summonable);
        // The alpha is neither tameable by class nor swapped: only summonable.
        assertFalse(alpha.tameable);
        assertTrue(alpha.summonable);
        assertSame(EntityMakaAlpha.class, alpha.entityClass);

        assertTrue(warg.tameable);
        assertTrue(warg.summonable);
        assertSame(TameableWarg.class, warg.entityClass);
        // Both the tameable class and the original class must resolve to the same CreatureInfo, so
        // lookups by either class still work after the swap.
        assertSame(warg, CreatureManager.getInstance().getCreature(TameableWarg.class));
        assertSame(warg, CreatureManager.getInstance().getCreature(EntityWarg.class));
        // createEntity must now build the tameable subclass, not the class the creature was
        // registered with.
        assertInstanceOf(TameableWarg.class, warg.createEntity(new ServerLevel()));
        assertInstanceOf(TameableMaka.class, maka.createEntity(new ServerLevel()));

        // Read against this test's creatures, 3 is spriggan, warg and maka, and 4 adds the alpha;
        // the boss is in neither count.
        assertTrue(Game.LOG.contains("[LycanitesKin] Unlocked tameable on 3 and summonable on 4 Lycanites creatures."), Game.LOG.toString());
        // Exactly one summary line is expected, so the unlock reports once per server start rather
        // than once per creature.
        assertEquals(1, Game.LOG.stream().filter(l -> l.startsWith("[LycanitesKin] Unlocked")).count());
    }
}
