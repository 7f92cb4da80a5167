/*
 * Takes over finishUsing of class_1812. The injection runs at its head, and every path sets a
 * return value, so the original body never runs. On the server side each effect of the stack is
 * applied; while doRandomPotions is on, each one is swapped for a random entry of
 * class_2378.field_11159. Players then get the stat and, without field_7477, lose one item and
 * receive a class_1802.field_8469 stack.
 */
package net.syravia.pulaskisandshaxes.mixin;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1812;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.syravia.pulaskisandshaxes.pulaskisandshaxes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1812.class)
public class potionDrinkMixin {
    @Inject(method = "finishUsing", at = @At("HEAD"), cancellable = true)
    private void finishUsing(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable cir) {
        class_1657 playerEntity = user instanceof class_1657 ? (class_1657) user : null;
        if (playerEntity instanceof class_3222) {
            class_174.field_1198.method_8821((class_3222) playerEntity, stack);
        }
        // Apply the potion's effects, each swapped for a random status effect when enabled.
        if (!world.field_9236) {
            List<class_1293> list = class_1844.method_8067(stack);
            for (class_1293 statusEffectInstance : list) {
                // The index is nextInt(max(1, size)) minus one, clamped at zero. With 5 entries,
                // nextInt yields 0 to 4, giving indices 0 to 3. The loop redraws while
                // method_10200 returns null.
                class_1291 randomEffect = class_2378.field_11159.method_10200(Math.max(0, world.field_9229.nextInt(Math.max(1, class_2378.field_11159.method_29722().size())) - 1));
                while (randomEffect == null) {
                    randomEffect = class_2378.field_11159.method_10200(Math.max(0, world.field_9229.nextInt(Math.max(1, class_2378.field_11159.method_29722().size())) - 1));
                }
                // A random effect is drawn even when the setting is off. The replacement keeps the
                // original's method_5584, method_5578, method_5591, method_5581 and method_5592
                // values.
                class_1293 effect = (pulaskisandshaxes.Companion.getConfig().getRandom_config().getBoolean("doRandomPotions", false)) ? new class_1293(randomEffect, statusEffectInstance.method_5584(), statusEffectInstance.method_5578(), statusEffectInstance.method_5591(), statusEffectInstance.method_5581(), statusEffectInstance.method_5592()) : statusEffectInstance;
                // When method_5561 holds, the effect goes to method_5564 with playerEntity as its
                // first two arguments and a 1.0 factor; otherwise it is passed to
                // user.method_6092.
                if (effect.method_5579().method_5561()) {
                    effect.method_5579().method_5564(playerEntity, playerEntity, user, effect.method_5578(), 1.0D);
                } else {
                    user.method_6092(effect);
                }
            }
        }

        if (playerEntity != null) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
            if (!playerEntity.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }

        // Non-players never lose an item here, so their stack becomes class_1802.field_8469 only
        // if it arrived empty. A player whose stack is not yet empty gets the extra stack through
        // method_7394 instead.
        if (playerEntity == null || !playerEntity.method_31549().field_7477) {
            if (stack.method_7960()) {
                cir.setReturnValue(new class_1799(class_1802.field_8469));
                return;
            }

            if (playerEntity != null) {
                playerEntity.method_31548().method_7394(new class_1799(class_1802.field_8469));
            }
        }

        world.method_32888(user, class_5712.field_28734, user.method_33575());
        cir.setReturnValue(stack);
        cir.cancel();
    }

}
