// Stand-in for the other mod's Jouste alpha, a kind of Jouste.
package com.lycanitesmobs.core.entity.creature.insect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityJousteAlpha extends EntityJouste {
    public EntityJousteAlpha(EntityType<?> type, Level level) {
        super(type, level);
    }
}
