package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.creature.avian.EntityRoc;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.elemental.EntityArgus;

import org.junit.jupiter.api.Test;

/** Job 4: on load complete the named creatures become tameable and summonable. */
class CreatureEventsTest {
    /**
     * The creatures must exist before Game.start, because only the creatures present at that point
     * are seen by the load complete handler.
     */
    @Test
    void loadCompleteSetsTheFlagsOfTheNamedCreaturesOnly() {
        CreatureInfo warg = Game.creature("warg", EntityWarg.class, "beast");
        CreatureInfo roc = Game.creature("roc", EntityRoc.class, "avian");
        CreatureInfo unnamed = Game.creature("lurker", EntityArgus.class, "elemental");

        // Most names the mod patches are missing here; loading skips them without error.
        Game.start();

        assertTrue(warg.tameable);
        assertTrue(warg.summonable);
        // The roc is named for summoning only. A creature left out of the list, such as the
        // lurker, keeps both flags false.
        assertFalse(roc.tameable);
        assertTrue(roc.summonable);
        assertFalse(unnamed.tameable);
        assertFalse(unnamed.summonable);
    }
}
