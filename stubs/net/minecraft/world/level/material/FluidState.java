// Stand-in for Minecraft's FluidState: m_76178_ tells whether the state is empty, that is the
// block holds no fluid.
package net.minecraft.world.level.material;

public record FluidState(boolean holdsFluid) {
    public boolean m_76178_() { return !holdsFluid; }
}
