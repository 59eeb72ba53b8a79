/*
 * Mined iron, gold, emerald, diamond, redstone, coal and lapis ore regenerate: the drop goes
 * straight to the player, the block becomes cobblestone one tick later, and the ore returns after
 * 200 ticks. Every cobblestone break is cancelled with a message, so the placeholder stays until
 * the ore comes back.
 */
package me.rentarex.oregen;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{

	public void onEnable(){
		// Both handlers run only because the plugin is registered as its own listener here.
		getServer().getPluginManager().registerEvents(this, this);
	
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onBreak(final BlockBreakEvent e){
		Material ore = e.getBlock().getType();
		Material pick = e.getPlayer().getItemInHand() != null ? e.getPlayer().getItemInHand().getType() : null;
		
		if(ore == Material.IRON_ORE || ore == Material.GOLD_ORE){
			// Iron needs a stone, iron or diamond pickaxe and gold an iron or diamond one; a stone
			// pickaxe on gold ore fails the second clause, so that break proceeds normally.
			if(pick != null && (ore != Material.IRON_ORE || pick == Material.DIAMOND_PICKAXE || pick == Material.IRON_PICKAXE || pick == Material.STONE_PICKAXE) && (ore != Material.GOLD_ORE || pick == Material.DIAMOND_PICKAXE || pick == Material.IRON_PICKAXE)){
				Material ingot = (ore == Material.IRON_ORE ? Material.IRON_INGOT : Material.GOLD_INGOT);
				
				// addItem returns the items that did not fit, so a non-empty result means the
				// ingot drops at the player's feet instead.
				if(!e.getPlayer().getInventory().addItem(new ItemStack(ingot)).isEmpty()){
					e.getPlayer().getWorld().dropItemNaturally(e.getPlayer().getLocation(), new ItemStack(ingot));
				}
				e.setCancelled(true);
				cobblestone(e, ore);
			}
		}
		
		if(ore == Material.EMERALD_ORE || ore == Material.DIAMOND_ORE || ore == Material.REDSTONE_ORE || ore == Material.GLOWING_REDSTONE_ORE || ore == Material.COAL_ORE || ore == Material.LAPIS_ORE){
			e.setCancelled(true);
			try{
			// Drops are computed for the held item, and any that do not fit are not dropped.
			for (ItemStack stack : e.getBlock().getDrops(e.getPlayer().getItemInHand())) {
				try{
				e.getPlayer().getInventory().addItem(stack);
				}catch(IllegalArgumentException e1){
					
				}
			} 
			}catch(NullPointerException e1){
			}
			
			e.setExpToDrop(0);
			cobblestone(e, ore);
		}
		
		
		
	}
	
	
	@EventHandler
	public void onCobbleBreak(BlockBreakEvent e){
		Material cobble = e.getBlock().getType();
		if(cobble == Material.COBBLESTONE){
			e.setCancelled(true);
			e.getPlayer().sendMessage("§8[§bOre§4Generator§8] §cWe are sorry, but you can not break\n §bCobbleStone §cblock!");
		}
		
		
	}
	// Turns the mined block into cobblestone, then restores the ore later
	void cobblestone(final BlockBreakEvent e, final Material ore){
		new BukkitRunnable(){
			public void run(){
		e.getBlock().setType(Material.COBBLESTONE);	
			}
		}.runTaskLater(this, 1);
		
		// Both tasks are scheduled now, so the ore returns 199 ticks after the cobblestone
		// appears.
		new BukkitRunnable(){
			public void run(){
		e.getBlock().setType(ore);
			}
		}.runTaskLater(this, 200); // 200 ticks, 10 seconds at 20 ticks per second
	}
}
