/*
 * Runs the owning Hilt_PhoneAuthInfoActivity's inject() when the activity's context becomes
 * available, through a switch keyed by a runtime value.
 */
package net.ib.android.smcard.refac.ui.verification.phoneauthinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.ConstantProvider;

public class Hilt_PhoneAuthInfoActivity$1 implements OnContextAvailableListener {
  public final Hilt_PhoneAuthInfoActivity this$0;

  public Hilt_PhoneAuthInfoActivity$1(final Hilt_PhoneAuthInfoActivity this$0) {
    this.this$0 = this$0;
  }

  private Object handle(int opcode, Object... args) {
    // The divisor is 0x67230008 XORed with ConstantProvider.getConstant() on each call. A zero
    // divisor throws ArithmeticException, and a negative opcode gives a negative remainder, which
    // matches no case.
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 5870: {
        // If dispatch is called with no arguments and lands here, reading args[0] throws
        // ArrayIndexOutOfBoundsException.
        Context context = (Context) args[0];
        this$0.inject();
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public void onContextAvailable(Context context) {
    // This opcode injects only if its remainder is 5870; any other remainder returns without
    // injecting.
    handle(934548, context);
  }
}
