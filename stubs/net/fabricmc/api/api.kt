// Stand-in for Fabric Loader's API: the entrypoints that it calls and the annotation for client-only code.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}

interface ClientModInitializer {
    fun onInitializeClient()
}

enum class EnvType { CLIENT, SERVER }

annotation class Environment(val value: EnvType)
