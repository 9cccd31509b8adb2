/*
 * Base activity that sets up Hilt injection for CertVerifyActivity. The constructor's selector,
 * when it reduces to 47, registers a listener. Once a Context is available, that listener calls
 * inject, and case 68 asks the generated component to inject the activity. The injected flag keeps
 * that call to one. Selectors that hit no case are handed, reduced, to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.cert;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity2;
import core.ConstantProvider;

public abstract class Hilt_CertVerifyActivity extends BaseActivity2 {
  Hilt_CertVerifyActivity() {
    // Done during construction so the listener is registered before the Context arrives.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchLocal(708523);
  }

  /**
   * Set ahead of the component call, so even an exception during injection prevents a second
   * attempt.
   */
  public boolean injected = false;

  @Override
  public void inject() {
    dispatchLocal(947894);
  }

  @Override
  public Object dispatch(int target, Object... args) {
    return dispatchLocal(target, args);
  }

  private Object dispatchLocal(int target, Object... args) {
    // Selectors are reduced modulo a runtime key; unknown ones go to the base class.
    int selector = target % (0x67230008 ^ ConstantProvider.value());
    switch (selector) {
      case 47:
        // The listener keeps a reference to this activity to reach inject later.
        addOnContextAvailableListener(new Hilt_CertVerifyActivity$1(this));
        break;
      case 68:
        if (!injected) {
          injected = true;
          ((CertVerifyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).
            generatedComponent()).injectCertVerifyActivity((CertVerifyActivity) UnsafeCasts.unsafeCast(this));
        }
        break;
      default:
        // BaseActivity2 sees the remainder, not the original target value.
        return super.dispatch(selector, args);
    }
    return null;
  }
}
