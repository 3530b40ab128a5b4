// Stand-in for the other mod's Dawon.
package com.lycanitesmobs.core.entity.creature.beast;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityDawon extends BaseCreatureEntity {
    /**
     * Unlike the mod's Dawon, never calls setupMob.
     */
    public EntityDawon(EntityType<?> type, Level level) {
        super(type, level);
    }
}
