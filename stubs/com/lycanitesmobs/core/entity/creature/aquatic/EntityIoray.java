// Stand-in for the other mod's Ioray.
package com.lycanitesmobs.core.entity.creature.aquatic;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityIoray extends TameableCreatureEntity {
    /**
     * Unlike the mod's Ioray, never calls setupMob.
     */
    public EntityIoray(EntityType<?> type, Level level) {
        super(type, level);
    }
}
