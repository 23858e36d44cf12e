/*
 * Adds an aip field to aec and stores it in the ge list that writeToNBT and readFromNBT handle.
 * Before the original writeToNBT runs, an fy holding the LapisReserve marker and the field's
 * contents is passed to tag.a. Before the original readFromNBT runs, the list is scanned for the
 * first entry that passes the e check on that key. That entry rebuilds the field, and then
 * tag.a(i) is called with its index.
 */
package tf.ssf.sfort.lapisreserve.mixin;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tf.ssf.sfort.lapisreserve.PlayerInterface;

import unnamed.aec;
import unnamed.aip;
import unnamed.fy;
import unnamed.ge;

@Mixin(aec.class)
public class PlayerReserve implements PlayerInterface{

    /**
     * Holds aip.a until a load finds a marked entry.
     */
    @Dynamic
    public aip lapisreserve = aip.a;

    @Inject(method = "writeToNBT", at = @At("HEAD"))
    public void serialize(ge tag, CallbackInfoReturnable<ge> cir) {
        fy compoundTag = new fy();
        // Marker key so the entry can be told apart from regular inventory slots on load
        compoundTag.a("LapisReserve", (byte) 0);
        lapisreserve.a(compoundTag);
        tag.a(compoundTag);
    }

    @Inject(method = "readFromNBT", at = @At("HEAD"), cancellable = true)
    public void deserialize(ge tag, CallbackInfo ci) {
        // The break after the first match means one entry at most is read, and i is not used again
        // after tag.a(i).
        for (int i=0; i<tag.c(); i++) {
            fy compoundTag = tag.b(i);
            if (compoundTag.e("LapisReserve")) {
                lapisreserve = new aip(compoundTag);
                tag.a(i);
                break;
            }
        }
    }

    @Override
    public aip getLapisreserve() {
        return lapisreserve;
    }

    @Override
    public void setLapisreserve(aip stack) {lapisreserve = stack;}
}
