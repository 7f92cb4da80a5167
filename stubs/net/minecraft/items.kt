// Stand-in for Minecraft 1.17.1 (intermediary names): items, tools, stacks and the results of using them.
package net.minecraft

import com.mojang.datafixers.util.Pair
import java.util.function.Consumer
import java.util.function.Predicate

interface class_1935 {
    fun method_8389(): class_1792
}

open class class_1792(settings: class_1793?) : class_1935 {
    private val maxDamage = settings?.maxDamage ?: 0

    fun method_7841() = maxDamage
    fun method_7876() = class_2378.field_11142.method_10221(this).let { "item.${it?.namespace}.${it?.path}" }
    open fun method_7848(): class_2561 = class_2588(method_7876())
    override fun method_8389() = this
    fun method_19263() = method_19264() != null
    fun method_19264(): class_4174? = null // no item here is food
    open fun method_24357(source: class_1282) = true
    open fun method_7852(world: class_1937, user: class_1309, stack: class_1799, remainingUseTicks: Int) {}
    open fun method_7885(state: class_2680, world: class_1937, pos: class_2338, miner: class_1657) = true
    open fun method_7884(context: class_1838) = class_1269.field_5811
    open fun method_7865(stack: class_1799, state: class_2680) = 1f
    open fun method_7836(world: class_1937, user: class_1657, hand: class_1268) = class_1271.method_22430(user.method_5998(hand))
    open fun method_7861(stack: class_1799, world: class_1937, user: class_1309) = stack
    open fun method_7873(stack: class_1799, target: class_1309, attacker: class_1309) = false
    open fun method_7846() = maxDamage > 0
    open fun method_7879(stack: class_1799, world: class_1937, state: class_2680, pos: class_2338, miner: class_1309) = false
    open fun method_7847(stack: class_1799, user: class_1657, entity: class_1309, hand: class_1268) = class_1269.field_5811
    open fun method_7853(stack: class_1799) = class_1839.field_8952
    open fun method_7886(stack: class_1799) = false
    open fun method_7870(stack: class_1799) = false

    class class_1793 {
        var maxDamage = 0
    }
}

interface class_1832 {
    fun method_8025(): Int
    fun method_8027(): Float
}

enum class class_1834(private val durability: Int, private val miningSpeed: Float) : class_1832 {
    field_8922(59, 2f), field_8927(131, 4f), field_8923(250, 6f), field_8930(1561, 8f), field_8929(32, 12f), field_22033(2031, 9f);

    override fun method_8025() = durability
    override fun method_8027() = miningSpeed
}

// A tool wears out after its material's durability unless its settings say otherwise.
open class class_1831(material: class_1832?, settings: class_1792.class_1793?) :
    class_1792(settings?.apply { if (maxDamage == 0) maxDamage = material?.method_8025() ?: 0 })

open class class_1766(attackDamage: Float, attackSpeed: Float, material: class_1832, private val effectiveBlocks: class_3494<class_2248>, settings: class_1792.class_1793?) :
    class_1831(material, settings) {
    protected val field_7940 = material.method_8027()

    override fun method_7865(stack: class_1799, state: class_2680) = if (state.block in effectiveBlocks.values) field_7940 else 1f
}

class class_1747(block: class_2248, settings: class_1792.class_1793?) : class_1792(settings)

class class_1812(settings: class_1792.class_1793?) : class_1792(settings) {
    /**
     * Unlike Minecraft's potion item, this stub applies the effects on either side, uses up the
     * potion even in creative mode and hands back the emptied stack rather than a glass bottle.
     */
    override fun method_7861(stack: class_1799, world: class_1937, user: class_1309) = stack.also {
        class_1844.method_8067(it).forEach(user::method_6092)
        it.method_7934(1)
    }
}

class class_4537(settings: class_1792.class_1793?) : class_1792(settings) {
    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        val stack = user.method_5998(hand)
        // The game spawns the thrown potion only on the server and spares the stack in creative
        // mode; this stub spawns it and takes one from the stack in every case.
        world.method_8649(class_1686(world, user).apply { method_16940(stack) })
        stack.method_7934(1)
        return class_1271.method_29237(stack, world.field_9236)
    }
}

object class_1743 {
    /**
     * Just one block pair, where the game's table lists every strippable log and wood.
     */
    @JvmField val field_7898 = mapOf(class_2246.field_10431 to class_2246.field_10519)
}

/**
 * Only grass can be tilled here; the game also tills dirt, coarse dirt, rooted dirt and dirt
 * paths.
 */
object class_1794 {
    // Grass turns to farmland where air is above it.
    @JvmField val field_8023 = mapOf(class_2246.field_10219 to Pair<Predicate<class_1838>, Consumer<class_1838>>(
        Predicate { it.method_8045().method_8320(it.method_8037().method_10084()).method_26215() },
        Consumer { it.method_8045().method_8501(it.method_8037(), class_2246.field_10362.method_9564()) }))
}

object class_1821 {
    @JvmField val field_8912 = mapOf(class_2246.field_10219 to class_2246.field_10194.method_9564())
}

object class_1802 {
    val field_8162 = item("air", class_1792(null))
    @JvmField val field_8469 = item("glass_bottle", class_1792(null))
    val field_8574 = item("potion", class_1812(null))
    val field_8436 = item("splash_potion", class_4537(null))

    private fun <T : class_1792> item(path: String, item: T) = class_2378.vanilla(class_2378.field_11142, path, item)
}

class class_1799 @JvmOverloads constructor(item: class_1935, var count: Int = 1) {
    private val item = item.method_8389()
    private var damage = 0
    var potion = class_1842()
    val customEffects = mutableListOf<class_1293>()

    fun method_7909() = item
    fun method_7919() = damage
    fun method_7974(damage: Int) { this.damage = damage }
    fun method_7934(amount: Int) { count -= amount }
    fun method_7960() = count <= 0
    fun method_7972() = class_1799(item, count).also { it.damage = damage; it.potion = potion; it.customEffects += customEffects }

    // Wears the stack, unless its holder is in creative mode; at its item's max damage it breaks.
    fun <T : class_1309> method_7956(amount: Int, entity: T, onBreak: Consumer<T>) {
        if (!item.method_7846() || entity is class_1657 && entity.method_7337()) return
        // The amount counts in full here, without the lowering by Unbreaking that the game applies
        // first.
        damage += amount
        if (damage >= item.method_7841()) {
            onBreak.accept(entity)
            method_7934(1)
            damage = 0
        }
    }
}

enum class class_1269 {
    field_5812, field_21466, field_5811, field_5814;

    companion object {
        fun method_29236(swingHand: Boolean) = if (swingHand) field_5812 else field_21466
    }
}

class class_1271<T>(val result: class_1269, val value: T) {
    companion object {
        fun <T> method_22428(value: T) = class_1271(class_1269.field_21466, value)
        fun <T> method_22430(value: T) = class_1271(class_1269.field_5811, value)
        fun <T> method_22431(value: T) = class_1271(class_1269.field_5814, value)
        @JvmStatic fun <T> method_29237(value: T, swingHand: Boolean) = class_1271(class_1269.method_29236(swingHand), value)
    }
}

enum class class_1839 { field_8952 }
enum class class_1268 { field_5808, field_5810 }

class class_4174(private val alwaysEdible: Boolean) {
    fun method_19233() = alwaysEdible
}

class class_1282

interface class_2561

class class_2588(private val key: String) : class_2561 {
    override fun toString() = key
}
