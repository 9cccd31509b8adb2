/*
 * Listener that triggers injection of its Hilt_MainHomeActivity once a context becomes available,
 * routing the callback through a seed-reduced selector.
 */
package net.ib.android.smcard.activity.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import support.ConstantProvider;

public class Hilt_MainHomeActivity$1 implements OnContextAvailableListener {
  private Object dispatchContext(int selector, Object... args) {
    int __f = selector % (0x67230008 ^ ConstantProvider.seed());
    switch (__f) {
      case 5870:
        android.content.Context context = (android.content.Context) args[0];
        // The context argument is unpacked but unused; injection relies only on the activity's own
        // inject().
        activity.inject();
      break;
      default:
    }
    return null;
  }

  public Object dispatch(int f, Object... args) {
    return dispatchContext(f, args);
  }

  public Hilt_MainHomeActivity$1(Hilt_MainHomeActivity activity) {
    this.activity=activity;
  }

  public final Hilt_MainHomeActivity activity;

  @Override
  public void onContextAvailable(android.content.Context context) {
    // Unmatched remainders fall through to a no-op, so injection happens only when the selector
    // lands on case 5870.
    dispatchContext(92036, context);
  }
}
