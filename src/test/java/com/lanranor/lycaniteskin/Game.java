package com.lanranor.lycaniteskin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.lycanitesmobs.core.data.info.creature.CreatureInfo;
import com.lycanitesmobs.core.data.info.creature.CreatureType;
import com.lycanitesmobs.core.entity.base.BaseCreatureEntity;
import com.lycanitesmobs.core.manager.CreatureManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;

/** Test helper: the stand-in game, started once in each test class's JVM, and the mod's log. */
public final class Game {
    /**
     * Copy-on-write, so lines can be appended while a test iterates the list. Nothing here ever
     * clears it.
     */
    public static final List<String> LOG = new CopyOnWriteArrayList<>();
    /**
     * Keeps a second start from adding a second appender, which would record every line twice.
     */
    private static boolean capturing;

    private Game() {
    }

    /** Starts the host on the built mod (once) and returns the mod bus. */
    public static IEventBus start() {
        if (!capturing) captureLog();
        try {
            // Runs on every start. A checked failure becomes IllegalStateException, so callers
            // need no throws clause.
            return ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a creature definition of the other mod, as it does while it loads. */
    public static CreatureInfo creature(String name, Class<? extends BaseCreatureEntity> entityClass, String type) {
        CreatureInfo info = new CreatureInfo(name, entityClass, new CreatureType(type));
        CreatureManager.getInstance().addCreature(info);
        return info;
    }

    /** The other mod's entity type registered for a creature name. */
    public static EntityType<?> entityType(String name) {
        // Looks in the other mod's "lycanitesmobs" namespace, not this mod's.
        return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("lycanitesmobs", name));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Item> T item(String name) {
        // Unchecked cast: a wrong T fails only at the caller's assignment, with
        // ClassCastException.
        return (T) ForgeRegistries.ITEMS.getValue(new ResourceLocation("lycaniteskin", name));
    }

    private static void captureLog() {
        // DEBUG, so the mod logger's debug lines reach the appender too.
        Configurator.setLevel("lycaniteskin", Level.DEBUG);
        // No filter and no layout; true makes the appender ignore exceptions.
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                // Keeps only the formatted text, without level or logger name.
                LOG.add(event.getMessage().getFormattedMessage());
            }
        };
        // The appender must be started before it receives events.
        appender.start();
        ((Logger) LogManager.getLogger("lycaniteskin")).addAppender(appender);
        capturing = true;
    }
}
