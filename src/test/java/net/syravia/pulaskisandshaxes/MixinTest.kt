/*
 * Each test sets up blocks, stacks and a player on the stubbed world, calls the game method that
 * the woven code changes, and then checks the world, the stack or the spawned entities. Before
 * each test the config is reset to an empty one, whose missing random switches are written as
 * false, so a switch that configureRandom set cannot reach the next test.
 */
package net.syravia.pulaskisandshaxes

import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

// Each job through the vanilla method that the game calls, with the mixins that the build applied.
class MixinTest {
    private val world = class_1937()
    private val pos = class_2338(1, 2, 3)
    private val stone = class_2246.field_10340.method_9564()
    private val speed = class_1293(class_1294.field_5904, 200, 1, false, true, true)

    private fun potion(item: class_1792, vararg effects: class_1293) = class_1799(item, 2).apply { potion = class_1842(*effects) }

    /**
     * Forty copies of speed give many chances for a randomised type to differ, and
     * assertRandomTypes needs at least one to differ. The switch is turned on only after the stack
     * is built.
     */
    private fun randomPotion(item: class_1792) = potion(item, *Array(40) { speed }).also { configureRandom("doRandomPotions") }

    private fun assertRandomTypes(effects: List<class_1293>) {
        assertTrue(effects.all { it.method_5584() == 200 && it.method_5578() == 1 })
        assertTrue(effects.any { it.method_5579() != class_1294.field_5904 })
    }

    @BeforeEach
    fun noRandom() = configure("{}")

    @Test
    fun `shaxe makes paths and puts out campfires, but not from below`() {
        val shaxe = class_1799(item("iron_shaxe"))
        val player = player(shaxe)
        world.method_8501(pos, class_2246.field_10219.method_9564())
        // From the face (0, -1, 0) the use must return field_5811. The damage of 1 checked later
        // shows that only the use from the top face wore the shaxe.
        assertEquals(class_1269.field_5811, use(world, player, pos, class_2350.field_11033))
        use(world, player, pos)
        assertEquals(class_2246.field_10194.method_9564(), world.method_8320(pos))
        assertEquals(1, shaxe.method_7919())
        world.method_8501(pos, class_2246.field_17350.method_9564())
        use(world, player, pos)
        // The campfire starts in its default state, which is lit because its property's first
        // value is true, so false here means the use put it out.
        assertFalse(world.method_8320(pos).method_11654(class_3922.field_17352))
    }

    @Test
    fun `piston head stays only where a piston is behind it`() {
        val head = class_2246.field_10379.method_9564().method_11657(class_2318.field_10927, class_2350.field_11043)
        val behind = pos.method_10093(class_2350.field_11035)
        // The piston keeps its default state, facing (0, -1, 0) rather than the head's way, yet
        // the test expects the head to stay.
        world.method_8501(behind, class_2246.field_10560.method_9564())
        assertTrue(class_2246.field_10379.method_9558(head, world, pos))
        world.method_8501(behind, stone)
        assertFalse(class_2246.field_10379.method_9558(head, world, pos))
    }

    @Test
    fun `dropStack drops the stack at the block, or 8 to 10 of a random item`() {
        val stack = class_1799(class_1802.field_8469)
        class_2248.method_9577(world, pos, stack)
        val drop = world.entities.single() as class_1542
        assertSame(stack, drop.stack)
        // The stub spawns the item at the centre of the block, 1.5, 2.5, 3.5, which floors back to
        // 1, 2, 3.
        assertEquals(pos, drop.method_33575())
        configureRandom("doRandomBlockDrops")
        class_2248.method_9577(world, pos, stack)
        assertTrue((world.entities.last() as class_1542).stack.count in 8..10)
    }

    @Test
    fun `onPlaced leaves the block, or makes it a state of a random block`() {
        fun place(): class_2680 {
            world.method_8501(pos, stone)
            class_2246.field_10340.method_9567(world, pos, stone, null, class_1799(class_1802.field_8469))
            return world.method_8320(pos)
        }
        assertEquals(stone, place())
        configureRandom("doRandomPlaces")
        // Twenty placements leave room for some random picks to land on stone again while at least
        // one must differ. Each result must also be one of the states that its own block lists.
        val states = List(20) { place() }
        assertTrue(states.any { it != stone } && states.all { it in it.method_26204().method_9595().method_11662() })
    }

    @Test
    fun `drinking a potion applies its effects, uses it and gives a bottle, with random types when set`() {
        val stack = potion(class_1802.field_8574, speed, class_1293(class_1294.field_5915, 1, 1, false, true, true))
        // Health starts at 5 so that healing is not hidden by the maximum: the instant effect adds
        // 4 shl 1 = 8, giving 13. That effect is applied once and never stored, so only speed
        // remains.
        val player = player(stack).apply { health = 5f }
        class_1802.field_8574.method_7861(stack, world, player)
        assertEquals(listOf(speed), player.effects)
        assertEquals(13f, player.health)
        assertEquals(1, stack.count)
        assertEquals(class_1802.field_8469, class_1802.field_8574.method_7861(stack, world, player).method_7909())
        // Over the two drinks the stack goes 2 to 1 to 0, and two bottles come out in all: one is
        // returned for the emptied stack and one goes into the inventory.
        assertEquals(class_1802.field_8469, player.method_31548().main.single().method_7909())
        player.effects.clear()
        class_1802.field_8574.method_7861(randomPotion(class_1802.field_8574), world, player)
        assertRandomTypes(player.effects)
    }

    @Test
    fun `a thrown splash potion carries its effects, random types when set, and one is used`() {
        val stack = potion(class_1802.field_8436, speed)
        class_1802.field_8436.method_7836(world, player(stack), hand)
        // The thrown entity holds a one-item copy of the stack, so the held stack is what shows
        // the count dropping from 2 to 1.
        assertEquals(listOf(speed), class_1844.method_8067((world.entities.single() as class_1686).item!!))
        assertEquals(1, stack.count)
        class_1802.field_8436.method_7836(world, player(randomPotion(class_1802.field_8436)), hand)
        assertRandomTypes((world.entities.last() as class_1686).item!!.customEffects)
    }
}
