// Stand-in for Forge's MobSpawnEvent and its FinalizeSpawn.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    private final Mob entity;

    /**
     * Only the mob, no level or position.
     */
    public MobSpawnEvent(Mob entity) { this.entity = entity; }

    public Mob getEntity() { return entity; }

    public static class FinalizeSpawn extends MobSpawnEvent {
        public FinalizeSpawn(Mob entity) { super(entity); }
    }
}
