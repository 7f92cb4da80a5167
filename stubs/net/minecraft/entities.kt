// Stand-in for Minecraft 1.17.1 (intermediary names): entities, players, status effects and potions.
package net.minecraft

import kotlin.math.floor

open class class_1297(var x: Double = 0.0, var y: Double = 0.0, var z: Double = 0.0) {
    fun method_36454() = 0f
    fun method_36455() = 0f
    fun method_33575() = class_2338(floor(x).toInt(), floor(y).toInt(), floor(z).toInt())
}

open class class_1309 : class_1297() {
    private val hands = mutableMapOf<class_1268, class_1799>()
    val effects = mutableListOf<class_1293>()
    var health = 20f

    fun method_5998(hand: class_1268) = hands.getOrPut(hand) { class_1799(class_1802.field_8162, 0) }
    fun method_6122(hand: class_1268, stack: class_1799) { hands[hand] = stack }
    fun method_6019(hand: class_1268) {}
    /**
     * Here every effect is appended, even one of a type already held. Minecraft merges it into the
     * existing effect and may refuse it.
     */
    fun method_6092(effect: class_1293) = effects.add(effect)
    /**
     * Eating here only takes one item from the stack. Minecraft also plays a sound, applies the
     * food's effects, and leaves the stack whole for a creative player.
     */
    fun method_18866(world: class_1937, stack: class_1799) = stack.also { it.method_7934(1) }
    fun method_20236(hand: class_1268) {} // the breaking sound and particles are not shown
}

open class class_1657 : class_1309() {
    private val inventory = class_1661()
    private val abilities = class_1656()
    var foodLevel = 20

    fun method_31548() = inventory
    fun method_31549() = abilities
    fun method_7337() = abilities.field_7477
    fun method_7332(ignoreHunger: Boolean) = ignoreHunger || foodLevel < 20
    fun method_7259(stat: class_3445) {}
}

class class_3222 : class_1657()

class class_1656 {
    @JvmField var field_7477 = false
}

class class_1661 {
    val main = mutableListOf<class_1799>()

    fun method_7394(stack: class_1799) = main.add(stack)
}

class class_1542(world: class_1937, x: Double, y: Double, z: Double, val stack: class_1799) : class_1297(x, y, z) {
    fun method_6988() {}
}

// A thrown potion; its flight is not simulated.
class class_1686(world: class_1937, owner: class_1309) : class_1297(owner.x, owner.y, owner.z) {
    var item: class_1799? = null

    fun method_16940(stack: class_1799) { item = stack.method_7972().also { it.count = 1 } }
    fun method_24919(user: class_1297, pitch: Float, yaw: Float, roll: Float, speed: Float, divergence: Float) {}
}

// An instant effect changes health at once by its amount, doubled for each level of amplifier.
class class_1291(private val instantHealth: Int = 0) {
    fun method_5561() = instantHealth != 0
    fun method_5564(source: class_1297?, attacker: class_1297?, target: class_1309, amplifier: Int, proximity: Double) {
        // Health here rises with no cap, whereas Minecraft's heal stops at the entity's maximum.
        target.health += instantHealth shl amplifier
    }
}

object class_1294 {
    val field_5904 = effect("speed", class_1291())
    val field_5915 = effect("instant_health", class_1291(4))

    init {
        listOf("slowness", "haste", "strength").forEach { effect(it, class_1291()) }
    }

    private fun effect(path: String, effect: class_1291) = class_2378.vanilla(class_2378.field_11159, path, effect)
}

class class_1842(vararg val effects: class_1293) {
    fun method_8049() = effects.toList()
}

object class_1844 {
    @JvmStatic fun method_8063(stack: class_1799) = stack.potion
    @JvmStatic fun method_8067(stack: class_1799) = stack.potion.method_8049() + stack.customEffects
    @JvmStatic fun method_8056(stack: class_1799, effects: Collection<class_1293>) = stack.also { it.customEffects += effects }
    @JvmStatic fun method_8061(stack: class_1799, potion: class_1842) = stack.also { it.potion = potion }
}

object class_1847 {
    @JvmField val field_8984 = class_1842()
}
