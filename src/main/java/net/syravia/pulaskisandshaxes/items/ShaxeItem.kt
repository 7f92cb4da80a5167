/*
 * A tool item whose use action changes the clicked block to a mapped path state or unlights a
 * campfire, and which mines two materials at a fixed speed. The use handler looks the block up in
 * the shared map from ShovelItemAccessor, then tries the campfire property, and both branches
 * share one tail that writes the state and damages the stack.
 */
package net.syravia.pulaskisandshaxes.items

import net.minecraft.class_1269
import net.minecraft.class_1657
import net.minecraft.class_1766
import net.minecraft.class_1792.class_1793
import net.minecraft.class_1799
import net.minecraft.class_1832
import net.minecraft.class_1838
import net.minecraft.class_2248
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3481
import net.minecraft.class_3614
import net.minecraft.class_3922
import net.syravia.pulaskisandshaxes.mixin.ShovelItemAccessor

/**
 * The Int attackDamage is widened to Float for the superclass, which also gets the fixed tag
 * class_3481.field_33715.
 */
class ShaxeItem(material: class_1832, attackDamage: Int, attackSpeed: Float, settings: class_1793?) :
    class_1766(attackDamage.toFloat(), attackSpeed, material, class_3481.field_33715, settings) {
    override fun method_7884(context: class_1838): class_1269 {
        val world = context.method_8045()
        val blockPos = context.method_8037()
        val blockState = world.method_8320(blockPos)
        // Clicks on this one face return field_5811 before any lookup, so neither branch runs.
        if (context.method_8038() == class_2350.field_11033) return class_1269.field_5811

        val playerEntity = context.method_8036()
        // A block missing from the map gives null and falls through to the campfire test, while a
        // null map makes the !! throw.
        val pathState = PATH_BLOCKSTATES!![blockState.method_26204()]
        var newState: class_2680? = null
        // Make a path if the block allows it and has air above, otherwise put out a lit campfire
        if (pathState != null && world.method_8320(blockPos.method_10084()).method_26215()) {
            world.method_8396(playerEntity, blockPos, class_3417.field_14616, class_3419.field_15245, 1.0f, 1.0f)
            newState = pathState
        } else if (blockState.method_26204() is class_3922 && blockState.method_11654(class_3922.field_17352)) {
            if (!world.method_8608()) {
                world.method_8444(null, 1009, blockPos, 0)
            }
            newState = blockState.method_11657(class_3922.field_17352, false)
        }

        return if (newState != null) {
            // A new state is chosen on both sides of this check, but only this side writes it and
            // charges damage, and field_5812 is returned either way.
            if (!world.field_9236) {
                world.method_8652(blockPos, newState, 11)
                if (playerEntity != null) {
                    // Costs one durability point, and the callback asserts its argument is not
                    // null before passing it context.method_20287().
                    context.method_8041().method_7956(1, playerEntity, { player: class_1657? ->
                        player!!.method_20236(
                            context.method_20287()
                        )
                    })
                }
            }

            class_1269.field_5812
        } else {
            class_1269.field_5811
        }
    }

    override fun method_7865(stack: class_1799, state: class_2680): Float {
        val material = state.method_26207()
        // Only these two materials get the fixed field_7940 value, and every other state defers to
        // the superclass.
        return if (material == class_3614.field_15953 || material == class_3614.field_15914) field_7940 else super.method_7865(
            stack, state
        )
    }

    companion object {
        /**
         * Read once when the class loads and shared by every instance, so reassigning it changes
         * lookups for all of them.
         */
        var PATH_BLOCKSTATES: Map<class_2248, class_2680>? = ShovelItemAccessor.getPathStates()
    }
}
