/*
 * Listener that the Register activity base registers so that injection runs once a Context is
 * available. onContextAvailable passes a fixed flag to dispatchContext, and the matching case
 * calls the activity's inject. The context argument is not read.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import runtime.ConstantProvider;

public class Hilt_QuasarixPayRegisterActivity$1 implements OnContextAvailableListener {
  public Hilt_QuasarixPayRegisterActivity$1(final Hilt_QuasarixPayRegisterActivity activity) {
      this.activity = activity;
  }

  private Object dispatchContext(int flag, Object... args) {
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 5870:
      // inject goes back through the activity's own dispatcher, where the injected flag stops a
      // second injection.
      activity.inject();
      return null;
    default: return null;
    }
  }

  public Object dispatch(int flag, Object... args) {
    return dispatchContext(flag, args);
  }

  public final Hilt_QuasarixPayRegisterActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    dispatchContext(762216, context);
  }
}
