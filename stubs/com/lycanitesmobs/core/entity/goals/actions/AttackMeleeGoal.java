// Stand-in for the other mod's melee attack goal.
package com.lycanitesmobs.core.entity.goals.actions;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class AttackMeleeGoal extends Goal {
    public boolean longMemory = true;
    public double range = 0.5D;

    /**
     * The host is dropped here; the real goal keeps it.
     */
    public AttackMeleeGoal(BaseCreatureEntity host) {}

    public AttackMeleeGoal setLongMemory(boolean longMemory) {
        this.longMemory = longMemory;
        return this;
    }

    public AttackMeleeGoal setRange(double range) {
        this.range = range;
        return this;
    }
}
