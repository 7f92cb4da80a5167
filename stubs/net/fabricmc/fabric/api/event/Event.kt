// Stand-in for Fabric API's Event: listeners register, and the invoker calls them all.
package net.fabricmc.fabric.api.event

class Event<T>(private val invokerOf: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()

    fun register(listener: T) {
        listeners += listener
    }

    fun invoker() = invokerOf(listeners)
}
