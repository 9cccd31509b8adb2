/*
 * Base activity that injects PhotoSelectActivity's dependencies through the Hilt generated
 * component once a Context becomes available. The constructor and inject each call dispatchHilt
 * with their own selector. Case 49 registers an OnContextAvailableListener whose callback calls
 * inject, and case 68 casts the generated component to PhotoSelectActivity_GeneratedInjector and
 * injects this activity. Any remainder not handled here goes on to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import common.BaseActivity2;
import common.DispatchKey;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhotoSelectActivity extends BaseActivity2 {
  /**
   * Guards case 68 so the component injects this activity at most once per instance.
   */
  public boolean injected = false;

  // Cases not handled here go to the base class with the reduced selector.
  private Object dispatchHilt(int selector, Object... args) {
    int reduced = selector % (0x67230008 ^ DispatchKey.getConstant());
    switch (reduced) {
      case 49: {
        // Registering a listener during construction postpones injection until androidx reports
        // that the activity's Context is available, instead of injecting inside the constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
          private Object handleContext(int selector, Object... args) {
            switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
              case 5870: {
                Context context = (Context) args[0];
                Hilt_PhotoSelectActivity.this.inject();
                return null;
              }
            }
            return null;
          }

          @Override
          public void onContextAvailable(Context context) {
            handleContext(101610, context);
          }

          public Object dispatch(int selector, Object... args) {
            return handleContext(selector, args);
          }
        });

        return null;
      }
      case 68: {
        if (injected) return null;

        // The flag is raised before the injector runs, so repeated calls from the listener or
        // elsewhere return without injecting again.
        injected = true;
        ((PhotoSelectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhotoSelectActivity((PhotoSelectActivity) UnsafeCasts.unsafeCast(this));
        return null;
      }
    }
    // The base class receives the remainder rather than the original selector.
    return super.dispatch(reduced, args);
  }

  Hilt_PhotoSelectActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchHilt(670229);
  }

  @Override
  public void inject() {
    dispatchHilt(833006);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchHilt(selector, args);
  }
}
