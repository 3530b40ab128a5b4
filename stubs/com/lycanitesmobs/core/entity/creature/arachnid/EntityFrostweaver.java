// Stand-in for the other mod's Frostweaver.
package com.lycanitesmobs.core.entity.creature.arachnid;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityFrostweaver extends TameableCreatureEntity {
    /**
     * Unlike the mod's Frostweaver, never calls setupMob.
     */
    public EntityFrostweaver(EntityType<?> type, Level level) {
        super(type, level);
    }
}
