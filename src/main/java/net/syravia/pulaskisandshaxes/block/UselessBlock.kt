/*
 * Defines a plain block whose shape comes from an optional constructor argument, and whose
 * neighbour-face check depends on a transparency flag.
 */
package net.syravia.pulaskisandshaxes.block

import net.minecraft.class_1922
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_259
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_3726
import net.minecraft.class_4970

open class UselessBlock(private val transparent: Boolean,
    private val voxelShape: class_265? = null,
    settings: class_4970.class_2251?
) :
    class_2248(settings) {
    /**
     * A transparent block returns true when the neighbouring state is this same block and
     * otherwise defers to the parent; an opaque block always returns false.
     */
    override fun method_9522(state: class_2680, stateFrom: class_2680, direction: class_2350): Boolean {
        return if (transparent) {
            if (stateFrom.method_27852(this)) { true } else { return super.method_9522(state, stateFrom, direction) }
        } else {
            false
        }

    }

    open override fun method_9530(state: class_2680?, view: class_1922?, pos: class_2338?, context: class_3726?): class_265? {
        if (voxelShape == null) {
            return class_259.method_1077()
        }
        return voxelShape
    }
}
