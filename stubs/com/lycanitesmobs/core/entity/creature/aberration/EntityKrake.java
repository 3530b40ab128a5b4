// Stand-in for the other mod's Krake.
package com.lycanitesmobs.core.entity.creature.aberration;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityKrake extends BaseCreatureEntity {
    /**
     * Unlike the mod's Krake, never calls setupMob.
     */
    public EntityKrake(EntityType<?> type, Level level) {
        super(type, level);
    }
}
