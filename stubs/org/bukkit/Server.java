// Bukkit server stand-in and the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	public List<Object> listeners = new ArrayList<>();
	public Map<Runnable,Long> tasks = new LinkedHashMap<>();
	public Server getPluginManager(){ return this; }
	public void registerEvents(Object listener, JavaPlugin plugin){ listeners.add(listener); }

	public static class Block{
		public Material type;
		public Material getType(){ return type; }
		public void setType(Material type){ this.type = type; }
		// No loot tables: a block drops itself.
		public List<ItemStack> getDrops(ItemStack tool){ return Arrays.asList(new ItemStack(type)); }
	}

	// A player is also its inventory and its world.
	public static class Player{
		public ItemStack hand;
		public int slots;
		public List<Material> items = new ArrayList<>(), dropped = new ArrayList<>();
		public ItemStack getItemInHand(){ return hand; }
		public Player getInventory(){ return this; }
		public Player getWorld(){ return this; }
		public Player getLocation(){ return this; }
		public void sendMessage(String line){ System.out.println(line); }
		/**
		 * Unlike Bukkit, items never stack here: each one takes a slot until slots is reached.
		 */
		public HashMap<Integer,ItemStack> addItem(ItemStack item){
			HashMap<Integer,ItemStack> left = new HashMap<>();
			if(items.size() < slots) items.add(item.getType()); else left.put(0, item);
			return left;
		}
		/**
		 * The location is ignored.
		 */
		public void dropItemNaturally(Player at, ItemStack item){ dropped.add(item.getType()); }
	}

	public static String mine(String... args) throws Exception{
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		BlockBreakEvent e = new BlockBreakEvent();
		e.block.type = Material.valueOf(args[0]);
		e.player.hand = args.length > 1 ? new ItemStack(Material.valueOf(args[1])) : null;
		e.player.slots = args.length > 2 ? Integer.parseInt(args[2]) : 36;
		e.cancelled = args.length > 3;
		for(Object listener : plugin.server.listeners)
			for(Method m : listener.getClass().getMethods())
				if(m.isAnnotationPresent(EventHandler.class) && !(e.cancelled && m.getAnnotation(EventHandler.class).ignoreCancelled())) m.invoke(listener, e);
		String out = e.cancelled + " " + e.exp;
		// Tasks run at once here and the delay is only printed, whereas Bukkit waits that many
		// ticks.
		for(Map.Entry<Runnable,Long> task : plugin.server.tasks.entrySet()){
			task.getKey().run();
			out += " " + task.getValue() + " " + e.block.type;
		}
		return out + " " + e.player.items + e.player.dropped;
	}

	public static void main(String[] args) throws Exception{ System.out.println(mine(args)); }
}
