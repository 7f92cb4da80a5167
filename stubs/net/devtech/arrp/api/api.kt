// Stand-in for ARRP (Advanced Runtime Resource Pack): the event that adds packs made at run time, and such a pack.
package net.devtech.arrp.api

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_3262

fun interface RRPCallback {
    fun insert(packs: MutableList<class_3262>)

    companion object {
        // Fired when the game gathers its resource packs.
        @JvmField val EVENT = Event<RRPCallback> { listeners -> RRPCallback { packs -> listeners.forEach { it.insert(packs) } } }
    }
}

data class RuntimeResourcePack(val id: String) : class_3262 {
    companion object {
        fun create(id: String) = RuntimeResourcePack(id)
    }
}
