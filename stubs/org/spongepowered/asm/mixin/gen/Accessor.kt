// Stand-in for Mixin's @Accessor, which Weaver applies.
package org.spongepowered.asm.mixin.gen

annotation class Accessor(val value: String)
