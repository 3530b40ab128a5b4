// Stand-in for Minecraft's MobEffect: an effect's identity.
package net.minecraft.world.effect;

public class MobEffect {
}
