/*
 * Imitates the Fabric entrypoint and the event hooks the mod registers with.
 */
package net;

import java.util.ArrayList;
import java.util.HashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Stand-in for Fabric Loader and Fabric API.
public interface fabricmc {
	interface api {
		interface ModInitializer { void onInitialize(); }
		interface ClientModInitializer { void onInitializeClient(); }
		enum EnvType { CLIENT }
		@interface Environment { EnvType value(); }
	}

	interface fabric { interface api {
		interface event {
			/**
			 * Listeners are only collected here, and callers run just the first, unlike Fabric,
			 * whose invoker reaches every registered listener.
			 */
			class Event<T> extends ArrayList<T> {
				public void register(T listener) { add(listener); }
			}

			interface lifecycle { interface v1 { interface ServerTickEvents {
				Event<EndTick> END_SERVER_TICK = new Event<>();
				interface EndTick { void onEndTick(server.MinecraftServer server); }
			} } }

			interface player { interface AttackEntityCallback {
				Event<AttackEntityCallback> EVENT = new Event<>();
				class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, Object hitResult);
			} }
		}

		interface itemgroup { interface v1 { interface ItemGroupEvents {
			HashMap<String, Event<ModifyEntries>> events = new HashMap<>();

			static Event<ModifyEntries> modifyEntriesEvent(String group) { return events.computeIfAbsent(group, name -> new Event<>()); }

			interface ModifyEntries { void modifyEntries(Entries entries); }

			class Entries extends ArrayList<class_1792> {
				public void method_45421(class_1792 item) { add(item); }
			}
		} } }
	} }
}
