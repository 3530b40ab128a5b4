// Stand-in for the other mod's block placing goal.
package com.lycanitesmobs.core.entity.goals.actions.abilities;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class PlaceBlockGoal extends Goal {
    public double maxDistance;
    public double speed = 1.0D;
    public boolean replaceLiquid;
    public boolean replaceSolid;

    /**
     * The host is dropped here; the real goal keeps it.
     */
    public PlaceBlockGoal(BaseCreatureEntity host) {}

    public PlaceBlockGoal setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
        return this;
    }

    public PlaceBlockGoal setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public PlaceBlockGoal setReplaceLiquid(boolean replaceLiquid) {
        this.replaceLiquid = replaceLiquid;
        return this;
    }

    public PlaceBlockGoal setReplaceSolid(boolean replaceSolid) {
        this.replaceSolid = replaceSolid;
        return this;
    }
}
