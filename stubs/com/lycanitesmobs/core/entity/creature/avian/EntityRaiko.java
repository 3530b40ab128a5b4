// Stand-in for the other mod's Raiko.
package com.lycanitesmobs.core.entity.creature.avian;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityRaiko extends TameableCreatureEntity {
    /**
     * Unlike the mod's Raiko, never calls setupMob.
     */
    public EntityRaiko(EntityType<?> type, Level level) {
        super(type, level);
    }
}
