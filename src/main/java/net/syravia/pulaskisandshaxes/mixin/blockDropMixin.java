/*
 * Replaces two class_2248 methods outright with @Overwrite. The static method_9577 spawns a stack
 * as a class_1542 at a jittered point inside the block at pos, and can swap the stack for random
 * items. method_9567 does nothing unless doRandomPlaces is on. Both settings are read from the
 * config on every call and default to false.
 */
package net.syravia.pulaskisandshaxes.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.syravia.pulaskisandshaxes.pulaskisandshaxes;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_2248.class)
public class blockDropMixin {
    @Overwrite
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Returns without spawning when world.field_9236 is set, when the stack is empty, or when
        // the method_8450 check of class_1928.field_19392 fails.
        if (world.field_9236 || stack.method_7960() || !world.method_8450().method_8355(class_1928.field_19392)) {
            return;
        }
        // Each offset is nextFloat() in [0, 1) times 0.5 plus 0.25, so it lies in [0.25, 0.75). A
        // draw of 0.5 gives 0.5, the middle of the cell.
        double d = world.field_9229.nextFloat() * 0.5f + 0.25;
        double e = world.field_9229.nextFloat() * 0.5f + 0.25;
        double g = world.field_9229.nextFloat() * 0.5f + 0.25;
        // Replace the drop with 8 to 10 of a random item.
        if (pulaskisandshaxes.Companion.getConfig().getRandom_config().getBoolean("doRandomBlockDrops", false)) {
            class_1792 item = class_2378.field_11142.method_10240(world.field_9229);
            int quantity = world.field_9229.nextInt(3) + 8;
            stack = new class_1799(item, quantity);
        }
        class_1542 itemEntity = new class_1542(world, pos.method_10263() + d, pos.method_10264() + e, pos.method_10260() + g, stack);
        itemEntity.method_6988();
        world.method_8649(itemEntity);

    }

    @Overwrite
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Swap the placed block for a random state of a random block.
        if(pulaskisandshaxes.Companion.getConfig().getRandom_config().getBoolean("doRandomPlaces", false)) {
            class_2248 block = class_2378.field_11146.method_10240(world.field_9229);
            world.method_8501(pos, block.method_9595().method_11662().get(Math.max(0, world.field_9229.nextInt(Math.max(1, block.method_9595().method_11662().size())) - 1)));
        }

    }
}
