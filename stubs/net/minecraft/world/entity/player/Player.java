// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    /**
     * Only a level; entity type null.
     */
    public Player(Level level) {
        super(null, level);
    }

    public Abilities m_150110_() { return abilities; }
}
