// Stand-in for Minecraft's SoundEvent: a sound identity; nothing is played.
package net.minecraft.sounds;

public class SoundEvent {
}
