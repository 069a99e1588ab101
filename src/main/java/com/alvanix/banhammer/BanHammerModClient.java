/*
 * Client entry point whose hook does nothing; every item and handler is registered elsewhere.
 */
package com.alvanix.banhammer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BanHammerModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
