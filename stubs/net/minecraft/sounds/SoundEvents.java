// Stand-in for Minecraft's SoundEvents: the two armour equip sounds the mod names.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11677_ = new SoundEvent();
    public static final SoundEvent f_11678_ = new SoundEvent();
}
