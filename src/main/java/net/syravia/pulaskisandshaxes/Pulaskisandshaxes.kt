/*
 * Registers the mod's content at startup: a bedrock breaker and its broken form, one shaxe per
 * tool material, and a block with its block item, then hooks a runtime resource pack into the
 * resource callback. createCuboidShape converts pixel coordinates, and joinVoxels merges the
 * pieces into the block's single shape.
 */
package net.syravia.pulaskisandshaxes

import net.devtech.arrp.api.RRPCallback
import net.devtech.arrp.api.RuntimeResourcePack
import net.fabricmc.api.ModInitializer
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1792.class_1793
import net.minecraft.class_1834
import net.minecraft.class_2378
import net.minecraft.class_259
import net.minecraft.class_265
import net.minecraft.class_2960
import net.minecraft.class_3614
import net.minecraft.class_4970
import net.syravia.pulaskisandshaxes.block.UselessBlock
import net.syravia.pulaskisandshaxes.items.ShaxeItem
import net.syravia.pulaskisandshaxes.items.bedrockBreaker
import net.syravia.pulaskisandshaxes.items.uselessItem

/**
 * Folds each shape into the running result with method_1084, starting from method_1073; with no
 * arguments the starting shape is returned unchanged.
 */
fun joinVoxels(vararg shapes: class_265): class_265 {
    var joined = class_259.method_1073()
    shapes.forEach { joined = class_259.method_1084(joined, it) }
    return joined
}

// Arguments are in pixels (1/16 of a block); the shape is built in block units
fun createCuboidShape(minX: Double, minY: Double, minZ: Double, sizeX: Double, sizeY: Double, sizeZ: Double): class_265 {
    // For example, (4, 8, 4, 8, 8, 8) gives the corners (0.25, 0.5, 0.25) and (0.75, 1.0, 0.75).
    return class_259.method_1081(minX/16, minY/16, minZ/16, minX/16+sizeX/16, minY/16+sizeY/16, minZ/16+sizeZ/16)
}

class pulaskisandshaxes : ModInitializer {
    override fun onInitialize() {
        config = PulaskisandshaxesConfig()
        item("bedrock_breaker", bedrockBreaker(class_1834.field_22033, class_1793()))
        item("broken_bedrock_breaker", BROKEN_BEDROCK_BREAKER)
        // zip pairs the names with the enum constants in declaration order and stops at the
        // shorter list, so a constant beyond the sixth gets no shaxe.
        for ((name, material) in listOf("wooden", "stone", "iron", "diamond", "golden", "netherite").zip(class_1834.values())) {
            item("${name}_shaxe", ShaxeItem(material, 5, -3.0f, class_1793()))
        }
        // A full-width lower half from 0 to 8 px, plus a centred 8×8 post from 8 to 16 px.
        val shape = joinVoxels(createCuboidShape(0.0, 0.0, 0.0, 16.0, 8.0, 16.0), createCuboidShape(4.0, 8.0, 4.0, 8.0, 8.0, 8.0))
        val block = UselessBlock(true, shape, class_4970.class_2251.method_9637(class_3614.field_15914))
        class_2378.method_10230(class_2378.field_11146, class_2960("pulaskisandshaxes", "useless_block"), block)
        item("useless_block", class_1747(block, class_1793()))
        RRPCallback.EVENT.register(ResourcePackCallback(RuntimeResourcePack.create("pulaskisandshaxes:resources")))
    }

    private fun item(path: String, item: class_1792) = class_2378.method_10230(class_2378.field_11142, class_2960("pulaskisandshaxes", path), item)

    companion object {
        // Set only in onInitialize; reading it any earlier throws
        // UninitializedPropertyAccessException.
        lateinit var config: PulaskisandshaxesConfig
        val BROKEN_BEDROCK_BREAKER = uselessItem(class_1793())
    }
}
