/*
 * Imitates the game classes the mod and its test touch, with a map registry, an in-memory ban list
 * and a single effect per player.
 */
package net;

import com.alvanix.banhammer.BanHammerMod;
import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

// Stand-in for Minecraft: each member is named after the game's class that it stands in for.
public interface minecraft {
	// The start: runs the main entrypoint as Fabric does on a server, then prints the ids.
	static void main(String[] args) {
		new BanHammerMod().onInitialize();
		class_7923.field_41178.keySet().forEach(id -> System.out.println(id.namespace() + ":" + id.path()));
	}

	enum class_1268 { field_5808, field_5810 }
	enum class_1269 { field_5811, field_5812 }
	record class_1293(Object type, int method_5584, int method_5578, boolean ambient, boolean particles, boolean icon) {}
	interface class_1294 { String field_5914 = "health_boost"; }
	interface class_7706 { String field_40202 = "combat"; }
	interface class_7923 { class_2378<class_1792> field_41178 = new class_2378<>(); }
	record class_3336(GameProfile profile, Date created, String source, Date expiry, String reason) {}

	class class_1297 {
		public class_1937 world = new class_1937();
		public server.MinecraftServer server;
		public boolean dead;

		public server.MinecraftServer method_5682() { return server; }

		public class_1937 method_37908() { return world; }

		public void method_5768() { dead = true; }
	}

	class class_1657 extends class_1297 {
		public GameProfile profile;
		public class_1799 mainHand = new class_1799(null), offHand = new class_1799(null);
		public class_1293 effect;

		public GameProfile method_7334() { return profile; }

		public class_1799 method_6047() { return mainHand; }

		public class_1799 method_6079() { return offHand; }

		/**
		 * The type argument is ignored here and on removal, because a player holds one effect,
		 * unlike the game, which keeps effects per type.
		 */
		public class_1293 method_6112(String type) { return effect; }

		public void method_6092(class_1293 effect) { this.effect = effect; }

		public void method_6016(String type) { effect = null; }

		public class_1269 attack(class_1268 hand, class_1297 target) { return AttackEntityCallback.EVENT.get(0).interact(this, world, hand, target, null); }
	}

	class class_1792 {
		public class_1792(class_1793 settings) {}

		public static class class_1793 {
			public class_1793 method_7889(int maxCount) { return this; }

			public class_1793 method_24359() { return this; }
		}
	}

	record class_1799(class_1792 item) {
		public boolean method_31574(class_1792 other) { return item == other; }
	}

	class class_1937 { public boolean field_9236; }

	class class_2378<T> extends HashMap<class_2960, T> {
		public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
			registry.put(id, entry);
			return entry;
		}
	}

	record class_2561(String string) {
		public static class_2561 method_43470(String string) { return new class_2561(string); }
	}

	record class_2960(String namespace, String path) {
		public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
	}

	class class_3222 extends class_1657 { public class_3244 field_13987 = new class_3244(); }

	class class_3244 {
		public class_2561 reason;

		public void method_52396(class_2561 reason) { this.reason = reason; }
	}

	class class_3324 {
		public ArrayList<class_3222> players = new ArrayList<>();
		public ArrayList<class_3336> bans = new ArrayList<>();

		public ArrayList<class_3222> method_14571() { return players; }

		public class_3324 method_14563() { return this; }

		public void method_14633(class_3336 entry) { bans.add(entry); }
	}

	interface server { class MinecraftServer {
		public class_3324 playerManager = new class_3324();

		public class_3324 method_3760() { return playerManager; }

		public class_3222 join(String name) {
			class_3222 player = new class_3222();
			player.server = this;
			player.profile = new GameProfile(name);
			playerManager.players.add(player);
			return player;
		}

		public void tick() { ServerTickEvents.END_SERVER_TICK.get(0).onEndTick(this); }
	} }
}
