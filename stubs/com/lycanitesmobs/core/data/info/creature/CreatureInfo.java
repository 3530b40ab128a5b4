// Stand-in for the other mod's creature definition: name, entity class, type, flags and spawn
// weight; it builds its creature from the class.
package com.lycanitesmobs.core.data.info.creature;

import java.util.HashMap;
import java.util.Map;

import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CreatureInfo {
    private final String name;
    public Class<?> entityClass;
    public CreatureType creatureType;
    public boolean tameable;
    public boolean summonable;
    public int bagSize;
    public final Map<String, Boolean> flags = new HashMap<>();
    public EntityType<? extends BaseCreatureEntity> entityType;
    private final CreatureSpawn creatureSpawn = new CreatureSpawn();

    public CreatureInfo(String name, Class<? extends BaseCreatureEntity> entityClass, CreatureType creatureType) {
        this.name = name;
        this.entityClass = entityClass;
        this.creatureType = creatureType;
    }

    public String getName() { return name; }
    public int getBagSize() { return bagSize; }
    public CreatureSpawn getCreatureSpawn() { return creatureSpawn; }
    public boolean getFlag(String flag, boolean defaultValue) { return flags.getOrDefault(flag, defaultValue); }

    /** Makes a new creature of the current entity class, with this creature's entity type. */
    public LivingEntity createEntity(Level level) {
        return create(entityClass, entityType, level);
    }

    public static BaseCreatureEntity create(Class<?> entityClass, EntityType<?> type, Level level) {
        try {
            return (BaseCreatureEntity) entityClass.getConstructor(EntityType.class, Level.class).newInstance(type, level);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + entityClass.getName(), e);
        }
    }
}
