package com.lanranor.lycaniteskin.entity;

import com.lycanitesmobs.core.entity.base.TameableCreatureEntity;
import com.lycanitesmobs.core.entity.goals.actions.AttackMeleeGoal;
import com.lycanitesmobs.core.entity.goals.actions.TemptGoal;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A tameable version of the Krake.
 */
public class TameableKrake extends TameableCreatureEntity {

    // ==================================================
    //                   Constructor
    // ==================================================

    public TameableKrake(EntityType<? extends TameableKrake> entityType, Level level) {
        super(entityType, level);

        // Stats:
        this.attribute = MobType.f_21640_;

        // Water:
        this.spawnsOnLand = true;
        // Can spawn both on land and in water.
        this.spawnsInWater = true;

        this.hasAttackSound = true;
        this.babySpawnChance = 0.1D;
        this.canGrow = true;
        this.attackCooldownMax = 10;
        // Must run after all stat fields are assigned.
        this.setupMob();
    }


    // ==================================================
    //                      SynchedEntity Data
    // ==================================================
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Looks up the "krake" info if unset and the manager exists.
        if(this.creatureInfo == null) { // Look up the creature info if it isn't set yet
            CreatureManager creatureManager = CreatureManager.getInstance();
            if(creatureManager != null) {
                this.creatureInfo = creatureManager.getCreature("krake");
            }
        }
    }


    // ==================================================
    //                       AI
    // ==================================================
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Distraction Goals:
        this.f_21345_.m_25352_(this.nextDistractionGoalIndex++, (new TemptGoal(this)).setIncludeDiet(true));

        // Combat Goals:
        this.f_21345_.m_25352_(this.nextCombatGoalIndex++, (new AttackMeleeGoal(this)).setLongMemory(false).setRange(1.0D));
    }


    // ==================================================
    //                     Movement
    // ==================================================
    // ========== Movement AI Speed Modifier ==========
    /** Used to customize how fast the AI sets the creature. Useful for water/land based creatures. **/
    @Override
    public float getAISpeedModifier() {
        // Fully in water gives 1.5, only touching water gives 1.25, and on land the base modifier
        // applies.
        if (this.m_5842_()) {
            return 1.5F;
        }
        else if (this.waterContact()) {
            return 1.25F;
        }
        return super.getAISpeedModifier();
    }

    // ========== Path Weight ==========
    /** An A.I. helper function to find the best position to move to when idle. **/
    @Override
    public float getBlockPathWeight(int posX, int posY, int posZ) {
        // Unlike the land creatures, this checks the block at the position itself, not the one
        // below.
        int waterBonus = 10;
        BlockPos blockPos = new BlockPos(posX, posY, posZ);
        BlockState blockState = this.m_9236_().m_8055_(blockPos);
        if(blockState.m_60734_() == Blocks.f_49990_) {
            // Water and rained-on open blocks both get (base + 1) * 11. Example: a base of 0 gives
            // 11. The +1 keeps a zero base from cancelling the bonus.
            return (super.getBlockPathWeight(posX, posY, posZ) + 1.0F) * (waterBonus + 1);
        }
        else if(this.m_9236_().m_46471_() && this.m_9236_().m_46758_(blockPos)) {
            return (super.getBlockPathWeight(posX, posY, posZ) + 1.0F) * (waterBonus + 1);
        }
        return super.getBlockPathWeight(posX, posY, posZ);
    }

    // ========== Can Breath Underwater ==========
    /** Returns true if this Entity can breath underwater. **/
    public boolean m_6040_() { return true; }

    // ========== Get Wandering Position ==========
    /** Returns a position the entity should wander to when not otherwise busy: the bottom of the water below. **/
    public BlockPos getWanderPosition(BlockPos currentPosition) {
        BlockPos bottomOfWaterPos = currentPosition.m_7495_();
        // Steps down while the block holds fluid, stopping at y 0, then returns the block just
        // above the first non-fluid one. Positions below 0 are never searched.
        while(bottomOfWaterPos.m_123342_() > 0 && !this.m_9236_().m_6425_(bottomOfWaterPos).m_76178_()) {
            bottomOfWaterPos = bottomOfWaterPos.m_7495_();
        }
        return bottomOfWaterPos.m_7494_();
    }


    // ==================================================
    //                    Abilities
    // ==================================================
    public boolean m_6063_() { return true; }


    // ==================================================
    //                      Stats
    // ==================================================
    public int getNoBagSize() { return 0; }

    public int getBagSize() {
        // Falls back to 0 with no creature info.
        return this.creatureInfo != null ? this.creatureInfo.getBagSize() : 0;
    }


    // ==================================================
    //                    Naming
    // ==================================================
    public Component m_7755_() {
        return super.getName();
    }
}
