// Stand-in for the other mod's creature spawn settings.
package com.lycanitesmobs.core.data.info.creature;

public class CreatureSpawn {
    public int spawnWeight = 8;

    public int getSpawnWeight() { return spawnWeight; }
}
