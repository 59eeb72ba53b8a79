// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable{
	/**
	 * This only records the delay; a second call replaces it, where Bukkit throws.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay){ plugin.getServer().tasks.put(this, delay); }
}
