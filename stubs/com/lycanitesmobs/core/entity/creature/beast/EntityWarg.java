// Stand-in for the other mod's Warg.
package com.lycanitesmobs.core.entity.creature.beast;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityWarg extends BaseCreatureEntity {
    public EntityWarg(EntityType<?> type, Level level) {
        super(type, level);
    }
}
