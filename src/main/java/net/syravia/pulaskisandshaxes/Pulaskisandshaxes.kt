package net.syravia.pulaskisandshaxes

import net.minecraft.class_259
import net.minecraft.class_265

fun joinVoxels(vararg shapes: class_265): class_265 {
    var tmp = class_259.method_1073()
    shapes.forEach { tmp = class_259.method_1084(tmp, it) }
    return tmp
}

// Arguments are in pixels (1/16 of a block); the shape is built in block units
fun createCuboidShape(minX: Double, minY: Double, minZ: Double, sizeX: Double, sizeY: Double, sizeZ: Double): class_265 {
    return class_259.method_1081(minX/16, minY/16, minZ/16, minX/16+sizeX/16, minY/16+sizeY/16, minZ/16+sizeZ/16)
}
