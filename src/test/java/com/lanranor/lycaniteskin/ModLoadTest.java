/*
 * Checks what loading the mod registers: every item in the lycaniteskin namespace and each public
 * RegistryObject field of ModItems with its declared item class. It also checks the creative tab's
 * title, icon and full ordered contents, and that the mod's listener leaves a foreign tab's
 * contents alone. Game.start runs in a field initialiser, so it runs as each test instance is
 * created, and the bus it returns is used to post the tab event.
 */
package com.lanranor.lycaniteskin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.lanranor.lycaniteskin.init.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** Jobs 1 and 2: what loading the mod registers, and its creative tab. */
class ModLoadTest {
    private final IEventBus modBus = Game.start();

    @Test
    void loadingRegistersEveryItemTypedAsModItemsDeclaresAndTheTab() throws Exception {
        // Only keys in the lycaniteskin namespace are counted, so items of other mods in the
        // registry do not change the 148.
        Map<ResourceLocation, Item> items = ForgeRegistries.ITEMS.getEntries().entrySet().stream()
                .filter(e -> e.getKey().getNamespace().equals("lycaniteskin"))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        assertEquals(148, items.size());
        int fields = 0;
        // getFields returns public fields only, and any field whose type is not RegistryObject is
        // skipped.
        for (Field field : ModItems.class.getFields()) {
            if (field.getType() != RegistryObject.class) continue;
            RegistryObject<?> object = (RegistryObject<?>) field.get(null);
            // The declared class is the first type argument of the field's generic type;
            // RegistryObject<ArmorItem>, for example, gives ArmorItem, and the registered object
            // must be exactly that class, not a subclass.
            Class<?> declared = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            // assertSame checks that the field's object is the very instance registered under its
            // id.
            assertSame(items.get(object.getId()), object.get());
            assertEquals(declared, object.get().getClass(), field.getName());
            fields++;
        }
        // Equal counts of fields and registry entries mean every registered item has a field, as
        // long as no two fields share one id.
        assertEquals(148, fields);

        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("lycaniteskin", "lycanites_addon_tab"));
        assertEquals("Lycanites Kin", tab.getDisplayName().getString());
        assertSame(ModItems.ROC_FEATHER.get(), tab.getIconItem().m_41720_());
    }

    @Test
    void theTabHoldsAllItemsInOrderAndOtherTabsAreLeftAlone() {
        List<String> contents = Registries.f_279569_.getValue(new ResourceLocation("lycaniteskin", "lycanites_addon_tab"))
                .getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).getPath()).toList();
        // 148 entries with 148 distinct paths means no item appears in the tab twice.
        assertEquals(148, contents.size());
        assertEquals(148, contents.stream().distinct().count());
        // The order is 17 materials (0 to 16), then 68 armour pieces (17 to 84), then six items
        // from netherite_soulgazer to corrupted_blood_summoning_staff (85 to 90), then
        // treat_elemental at 91, then 56 scrolls (92 to 147).
        assertEquals("warg_pelt", contents.get(0));
        assertEquals("ioray_membrane", contents.get(16));
        assertEquals("warg_pelt_helmet", contents.get(17));
        assertEquals("ioray_membrane_boots", contents.get(84));
        assertEquals("netherite_soulgazer", contents.get(85));
        assertEquals("corrupted_blood_summoning_staff", contents.get(90));
        assertEquals("treat_elemental", contents.get(91));
        assertEquals("scroll_warg", contents.get(92));
        assertEquals("scroll_necrovore", contents.get(147));

        // A separate tab is built holding one warg pelt; after the mod bus delivers that tab's
        // contents event it still holds only that stack, so the mod adds nothing to tabs other
        // than its own.
        CreativeModeTab other = CreativeModeTab.builder().m_257941_(Component.m_237113_("Other")).m_257652_();
        other.getDisplayItems().add(new ItemStack(ModItems.WARG_PELT.get()));
        modBus.post(new BuildCreativeModeTabContentsEvent(other));
        assertEquals(1, other.getDisplayItems().size());
        assertTrue(other.getDisplayItems().get(0).m_150930_(ModItems.WARG_PELT.get()));
    }

}
