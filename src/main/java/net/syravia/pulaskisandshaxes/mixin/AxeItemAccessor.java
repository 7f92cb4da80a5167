/*
 * Exposes the static STRIPPED_BLOCKS map of class_1743 so other code can reach its
 * class_2248-to-class_2248 entries.
 */
package net.syravia.pulaskisandshaxes.mixin;

import java.util.Map;

import net.minecraft.class_1743;
import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1743.class)
public interface AxeItemAccessor {
    @Accessor("STRIPPED_BLOCKS")
    static Map<class_2248, class_2248> getStrippedBlocks() {
        return null;
    }
}
