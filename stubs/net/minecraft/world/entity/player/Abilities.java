// Stand-in for Minecraft's player Abilities: f_35937_ is set in creative mode.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
