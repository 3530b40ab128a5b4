// Stand-in for the other mod's Yale.
package com.lycanitesmobs.core.entity.creature.aberration;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityYale extends BaseCreatureEntity {
    /**
     * Unlike the mod's Yale, never calls setupMob.
     */
    public EntityYale(EntityType<?> type, Level level) {
        super(type, level);
    }
}
