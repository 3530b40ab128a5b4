// Stand-in for Minecraft's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    /** An empty stack holds no item. */
    public Item m_41720_() { return m_41619_() ? null : item; }
    /**
     * Empty stacks give null here, not air as in Minecraft, so m_150930_(null) matches them.
     */
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
    public CompoundTag getTag() { return tag; }
}
