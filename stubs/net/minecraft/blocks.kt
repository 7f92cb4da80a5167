// Stand-in for Minecraft 1.17.1 (intermediary names): blocks, their states and properties, and shapes.
package net.minecraft

abstract class class_4970(settings: class_2251) {
    val material = settings.material
    open val properties = listOf<class_2769<*>>()

    // Every combination of the block's property values; the first is the default state.
    private val states by lazy {
        properties.fold(listOf(mapOf<class_2769<*>, Comparable<*>>())) { all, property -> all.flatMap { values -> property.values.map { values + (property to it) } } }
            .map { class_2680(this as class_2248, it) }
    }

    /**
     * Here the default state is the first combination, with every property at its first value, so
     * a piston faces (0, -1, 0). In Minecraft a block chooses its default with setDefaultState,
     * and a piston faces north by default.
     */
    fun method_9564() = states[0]
    fun method_9595() = class_2689(states)
    open fun method_9522(state: class_2680, stateFrom: class_2680, direction: class_2350) = false
    open fun method_9530(state: class_2680?, view: class_1922?, pos: class_2338?, context: class_3726?): class_265? = class_259.method_1077()
    open fun method_9558(state: class_2680, world: class_4538, pos: class_2338) = true

    class class_2251(val material: class_3614) {
        companion object {
            fun method_9637(material: class_3614) = class_2251(material)
        }
    }
}

class class_2689(private val states: List<class_2680>) {
    fun method_11662() = states
}

data class class_2680(val block: class_2248, val values: Map<class_2769<*>, Comparable<*>>) {
    fun method_26204() = block
    fun method_26207() = block.material
    fun method_26215() = block.material == class_3614.field_15959
    fun method_27852(block: class_2248) = this.block == block
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> method_11654(property: class_2769<T>) = values[property] as T
    fun <T : Comparable<T>> method_11657(property: class_2769<T>, value: T) = copy(values = values + (property to value))
}

open class class_2769<T : Comparable<T>>(val values: List<T>)
class class_2746 : class_2769<Boolean>(listOf(true, false))
class class_2753 : class_2769<class_2350>(class_2350.values().toList())

enum class class_2350(val x: Int, val y: Int, val z: Int) {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    fun method_10153() = values()[ordinal xor 1]
}

open class class_2318(settings: class_4970.class_2251) : class_2248(settings) {
    override val properties = listOf<class_2769<*>>(field_10927)

    companion object {
        @JvmField val field_10927 = class_2753()
    }
}

class class_2671(settings: class_4970.class_2251) : class_2318(settings) {
    override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean {
        val behind = world.method_8320(pos.method_10093(state.method_11654(field_10927).method_10153()))
        // Here only a plain piston facing the same way holds the head. In Minecraft a sticky head
        // needs a sticky piston, the piston must be extended, and a moving piston facing the same
        // way also holds the head.
        return behind.method_27852(class_2246.field_10560) && behind.method_11654(field_10927) == state.method_11654(field_10927)
    }
}

class class_3922(settings: class_4970.class_2251) : class_2248(settings) {
    override val properties = listOf<class_2769<*>>(field_17352)

    companion object {
        val field_17352 = class_2746()
    }
}

class class_3614 {
    companion object {
        @JvmField val field_15959 = class_3614()
        @JvmField val field_15914 = class_3614()
        @JvmField val field_15953 = class_3614()
        @JvmField val field_15933 = class_3614()
    }
}

object class_2246 {
    val field_10124 = block("air", class_3614.field_15959)
    val field_10543 = block("cave_air", class_3614.field_15959)
    val field_9987 = block("bedrock", class_3614.field_15914)
    val field_10340 = block("stone", class_3614.field_15914)
    val field_10219 = block("grass_block")
    val field_10194 = block("dirt_path")
    val field_10362 = block("farmland")
    val field_10431 = block("oak_log")
    val field_10519 = block("stripped_oak_log")
    val field_17350 = register("campfire", class_3922(class_4970.class_2251(class_3614())))
    val field_10560 = register("piston", class_2318(class_4970.class_2251(class_3614.field_15933)))
    val field_10379 = register("piston_head", class_2671(class_4970.class_2251(class_3614.field_15933)))

    private fun block(path: String, material: class_3614 = class_3614()) = register(path, class_2248(class_4970.class_2251(material)))
    private fun <T : class_2248> register(path: String, block: T) = class_2378.vanilla(class_2378.field_11146, path, block)
}

class class_3494<T>(vararg val values: T)

object class_3481 {
    val field_33715 = class_3494(class_2246.field_10340, class_2246.field_10560, class_2246.field_10379)
}

// A shape is the list of its boxes, each minX, minY, minZ, maxX, maxY, maxZ in blocks.
data class class_265(val boxes: List<List<Double>>)

object class_259 {
    fun method_1073() = class_265(listOf())
    fun method_1077() = method_1081(0.0, 0.0, 0.0, 1.0, 1.0, 1.0)
    fun method_1081(minX: Double, minY: Double, minZ: Double, maxX: Double, maxY: Double, maxZ: Double) = class_265(listOf(listOf(minX, minY, minZ, maxX, maxY, maxZ)))
    /**
     * The union here only appends the box lists, so overlapping boxes stay separate and their
     * order affects equality. Minecraft's union merges the shapes into one.
     */
    fun method_1084(first: class_265, second: class_265) = class_265(first.boxes + second.boxes)
}

interface class_3726

interface class_1922 {
    fun method_8320(pos: class_2338): class_2680
}

interface class_4538 : class_1922 {
    fun method_8608(): Boolean
}
