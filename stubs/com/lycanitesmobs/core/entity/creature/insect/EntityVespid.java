// Stand-in for the other mod's Vespid.
package com.lycanitesmobs.core.entity.creature.insect;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityVespid extends BaseCreatureEntity {
    public EntityVespid(EntityType<?> type, Level level) {
        super(type, level);
    }
}
