// Stand-in for the other mod's Salamander.
package com.lycanitesmobs.core.entity.creature.amphibian;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySalamander extends TameableCreatureEntity {
    /**
     * Unlike the mod's Salamander, never calls setupMob.
     */
    public EntitySalamander(EntityType<?> type, Level level) {
        super(type, level);
    }
}
