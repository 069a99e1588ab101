/*
 * Adds two single-stack hammer items to an item group and acts on attacks made with either one.
 * The attack handler checks the held item, then handleBanHammerHit either bans and disconnects a
 * hit player or removes any other target. The second hammer uses its own ban message and source
 * name. A per-tick loop over online players keeps a strong health boost on anyone holding the
 * second hammer in either held slot, and removes it once neither slot holds it.
 */
package com.alvanix.banhammer;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3336;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BanHammerMod implements ModInitializer {
	public static final String MOD_ID = "banhammer";
	private static final String DEFAULT_BAN_MESSAGE = "Banned forever by THE BAN HAMMER.";
	private static final String JESSI_BAN_MESSAGE = "Mira vond die actie niet leuk!";
	/**
	 * The tick handler treats any boost at or above this level as the hammer's own, so it strips
	 * such boosts when the hammer isn't held.
	 */
	private static final int JESSI_HEALTH_BOOST_AMPLIFIER = 19;

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static final class_1792 BAN_HAMMER = class_2378.method_10230(
		class_7923.field_41178,
		class_2960.method_60655(MOD_ID, "ban_hammer"),
		new class_1792(new class_1792.class_1793().method_7889(1).method_24359())
	);
	public static final class_1792 JESSIS_BAN_HAMMER = class_2378.method_10230(
		class_7923.field_41178,
		class_2960.method_60655(MOD_ID, "miras_ban_hammer"),
		new class_1792(new class_1792.class_1793().method_7889(1).method_24359())
	);

	@Override
	public void onInitialize() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(BAN_HAMMER);
			entries.method_45421(JESSIS_BAN_HAMMER);
		});

		AttackEntityCallback.EVENT.register((player, world, hand, target, hitResult) -> {
			// Hits that fail this guard, or are not made with a hammer, return unchanged so other
			// handlers still see them; only hammer hits return the other result.
			if (world.field_9236 || hand != class_1268.field_5808) {
				return class_1269.field_5811;
			}

			if (!isAnyBanHammer(player)) {
				return class_1269.field_5811;
			}

			// Only the held stack is checked here, so the second hammer in the other slot still
			// bans with the default message.
			boolean usingJessiHammer = player.method_6047().method_31574(JESSIS_BAN_HAMMER);
			handleBanHammerHit(player, target, usingJessiHammer);
			return class_1269.field_5812;
		});

		// Keep the health boost topped up while the special hammer is held; drop it once the hammer is put away.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				boolean hasJessiHammer = player.method_6047().method_31574(JESSIS_BAN_HAMMER)
					|| player.method_6079().method_31574(JESSIS_BAN_HAMMER);
				class_1293 currentBoost = player.method_6112(class_1294.field_5914);

				if (hasJessiHammer) {
					// The boost is reapplied for 220 ticks whenever it is missing, weaker, or has
					// fewer than 40 left, so it refreshes about every 180 ticks rather than every
					// tick.
					if (currentBoost == null || currentBoost.method_5578() < JESSI_HEALTH_BOOST_AMPLIFIER || currentBoost.method_5584() < 40) {
						player.method_6092(new class_1293(
							class_1294.field_5914,
							220,
							JESSI_HEALTH_BOOST_AMPLIFIER,
							true,
							false,
							true
						));
					}
				} else if (currentBoost != null && currentBoost.method_5578() >= JESSI_HEALTH_BOOST_AMPLIFIER) {
					player.method_6016(class_1294.field_5914);
				}
			}
		});

		LOGGER.info("Ban Hammer initialized.");
	}

	private static boolean isAnyBanHammer(class_1657 player) {
		return player.method_6047().method_31574(BAN_HAMMER) || player.method_6047().method_31574(JESSIS_BAN_HAMMER);
	}

	private static void handleBanHammerHit(class_1657 attacker, class_1297 target, boolean usingJessiHammer) {
		// Without a server there is no ban list to write to, so the hit does nothing.
		if (attacker.method_5682() == null) {
			return;
		}

		if (target instanceof class_3222 hitPlayer) {
			String banMessage = usingJessiHammer ? JESSI_BAN_MESSAGE : DEFAULT_BAN_MESSAGE;
			GameProfile profile = hitPlayer.method_7334();
			class_3336 entry = new class_3336(
				profile,
				null,
				usingJessiHammer ? "Mira" : "THE BAN HAMMER",
				null,
				banMessage
			);
			// The ban is recorded before the disconnect, so the player cannot rejoin once dropped.
			attacker.method_5682().method_3760().method_14563().method_14633(entry);
			hitPlayer.field_13987.method_52396(class_2561.method_43470(banMessage));
			return;
		}

		// Non-player targets are removed outright, but only when their world passes this check.
		if (!target.method_37908().field_9236) {
			target.method_5768();
		}
	}
}
