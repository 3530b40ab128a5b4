// Stand-in for the other mod's creature manager: the creature definitions, by name and by class.
package com.lycanitesmobs.core.manager;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class CreatureManager {
    private static final CreatureManager INSTANCE = new CreatureManager();

    private final Map<String, CreatureInfo> creatures = new LinkedHashMap<>();
    private final Map<Class<?>, CreatureInfo> creatureClassMap = new HashMap<>();

    public static CreatureManager getInstance() { return INSTANCE; }

    /** Adds a definition and registers its entity type as lycanitesmobs:name. */
    public void addCreature(CreatureInfo info) {
        Class<?> entityClass = info.entityClass;
        info.entityType = new EntityType<BaseCreatureEntity>((type, level) -> CreatureInfo.create(entityClass, type, level));
        creatures.put(info.getName(), info);
        creatureClassMap.put(entityClass, info);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("lycanitesmobs", info.getName()), info.entityType);
    }

    public CreatureInfo getCreature(String name) { return creatures.get(name); }
    public Collection<CreatureInfo> getCreatures() { return creatures.values(); }

    /** The definition registered for an entity class, or null. */
    public CreatureInfo getCreature(Class<?> entityClass) { return creatureClassMap.get(entityClass); }
}
