// Stand-in for Minecraft's FluidState: m_76178_ tells whether the block holds fluid, as
// TameableKrake's comment reads it.
package net.minecraft.world.level.material;

public record FluidState(boolean holdsFluid) {
    public boolean m_76178_() { return holdsFluid; }
}
