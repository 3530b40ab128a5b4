// Stand-in for the other mod's tempt goal: the creature follows a player holding its treat.
package com.lycanitesmobs.core.entity.goals.actions;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class TemptGoal extends Goal {
    public boolean includeDiet;

    public TemptGoal(BaseCreatureEntity host) {}

    public TemptGoal setIncludeDiet(boolean includeDiet) {
        this.includeDiet = includeDiet;
        return this;
    }
}
