/*
 * Defines a tameable, non-aggressive-by-default creature tied to the "maka" entry, linked to
 * "makaalpha" in two ways. On first spawn it may ride a new alpha, and when a baby reaches age 0
 * it may be replaced by one. m_8097_ lazily fills creatureInfo, which getBagSize and the
 * first-spawn chance read. m_8099_ adds tempting, short-memory melee, an EntityMakaAlpha master
 * finder and master-target copying. m_6779_ excludes this class, EntityMaka and EntityMakaAlpha as
 * targets.
 */
package com.lanranor.lycaniteskin.entity;

import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.beast.EntityMaka;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.goals.actions.AttackMeleeGoal;
import com.lycanitesmobs.core.entity.goals.actions.TemptGoal;
import com.lycanitesmobs.core.entity.goals.targeting.CopyMasterAttackTargetGoal;
import com.lycanitesmobs.core.entity.goals.targeting.FindMasterGoal;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

/**
 * A tameable version of the Maka.
 */
public class TameableMaka extends TameableCreatureEntity {

    // ==================================================
    //                   Constructor
    // ==================================================

    public TameableMaka(EntityType<? extends TameableMaka> entityType, Level level) {
        super(entityType, level);

        // Stats:
        this.attribute = MobType.f_21640_;
        this.hasAttackSound = true;
        this.babySpawnChance = 0.1D;
        this.canGrow = true;
        this.attackCooldownMax = 10;

        // Behaviour:
        this.fleeHealthPercent = 1.0F;
        this.isAggressiveByDefault = false;

        // Called after both the stat and behaviour fields are assigned, so it sees all of them.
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
            // Without a manager, creatureInfo stays null and no first-spawn alpha can be rolled.
            if(creatureManager != null) {
                this.creatureInfo = creatureManager.getCreature("maka");
            }
        }
    }


    // ==================================================
    //                       AI
    // ==================================================
    @Override
    protected void m_8099_() {
        // Inherited goals are registered first, and each addition advances its own index counter.
        super.m_8099_();

        // Distraction Goals:
        this.f_21345_.m_25352_(this.nextDistractionGoalIndex++, (new TemptGoal(this)).setIncludeDiet(true));

        // Combat Goals:
        this.f_21345_.m_25352_(this.nextCombatGoalIndex++, (new AttackMeleeGoal(this)).setLongMemory(false));

        // Target Tasks:
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new FindMasterGoal(this).setTargetClass(EntityMakaAlpha.class).setSightCheck(false));
        // Takes the target index right after the master finder.
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new CopyMasterAttackTargetGoal(this));
    }


    // ==================================================
    //                      Stats
    // ==================================================
    public int getNoBagSize() { return 0; }

    /**
     * Returns 0 until creatureInfo is resolved.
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
        // All three kin types are rejected before the inherited rule, so no maka of any of these
        // classes is attackable.
        if(target instanceof TameableMaka) {
            return false;
        }
        if(target instanceof EntityMaka) {
            return false;
        }
        if(target instanceof EntityMakaAlpha) {
            return false;
        }
        // Other targets are decided by the superclass.
        return super.m_6779_(target);
    }


    // ==================================================
    //                     Spawning
    // ==================================================
    /** Called on first spawn; may spawn an alpha that this creature rides, based on the spawn weights. **/
    @Override
    public void onFirstSpawn() {
        CreatureManager creatureManager = CreatureManager.getInstance();
        CreatureInfo alphaInfo = creatureManager != null ? creatureManager.getCreature("makaalpha") : null;
        if(alphaInfo != null && this.creatureInfo != null) {
            // The alpha weight is divided by this creature's weight, clamped to at least 1. For
            // example, alpha 1 over own 10 gives 0.1, and a roll at or below 0.1 spawns a ridden
            // alpha.
            float alphaChance = (float) alphaInfo.getCreatureSpawn().getSpawnWeight() / Math.max(this.creatureInfo.getCreatureSpawn().getSpawnWeight(), 1);
            if(this.m_217043_().m_188501_() <= alphaChance) {
                LivingEntity alphaEntity = alphaInfo.createEntity(this.m_9236_());
                if(alphaEntity != null) {
                    // The alpha is moved to this creature's position, and this creature mounts it
                    // before the alpha is added to the level.
                    alphaEntity.m_20359_(this);
                    this.m_20329_(alphaEntity);
                    this.m_9236_().m_7967_(alphaEntity);
                }
            }
        }
        // Always reached, whether or not an alpha was spawned.
        super.onFirstSpawn();
    }

    /** When a baby grows up, it may be replaced by an alpha in its place. **/
    @Override
    public void setGrowingAge(int age) {
        // Only a baby (negative current age) being set to exactly 0 qualifies, and only with a
        // roll of 0.9 or more. A baby at -2400 set to 0 with a roll of 0.93 is replaced; a roll of
        // 0.5, or an adult set to 0, goes to the normal update.
        if(age == 0 && this.getAge() < 0 && this.m_217043_().m_188501_() >= 0.9F) {
            CreatureManager creatureManager = CreatureManager.getInstance();
            CreatureInfo alphaInfo = creatureManager != null ? creatureManager.getCreature("makaalpha") : null;
            if(alphaInfo != null) {
                LivingEntity alphaEntity = alphaInfo.createEntity(this.m_9236_());
                // The alpha takes this position and enters the level before this entity is
                // discarded. The return then skips the inherited age update for the discarded
                // entity.
                if(alphaEntity != null) {
                    alphaEntity.m_20359_(this);
                    this.m_9236_().m_7967_(alphaEntity);
                    this.m_142687_(Entity.RemovalReason.DISCARDED);
                    return;
                }
            }
        }
        // Reached when no replacement happened, including when the alpha entry or the created
        // entity is null.
        super.setGrowingAge(age);
    }


    // ==================================================
    //                    Naming
    // ==================================================
    public Component m_7755_() {
        // Returns the inherited getName result.
        return super.getName();
    }
}
