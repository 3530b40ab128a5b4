// Stand-in for Minecraft's Blocks: air and the two blocks the mod names; f_49990_ holds fluid,
// as TameableKrake reads it.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(false);
    public static final Block f_49990_ = new Block(true);
    public static final Block f_49992_ = new Block(false);
}
