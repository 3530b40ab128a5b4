/*
 * Mod entry point. The constructor takes the mod event bus from the loading context and attaches
 * the item and creative-tab deferred registers to it. It then subscribes the tab-contents handler
 * on that same bus.
 */
package com.lanranor.lycaniteskin;

import com.lanranor.lycaniteskin.init.ModCreativeTabs;
import com.lanranor.lycaniteskin.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LycanitesKin.MOD_ID)
public class LycanitesKin {
    public static final String MOD_ID = "lycaniteskin";

    public LycanitesKin(FMLJavaModLoadingContext context) {
        IEventBus eventBus = context.getModEventBus();

        // Register deferred stuff
        ModItems.ITEMS.register(eventBus);
        ModCreativeTabs.TABS.register(eventBus);

        // Add items to creative tabs
        eventBus.addListener(ModCreativeTabs::addContents);
    }
}
