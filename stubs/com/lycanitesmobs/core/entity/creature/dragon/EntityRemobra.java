// Stand-in for the other mod's Remobra.
package com.lycanitesmobs.core.entity.creature.dragon;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityRemobra extends TameableCreatureEntity {
    public EntityRemobra(EntityType<?> type, Level level) {
        super(type, level);
    }
}
