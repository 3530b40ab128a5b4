/*
 * Checks the five corrupted summoning staffs, each fetched through Game.item after Game.start()
 * has run once for the class. The first test checks, for every name in DURATIONS, the staff's
 * fixed values, its translation key, its summon duration and an empty description. The second test
 * checks which item m_6832_ accepts for repair: Items.f_42418_ but not a warg pelt.
 */
package com.lanranor.lycaniteskin.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import com.lanranor.lycaniteskin.Game;
import com.lycanitesmobs.core.item.summoningstaff.ItemStaffSummoning;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 16: the five corrupted staffs. */
class CorruptedStaffsTest {
    /**
     * Expected summon duration per staff: 3600 for sturdy, 5400 for stable, 1800 for the other
     * three. Map.of gives no fixed iteration order, so every assertion passes the name as its
     * message to show which staff failed.
     */
    private static final Map<String, Integer> DURATIONS = Map.of(
            "corrupted_summoning_staff", 1800, "corrupted_sturdy_summoning_staff", 3600,
            "corrupted_stable_summoning_staff", 5400, "corrupted_savage_summoning_staff", 1800,
            "corrupted_blood_summoning_staff", 1800);

    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void eachStaffHasItsSettingsNameAndSummonDuration() throws Exception {
        for (Map.Entry<String, Integer> entry : DURATIONS.entrySet()) {
            String name = entry.getKey();
            ItemStaffSummoning staff = Game.item(name);
            assertEquals(1, staff.m_41459_(), name);
            assertEquals(1000, staff.getMaxDamage(), name);
            assertEquals(1.5F, staff.damageScale, name);
            assertEquals("item.lycaniteskin." + name, staff.m_5524_(), name);
            // The method is found by reflection on the staff's runtime class, so a missing or
            // non-public method fails the test with NoSuchMethodException. invoke boxes the
            // returned int, so it compares equal to the map's Integer.
            assertEquals(entry.getValue(), staff.getClass().getMethod("getSummonDuration").invoke(staff), name);
            Method description = staff.getClass().getMethod("getDescription", ItemStack.class, Level.class, List.class, TooltipFlag.class);
            // The stack, an empty tooltip list and null level and flag go in, and the resulting
            // Component must render as an empty string.
            assertEquals("", ((Component) description.invoke(staff, new ItemStack(staff), null, List.of(), null)).getString(), name);
        }
    }

    @Test
    void staffsRepairWithTheNamedItemOnly() {
        for (String name : DURATIONS.keySet()) {
            ItemStaffSummoning staff = Game.item(name);
            // A freshly made stack of the staff is the first argument in both repair checks, so
            // only the second item decides the result.
            ItemStack damaged = new ItemStack(staff);
            assertTrue(staff.m_6832_(damaged, new ItemStack(Items.f_42418_)), name);
            assertFalse(staff.m_6832_(damaged, new ItemStack(Game.item("warg_pelt"))), name);
        }
    }
}
