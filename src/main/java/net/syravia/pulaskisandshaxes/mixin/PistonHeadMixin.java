/*
 * Replaces the placement check of class_2671 with a test on the single block directly behind it.
 * The injection runs as the original canPlaceAt returns and overwrites its result, so the original
 * outcome never reaches callers. The class extends class_2318 so that the inherited field_10927
 * property can be named directly.
 */
package net.syravia.pulaskisandshaxes.mixin;

import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2671;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2671.class)
public class PistonHeadMixin extends class_2318 {
    protected PistonHeadMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    // The head can only stay where the block behind it is air.
    @Inject(method = "canPlaceAt", at = @At("RETURN"), cancellable = true)
    private void canPlaceAt(class_2680 state, class_4538 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_2680 blockState = world.method_8320(pos.method_10093(state.method_11654(field_10927).method_10153()));
        cir.setReturnValue(blockState.method_26207() == class_3614.field_15933);
    }
}
