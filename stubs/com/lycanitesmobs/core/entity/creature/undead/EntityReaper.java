// Stand-in for the other mod's Reaper, an undead creature.
package com.lycanitesmobs.core.entity.creature.undead;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class EntityReaper extends TameableCreatureEntity {
    public EntityReaper(EntityType<?> type, Level level) {
        super(type, level);
        this.attribute = MobType.f_21641_;
    }
}
