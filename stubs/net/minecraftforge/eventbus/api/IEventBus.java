// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers every static @SubscribeEvent method of the class. */
    void register(Class<?> subscriber);

    <T extends Event> void addListener(Consumer<T> listener);

    /** Returns whether a listener cancelled the event. */
    boolean post(Event event);
}
