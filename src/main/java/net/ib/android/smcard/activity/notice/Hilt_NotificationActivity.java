/*
 * Base activity that performs field injection for NotificationActivity once a Context is
 * available. The constructor registers an OnContextAvailableListener, and that listener's callback
 * calls inject. inject asks the activity's generated component for a
 * NotificationActivity_GeneratedInjector to fill the activity's fields. The injected flag turns
 * repeat calls into no-ops. Every step goes through dispatchInit, which reduces a selector modulo
 * a value from ConstantProvider and passes unhandled cases to BaseActivity2's dispatch.
 */
package net.ib.android.smcard.activity.notice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import runtime.BaseActivity2;
import runtime.ConstantProvider;

public abstract class Hilt_NotificationActivity extends BaseActivity2 {
  /**
   * Set before the injector runs and never reset, so injection happens at most once per activity
   * object, even if inject is re-entered.
   */
  public boolean injected = false;

    Hilt_NotificationActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        dispatchInit(268119);
    }

  private Object dispatchInit(int selector, Object... args) {
      int reduced = selector % (0x67230008 ^ ConstantProvider.value());
      switch (reduced) {
          case 47:
              addOnContextAvailableListener(new OnContextAvailableListener() {
                  private Object dispatchContext(int selector, Object... args) {
                      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
                          case 5870:
                              {
                                  Context context = (Context) args[0];
                                  Hilt_NotificationActivity.this.inject();
                                  return null;
                              }
                          default:
                              return null;
                      }
                  }

                  public Object dispatch(int selector, Object... args) {
                      return dispatchContext(selector, args);
                  }

                  @Override
                  public void onContextAvailable(Context context) {
                      dispatchContext(513292, context);
                  }
              });
              break;
          case 68:
              if (!injected) {
                  // The activity must implement GeneratedComponentManagerHolder, and its component
                  // must implement NotificationActivity_GeneratedInjector, or these unchecked
                  // casts throw ClassCastException.
                  injected = true;
                  ((NotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationActivity(
                          (NotificationActivity) UnsafeCasts.unsafeCast(this));
              }
              break;
          default:
              // Passes the already reduced value, not the original selector, to the superclass.
              return super.dispatch(reduced, args);
      }
      return null;
  }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInit(selector, args);
    }

    @Override
    public void inject() {
        dispatchInit(947894);
    }
}
