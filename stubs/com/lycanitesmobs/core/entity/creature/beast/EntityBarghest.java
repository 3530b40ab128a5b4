// Stand-in for the other mod's Barghest.
package com.lycanitesmobs.core.entity.creature.beast;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityBarghest extends BaseCreatureEntity {
    /**
     * Unlike the mod's Barghest, never calls setupMob.
     */
    public EntityBarghest(EntityType<?> type, Level level) {
        super(type, level);
    }
}
