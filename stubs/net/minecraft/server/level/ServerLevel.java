// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /** Adds the entity, then each of its passengers. */
    public void m_47205_(Entity entity) {
        m_7967_(entity);
        for (Entity passenger : entity.getPassengers()) m_47205_(passenger);
    }
}
