/*
 * Arranges member injection for the SMS auth-number input activity once it has a context. The
 * constructor runs a keyed opcode whose branch can register a context-available listener. That
 * listener later calls inject(), which reaches the branch that gets
 * SMSAuthNumInputActivity_GeneratedInjector from the generated component and injects this
 * instance. The injected flag limits injection to one run, and remainders matching no case go to
 * BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.verification.smsauthnuminput;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity2;
import base.ConstantProvider;

public abstract class Hilt_SMSAuthNumInputActivity extends BaseActivity2 {
  /**
   * Set before the injector runs, so repeated inject() calls that reach the same branch are
   * no-ops.
   */
  public boolean injected = false;

  Hilt_SMSAuthNumInputActivity() {
    // Runs in the constructor so the listener can be registered before a context is attached.
    _initHiltInternal();
  }

  // Opcodes are reduced modulo a runtime key; unknown ones go to the base activity.
  private Object handle(int opcode, Object... args) {
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      // The listener branch here is 64, while the phone-auth activity uses 53; each call adds one
      // more listener.
      case 64:
        addOnContextAvailableListener(new Hilt_SMSAuthNumInputActivity$1(this));
        break;
      case 68:
        if (!injected) {
          // If either cast below fails, a ClassCastException is thrown with the flag already true.
          injected = true;
          ((SMSAuthNumInputActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent()).injectSMSAuthNumInputActivity(
              (SMSAuthNumInputActivity) UnsafeCasts.unsafeCast(this));
        }
        break;
      default:
        // The base class gets the reduced opcode rather than the caller's value.
        return super.dispatch(reducedOpcode, args);
    }
    return null;
  }

  private void _initHiltInternal() {
    handle(9638);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public void inject() {
    handle(277714);
  }
}
