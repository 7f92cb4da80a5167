/*
 * Client entry point with an empty hook, so the mod does no client-only setup.
 */
package net.syravia.pulaskisandshaxes

import net.fabricmc.api.ClientModInitializer

class pulaskisandshaxesClient : ClientModInitializer {
    override fun onInitializeClient() {
    }
}
