// Stand-in for the other mod's goal that finds a master of a given class.
package com.lycanitesmobs.core.entity.goals.targeting;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class FindMasterGoal extends Goal {
    public Class<?> targetClass;
    public boolean sightCheck = true;
    public double range = 16.0D;

    /**
     * The host is dropped here; the real goal keeps it.
     */
    public FindMasterGoal(BaseCreatureEntity host) {}

    public FindMasterGoal setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public FindMasterGoal setSightCheck(boolean sightCheck) {
        this.sightCheck = sightCheck;
        return this;
    }

    public FindMasterGoal setRange(double range) {
        this.range = range;
        return this;
    }
}
