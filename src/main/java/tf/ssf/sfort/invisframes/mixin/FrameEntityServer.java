/*
 * Applies the same acb hooks, but attackEntityFrom is stricter. A qualifying hit sets the flag
 * only when it is clear and r().b() is false. Any other hit clears the flag and lets the original
 * method carry on.
 */
package tf.ssf.sfort.invisframes.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tf.ssf.sfort.invisframes.Vals;

import unnamed.aca;
import unnamed.acb;
import unnamed.aed;
import unnamed.amu;
import unnamed.fy;
import unnamed.ur;
import unnamed.vg;

@Mixin(value = acb.class, priority = 2111)
public abstract class FrameEntityServer extends aca {

    public FrameEntityServer(amu worldIn) {
        super(worldIn);
    }

    @Inject(method = "attackEntityFrom", at = @At("HEAD"), cancellable = true)
    public void damage(ur source, float amount, CallbackInfoReturnable<Boolean> info) {
        vg s = source.i();
        if (s != null && s.aU() && (Vals.allowProjectile || s instanceof aed)) {
            // Example: with the flag clear and r().b() false, this calls h(true). With the flag
            // already set, or with r().b() true, it calls h(false).
            this.h(!this.aX() && !((acb)(Object)this).r().b());
            info.setReturnValue(true);
        } else {
            // Sources that fail the test, including those with no i() entity, clear the flag
            // without cancelling, so normal damage handling still runs.
            this.h(false);
        }
    }

    @Inject(method = "writeEntityToNBT", at = @At("HEAD"))
    public void writeEntityToNBT(fy compound, CallbackInfo ci) {
        compound.a("invisframes$invis", this.aX());
    }

    @Inject(method = "readEntityFromNBT", at = @At("HEAD"))
    public void readEntityFromNBT(fy compound, CallbackInfo ci) {
        // Only true is applied here; a false or absent entry keeps the value already held.
        if(compound.q("invisframes$invis")) {
            this.h(true);
        }
    }
}
