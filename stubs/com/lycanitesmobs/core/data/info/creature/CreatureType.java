// Stand-in for the other mod's creature type (beast, elemental, ...).
package com.lycanitesmobs.core.data.info.creature;

public class CreatureType {
    private final String name;

    public CreatureType(String name) { this.name = name; }

    public String getName() { return name; }
}
