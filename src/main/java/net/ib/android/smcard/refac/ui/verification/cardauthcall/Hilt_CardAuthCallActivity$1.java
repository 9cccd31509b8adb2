/*
 * Listener registered by Hilt_CardAuthCallActivity that triggers the activity's injection once a
 * Context is available; onContextAvailable routes through dispatchContextAvailable, whose branch
 * calls inject() on the owning activity.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import core.ConstantProvider;

public class Hilt_CardAuthCallActivity$1 implements OnContextAvailableListener {
  public final  Hilt_CardAuthCallActivity this$0 ;

  public Hilt_CardAuthCallActivity$1(final Hilt_CardAuthCallActivity this$0) {
    super();
    this.this$0 = this$0;
  }

  private Object dispatchContextAvailable(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 5870: {
        Context context = (Context) parameters[0];
        // The supplied context is not used; inject() relies on the activity's own flag so that
        // repeated calls do not inject twice.
        this$0.inject();
        return null;
      }
    }
    return null;
  }

  @Override
  public void onContextAvailable(Context context) {
      dispatchContextAvailable( 53740, context);
  }

  public Object dispatch(int caseId, Object... parameters) {
    return dispatchContextAvailable(caseId, parameters);
  }
}
