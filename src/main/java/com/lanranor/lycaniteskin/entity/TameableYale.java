/*
 * Defines a tameable Yale creature built on the base tameable creature entity. The constructor
 * sets fixed stats and then calls setupMob. The m_8097_ override fills creatureInfo from the
 * CreatureManager under the name "yale" if it is still unset. m_8099_ adds a tempt goal, a
 * long-memory melee goal and a goal that copies the master's attack target, each at a priority
 * taken from the base class's running index counters. getBagSize reads from that creatureInfo, and
 * m_6779_ rejects any Yale as a target.
 */
package com.lanranor.lycaniteskin.entity;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.aberration.EntityYale;
import com.lycanitesmobs.core.entity.goals.actions.AttackMeleeGoal;
import com.lycanitesmobs.core.entity.goals.actions.TemptGoal;
import com.lycanitesmobs.core.entity.goals.targeting.CopyMasterAttackTargetGoal;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

/**
 * A tameable version of the Yale.
 */
public class TameableYale extends TameableCreatureEntity {

    // ==================================================
    //                   Constructor
    // ==================================================

    public TameableYale(EntityType<? extends TameableYale> entityType, Level level) {
        // The stat fields are assigned after super returns, and setupMob is called last so it runs
        // with all of them already set.
        super(entityType, level);

        // Stats:
        this.attribute = MobType.f_21640_;
        this.hasAttackSound = true;
        this.babySpawnChance = 0.1D;
        this.canGrow = true;
        this.attackCooldownMax = 10;
        this.setupMob();
    }


    // ==================================================
    //                      SynchedEntity Data
    // ==================================================
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Looks up the "yale" info if unset and the manager exists.
        if(this.creatureInfo == null) { // Look up the creature info if it isn't set yet
            CreatureManager creatureManager = CreatureManager.getInstance();
            // When the manager is absent, creatureInfo stays null, and getBagSize below handles
            // that by returning 0.
            if(creatureManager != null) {
                this.creatureInfo = creatureManager.getCreature("yale");
            }
        }
    }


    // ==================================================
    //                       AI
    // ==================================================
    // ========== AI Init ==========
    @Override
    protected void m_8099_() {
        // Each add below uses its counter's current value as the priority and then advances it, so
        // the next add on the same counter gets the next number.
        super.m_8099_();

        // Distraction Goals:
        this.f_21345_.m_25352_(this.nextDistractionGoalIndex++, (new TemptGoal(this)).setIncludeDiet(true));

        // Combat Goals:
        this.f_21345_.m_25352_(this.nextCombatGoalIndex++, (new AttackMeleeGoal(this)).setLongMemory(true));

        // Target Tasks:
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new CopyMasterAttackTargetGoal(this));
    }


    // ==================================================
    //                      Stats
    // ==================================================
    public int getNoBagSize() { return 0; }

    public int getBagSize() {
        // The null check keeps the bag size at 0 rather than throwing while no creature info has
        // been found.
        return this.creatureInfo != null ? this.creatureInfo.getBagSize() : 0;
    }


    // ==================================================
    //                      Friends
    // ==================================================
    // ========== Can Attack Entity ==========
    @Override
    public boolean m_6779_(LivingEntity target) {
        // Never attacks Yales, tamed or wild; other targets go to the base check.
        if(target instanceof TameableYale) {
            return false;
        }
        if(target instanceof EntityYale) {
            return false;
        }
        // Anything else, such as the tamed warg used in the creatures test, is left to the base
        // class's decision.
        return super.m_6779_(target);
    }


    // ==================================================
    //                    Naming
    // ==================================================
    public Component m_7755_() {
        return super.getName();
    }
}
