// Stand-in for Minecraft's Mob: goal and target selectors, filled when the mob is built.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();

    public Mob(EntityType<?> type, Level level) {
        super(type, level);
        // This runs on client levels too; Minecraft's Mob registers goals only server-side.
        this.m_8099_();
    }

    /** Registers the goals; subclasses add theirs. */
    protected void m_8099_() {
    }
}
