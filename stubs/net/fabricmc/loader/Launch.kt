// Stand-in for Fabric Loader's start and the game's part of it: initializes the entrypoints that fabric.mod.json
// names, gathers the resource packs, and prints what the mod registered. The build has applied the mixins.
package net.fabricmc.loader

import com.eclipsesource.json.Json
import net.devtech.arrp.api.RRPCallback
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.minecraft.class_2378
import net.minecraft.class_3262

fun main() {
    val mod = Json.parse(ModInitializer::class.java.getResource("/fabric.mod.json")!!.readText()).asObject()
    fun entrypoints(kind: String) = mod["entrypoints"].asObject()[kind]?.asArray()?.map { Class.forName(it.asString()).getDeclaredConstructor().newInstance() }.orEmpty()
    entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
    entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
    val packs = mutableListOf<class_3262>()
    RRPCallback.EVENT.invoker().insert(packs)

    val id = mod["id"].asString()
    for ((key, item) in class_2378.field_11142.entries) if (key.namespace == id) println("item $key: ${item.method_7848()}")
    for (key in class_2378.field_11146.entries.keys) if (key.namespace == id) println("block $key")
    for (pack in packs) println("resource pack $pack")
}
