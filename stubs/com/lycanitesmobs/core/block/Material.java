// Stand-in for the other mod's block material groups, which a creature's path weights test.
package com.lycanitesmobs.core.block;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.Block;

public class Material {
    public static final Material SAND = new Material();
    public static final Material CLAY = new Material();
    public static final Material STONE = new Material();

    private final Set<Block> blocks = new HashSet<>();

    public Material add(Block block) {
        blocks.add(block);
        return this;
    }

    public boolean contains(Block block) { return blocks.contains(block); }
}
