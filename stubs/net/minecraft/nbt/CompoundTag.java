// Stand-in for Minecraft's CompoundTag: named tags in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order here; Minecraft's own tag keeps them in a HashMap with no set
     * order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public void m_128473_(String key) { tags.remove(key); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public void put(String key, Tag tag) { tags.put(key, tag); }

    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }
    /** A missing key or one holding another kind of tag reads as "". */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.value() : "";
    }

    public void putNumber(String key, Number value) { tags.put(key, new NumericTag(value)); }
    /** A missing key or one holding another kind of tag reads as 0. */
    public Number getNumber(String key) {
        return tags.get(key) instanceof NumericTag n ? n.value() : 0;
    }
}
