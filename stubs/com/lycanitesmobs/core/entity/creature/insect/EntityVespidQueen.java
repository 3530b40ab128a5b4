// Stand-in for the other mod's Vespid queen, a kind of Vespid.
package com.lycanitesmobs.core.entity.creature.insect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityVespidQueen extends EntityVespid {
    public EntityVespidQueen(EntityType<?> type, Level level) {
        super(type, level);
    }
}
