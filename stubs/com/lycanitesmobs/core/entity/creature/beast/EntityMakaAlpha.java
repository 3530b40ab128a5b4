// Stand-in for the other mod's Maka alpha, a kind of Maka.
package com.lycanitesmobs.core.entity.creature.beast;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityMakaAlpha extends EntityMaka {
    public EntityMakaAlpha(EntityType<?> type, Level level) {
        super(type, level);
    }
}
