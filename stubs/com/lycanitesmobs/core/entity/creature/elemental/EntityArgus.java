// Stand-in for the other mod's Argus.
package com.lycanitesmobs.core.entity.creature.elemental;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityArgus extends TameableCreatureEntity {
    public EntityArgus(EntityType<?> type, Level level) {
        super(type, level);
    }
}
