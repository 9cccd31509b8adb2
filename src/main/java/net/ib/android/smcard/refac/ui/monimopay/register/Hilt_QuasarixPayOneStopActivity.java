/*
 * Base activity that connects Hilt field injection to QuasarixPayOneStopActivity. The constructor
 * registers a context listener, and that listener later calls inject, which asks the generated
 * component to fill the activity's fields. All of these steps go through dispatchHilt, which hands
 * unmatched keys to the superclass's dispatch.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import runtime.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.base.BaseComposeActivity;

public abstract class Hilt_QuasarixPayOneStopActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Set to true before injecting, so any later inject call finds it set and does nothing.
   */
  public boolean injected = false;

  private void _initHiltInternal() {
    dispatchHilt(201114);
  }

  Hilt_QuasarixPayOneStopActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Runs after super(...) returns, so the listener is added to an activity whose base part is
    // already constructed.
    _initHiltInternal();
  }

  // Selects the operation by the flag modulo the runtime value; unknown flags go to the superclass.
  private Object dispatchHilt(int flag, Object... args) {
    int key = flag % (0x67230008 ^ ConstantProvider.getValue());
    switch (key) {
    case 60:
      addOnContextAvailableListener(new Hilt_QuasarixPayOneStopActivity$1(this));
      break;
    case 68:
      // The flag is set before the component call, so if injection throws partway through, a later
      // call will not retry it.
      if (!injected) {
        injected = true;
        ((QuasarixPayOneStopActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuasarixPayOneStopActivity((QuasarixPayOneStopActivity) UnsafeCasts.unsafeCast(this));
      }
      break;
    default:
      // The reduced key, not the original flag, is passed up, so the superclass receives the
      // remainder.
      return super.dispatch(key, args);
    }
    return null;
  }

  @Override
  public Object dispatch(int flag, Object... args) {
    return dispatchHilt(flag, args);
  }

  @Override
  public void inject() {
    // Goes through the dispatcher, so the once-only guard on injected applies to every caller.
    dispatchHilt(162826);
  }
}
