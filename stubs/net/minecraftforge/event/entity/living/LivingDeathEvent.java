// Stand-in for Forge's LivingDeathEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    private final DamageSource source;

    public LivingDeathEvent(LivingEntity entity, DamageSource source) {
        // Entity argument dropped; Forge's event keeps it.
        this.source = source;
    }

    public DamageSource getSource() { return source; }
}
