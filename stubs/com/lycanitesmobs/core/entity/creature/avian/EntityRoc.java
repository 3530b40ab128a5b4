// Stand-in for the other mod's Roc.
package com.lycanitesmobs.core.entity.creature.avian;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityRoc extends TameableCreatureEntity {
    /**
     * Unlike the mod's Roc, never calls setupMob.
     */
    public EntityRoc(EntityType<?> type, Level level) {
        super(type, level);
    }
}
