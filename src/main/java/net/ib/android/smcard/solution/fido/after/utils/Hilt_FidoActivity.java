/*
 * Base for FidoActivity that runs its dependency injection at most once per instance. One
 * initialize switch holds both steps. One case registers a context-available listener whose
 * callback calls inject. Another case asks the activity's generated component to inject it,
 * guarded by the injected flag. The constructor and inject each feed a fixed selector into that
 * switch, and unmatched selectors go to the superclass with the reduced index.
 */
package net.ib.android.smcard.solution.fido.after.utils;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import common.BaseActivity2;
import common.ConstantProvider;

public abstract class Hilt_FidoActivity extends BaseActivity2 {
  public boolean injected = false;

  Hilt_FidoActivity() {
    _initHiltInternal();
  }

  // The branch is picked by the selector modulo a runtime constant; unknown selectors go to the superclass.
  private Object initialize(int selector, Object... args) {
    int index = selector % (0x67230008 ^ ConstantProvider.mask());
    switch (index) {
      case 47:
        addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnContext(149480, context);
          }
        
          private Object injectOnContext(int selector, Object... args) {
            switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
              // The matching case calls inject on the enclosing activity; any other selector does
              // nothing and returns null.
              case 5870:
                Context context = (Context) args[0];
                inject();
                return null;
            }
            return null;
          }
        
          public Object dispatch(int selector, Object... args) {
            return injectOnContext(selector, args);
          }
        });
        break;
      case 68:
        // The flag is set before the component call, so a second pass through this case skips
        // injection even if the first injection threw.
        if (!injected) {
          injected = true;
          ((FidoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity2>unsafeCast(this)).generatedComponent()).injectFidoActivity(UnsafeCasts.<FidoActivity>unsafeCast(this));
        }
        break;
      default:
        // BaseActivity2.dispatch receives the already reduced index, not the raw selector.
        return super.dispatch(index, args);
    }
    return null;
  }

  private void _initHiltInternal() {
    this.initialize(248971);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return initialize(selector, args);
  }

  @Override
  public void inject() {
    this.initialize(909598);
  }
}
