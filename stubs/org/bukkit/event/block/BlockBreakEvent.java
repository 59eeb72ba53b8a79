// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.Server.Block;
import org.bukkit.Server.Player;

public class BlockBreakEvent{
	/**
	 * These are made here, not passed in as in Bukkit.
	 */
	public Block block = new Block();
	public Player player = new Player();
	public boolean cancelled;
	public int exp = 1; // every break gives one experience
	public Block getBlock(){ return block; }
	public Player getPlayer(){ return player; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
	public void setExpToDrop(int exp){ this.exp = exp; }
}
