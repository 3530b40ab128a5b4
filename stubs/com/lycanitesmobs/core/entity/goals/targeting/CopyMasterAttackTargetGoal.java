// Stand-in for the other mod's goal that attacks what the creature's master attacks.
package com.lycanitesmobs.core.entity.goals.targeting;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class CopyMasterAttackTargetGoal extends Goal {

    public CopyMasterAttackTargetGoal(BaseCreatureEntity host) {}
}
