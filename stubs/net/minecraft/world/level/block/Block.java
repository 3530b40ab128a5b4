// Stand-in for Minecraft's Block: a block kind, which may hold fluid.
package net.minecraft.world.level.block;

public class Block {
    private final boolean holdsFluid;

    public Block(boolean holdsFluid) { this.holdsFluid = holdsFluid; }

    public boolean holdsFluid() { return holdsFluid; }
}
