/*
 * Mixin into class_897 that makes method_3921 return false, before its own body runs, for any
 * class_1309 entity carrying GileMod.SHRINK_EFFECT.
 */
package com.solvetro.client.mixin;

import com.solvetro.GileMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297> {

    @Inject(method = "method_3921", at = @At("HEAD"), cancellable = true)
    protected void hideShrinkLabel(T entity, CallbackInfoReturnable<Boolean> cir) {
        // Non-living entities and those without the effect leave cir untouched, so the original
        // method runs and decides the result as usual.
        if (entity instanceof class_1309 livingEntity && livingEntity.method_6059(GileMod.SHRINK_EFFECT)) {
            cir.setReturnValue(false);
        }
    }
}
