// Stand-in for Mixin's @Mixin and @Overwrite, which Weaver applies.
package org.spongepowered.asm.mixin

import kotlin.reflect.KClass

annotation class Mixin(val value: KClass<*>)

annotation class Overwrite
