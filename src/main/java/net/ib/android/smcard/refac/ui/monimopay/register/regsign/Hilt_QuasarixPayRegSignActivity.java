/*
 * Abstract base for QuasarixPayRegSignActivity that sets up Hilt injection. The constructor
 * registers a context-available listener, that listener later calls inject(), and inject() asks
 * the generated component to fill the activity's fields once. Keys that match neither branch are
 * reduced and passed on to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseActivity2;
import base.ConstantProvider;

/**
 * Base class for QuasarixPayRegSignActivity that makes Hilt inject the activity once its context
 * becomes available.
 */
public abstract class Hilt_QuasarixPayRegSignActivity extends BaseActivity2 {
  /**
   * Guards against injecting twice. It is set before the component call, so a component that
   * throws still leaves it true.
   */
  public boolean injected = false;

  /**
   * Runs while the object is being constructed, so only the listener is registered here. Injection
   * itself waits until the context is available.
   */
  Hilt_QuasarixPayRegSignActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    initOrInject(421307);
  }

  @Override
  public void inject() {
    initOrInject(210696);
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return initOrInject(key, args);
  }

  // Selects the action by the remainder of the dispatch key; others go to the superclass
  private Object initOrInject(int key, Object... args) {
      // The key is reduced once, and it is the reduced value, not the original key, that goes to
      // super.dispatch for unmatched cases.
      int reducedKey = key % (0x67230008 ^ ConstantProvider.getValue());
      switch (reducedKey) {
          case 51: {
              addOnContextAvailableListener(new Hilt_QuasarixPayRegSignActivity$1(this));
              return null;
          }
          case 68: {
              // Only the first call injects. Later calls, whether from the listener or direct,
              // return null without touching the component.
              if (!injected) {
                  injected = true;
                  // Depends on the concrete activity being a GeneratedComponentManagerHolder whose
                  // component implements QuasarixPayRegSignActivity_GeneratedInjector. UnsafeCasts
                  // does no checking, so a mismatch surfaces as ClassCastException here.
                  QuasarixPayRegSignActivity_GeneratedInjector component = ((QuasarixPayRegSignActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
                  component.injectQuasarixPayRegSignActivity((QuasarixPayRegSignActivity) UnsafeCasts.unsafeCast(this));
                  return null;
              }
              return null;
          }
          // Leaves any other reduced key to BaseActivity2's own dispatch table.
          default:
              return super.dispatch(reducedKey, args);
      }
  }
}
