/*
 * Checks that equipping a stack of the item registered as lycanitesmobs:equipment on a server
 * writes a weapon_attributes JSON string. The string is chosen from the parts under its Parts tag.
 * equipment builds a Parts list with one part entry, one string entry and one part nested in
 * another compound. equip posts the change event and returns the resulting weapon_attributes
 * string, or null. The tests cover which part wins, when an existing value survives, and which
 * stacks and levels are skipped.
 */
package com.lanranor.lycaniteskin.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranor.lycaniteskin.Game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 11: equipping the other mod's equipment writes the attack style of its parts. */
class EquipmentBCHandlerTest {
    /**
     * start registers this under lycanitesmobs:equipment; only stacks of this item are expected to
     * get attributes.
     */
    private static final Item EQUIPMENT = new Item(new Item.Properties().m_41487_(1));

    @BeforeAll
    static void start() {
        Game.start();
        ForgeRegistries.ITEMS.register(new ResourceLocation("lycanitesmobs", "equipment"), EQUIPMENT);
    }

    private static CompoundTag part(String id) {
        CompoundTag part = new CompoundTag();
        part.m_128359_("id", id);
        return part;
    }

    /** Equipment with parts in a list, one of them nested a level deeper. */
    private static ItemStack equipment(String listedPart, String nestedPart) {
        ItemStack stack = new ItemStack(EQUIPMENT);
        ListTag parts = new ListTag();
        parts.add(part(listedPart));
        // A string entry among the parts must be skipped without stopping the search.
        parts.add(new StringTag("not a part"));
        CompoundTag holder = new CompoundTag();
        // The second part sits one compound deeper, so the handler has to look inside nested
        // compounds, not only at the list entries.
        holder.put("inner", part(nestedPart));
        parts.add(holder);
        stack.m_41784_().put("Parts", parts);
        return stack;
    }

    private static String equip(ItemStack stack, Level level) {
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(new Player(level), stack));
        // Returns null when there is no tag or no weapon_attributes key, so a removed or
        // never-written value is told apart from a written one.
        return stack.getTag() == null || !stack.getTag().m_128441_("weapon_attributes") ? null : stack.getTag().m_128461_("weapon_attributes");
    }

    @Test
    void equippingWritesTheHighestPriorityPartsAttributes() {
        String json = equip(equipment("lycanitesmobs:cinderblade", "lycanitesmobs:bruchaquill"), new ServerLevel());
        // Only the start of the JSON is fixed. The nested bruchaquill's spear wins over the listed
        // cinderblade, which alone gives sword, as the stale case below shows.
        assertTrue(json.startsWith("{\"attributes\":{\"attack_range\":3.5,\"two_handed\":true,\"category\":\"spear\""), json);
    }

    @Test
    void partsAreRankedByCategoryNotByPlace() {
        assertTrue(equip(equipment("woodenrod", "lycanitesmobs:jewel_unknown"), new ServerLevel()).contains("\"category\":\"staff\""));
        assertTrue(equip(equipment("sprigganheart", "ironguard"), new ServerLevel()).contains("\"category\":\"hammer\""));
        assertTrue(equip(equipment("vespidstinger", "ironrod"), new ServerLevel()).contains("\"category\":\"staff\""));
        // Ranks chain through these pairs. reaperclaw's axe beats cinderblade's sword, and
        // ettinclub's spear then beats reaperclaw's axe, whichever slot each part is in.
        assertTrue(equip(equipment("reaperclaw", "cinderblade"), new ServerLevel()).contains("\"category\":\"axe\""));
        assertTrue(equip(equipment("reaperclaw", "ettinclub"), new ServerLevel()).contains("\"category\":\"spear\""));
        assertTrue(equip(equipment("vespidstinger", "afritlung"), new ServerLevel()).contains("\"category\":\"dagger\""));
    }

    @Test
    void anAttributesValueStaysAndAnyOtherIsReplacedOrRemoved() {
        ItemStack kept = equipment("cinderblade", "cinderblade");
        // A value that already holds an attributes object is returned exactly as written, even
        // with an unknown category.
        kept.m_41784_().m_128359_("weapon_attributes", "{\"attributes\":{\"category\":\"custom\"}}");
        assertEquals("{\"attributes\":{\"category\":\"custom\"}}", equip(kept, new ServerLevel()));

        ItemStack stale = equipment("cinderblade", "cinderblade");
        // A bare string is not kept and is rebuilt from the parts. A non-string tag gets the same
        // treatment.
        stale.m_41784_().m_128359_("weapon_attributes", "sword");
        assertTrue(equip(stale, new ServerLevel()).contains("\"category\":\"sword\""));

        ItemStack wrongType = equipment("cinderblade", "cinderblade");
        wrongType.m_41784_().put("weapon_attributes", new ListTag());
        assertTrue(equip(wrongType, new ServerLevel()).contains("\"category\":\"sword\""));

        // With no known part, the old value is deleted rather than left in place, and equip
        // returns null.
        ItemStack unknown = equipment("stick", "pebble");
        unknown.m_41784_().m_128359_("weapon_attributes", "sword");
        assertNull(equip(unknown, new ServerLevel()));
        assertFalse(unknown.getTag().m_128441_("weapon_attributes"));
    }

    @Test
    void otherItemsEmptyStacksAndClientsAreLeftAlone() {
        ItemStack other = new ItemStack(Game.item("warg_pelt"));
        // Copies the Parts list onto another item, so only the item's identity decides whether
        // anything is written.
        other.m_41784_().put("Parts", equipment("cinderblade", "cinderblade").getTag().m_128423_("Parts"));
        assertNull(equip(other, new ServerLevel()));
        // An empty stack and a client level both leave no weapon_attributes behind.
        assertNull(equip(ItemStack.EMPTY, new ServerLevel()));
        assertNull(equip(equipment("cinderblade", "cinderblade"), new Level(true)));
    }
}
