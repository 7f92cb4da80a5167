// Stand-in for Mixin's @Inject and @At, which Weaver applies.
package org.spongepowered.asm.mixin.injection

/**
 * In Mixin, method and at are arrays. Here they are single values.
 */
annotation class Inject(val method: String, val at: At, val cancellable: Boolean = false)

annotation class At(val value: String)
