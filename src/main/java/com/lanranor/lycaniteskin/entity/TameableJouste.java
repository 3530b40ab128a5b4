/*
 * Defines a tameable creature tied to the "jouste" creature entry, which may arrive riding a newly
 * spawned "joustealpha". The constructor sets stats and then calls setupMob, and m_8097_ lazily
 * resolves creatureInfo. getBagSize and onFirstSpawn both depend on that creatureInfo. m_8099_
 * adds tempting, short-memory melee, an EntityJousteAlpha master finder without sight checks and a
 * master-target copier. getBlockPathWeight scores the block under a position so that idle moves
 * favour certain ground.
 */
package com.lanranor.lycaniteskin.entity;

import com.lycanitesmobs.core.block.Material;
import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.creature.insect.EntityJousteAlpha;
import com.lycanitesmobs.core.entity.goals.actions.AttackMeleeGoal;
import com.lycanitesmobs.core.entity.goals.actions.TemptGoal;
import com.lycanitesmobs.core.entity.goals.targeting.CopyMasterAttackTargetGoal;
import com.lycanitesmobs.core.entity.goals.targeting.FindMasterGoal;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A tameable version of the Jouste.
 */
public class TameableJouste extends TameableCreatureEntity {

    // ==================================================
    //                   Constructor
    // ==================================================

    public TameableJouste(EntityType<? extends TameableJouste> entityType, Level level) {
        super(entityType, level);

        // Stats:
        this.attribute = MobType.f_21640_;
        this.hasAttackSound = true;
        this.babySpawnChance = 0.1D;
        this.canGrow = true;
        this.attackCooldownMax = 10;
        // Called last so it sees the stat fields assigned above.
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
            // Skipped when the manager is null. creatureInfo then stays null, so getBagSize
            // returns 0 and onFirstSpawn cannot spawn an alpha.
            if(creatureManager != null) {
                this.creatureInfo = creatureManager.getCreature("jouste");
            }
        }
    }


    // ==================================================
    //                       AI
    // ==================================================
    @Override
    protected void m_8099_() {
        // The inherited goals go first, and each goal added here takes the next value of its
        // counter.
        super.m_8099_();

        // Distraction Goals:
        this.f_21345_.m_25352_(this.nextDistractionGoalIndex++, (new TemptGoal(this)).setIncludeDiet(true));

        // Combat Goals:
        this.f_21345_.m_25352_(this.nextCombatGoalIndex++, (new AttackMeleeGoal(this)).setLongMemory(false));

        // Target Tasks:
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new FindMasterGoal(this).setTargetClass(EntityJousteAlpha.class).setSightCheck(false));
        // Registered after the master finder, so it takes the following target index.
        this.f_21346_.m_25352_(this.nextFindTargetIndex++, new CopyMasterAttackTargetGoal(this));
    }


    // ==================================================
    //                      Spawning
    // ==================================================
    // ========== First Spawn ==========
    /** Called on first spawn; may spawn an alpha that this creature rides, based on the spawn weights. **/
    @Override
    public void onFirstSpawn() {
        // The alpha lookup is null-safe at every step. A missing manager, alpha entry, own
        // creatureInfo or created entity just means no alpha.
        CreatureManager creatureManager = CreatureManager.getInstance();
        CreatureInfo alphaInfo = creatureManager != null ? creatureManager.getCreature("joustealpha") : null;
        if(alphaInfo != null && this.creatureInfo != null) {
            // The chance is the alpha's spawn weight over this creature's, with the divisor
            // clamped to at least 1 so that a weight of 0 cannot divide by zero. For example,
            // alpha 2 over own 8 gives 0.25, and alpha 3 over own 0 gives 3 / 1 = 3.0.
            float alphaChance = (float) alphaInfo.getCreatureSpawn().getSpawnWeight() / Math.max(this.creatureInfo.getCreatureSpawn().getSpawnWeight(), 1);
            // An alpha is created only when the random roll is at or below alphaChance.
            if(this.m_217043_().m_188501_() <= alphaChance) {
                LivingEntity alphaEntity = alphaInfo.createEntity(this.m_9236_());
                // A null from createEntity just skips the alpha.
                if(alphaEntity != null) {
                    // The new alpha takes this creature's position and is ridden by it before it is
                    // added to the level.
                    alphaEntity.m_20359_(this);
                    this.m_20329_(alphaEntity);
                    this.m_9236_().m_7967_(alphaEntity);
                }
            }
        }
        // The inherited first-spawn handling runs in every case, after any alpha has been added.
        super.onFirstSpawn();
    }


    // ==================================================
    //                      Stats
    // ==================================================
    public int getNoBagSize() { return 0; }

    /**
     * Gives 0 while creatureInfo is unresolved; otherwise the info's bag size.
     */
    public int getBagSize() {
        return this.creatureInfo != null ? this.creatureInfo.getBagSize() : 0;
    }


    // ==================================================
    //                     Movement
    // ==================================================
    // ========== Path Weight ==========
    /** An A.I. helper function to find the best position to move to when idle. **/
    @Override
    public float getBlockPathWeight(int posX, int posY, int posZ) {
        // Reads the block one below the given coordinates. For example, (10, 64, 10) checks (10,
        // 63, 10).
        BlockPos blockPos = new BlockPos(posX, posY - 1, posZ);
        BlockState blockState = this.m_9236_().m_8055_(blockPos);
        // Checks run in order and the first match wins. The Blocks.f_49992_ block or SAND scores
        // 10, CLAY scores 7 and STONE scores 5.
        if (blockState.m_60734_() == Blocks.f_49992_) {
            return 10.0F;
        } else if (Material.SAND.contains(blockState.m_60734_())) {
            return 10.0F;
        }

        // CLAY and STONE are null-checked, so an unset set is passed over and scoring continues.
        if (Material.CLAY != null && Material.CLAY.contains(blockState.m_60734_())) {
            return 7.0F;
        }
        else if (Material.STONE != null && Material.STONE.contains(blockState.m_60734_())) {
            return 5.0F;
        }

        // Ground matching none of the checks gets the inherited weight.
        return super.getBlockPathWeight(posX, posY, posZ);
    }


    // ==================================================
    //                    Naming
    // ==================================================
    public Component m_7755_() {
        // Returns the inherited getName result.
        return super.getName();
    }
}
