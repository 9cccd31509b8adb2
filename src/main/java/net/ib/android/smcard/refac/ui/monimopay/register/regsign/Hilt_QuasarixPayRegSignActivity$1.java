/*
 * Context-available listener that triggers the owning activity's inject() once a context exists,
 * so field injection runs at that point of the activity's start-up rather than in its constructor.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.ConstantProvider;

public class Hilt_QuasarixPayRegSignActivity$1 implements OnContextAvailableListener {
  public final Hilt_QuasarixPayRegSignActivity activity;

  public Hilt_QuasarixPayRegSignActivity$1(Hilt_QuasarixPayRegSignActivity activity) {
    this.activity = activity;
  }

  /**
   * Wraps the context as args[0] and routes it through the key switch.
   */
  @Override
  public void onContextAvailable(Context context) {
    handleContextAvailable(762216, context);
  }

  public Object dispatch(int key, Object... args) {
    return handleContextAvailable(key, args);
  }

  // Selects the action by the remainder of the dispatch key
  private Object handleContextAvailable(int key, Object... args) {
      Context context;
      switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
          // Casts args[0] to Context, which throws ClassCastException for another type, and then
          // asks the activity to inject itself. The activity's injected flag makes repeated calls
          // harmless.
          case 5870: {
              context = (Context)args[0];
              activity.inject();
              return null;
          }
          default:
              return null;
      }
  }
}
