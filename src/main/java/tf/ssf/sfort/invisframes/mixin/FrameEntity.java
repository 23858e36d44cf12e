/*
 * Hooks into acb's damage and NBT methods to keep a flag read through aX() and set through h. In
 * attackEntityFrom, a source whose i() entity is non-null, passes aU(), and is an aed (or any
 * entity once Vals.allowProjectile is true) flips the flag and returns true, cancelling the
 * original method. writeEntityToNBT stores the flag under invisframes$invis, and readEntityFromNBT
 * reads that key back, so the state survives a save.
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
public abstract class FrameEntity extends aca {

    public FrameEntity(amu worldIn) {
        super(worldIn);
    }

    @Inject(method = "attackEntityFrom", at = @At("HEAD"), cancellable = true)
    public void damage(ur source, float amount, CallbackInfoReturnable<Boolean> info) {
        vg s = source.i();
        if (s != null && s.aU() && (Vals.allowProjectile || s instanceof aed)) {
            // Flips the current value, so two qualifying hits in a row leave the flag as it
            // started.
            this.h(!this.aX());
            info.setReturnValue(true);
        }
    }

    @Inject(method = "writeEntityToNBT", at = @At("HEAD"))
    public void writeEntityToNBT(fy compound, CallbackInfo ci) {
        compound.a("invisframes$invis", this.aX());
    }

    @Inject(method = "readEntityFromNBT", at = @At("HEAD"))
    public void readEntityFromNBT(fy compound, CallbackInfo ci) {
        // Calls h only with true; a key that is false or absent leaves the current value
        // untouched.
        if(compound.q("invisframes$invis")) {
            this.h(true);
        }
    }
}
