/*
 * Abstract activity base that injects HealthHomeActivity's fields once. The constructor registers
 * a context-available listener, and when the context becomes available the listener calls
 * inject(). inject() casts the activity to its generated component holder and passes it to
 * injectHealthHomeActivity. All steps go through hiltDispatch, which reduces each code modulo a
 * value derived from ConstantProvider.value(); remainders it does not handle go to BaseActivity2's
 * dispatch.
 */
package net.ib.android.smcard.activity.health;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kh.BaseActivity2;
import kh.ConstantProvider;

public abstract class Hilt_HealthHomeActivity extends BaseActivity2 {
  /**
   * Set before injecting, so repeated inject() calls are ignored.
   */
  public boolean injected = false;

  Hilt_HealthHomeActivity(
      ) {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    hiltDispatch(19197);
  }

  // Operations selected by an obfuscated operation code; unknown codes go to the base class
  private Object hiltDispatch(int code, Object... args) {
    int operation = code % (0x67230008 ^ ConstantProvider.value());
    switch (operation) {
      case 49:
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
          private Object notifyContextAvailable(int code, Object... args) {
            switch (code % (0x67230008 ^ ConstantProvider.value())) {
              case 5870: {
                Context context = (Context)args[0];
                Hilt_HealthHomeActivity.this.inject();
                return null;
              }
              default:
                return null;
            }
          }

          public Object dispatch(int code, Object... args) {
            return notifyContextAvailable(code, args);
          }

          @Override
          public void onContextAvailable(Context context) {
            notifyContextAvailable(542014, context);
          }
        });
        break;
      case 68:
        if (!injected) {
          injected = true;
          ((HealthHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHealthHomeActivity(UnsafeCasts.unsafeCast(this));
        }
        break;
      default:
        // The base class receives the remainder, not the original code.
        return super.dispatch(operation, args);
    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return hiltDispatch(code, args);
  }

  @Override
  public void inject() {
    hiltDispatch(172400);
  }
}
