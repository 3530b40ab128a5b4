// Stand-in for the other mod's Maka.
package com.lycanitesmobs.core.entity.creature.beast;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityMaka extends BaseCreatureEntity {
    /**
     * Unlike the mod's Maka, never calls setupMob.
     */
    public EntityMaka(EntityType<?> type, Level level) {
        super(type, level);
    }
}
