/*
 * Exposes the static PATH_STATES map of class_1821, which maps each class_2248 key to a
 * class_2680, for other code to read.
 */
package net.syravia.pulaskisandshaxes.mixin;

import java.util.Map;

import net.minecraft.class_1821;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1821.class)
public interface ShovelItemAccessor {
    @Accessor("PATH_STATES")
    static Map<class_2248, class_2680> getPathStates() {
        return null;
    }
}
