/*
 * Takes over use of class_4537. The injection runs at its head and always sets a return value, so
 * the original body never runs. On the server side it rebuilds the potion's effect list,
 * optionally swapping each effect, and throws a class_1686 carrying a modified copy of the held
 * stack. On both sides it then records the stat, removes one item unless the user has field_7477,
 * and returns the held stack.
 */
package net.syravia.pulaskisandshaxes.mixin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3468;
import net.minecraft.class_4537;
import net.syravia.pulaskisandshaxes.pulaskisandshaxes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4537.class)
public class throwablePotionUseMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        // Both names start as the same held stack. Only itemStack is later rebound to a copy, so
        // heldStack is what gets decremented and returned.
        class_1799 itemStack = user.method_5998(hand);
        class_1799 heldStack = user.method_5998(hand);
        if (!world.field_9236) {
            class_1842 pot = class_1844.method_8063(itemStack);
            List<class_1293> list = pot.method_8049();
            ArrayList<class_1293> newlist = new ArrayList<>();
            Iterator<class_1293> potIterator = list.iterator();
            int index = 0;
            // Build the thrown potion's effects, each swapped for a random status effect when enabled.
            while (potIterator.hasNext()) {
                class_1293 statusEffectInstance = potIterator.next();
                // The index is nextInt of the registry size minus one, clamped at zero. The loop
                // redraws while method_10200 returns null.
                class_1291 randomEffect = class_2378.field_11159.method_10200(Math.max(0, world.field_9229.nextInt(Math.max(0, class_2378.field_11159.method_29722().size())) - 1));
                while (randomEffect == null) {
                    randomEffect = class_2378.field_11159.method_10200(Math.max(0, world.field_9229.nextInt(Math.max(0, class_2378.field_11159.method_29722().size())) - 1));
                }
                // index counts up from zero, so each add appends and newlist keeps the source
                // order. The draw happens even when doRandomPotions is off.
                newlist.add(index, (pulaskisandshaxes.Companion.getConfig().getRandom_config().getBoolean("doRandomPotions", false)) ? new class_1293(randomEffect, statusEffectInstance.method_5584(), statusEffectInstance.method_5578(), statusEffectInstance.method_5591(), statusEffectInstance.method_5581(), statusEffectInstance.method_5592()) : statusEffectInstance);
                index++;
            }
            // The thrown copy gets class_1847.field_8984 through method_8061 and newlist through
            // method_8056, leaving the held stack unchanged.
            itemStack = class_1844.method_8056(class_1844.method_8061(itemStack.method_7972(), class_1847.field_8984), newlist);
            class_1686 potionEntity = new class_1686(world, user);
            potionEntity.method_16940(itemStack);
            potionEntity.method_24919(user, user.method_36455(), user.method_36454(), -20.0f, 0.5f, 1.0f);
            world.method_8649(potionEntity);
        }
        // The stat is keyed on the held stack's item before the decrement below.
        user.method_7259(class_3468.field_15372.method_14956(user.method_5998(hand).method_7909()));
        if (!user.method_31549().field_7477) {
            heldStack.method_7934(1);
        }
        cir.setReturnValue(class_1271.method_29237(heldStack, world.method_8608()));
        cir.cancel();
    }

}
