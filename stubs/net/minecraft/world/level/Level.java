// Stand-in for Minecraft's Level: a side, entities, blocks, rain and game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long gameTime;
    private boolean raining;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean m_5776_() { return clientSide; }

    public long m_46467_() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    /** Day is the first half of each 24000-tick day. */
    public boolean m_46461_() { return gameTime % 24000L < 12000L; }

    public boolean m_46471_() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    /** Rain falls on a position when it rains and no block stands above it. */
    public boolean m_46758_(BlockPos pos) {
        // Minecraft also checks sky view and the biome; this stub checks only blocks above.
        return raining && blocks.keySet().stream()
                .noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y());
    }

    public void setBlock(BlockPos pos, Block block) {
        if (block == Blocks.AIR) blocks.remove(pos);
        else blocks.put(pos, new BlockState(block));
    }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Blocks.AIR)); }
    public FluidState m_6425_(BlockPos pos) { return new FluidState(m_8055_(pos).m_60734_().holdsFluid()); }

    /** Adds a new entity unless a listener of the join event cancels it. */
    public boolean m_7967_(Entity entity) { return addEntity(entity, false); }
    /** Adds an entity read back from a saved world. */
    public boolean loadEntity(Entity entity) { return addEntity(entity, true); }

    private boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk))) return false;
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }
    public List<Entity> getEntities() { return entities; }
}
