/*
 * Checks the mod's armour items against their materials. One test reads every stat of the warg
 * pelt set piece by piece. Another checks that reaper bone leggings take toughness and knockback
 * resistance from their material. The last walks the whole item registry to check that every
 * ArmorItem's name matches its slot and material and that it repairs only with its own material.
 * Game.start runs once before all tests so the registries are filled.
 */
package com.lanranor.lycaniteskin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 3: armour items report their material's values by slot and repair with its item. */
class ArmorMaterialsTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void wargPeltPiecesReportTheirMaterialBySlot() {
        ArmorItem helmet = Game.item("warg_pelt_helmet");
        ArmorItem chestplate = Game.item("warg_pelt_chestplate");
        ArmorItem leggings = Game.item("warg_pelt_leggings");
        ArmorItem boots = Game.item("warg_pelt_boots");
        // The durabilities are 11, 16, 15 and 13 times 15 for helmet, chestplate, leggings and
        // boots.
        assertEquals(165, helmet.getMaxDamage());
        assertEquals(240, chestplate.getMaxDamage());
        assertEquals(225, leggings.getMaxDamage());
        assertEquals(195, boots.getMaxDamage());
        assertEquals(2, helmet.getDefense());
        assertEquals(5, chestplate.getDefense());
        assertEquals(4, leggings.getDefense());
        assertEquals(2, boots.getDefense());
        assertEquals(0.0F, chestplate.getToughness());
        assertEquals(12, chestplate.m_40401_().m_6646_());
        assertSame(SoundEvents.f_11678_, chestplate.m_40401_().m_7344_());
        assertEquals("lycaniteskin:warg_pelt", chestplate.m_40401_().m_6082_());
        // m_6832_ gets the armour stack and a candidate stack: the set's own material item is
        // accepted and another of the mod's materials is refused.
        assertTrue(chestplate.m_6832_(new ItemStack(chestplate), new ItemStack(Game.item("warg_pelt"))));
        assertFalse(chestplate.m_6832_(new ItemStack(chestplate), new ItemStack(Game.item("maka_hide"))));
    }

    @Test
    void toughnessAndKnockbackResistanceComeFromTheMaterial() {
        ArmorItem reaper = Game.item("reaper_bone_leggings");
        assertEquals(1.0F, reaper.getToughness());
        assertEquals(0.1F, reaper.getKnockbackResistance());
        assertEquals(8, reaper.m_40401_().m_6646_());
        assertSame(SoundEvents.f_11677_, reaper.m_40401_().m_7344_());
        assertEquals(5, reaper.getDefense());
        // Written as 20 * 15 to line up with the warg pelt leggings, whose 225 is 15 * 15 and
        // which share the slot factor of 15.
        assertEquals(20 * 15, reaper.getMaxDamage());
    }

    @Test
    void everyPieceIsOfItsOwnSetAndRepairsOnlyWithItsOwnMaterial() {
        // Maps each name suffix to the slot its piece must have; a suffix missing from the map
        // yields null, which fails the type assertion.
        Map<String, ArmorItem.Type> pieces = Map.of("_helmet", ArmorItem.Type.HELMET, "_chestplate", ArmorItem.Type.CHESTPLATE,
                "_leggings", ArmorItem.Type.LEGGINGS, "_boots", ArmorItem.Type.BOOTS);
        int checked = 0;
        // Every ArmorItem in the registry is checked, not only this mod's, so any armour
        // registered in the test game must also fit the naming rule.
        for (Map.Entry<ResourceLocation, Item> entry : ForgeRegistries.ITEMS.getEntries().entrySet()) {
            if (!(entry.getValue() instanceof ArmorItem armor)) continue;
            String path = entry.getKey().getPath();
            // The name is split at the last underscore, so "warg_pelt_helmet" gives the suffix
            // "_helmet" and the material "warg_pelt"; materials may contain underscores but
            // suffixes may not.
            String suffix = path.substring(path.lastIndexOf('_'));
            String material = path.substring(0, path.lastIndexOf('_'));
            assertEquals(pieces.get(suffix), armor.getType(), path);
            assertEquals("lycaniteskin:" + material, armor.m_40401_().m_6082_(), path);
            // The repair item is looked up by the material name itself, so each material needs an
            // item registered under exactly that path.
            assertTrue(armor.m_6832_(new ItemStack(armor), new ItemStack(Game.item(material))), path);
            // Warg pelt armour is tried with maka_hide and every other set with warg_pelt, so the
            // wrong item is never the piece's own material.
            String other = material.equals("warg_pelt") ? "maka_hide" : "warg_pelt";
            assertFalse(armor.m_6832_(new ItemStack(armor), new ItemStack(Game.item(other))), path);
            checked++;
        }
        // 68 is 17 materials times 4 pieces, matching tab positions 17 to 84 in ModLoadTest.
        assertEquals(68, checked);
    }
}
