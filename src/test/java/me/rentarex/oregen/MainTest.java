/*
 * Breaks one block per assertion through the stub's mine helper and checks its summary: the
 * cancelled flag, the experience, each task delay with the block type after that task, then the
 * inventory items and the dropped items.
 */
package me.rentarex.oregen;

import static org.bukkit.Server.mine;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest{

	@Test
	public void ironAndGoldNeedAFittingPickaxe() throws Exception{
		assertEquals("true 1 1 COBBLESTONE 200 IRON_ORE [IRON_INGOT][]", mine("IRON_ORE", "STONE_PICKAXE"));
		// Zero slots leave no room in the inventory, so the ingot is dropped instead.
		assertEquals("true 1 1 COBBLESTONE 200 GOLD_ORE [][GOLD_INGOT]", mine("GOLD_ORE", "DIAMOND_PICKAXE", "0"));
		assertEquals("false 1 [][]", mine("GOLD_ORE", "STONE_PICKAXE"));
		assertEquals("true 1 [][]", mine("IRON_ORE", "STONE_PICKAXE", "36", "cancelled"));
	}

	@Test
	public void otherOresGiveTheirDropsAndNoExperience() throws Exception{
		assertEquals("true 0 1 COBBLESTONE 200 COAL_ORE [COAL_ORE][]", mine("COAL_ORE", "IRON_PICKAXE"));
	}

	@Test
	public void cobblestoneCannotBeBroken() throws Exception{
		assertEquals("true 1 [][]", mine("COBBLESTONE", "IRON_PICKAXE"));
	}
}
