/*
 * Registers one creative-mode tab for the "lycaniteskin" namespace through a DeferredRegister, and
 * fills it from a contents-building event rather than from the tab's own builder. TABS delays
 * creating the tab until registration runs, and LYCANITES_ADDON is the handle later used to
 * recognise that tab. addContents expects to receive BuildCreativeModeTabContentsEvent instances,
 * ignores every tab except this one, and adds the mod's items in a fixed sequence: materials,
 * armor, staves, then a treat and scrolls. Both the icon supplier and addContents call get() on
 * ModItems entries, so item registration must be finished before either of them runs.
 */
package com.lanranor.lycaniteskin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * All members are static, so the class is used without instances, and its two fields are set up
 * the first time the class is loaded.
 */
public class ModCreativeTabs {
    /**
     * The register is keyed by the first argument and scoped to the "lycaniteskin" namespace.
     * Entries added to it are only created once TABS has been attached to an event bus and that
     * bus fires registration.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "lycaniteskin");

    /**
     * The builder lambda runs at registration time, not at class load. The title is the literal
     * text "Lycanites Kin". The icon supplier builds a fresh ROC_FEATHER stack only when it is
     * called, so ModItems does not have to be resolved while the tab is being built. The contents
     * callback (params, output) -> {} adds nothing, so without addContents the tab would hold no
     * items.
     */
    public static final RegistryObject<CreativeModeTab> LYCANITES_ADDON = TABS.register("lycanites_addon_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Lycanites Kin"))
                    .m_257737_(() -> new ItemStack(ModItems.ROC_FEATHER.get()))
                    // Contents are supplied through addContents instead
                    .m_257501_((params, output) -> {})
                    .m_257652_());

    /**
     * Receives the contents event for whatever tab it fires for and returns early unless that tab
     * is LYCANITES_ADDON, so none of these items spill into other tabs. It must not run before
     * registration completes, because LYCANITES_ADDON.get() and each ModItems get() throw when
     * their entry is not yet present.
     */
    public static void addContents(BuildCreativeModeTabContentsEvent event) {
        // A reference comparison works here because the register creates the tab once and get()
        // hands back that same object each time.
        if (event.getTab() != LYCANITES_ADDON.get()) {
            return;
        }
        // Materials first
        event.m_246326_(ModItems.WARG_PELT.get());
        // Seventeen materials are added here, one call each. The armor block below repeats this
        // exact material order, warg through ioray, so a new material should get its four armor
        // pieces at the matching position there to keep the two lists aligned.
        event.m_246326_(ModItems.VESPID_CHITIN.get());
        event.m_246326_(ModItems.MAKA_HIDE.get());
        event.m_246326_(ModItems.ROC_FEATHER.get());
        event.m_246326_(ModItems.REAPER_BONE.get());
        event.m_246326_(ModItems.FROSTWEAVER_SILK.get());
        event.m_246326_(ModItems.REMOBRA_SCALE.get());
        event.m_246326_(ModItems.JOUSTE_SHELL.get());
        event.m_246326_(ModItems.KRAKE_SHELL.get());
        event.m_246326_(ModItems.SPRIGGAN_BARK.get());
        event.m_246326_(ModItems.ARGUS_SCALE.get());
        event.m_246326_(ModItems.BARGHEST_PELT.get());
        event.m_246326_(ModItems.DAWON_PELT.get());
        event.m_246326_(ModItems.SALAMANDER_SCALE.get());
        event.m_246326_(ModItems.YALE_HIDE.get());
        event.m_246326_(ModItems.RAIKO_FEATHER.get());
        event.m_246326_(ModItems.IORAY_MEMBRANE.get());
        // Then armor
        event.m_246326_(ModItems.WARG_PELT_HELMET.get());
        // Each material contributes a helmet, chestplate, leggings and boots, always in that
        // order. For example, the warg set fills the first four armor entries and the ioray set
        // the last four, so 17 materials times 4 pieces gives 68 armor entries.
        event.m_246326_(ModItems.WARG_PELT_CHESTPLATE.get());
        event.m_246326_(ModItems.WARG_PELT_LEGGINGS.get());
        event.m_246326_(ModItems.WARG_PELT_BOOTS.get());
        event.m_246326_(ModItems.VESPID_CHITIN_HELMET.get());
        event.m_246326_(ModItems.VESPID_CHITIN_CHESTPLATE.get());
        event.m_246326_(ModItems.VESPID_CHITIN_LEGGINGS.get());
        event.m_246326_(ModItems.VESPID_CHITIN_BOOTS.get());
        event.m_246326_(ModItems.MAKA_HIDE_HELMET.get());
        event.m_246326_(ModItems.MAKA_HIDE_CHESTPLATE.get());
        event.m_246326_(ModItems.MAKA_HIDE_LEGGINGS.get());
        event.m_246326_(ModItems.MAKA_HIDE_BOOTS.get());
        event.m_246326_(ModItems.ROC_FEATHER_HELMET.get());
        event.m_246326_(ModItems.ROC_FEATHER_CHESTPLATE.get());
        event.m_246326_(ModItems.ROC_FEATHER_LEGGINGS.get());
        event.m_246326_(ModItems.ROC_FEATHER_BOOTS.get());
        event.m_246326_(ModItems.REAPER_BONE_HELMET.get());
        event.m_246326_(ModItems.REAPER_BONE_CHESTPLATE.get());
        event.m_246326_(ModItems.REAPER_BONE_LEGGINGS.get());
        event.m_246326_(ModItems.REAPER_BONE_BOOTS.get());
        event.m_246326_(ModItems.FROSTWEAVER_SILK_HELMET.get());
        event.m_246326_(ModItems.FROSTWEAVER_SILK_CHESTPLATE.get());
        event.m_246326_(ModItems.FROSTWEAVER_SILK_LEGGINGS.get());
        event.m_246326_(ModItems.FROSTWEAVER_SILK_BOOTS.get());
        event.m_246326_(ModItems.REMOBRA_SCALE_HELMET.get());
        event.m_246326_(ModItems.REMOBRA_SCALE_CHESTPLATE.get());
        event.m_246326_(ModItems.REMOBRA_SCALE_LEGGINGS.get());
        event.m_246326_(ModItems.REMOBRA_SCALE_BOOTS.get());
        event.m_246326_(ModItems.JOUSTE_SHELL_HELMET.get());
        event.m_246326_(ModItems.JOUSTE_SHELL_CHESTPLATE.get());
        event.m_246326_(ModItems.JOUSTE_SHELL_LEGGINGS.get());
        event.m_246326_(ModItems.JOUSTE_SHELL_BOOTS.get());
        event.m_246326_(ModItems.KRAKE_SHELL_HELMET.get());
        event.m_246326_(ModItems.KRAKE_SHELL_CHESTPLATE.get());
        event.m_246326_(ModItems.KRAKE_SHELL_LEGGINGS.get());
        event.m_246326_(ModItems.KRAKE_SHELL_BOOTS.get());
        event.m_246326_(ModItems.SPRIGGAN_BARK_HELMET.get());
        event.m_246326_(ModItems.SPRIGGAN_BARK_CHESTPLATE.get());
        event.m_246326_(ModItems.SPRIGGAN_BARK_LEGGINGS.get());
        event.m_246326_(ModItems.SPRIGGAN_BARK_BOOTS.get());
        event.m_246326_(ModItems.ARGUS_SCALE_HELMET.get());
        event.m_246326_(ModItems.ARGUS_SCALE_CHESTPLATE.get());
        event.m_246326_(ModItems.ARGUS_SCALE_LEGGINGS.get());
        event.m_246326_(ModItems.ARGUS_SCALE_BOOTS.get());
        event.m_246326_(ModItems.BARGHEST_PELT_HELMET.get());
        event.m_246326_(ModItems.BARGHEST_PELT_CHESTPLATE.get());
        event.m_246326_(ModItems.BARGHEST_PELT_LEGGINGS.get());
        event.m_246326_(ModItems.BARGHEST_PELT_BOOTS.get());
        event.m_246326_(ModItems.DAWON_PELT_HELMET.get());
        event.m_246326_(ModItems.DAWON_PELT_CHESTPLATE.get());
        event.m_246326_(ModItems.DAWON_PELT_LEGGINGS.get());
        event.m_246326_(ModItems.DAWON_PELT_BOOTS.get());
        event.m_246326_(ModItems.SALAMANDER_SCALE_HELMET.get());
        event.m_246326_(ModItems.SALAMANDER_SCALE_CHESTPLATE.get());
        event.m_246326_(ModItems.SALAMANDER_SCALE_LEGGINGS.get());
        event.m_246326_(ModItems.SALAMANDER_SCALE_BOOTS.get());
        event.m_246326_(ModItems.YALE_HIDE_HELMET.get());
        event.m_246326_(ModItems.YALE_HIDE_CHESTPLATE.get());
        event.m_246326_(ModItems.YALE_HIDE_LEGGINGS.get());
        event.m_246326_(ModItems.YALE_HIDE_BOOTS.get());
        event.m_246326_(ModItems.RAIKO_FEATHER_HELMET.get());
        event.m_246326_(ModItems.RAIKO_FEATHER_CHESTPLATE.get());
        event.m_246326_(ModItems.RAIKO_FEATHER_LEGGINGS.get());
        event.m_246326_(ModItems.RAIKO_FEATHER_BOOTS.get());
        event.m_246326_(ModItems.IORAY_MEMBRANE_HELMET.get());
        event.m_246326_(ModItems.IORAY_MEMBRANE_CHESTPLATE.get());
        event.m_246326_(ModItems.IORAY_MEMBRANE_LEGGINGS.get());
        event.m_246326_(ModItems.IORAY_MEMBRANE_BOOTS.get());
        // Then the soulgazer and corrupted staves
        event.m_246326_(ModItems.NETHERITE_SOULGAZER.get());
        // One soulgazer is followed by five corrupted summoning staves (plain, sturdy, stable,
        // savage and blood), six entries in total.
        event.m_246326_(ModItems.CORRUPTED_SUMMONING_STAFF.get());
        event.m_246326_(ModItems.CORRUPTED_STURDY_SUMMONING_STAFF.get());
        event.m_246326_(ModItems.CORRUPTED_STABLE_SUMMONING_STAFF.get());
        event.m_246326_(ModItems.CORRUPTED_SAVAGE_SUMMONING_STAFF.get());
        event.m_246326_(ModItems.CORRUPTED_BLOOD_SUMMONING_STAFF.get());
        // Then treats and scrolls
        event.m_246326_(ModItems.TREAT_ELEMENTAL.get());
        // After the single elemental treat come 56 scroll entries, so this block adds 57 items.
        // Together with 17 materials, 68 armor pieces and 6 staves, the tab holds 148 entries.
        event.m_246326_(ModItems.SCROLL_WARG.get());
        event.m_246326_(ModItems.SCROLL_MAKA.get());
        event.m_246326_(ModItems.SCROLL_BARGHEST.get());
        event.m_246326_(ModItems.SCROLL_DAWON.get());
        event.m_246326_(ModItems.SCROLL_CHUPACABRA.get());
        event.m_246326_(ModItems.SCROLL_UVARAPTOR.get());
        event.m_246326_(ModItems.SCROLL_VENTORAPTOR.get());
        event.m_246326_(ModItems.SCROLL_ROC.get());
        event.m_246326_(ModItems.SCROLL_RAIKO.get());
        event.m_246326_(ModItems.SCROLL_BALAYANG.get());
        event.m_246326_(ModItems.SCROLL_BOBEKO.get());
        event.m_246326_(ModItems.SCROLL_MAUG.get());
        event.m_246326_(ModItems.SCROLL_WRAAMON.get());
        event.m_246326_(ModItems.SCROLL_JOUSTE.get());
        event.m_246326_(ModItems.SCROLL_VESPID.get());
        event.m_246326_(ModItems.SCROLL_BRUCHA.get());
        event.m_246326_(ModItems.SCROLL_EPION.get());
        event.m_246326_(ModItems.SCROLL_FERADON.get());
        event.m_246326_(ModItems.SCROLL_ARISAUR.get());
        event.m_246326_(ModItems.SCROLL_ASPID.get());
        event.m_246326_(ModItems.SCROLL_GEKEN.get());
        event.m_246326_(ModItems.SCROLL_KHALK.get());
        event.m_246326_(ModItems.SCROLL_THRESHER.get());
        event.m_246326_(ModItems.SCROLL_FROSTWEAVER.get());
        event.m_246326_(ModItems.SCROLL_LYCOSA.get());
        event.m_246326_(ModItems.SCROLL_SUTIRAMU.get());
        event.m_246326_(ModItems.SCROLL_IORAY.get());
        event.m_246326_(ModItems.SCROLL_KRAKE.get());
        event.m_246326_(ModItems.SCROLL_ABAIA.get());
        event.m_246326_(ModItems.SCROLL_ABTU.get());
        event.m_246326_(ModItems.SCROLL_CEPHIGNIS.get());
        event.m_246326_(ModItems.SCROLL_HERMA.get());
        event.m_246326_(ModItems.SCROLL_ROA.get());
        event.m_246326_(ModItems.SCROLL_SILEX.get());
        event.m_246326_(ModItems.SCROLL_SKYLUS.get());
        event.m_246326_(ModItems.SCROLL_STRYDER.get());
        event.m_246326_(ModItems.SCROLL_SALAMANDER.get());
        event.m_246326_(ModItems.SCROLL_AGLEBEMU.get());
        event.m_246326_(ModItems.SCROLL_NINGEN.get());
        event.m_246326_(ModItems.SCROLL_YALE.get());
        event.m_246326_(ModItems.SCROLL_WILDKIN.get());
        event.m_246326_(ModItems.SCROLL_SPRIGGAN.get());
        event.m_246326_(ModItems.SCROLL_ARGUS.get());
        event.m_246326_(ModItems.SCROLL_REMOBRA.get());
        event.m_246326_(ModItems.SCROLL_KOBOLD.get());
        event.m_246326_(ModItems.SCROLL_ETTIN.get());
        event.m_246326_(ModItems.SCROLL_TROLL.get());
        event.m_246326_(ModItems.SCROLL_CRUSK.get());
        event.m_246326_(ModItems.SCROLL_IKA.get());
        event.m_246326_(ModItems.SCROLL_SERPIX.get());
        event.m_246326_(ModItems.SCROLL_UMIBAS.get());
        event.m_246326_(ModItems.SCROLL_REAPER.get());
        event.m_246326_(ModItems.SCROLL_CRYPTKEEPER.get());
        event.m_246326_(ModItems.SCROLL_GEIST.get());
        event.m_246326_(ModItems.SCROLL_GHOUL.get());
        // Every entry in this method calls get() on a RegistryObject. If one of those calls
        // throws, the method stops at that point, so that item and every item listed after it are
        // missing from the tab.
        event.m_246326_(ModItems.SCROLL_NECROVORE.get());
    }
}
