// Stand-in Bukkit API, see README.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import standin.Host;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	/** Calls every @EventHandler method that takes exactly this event class, in registration order. */
	public void callEvent(Event event) {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
					try {
						m.invoke(l, event);
					} catch (ReflectiveOperationException x) {
						Host.print("[console] Could not pass " + event.getClass().getSimpleName() + " to " + l.getClass().getSimpleName() + ": " + x.getCause());
					}
	}
}
