// Stand-in for the other mod's Jouste.
package com.lycanitesmobs.core.entity.creature.insect;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityJouste extends BaseCreatureEntity {
    public EntityJouste(EntityType<?> type, Level level) {
        super(type, level);
    }
}
