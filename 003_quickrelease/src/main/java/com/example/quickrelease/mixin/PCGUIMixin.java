/*
 * Intercepts the Cobblemon PC screen's key handling at its start, so that
 * QuickReleaseClient.onPcKeyPressed can decide on each key press before the screen's own logic
 * runs.
 */
package com.example.quickrelease.mixin;

import com.cobblemon.mod.common.client.gui.pc.PCGUI;
import com.example.quickrelease.QuickReleaseClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PCGUI.class)
public abstract class PCGUIMixin {
    // Gives the quick-release handler first look at PC key presses; a handled key is consumed.
    @Inject(method = "keyPressed(III)Z", at = @At("HEAD"), cancellable = true)
    private void cobblemonQuickRelease$onKeyPressed(int keyCode, int scanCode, int modifiers, final CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class does not extend PCGUI at
        // compile time, although at runtime this is the PCGUI instance.
        final PCGUI self = (PCGUI)(Object)this;
        if (QuickReleaseClient.onPcKeyPressed(self, keyCode, scanCode)) {
            // Returning true reports the key as handled, and cancelling skips the rest of the
            // original keyPressed body.
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
}
