/*
 * Base for CardAuthCallActivity that performs its field injection. The constructor registers a
 * context-available listener, and that listener later calls inject(). inject() casts the activity
 * to GeneratedComponentManagerHolder, fetches the generated component and asks it to inject the
 * activity, guarded by the injected flag. Case ids not handled here go to BaseActivity2.dispatch
 * with the reduced id.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity2;
import core.ConstantProvider;

public abstract class Hilt_CardAuthCallActivity extends BaseActivity2 {
  /**
   * Set before the component call, so a repeated or re-entrant inject() skips the component
   * lookup.
   */
  public boolean injected = false;

  Hilt_CardAuthCallActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchLifecycle(181959);
  }

  @Override
  public void inject() {
    dispatchLifecycle(517064);
  }

  @Override
  public Object dispatch(int caseId, Object... parameters) {
    return dispatchLifecycle(caseId, parameters);
  }

  private Object dispatchLifecycle(int caseId, Object... parameters) {
    int reducedId = caseId % (0x67230008 ^ ConstantProvider.value());
    switch (reducedId) {
      case 53: {
        // The listener is registered during construction, before any Context exists, so injection
        // happens later, when the Context is available.
        addOnContextAvailableListener(new Hilt_CardAuthCallActivity$1(this));
        return null;
      }
      case 68: {
        // Inject only once, through the generated component
        if (!injected) {
          injected = true;
          ((CardAuthCallActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
              .injectCardAuthCallActivity((CardAuthCallActivity) UnsafeCasts.unsafeCast(this));
        }
        return null;
      }
      default: {
        // Passes the already reduced id, so the superclass sees the remainder, not the original
        // caseId.
        return super.dispatch(reducedId, parameters);
      }
    }
  }
}
