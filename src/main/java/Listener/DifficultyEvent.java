/*
 * Declares a Bukkit listener with no event handlers.
 */
package Listener;

import org.bukkit.event.Listener;

public class DifficultyEvent implements Listener{
}
