/*
 * Top-level helpers, shared with MixinTest, start the mod once and build ids, items, configs,
 * players and block uses on the stubbed registries. Every helper that looks something up goes
 * through started first, so registration has run whichever test comes first. The tests check what
 * start-up registers, how the config fills in its defaults, how the bedrock breaker wears, how the
 * shape helpers measure and join, and how UselessBlock draws and culls.
 */
package net.syravia.pulaskisandshaxes

import com.eclipsesource.json.Json
import java.io.File
import net.devtech.arrp.api.RRPCallback
import net.devtech.arrp.api.RuntimeResourcePack
import net.minecraft.*
import net.syravia.pulaskisandshaxes.block.UselessBlock
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

// The mod started once, as Fabric Loader starts it, and what the tests do with it.
val started by lazy { pulaskisandshaxes().onInitialize() }
val hand = class_1268.field_5808

/**
 * Reading started first means a lookup with this id finds the mod's entries even in the very first
 * test.
 */
fun id(path: String) = started.let { class_2960("pulaskisandshaxes", path) }

fun item(path: String) = class_2378.field_11142.entries[id(path)]!!

fun configure(json: String) {
    // Forcing started here makes start-up run before the config is swapped, not after it.
    started
    pulaskisandshaxes.config = PulaskisandshaxesConfig(File.createTempFile("config", ".json").apply { writeText(json) })
}

/**
 * For example, doRandomPotions gives {"random_config":{"doRandomPotions":true}}, and the config
 * then writes the other switches and the use count with their defaults.
 */
fun configureRandom(switch: String) = configure("""{"random_config":{"$switch":true}}""")

fun player(stack: class_1799, creative: Boolean = false) = class_1657().apply {
    method_6122(hand, stack)
    method_31549().field_7477 = creative
}

fun use(world: class_1937, player: class_1657, pos: class_2338, side: class_2350 = class_2350.field_11036, used: class_1268 = hand) =
    player.method_5998(used).method_7909().method_7884(class_1838(world, player, used, pos, side))

class PulaskisandshaxesTest {
    @Test
    fun `start-up registers the items and the block, and hands on the pack`() {
        val items = listOf("bedrock_breaker", "broken_bedrock_breaker", "wooden_shaxe", "netherite_shaxe", "useless_block")
        assertTrue(class_2378.field_11142.entries.keys.containsAll(items.map(::id)))
        assertTrue(class_2378.field_11146.entries[id("useless_block")] is UselessBlock)
        val packs = mutableListOf<class_3262>()
        RRPCallback.EVENT.invoker().insert(packs)
        // Start-up runs only once, so exactly one listener adds exactly one pack, which compares
        // equal by its id.
        assertEquals(listOf(RuntimeResourcePack("pulaskisandshaxes:resources")), packs)
    }

    @Test
    fun `config writes every default and reads what a file sets`(@TempDir dir: File) {
        val file = File(dir, "config/pulaskisandshaxes.json")
        PulaskisandshaxesConfig(file)
        val defaults = """{"bedrockBreakerUses":10,"random_config":{"doRandomBlockDrops":false,"doRandomPlaces":false,"doRandomPotions":false}}"""
        assertEquals(Json.parse(defaults), Json.parse(file.readText()))
        file.writeText("""{"bedrockBreakerUses":3,"random_config":{"doRandomPotions":true}}""")
        val config = PulaskisandshaxesConfig(file)
        assertEquals(3, config.config.getInt("bedrockBreakerUses", 10))
        assertTrue(config.random_config.getBoolean("doRandomPotions", false))
        // The fallback of true would show a missing key, so false proves that the partial file had
        // doRandomPlaces filled in.
        assertFalse(config.random_config.getBoolean("doRandomPlaces", true))
    }

    @Test
    fun `bedrock breaker breaks bedrock, wears by its share and breaks on its last use`() {
        val world = class_1937()
        val pos = class_2338(0, 5, 0)
        val bedrock = class_2246.field_9987.method_9564()
        val breaker = class_1799(item("bedrock_breaker"))
        val survival = player(breaker)
        for (use in 1..10) {
            world.method_8501(pos, bedrock)
            use(world, survival, pos)
            assertEquals(class_2246.field_10543.method_9564(), world.method_8320(pos))
            // Each use adds 10 damage, giving 10 to 90 over the first nine uses. The tenth leaves
            // this stack at 90 because the hand then holds the broken breaker instead.
            assertEquals(minOf(use, 9) * 10, breaker.method_7919())
        }
        assertSame(pulaskisandshaxes.BROKEN_BEDROCK_BREAKER, survival.method_5998(hand).method_7909())
        val offHand = class_1799(item("bedrock_breaker"))
        survival.method_6122(class_1268.field_5810, offHand)
        world.method_8501(pos, bedrock)
        use(world, survival, pos, used = class_1268.field_5810)
        // The wear lands on the stack in the hand that was used, not on the main hand.
        assertEquals(10, offHand.method_7919())

        val creative = player(class_1799(breaker.method_7909()), creative = true)
        world.method_8501(pos, bedrock)
        use(world, creative, pos)
        // In creative mode the breaker takes no wear, and stone is left as it was.
        assertEquals(0, creative.method_5998(hand).method_7919())
        world.method_8501(pos, class_2246.field_10340.method_9564())
        use(world, creative, pos)
        assertEquals(class_2246.field_10340.method_9564(), world.method_8320(pos))
    }

    @Test
    fun `createCuboidShape takes pixels and joinVoxels gives the union`() {
        val slab = createCuboidShape(2.0, 0.0, 4.0, 12.0, 8.0, 8.0)
        // The last three arguments are sizes in pixels, added to the first three: 2+12=14 px is
        // 0.875, 0+8=8 is 0.5, and 4+8=12 is 0.75.
        assertEquals(class_259.method_1081(0.125, 0.0, 0.25, 0.875, 0.5, 0.75), slab)
        val cube = createCuboidShape(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)
        // The union keeps both box lists in order, with the slab first.
        assertEquals(slab.boxes + cube.boxes, joinVoxels(slab, cube).boxes)
        assertEquals(class_259.method_1073(), joinVoxels())
    }

    @Test
    fun `UselessBlock outlines its shape and hides only faces toward its own kind when transparent`() {
        val settings = class_4970.class_2251.method_9637(class_3614.field_15914)
        val shape = createCuboidShape(0.0, 0.0, 0.0, 16.0, 8.0, 16.0)
        val transparent = UselessBlock(true, shape, settings)
        val opaque = UselessBlock(false, null, settings)
        assertEquals(shape, transparent.method_9530(null, null, null, null))
        // With no shape given, the outline is the full cube, and the null arguments show that the
        // outline needs none of them.
        assertEquals(class_259.method_1077(), opaque.method_9530(null, null, null, null))
        val up = class_2350.field_11036
        assertTrue(transparent.method_9522(transparent.method_9564(), transparent.method_9564(), up))
        // Faces are hidden only between two transparent blocks of the same kind. Next to another
        // UselessBlock, or for an opaque one next to itself, they show.
        assertFalse(transparent.method_9522(transparent.method_9564(), opaque.method_9564(), up))
        assertFalse(opaque.method_9522(opaque.method_9564(), opaque.method_9564(), up))
    }
}
