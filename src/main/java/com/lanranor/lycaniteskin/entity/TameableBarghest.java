/*
 * Defines a tameable creature configured from the creature entry keyed "barghest". The constructor
 * assigns stat fields and then calls setupMob. m_8097_ fills creatureInfo only while it is still
 * null, and getBagSize reads from that info. m_8099_ appends tempting, long-memory melee and
 * master-target copying after the inherited goals. m_6779_ stops it from targeting its own class
 * or EntityBarghest.
 */
package com.lanranor.lycaniteskin.entity;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.beast.EntityBarghest;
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
 * A tameable version of the Barghest.
 */
public class TameableBarghest extends TameableCreatureEntity {

    // ==================================================
    //                   Constructor
    // ==================================================

    public TameableBarghest(EntityType<? extends TameableBarghest> entityType, Level level) {
        super(entityType, level);

        // Stats:
        this.attribute = MobType.f_21640_;
        this.hasAttackSound = true;
        this.babySpawnChance = 0.1D;
        this.canGrow = true;
        this.attackCooldownMax = 10;
        // Called only after every field above is assigned, so anything it reads from them sees
        // these values.
        this.setupMob();
    }


    // ==================================================
    //                      SynchedEntity Data
    // ==================================================
    @Override
    protected void m_8097_() {
        super.m_8097_();
        if(this.creatureInfo == null) { // Look up the creature info if it isn't set yet
            CreatureManager creatureManager = CreatureManager.getInstance();
            // With no manager the lookup is skipped and creatureInfo stays null, which getBagSize
            // answers with 0.
            if(creatureManager != null) {
                this.creatureInfo = creatureManager.getCreature("barghest");
            }
        }
    }


    // ==================================================
    //                       AI
    // ==================================================
    @Override
    protected void m_8099_() {
        // The inherited goals are registered first. Each addition below takes the current value of
        // its counter and post-increments it, so any later registration continues from the next
        // value.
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

    /**
     * Null-guarded because creatureInfo is set only after a manager lookup succeeds; without it
     * the bag size is 0, the same as getNoBagSize.
     */
    public int getBagSize() {
        return this.creatureInfo != null ? this.creatureInfo.getBagSize() : 0;
    }


    // ==================================================
    //                      Friends
    // ==================================================
    // ========== Can Attack Entity ==========
    @Override
    public boolean m_6779_(LivingEntity target) {
        // Both kin checks run before the inherited rule, so neither this class nor EntityBarghest
        // can be a target, whatever the superclass would decide.
        if(target instanceof TameableBarghest) {
            return false;
        }
        if(target instanceof EntityBarghest) {
            return false;
        }
        // Every other target is judged by the inherited rule.
        return super.m_6779_(target);
    }


    // ==================================================
    //                    Naming
    // ==================================================
    public Component m_7755_() {
        // Delegates directly to the inherited getName.
        return super.getName();
    }
}
