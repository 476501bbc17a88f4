/*
 * Client-side Fabric entry point whose initialization hook performs no work.
 */
package com.dalnolor.copperdeco;

import net.fabricmc.api.ClientModInitializer;

public class CopperDecoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
