// Stand-in for Minecraft 1.17.1 (intermediary names): the world, registries and ids; sounds, particles, events,
// stats and criteria do nothing.
package net.minecraft

import java.util.Random

open class class_1937(@JvmField val field_9236: Boolean = false) : class_4538 {
    @JvmField val field_9229 = Random()
    val blocks = mutableMapOf<class_2338, class_2680>()
    val entities = mutableListOf<class_1297>()
    private val gameRules = class_1928()

    override fun method_8320(pos: class_2338) = blocks[pos] ?: class_2246.field_10124.method_9564()
    override fun method_8608() = field_9236
    /**
     * The flags are ignored and no neighbour updates or block callbacks run here. Minecraft uses
     * the flags to notify neighbours and clients.
     */
    fun method_8652(pos: class_2338, state: class_2680, flags: Int) = blocks.put(pos, state) != state
    fun method_8501(pos: class_2338, state: class_2680) = method_8652(pos, state, 3)
    /**
     * Breaking here only sets air: the drop flag and the breaker are ignored, so nothing drops as
     * it would in Minecraft.
     */
    fun method_8651(pos: class_2338, drop: Boolean, breaker: class_1297?) = method_8501(pos, class_2246.field_10124.method_9564())
    fun method_8649(entity: class_1297) = entities.add(entity)
    fun method_8450() = gameRules

    // Only explosions that destroy nothing are set off here.
    fun method_8437(entity: class_1297?, x: Double, y: Double, z: Double, power: Float, destruction: class_1927.class_4179) = class_1927()
    fun method_8406(particle: class_2394, x: Double, y: Double, z: Double, velocityX: Double, velocityY: Double, velocityZ: Double) {}
    fun method_8396(player: class_1657?, pos: class_2338, sound: class_3414, category: class_3419, volume: Float, pitch: Float) {}
    fun method_8444(player: class_1657?, event: Int, pos: class_2338, data: Int) {}
    fun method_32888(entity: class_1297?, event: class_5712, pos: class_2338) {}
}

class class_1928 {
    val values = mutableMapOf<class_4313, Boolean>()

    /**
     * Any rule left unset reads true here, whereas each of Minecraft's rules has its own default.
     */
    fun method_8355(rule: class_4313) = values[rule] ?: true

    class class_4313

    companion object {
        @JvmField val field_19392 = class_4313()
    }
}

class class_1927 {
    enum class class_4179 { field_18685 }
}

open class class_2394

object class_2398 {
    val field_11236 = class_2394()
}

class class_3414

object class_3417 {
    val field_14616 = class_3414()
}

enum class class_3419 { field_15245 }

class class_5712 {
    companion object {
        @JvmField val field_28734 = class_5712()
    }
}

class class_2010 {
    fun method_8821(player: class_3222, stack: class_1799) {}
}

object class_174 {
    @JvmField val field_1198 = class_2010()
}

class class_3445

class class_3448<T> {
    fun method_14956(key: T) = class_3445()
}

object class_3468 {
    @JvmField val field_15372 = class_3448<class_1792>()
}

// A registry keeps its entries in the order they came, by id; an entry's raw id is its place in that order.
class class_2378<T> {
    val entries = LinkedHashMap<class_2960, T>()

    fun method_10221(entry: T) = entries.keys.firstOrNull { entries[it] === entry }
    fun method_10200(rawId: Int) = entries.values.elementAtOrNull(rawId)
    fun method_10240(random: Random) = entries.values.elementAt(random.nextInt(entries.size))
    fun method_29722() = entries.entries

    companion object {
        @JvmField val field_11142 = class_2378<class_1792>()
        @JvmField val field_11146 = class_2378<class_2248>()
        @JvmField val field_11159 = class_2378<class_1291>()

        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            registry.entries[id] = entry
            return entry
        }

        fun <V, T : V> vanilla(registry: class_2378<V>, path: String, entry: T) = method_10230(registry, class_2960("minecraft", path), entry)

        init {
            listOf(class_2246, class_1802, class_1294) // the game's own entries
        }
    }
}

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
}

interface class_3262
