/*
 * Exposes the static TILLED_BLOCKS map of class_1794 to other code. Each class_2248 key maps to a
 * Pair of a Predicate and a Consumer, both taking a class_1838.
 */
package net.syravia.pulaskisandshaxes.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1794;
import net.minecraft.class_1838;
import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1794.class)
public interface HoeItemAccessor {

    @Accessor("TILLED_BLOCKS")
    static Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> getTilledBlocks() {
        return null;
    }
}
