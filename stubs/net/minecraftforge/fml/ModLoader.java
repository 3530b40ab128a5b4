// Stand-in for Forge's mod loader, playing the host: it reads the built mod's metadata,
// constructs its @Mod class, registers its @Mod.EventBusSubscriber classes and fires the
// loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    private static IEventBus modBus;

    /** Loads the mod whose META-INF/mods.toml is on the class path, once; returns its mod bus. */
    public static synchronized IEventBus load() throws Exception {
        if (modBus != null) return modBus;
        URL metadata = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (metadata == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        // Reads only the first modId; Forge loads every mod the file lists.
        Matcher matcher = MOD_ID.matcher(new String(metadata.openStream().readAllBytes()));
        if (!matcher.find()) throw new IllegalStateException("mods.toml declares no modId");
        String modId = matcher.group(1);
        List<Class<?>> classes = scan(metadata.toURI());

        modBus = new EventBus();
        boolean constructed = false;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                c.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                constructed = true;
            }
        }
        if (!constructed) throw new IllegalStateException("No @Mod class for " + modId);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the subscriber's dist list, which Forge uses to register a class only on the
            // listed sides.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }

        // Posts only registration, tab contents and load-complete events, skipping Forge's setup
        // events such as FMLCommonSetupEvent.
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) modBus.post(new RegisterEvent(registry));
        for (CreativeModeTab tab : Registries.f_279569_.getEntries().values()) {
            tab.buildContents();
            modBus.post(new BuildCreativeModeTabContentsEvent(tab));
        }
        modBus.post(new FMLLoadCompleteEvent());
        return modBus;
    }

    /** Starts the server: fires ServerStartedEvent on the game's bus. */
    public static void startServer() {
        // Runs no server; Forge's ServerStartedEvent also carries the started server.
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent());
    }

    /** Every class under the folder or jar that holds the metadata. */
    private static List<Class<?>> scan(URI metadata) throws IOException {
        if ("jar".equals(metadata.getScheme())) FileSystems.newFileSystem(metadata, Map.of());
        Path root = Path.of(metadata).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().endsWith(".class"))
                    .map(p -> root.relativize(p).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", ""))
                    .sorted()
                    .<Class<?>>map(ModLoader::classOrNull)
                    .filter(c -> c != null)
                    .toList();
        }
    }

    private static Class<?> classOrNull(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
