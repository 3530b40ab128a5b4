// Stand-in for Minecraft's Entity: identity, position, rotation, riding, removal, fire and NBT.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = new RandomSource();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Entity vehicle;
    private RemovalReason removalReason;
    private int remainingFireTicks;
    private int ticksFrozen;
    private float maxUpStep = 0.6F;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    /** Defines the synched data; subclasses add theirs. */
    protected void m_8097_() {
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return random; }
    public UUID m_20148_() { return uuid; }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }

    public void m_20359_(Entity other) {
        m_6034_(other.x, other.y, other.z);
        this.yRot = other.yRot;
        this.xRot = other.xRot;
    }

    /**
     * Refuses while already riding; Minecraft instead dismounts from the old vehicle first and
     * also adds this entity to the new vehicle's passengers.
     */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this || this.vehicle != null) return false;
        this.vehicle = vehicle;
        return true;
    }
    public Entity getVehicle() { return vehicle; }

    public void m_142687_(RemovalReason reason) {
        this.removalReason = reason;
        level.removeEntity(this);
    }
    public boolean isRemoved() { return removalReason != null; }

    /** Under water when the block at eye height, the one above the feet, holds fluid. */
    public boolean m_5842_() { return level.m_6425_(blockPosition().m_7494_()).holdsFluid(); }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public void m_20095_() { remainingFireTicks = 0; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void m_146917_(int ticks) { ticksFrozen = ticks; }
    public int getTicksFrozen() { return ticksFrozen; }
    public void m_274367_(float height) { maxUpStep = height; }

    /**
     * Keys differ from Minecraft, which writes Pos and Rotation lists and stores the UUID as an
     * int array.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("UUID", uuid.toString());
        tag.putNumber("X", x);
        tag.putNumber("Y", y);
        tag.putNumber("Z", z);
        tag.putNumber("Yaw", yRot);
        tag.putNumber("Pitch", xRot);
        saveAdditional(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        // A tag without a UUID entry reads as an empty string here, which UUID.fromString rejects
        // with an exception; Minecraft sets the UUID only when the tag has one.
        uuid = UUID.fromString(tag.m_128461_("UUID"));
        m_6034_(tag.getNumber("X").doubleValue(), tag.getNumber("Y").doubleValue(), tag.getNumber("Z").doubleValue());
        yRot = tag.getNumber("Yaw").floatValue();
        xRot = tag.getNumber("Pitch").floatValue();
        loadAdditional(tag);
    }

    protected void saveAdditional(CompoundTag tag) {
    }

    protected void loadAdditional(CompoundTag tag) {
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
