/*
 * Arranges member injection for the phone-auth info activity once it has a context. The
 * constructor runs a keyed opcode whose branch can register a context-available listener. That
 * listener later calls inject(), which reaches the branch that gets
 * PhoneAuthInfoActivity_GeneratedInjector from the generated component and injects this instance.
 * The injected flag limits injection to one run, and remainders matching no case go to
 * BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.verification.phoneauthinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity2;
import base.ConstantProvider;

public abstract class Hilt_PhoneAuthInfoActivity extends BaseActivity2 {
  /**
   * Set to true before the injector runs, so later inject() calls that reach the same branch do
   * nothing.
   */
  public boolean injected = false;

  Hilt_PhoneAuthInfoActivity() {
    // Runs in the constructor so the listener can be in place before a context is attached. Each
    // pass through the listener branch adds another listener.
    _initHiltInternal();
  }

  // Opcodes are reduced modulo a runtime key; unknown ones go to the base activity.
  private Object handle(int opcode, Object... args) {
    int reducedOpcode = opcode % (0x67230008 ^ ConstantProvider.getConstant());
    switch (reducedOpcode) {
      case 53:
        addOnContextAvailableListener(new Hilt_PhoneAuthInfoActivity$1(this));
        break;
      case 68:
        if (!injected) {
          // If either cast below fails, a ClassCastException is thrown after the flag is already
          // set.
          injected = true;
          ((PhoneAuthInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent()).injectPhoneAuthInfoActivity(
              (PhoneAuthInfoActivity) UnsafeCasts.unsafeCast(this));
        }
        break;
      default:
        // The base class receives the reduced opcode, not the value the caller passed.
        return super.dispatch(reducedOpcode, args);
    }
    return null;
  }

  private void _initHiltInternal() {
    handle(622363);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public void inject() {
    handle(181974);
  }
}
