// Stand-in for Minecraft's MobEffectInstance: an effect with a duration and an amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;
    private final boolean visible;

    /**
     * The ambient flag is dropped here; Minecraft's instance keeps it.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.visible = visible;
    }

    public MobEffect getEffect() { return effect; }
    public int m_19557_() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean isVisible() { return visible; }
}
