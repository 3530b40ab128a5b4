// Stand-in for the other mod's extra player data: spirit, summon focus and study cooldown.
package com.lycanitesmobs.core.capabilities.entity;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class ExtendedPlayer {
    private static final Map<Player, ExtendedPlayer> BY_PLAYER = new WeakHashMap<>();

    private int spirit;
    private int summonFocus;
    private int creatureStudyCooldown;

    public static ExtendedPlayer getForPlayer(Player player) {
        return player == null ? null : BY_PLAYER.computeIfAbsent(player, p -> new ExtendedPlayer());
    }

    public int getSpirit() { return spirit; }
    public int getSummonFocus() { return summonFocus; }
    public int getCreatureStudyCooldown() { return creatureStudyCooldown; }

    public void applyNetworkStats(int spirit, int summonFocus, int creatureStudyCooldown) {
        this.spirit = spirit;
        this.summonFocus = summonFocus;
        this.creatureStudyCooldown = creatureStudyCooldown;
    }
}
