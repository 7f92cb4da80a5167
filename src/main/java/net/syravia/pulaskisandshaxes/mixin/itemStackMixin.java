/*
 * Declares a mixin on class_1799 that adds no members or behaviour.
 */
package net.syravia.pulaskisandshaxes.mixin;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1799.class)
public abstract class itemStackMixin {
}
