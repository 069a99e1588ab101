/*
 * Tests the mod against the stubs: the static block runs its initializer once, so the listeners
 * that the stub events reach through their first entry exist before any test. Each test instance
 * gets a fresh server with three joined players. Steve does the hitting, and Alex and Sam are the
 * targets.
 */
package com.alvanix.banhammer;

import static com.alvanix.banhammer.BanHammerMod.*;
import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.Test;

public class BanHammerModTest {
	static {
		new BanHammerMod().onInitialize();
	}

	private final server.MinecraftServer server = new server.MinecraftServer();
	private final class_3222 player = server.join("Steve");
	private final class_3222 alex = server.join("Alex"), sam = server.join("Sam");

	/**
	 * A null hammer leaves the main hand empty. Only field_5808 reaches the hammer logic; the
	 * off-hand value passes, as a later test shows.
	 */
	private class_1269 hit(class_1792 hammer, class_1297 target) {
		player.mainHand = new class_1799(hammer);
		return player.attack(class_1268.field_5808, target);
	}

	@Test
	public void addsBothHammersToTheCombatTab() {
		var entries = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).get(0).modifyEntries(entries);
		assertEquals(List.of(BAN_HAMMER, JESSIS_BAN_HAMMER), entries);
	}

	@Test
	public void hammersBanAndKickThePlayerHit() {
		assertEquals(class_1269.field_5812, hit(BAN_HAMMER, alex));
		assertEquals(class_1269.field_5812, hit(JESSIS_BAN_HAMMER, sam));
		// The second ban entry is Sam's because Alex was hit first, so the order of the two hits
		// above matters.
		assertSame(sam.profile, server.playerManager.bans.get(1).profile());
		assertEquals("Banned forever by THE BAN HAMMER.", alex.field_13987.reason.string());
		assertEquals("Mira vond die actie niet leuk!", sam.field_13987.reason.string());
	}

	@Test
	public void killsOtherEntitiesAndLetsOtherHitsPass() {
		class_1297 pig = new class_1297();
		hit(BAN_HAMMER, pig);
		assertTrue(pig.dead);
		// An off-hand attack and an empty main hand both pass, and neither kicks Alex.
		assertEquals(class_1269.field_5811, player.attack(class_1268.field_5810, alex));
		assertEquals(class_1269.field_5811, hit(null, alex));
		assertNull(alex.field_13987.reason);
	}

	@Test
	public void mirasHammerBoostsHealthWhileHeld() {
		player.offHand = new class_1799(JESSIS_BAN_HAMMER);
		server.tick();
		// The tick listener reads the off hand too, so holding the hammer in either hand counts.
		assertEquals(19, player.effect.method_5578());
		player.offHand = new class_1799(null);
		// With the item gone, the next tick removes the effect again.
		server.tick();
		assertNull(player.effect);
	}
}
