// Stand-in host's start example: a few of the other mod's creatures, then the built mod is
// loaded and a server started; prints the mod's items and creative tab, and its log lines.
package net.minecraftforge.fml;

import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.data.info.creature.CreatureType;
import com.lycanitesmobs.core.entity.creature.beast.EntityMaka;
import com.lycanitesmobs.core.entity.creature.beast.EntityMakaAlpha;
import com.lycanitesmobs.core.entity.creature.beast.EntityWarg;
import com.lycanitesmobs.core.entity.creature.elemental.EntitySpriggan;
import com.lycanitesmobs.core.entity.creature.undead.EntityReaper;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class StartExample {
    public static void main(String[] args) throws Exception {
        Configurator.setLevel("lycaniteskin", Level.DEBUG);
        CreatureType beast = new CreatureType("beast");
        CreatureManager creatures = CreatureManager.getInstance();
        creatures.addCreature(new CreatureInfo("warg", EntityWarg.class, beast));
        creatures.addCreature(new CreatureInfo("maka", EntityMaka.class, beast));
        creatures.addCreature(new CreatureInfo("makaalpha", EntityMakaAlpha.class, beast));
        creatures.addCreature(new CreatureInfo("spriggan", EntitySpriggan.class, new CreatureType("elemental")));
        creatures.addCreature(new CreatureInfo("reaper", EntityReaper.class, new CreatureType("undead")));

        ModLoader.load();

        System.out.println("Registered items:");
        for (ResourceLocation id : ForgeRegistries.ITEMS.getEntries().keySet()) System.out.println("  " + id);
        for (var tab : Registries.f_279569_.getEntries().entrySet()) {
            CreativeModeTab creativeTab = tab.getValue();
            System.out.println("Creative tab " + tab.getKey() + " \"" + creativeTab.getDisplayName().getString() + "\", icon "
                    + ForgeRegistries.ITEMS.getKey(creativeTab.getIconItem().m_41720_()) + ", "
                    + creativeTab.getDisplayItems().size() + " entries:");
            for (ItemStack stack : creativeTab.getDisplayItems()) System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        }

        System.out.println("Starting the server:");
        ModLoader.startServer();
    }
}
