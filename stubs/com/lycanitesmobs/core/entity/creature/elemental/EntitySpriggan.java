// Stand-in for the other mod's Spriggan.
package com.lycanitesmobs.core.entity.creature.elemental;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySpriggan extends TameableCreatureEntity {
    public EntitySpriggan(EntityType<?> type, Level level) {
        super(type, level);
    }
}
