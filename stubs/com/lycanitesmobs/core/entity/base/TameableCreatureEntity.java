// Stand-in for the other mod's tameable creature: an owner and its commands.
package com.lycanitesmobs.core.entity.base;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TameableCreatureEntity extends BaseCreatureEntity {
    private Player owner;
    private boolean sitting;
    private boolean following;
    private boolean passive;
    private boolean assist;

    public TameableCreatureEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** Tames the creature to the player; one already tamed stays with its owner. */
    public boolean tame(Player player) {
        if (owner != null) return false;
        setPlayerOwner(player);
        return true;
    }

    public boolean isTamed() { return owner != null; }
    public Player getPlayerOwner() { return owner; }
    public void setPlayerOwner(Player player) { this.owner = player; }
    public boolean isSitting() { return sitting; }
    public void setSitting(boolean sitting) { this.sitting = sitting; }
    public boolean isFollowing() { return following; }
    public void setFollowing(boolean following) { this.following = following; }
    public boolean isPassive() { return passive; }
    public void setPassive(boolean passive) { this.passive = passive; }
    public boolean isAssisting() { return assist; }
    public void setAssist(boolean assist) { this.assist = assist; }
}
