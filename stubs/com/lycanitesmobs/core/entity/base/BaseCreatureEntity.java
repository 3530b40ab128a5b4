// Stand-in for the other mod's base creature: its definition, stats, level, age, minion and
// temporary state, master, first spawn and movement helpers.
package com.lycanitesmobs.core.entity.base;

import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BaseCreatureEntity extends Monster {
    /** Found by class while the entity is built; a subclass may look it up by name instead. */
    public CreatureInfo creatureInfo;

    // Stats, set by each creature's constructor before setupMob():
    public MobType attribute = MobType.f_21640_;
    public boolean hasAttackSound;
    public double babySpawnChance;
    public boolean canGrow;
    public int attackCooldownMax;
    public boolean spawnsOnLand = true;
    public boolean spawnsInWater;
    public float fleeHealthPercent;
    public boolean isAggressiveByDefault = true;

    // The next free goal priorities, set by m_8099_ while the entity is built:
    protected int nextFindTargetIndex;
    protected int nextCombatGoalIndex;
    protected int nextDistractionGoalIndex;
    protected int nextIdleGoalIndex;

    public boolean firstSpawn = true;
    public boolean persistant;
    private int mobLevel = 1;
    private int age;
    private boolean minion;
    private int temporaryDuration;
    private LivingEntity masterTarget;

    public BaseCreatureEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        if (this.creatureInfo == null) this.creatureInfo = CreatureManager.getInstance().getCreature(this.getClass());
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.nextFindTargetIndex = 10;
        this.nextCombatGoalIndex = 20;
        this.nextDistractionGoalIndex = 30;
        this.nextIdleGoalIndex = 40;
    }

    /** Finishes building the creature once its stats are set. */
    public void setupMob() {
        this.loadCreatureFlags();
        this.setHealth(this.getMaxHealth());
    }

    /** Reads this creature's flags from its definition. */
    public void loadCreatureFlags() {
    }

    /** One game tick: a creature not yet set up for its first spawn is set up now. */
    public void tick() {
        this.f_19797_++;
        if (this.firstSpawn) this.onFirstSpawn();
    }

    public void onFirstSpawn() { this.firstSpawn = false; }

    @Override
    public MobType m_6336_() { return this.attribute; }

    public Component getName() {
        return Component.m_237113_(this.creatureInfo != null ? this.creatureInfo.getName() : "");
    }

    public int getMobLevel() { return mobLevel; }
    public void setLevel(int level) { this.mobLevel = level; }
    public int getAge() { return age; }
    public void setGrowingAge(int age) { this.age = age; }
    public boolean isMinion() { return minion; }
    public void setMinion(boolean minion) { this.minion = minion; }
    public int getTemporaryDuration() { return temporaryDuration; }
    public void setTemporary(int duration) { this.temporaryDuration = duration; }
    public LivingEntity getMasterTarget() { return masterTarget; }
    public void setMasterTarget(LivingEntity master) { this.masterTarget = master; }
    public boolean isPersistant() { return persistant; }

    public float getBlockPathWeight(int x, int y, int z) { return 0.0F; }
    public float getAISpeedModifier() { return 1.0F; }
    /** Touching water: the block at the feet holds fluid. */
    public boolean waterContact() { return this.m_9236_().m_6425_(this.blockPosition()).holdsFluid(); }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        tag.putNumber("MobLevel", mobLevel);
        tag.putNumber("Age", age);
        tag.putNumber("Minion", minion ? 1 : 0);
        tag.putNumber("Temporary", temporaryDuration);
        tag.putNumber("FirstSpawn", firstSpawn ? 1 : 0);
    }

    @Override
    protected void loadAdditional(CompoundTag tag) {
        super.loadAdditional(tag);
        mobLevel = tag.getNumber("MobLevel").intValue();
        age = tag.getNumber("Age").intValue();
        minion = tag.getNumber("Minion").intValue() == 1;
        temporaryDuration = tag.getNumber("Temporary").intValue();
        firstSpawn = tag.getNumber("FirstSpawn").intValue() == 1;
    }
}
