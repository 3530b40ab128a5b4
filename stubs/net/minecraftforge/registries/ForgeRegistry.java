// Stand-in for a Forge registry: one instance per id, in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike a Forge registry, this one never freezes and gives no numeric ids, so entries can be
 * added at any time.
 */
public class ForgeRegistry<T> {
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry() { ALL.add(this); }

    /** Every registry, in the order they were made. */
    public static List<ForgeRegistry<?>> all() { return Collections.unmodifiableList(ALL); }

    public void register(ResourceLocation id, T value) {
        if (entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        entries.put(id, value);
        keys.put(value, id);
    }

    public T getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    public Map<ResourceLocation, T> getEntries() { return Collections.unmodifiableMap(entries); }
}
