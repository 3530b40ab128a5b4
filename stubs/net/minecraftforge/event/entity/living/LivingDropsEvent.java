// Stand-in for Forge's LivingDropsEvent: the drops of a dying entity, which listeners may add to.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDropsEvent extends Event {
    private final LivingEntity entity;
    private final Collection<ItemEntity> drops;
    private final int lootingLevel;

    /**
     * Takes no damage source or recent-hit flag, both of which Forge's event holds.
     */
    public LivingDropsEvent(LivingEntity entity, Collection<ItemEntity> drops, int lootingLevel) {
        this.entity = entity;
        this.drops = drops;
        this.lootingLevel = lootingLevel;
    }

    public LivingEntity getEntity() { return entity; }
    public Collection<ItemEntity> getDrops() { return drops; }
    public int getLootingLevel() { return lootingLevel; }
}
