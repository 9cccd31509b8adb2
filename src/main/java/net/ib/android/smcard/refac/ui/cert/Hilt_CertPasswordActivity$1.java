/*
 * Listener that triggers injection of Hilt_CertPasswordActivity when the activity's Context
 * becomes available. The activity creates and registers it during construction.
 */
package net.ib.android.smcard.refac.ui.cert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import core.ConstantProvider;

public class Hilt_CertPasswordActivity$1 implements OnContextAvailableListener {
  public Hilt_CertPasswordActivity$1(final Hilt_CertPasswordActivity this$0) {
    this.this$0 = this$0;
  }

  private Object dispatchLocal(int target, Object... args) {
    switch (target % (0x67230008 ^ ConstantProvider.value())) {
      case 5870: {
        Context context = (Context) args[0];
        // Calling inject more than once does nothing extra, because the activity checks its
        // injected flag.
        this.this$0.inject();
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int target, Object... args) {
    return dispatchLocal(target, args);
  }

  public final Hilt_CertPasswordActivity this$0;

  @Override
  public void onContextAvailable(Context context) {
    // The selector here reaches case 5870 only if the runtime modulus maps it there; otherwise
    // nothing is injected.
    dispatchLocal(685624, context);
  }
}
