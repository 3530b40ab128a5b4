/*
 * Defines a tameable flying creature tied to the "vespid" entry that follows an EntityVespidQueen
 * master and can place blocks. m_8097_ lazily fills creatureInfo, which getBagSize and
 * loadCreatureFlags read. m_8099_ adds long-memory melee and keeps the block-placing goal in
 * aiPlaceBlock. It also adds a queen finder with range 64 and a master-target copier. isPersistant
 * defers to a creature master, and m_6779_ excludes this class, EntityVespid and EntityVespidQueen
 * as targets.
 */
package com.lanranor.lycaniteskin.entity;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.insect.EntityVespid;
import com.lycanitesmobs.core.entity.creature.insect.EntityVespidQueen;
import com.lycanitesmobs.core.entity.goals.actions.AttackMeleeGoal;
import com.lycanitesmobs.core.entity.goals.actions.abilities.PlaceBlockGoal;
import com.lycanitesmobs.core.entity.goals.targeting.CopyMasterAttackTargetGoal;
import com.lycanitesmobs.core.entity.goals.targeting.FindMasterGoal;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

/**
 * A tameable version of the Vespid.
 */
public class TameableVespid extends TameableCreatureEntity {

    // ==================================================
    //                     Constructor
    // ==================================================

    public TameableVespid(EntityType<? extends TameableVespid> entityType, Level level) {
        super(entityType, level);

        // Stats:
        this.attribute = MobType.f_21642_;
        this.hasAttackSound = true;
        this.canGrow = true;
        this.babySpawnChance = 0.1D;
        this.m_274367_(1.0F);
        this.attackCooldownMax = 10;
        // Runs after the stat fields and the m_274367_ call above.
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
            // A null manager leaves creatureInfo null, so loadCreatureFlags returns early and
            // getBagSize gives 0.
            if(creatureManager != null) {
                this.creatureInfo = creatureManager.getCreature("vespid");
            }
        }
    }


    // ==================================================
    //                      AI
    // ==================================================
    // ========== AI Init ==========
    public PlaceBlockGoal aiPlaceBlock;

    /**
     * Unlike the other goals, the block-placing goal is kept in the public aiPlaceBlock field.
     * That field is null until this method has run.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Combat Goals;
        this.f_21345_.m_25352_(this.nextCombatGoalIndex++, (new AttackMeleeGoal(this)).setLongMemory(true));

        // Idle Goals:
        this.aiPlaceBlock = new PlaceBlockGoal(this).setMaxDistance(128.0D).setSpeed(3.0D).setReplaceLiquid(true).setReplaceSolid(false);
        // The instance registered here is the one held in aiPlaceBlock, so changes made through
        // the field reach the running goal.
        this.f_21345_.m_25352_(this.nextIdleGoalIndex++, this.aiPlaceBlock);

        // Target Tasks:
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new FindMasterGoal(this).setTargetClass(EntityVespidQueen.class).setRange(64.0));
        // Placed on the target index after the queen finder.
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new CopyMasterAttackTargetGoal(this));
    }


    // ==================================================
    //                      Stats
    // ==================================================
    // ========== Load Creature Flags ==========
    private boolean hiveBuilding = true;
    /**
     * With no creatureInfo, hiveBuilding keeps its current value, which is true at construction.
     * Otherwise it is overwritten with getFlag's result for "hiveBuilding", and the current value
     * is passed to getFlag as its second argument.
     */
    public void loadCreatureFlags() {
        if(this.creatureInfo == null) {
            return;
        }
        this.hiveBuilding = this.creatureInfo.getFlag("hiveBuilding", this.hiveBuilding);
    }

    // ========== Bag Size ==========
    public int getNoBagSize() { return 0; }

    /**
     * Returns 0 while creatureInfo is unresolved.
     */
    public int getBagSize() {
        return this.creatureInfo != null ? this.creatureInfo.getBagSize() : 0;
    }

    // ========== Persistant ==========
    /** Uses the master's persistence when the master is a creature. **/
    @Override
    public boolean isPersistant() {
        // The pattern binds the master only when it is a BaseCreatureEntity. A null master or any
        // other type fails instanceof and uses the inherited rule.
        if(this.getMasterTarget() instanceof BaseCreatureEntity master) {
            return master.isPersistant();
        }
        return super.isPersistant();
    }


    // ==================================================
    //                     Attributes
    // ==================================================
    // ========== Is Flying ==========
    /** Used to check if this creature is currently flying. **/
    public boolean isFlying() { return true; }


    // ==================================================
    //                      Friends
    // ==================================================
    // ========== Can Attack Entity ==========
    @Override
    public boolean m_6779_(LivingEntity target) {
        // Kin of all three classes are rejected before the inherited check runs.
        if(target instanceof TameableVespid) {
            return false;
        }
        if(target instanceof EntityVespid) {
            return false;
        }
        if(target instanceof EntityVespidQueen) {
            return false;
        }
        return super.m_6779_(target);
    }


    // ==================================================
    //                    Naming
    // ==================================================
    public Component m_7755_() {
        // Returns the inherited getName result.
        return super.getName();
    }
}
