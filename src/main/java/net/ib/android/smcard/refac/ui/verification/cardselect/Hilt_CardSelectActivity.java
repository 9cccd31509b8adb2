/*
 * Base class for the card selection activity that gets Hilt to inject it once a context is
 * available. The constructor and inject both pass codes into setupAndInject. There, case 49
 * registers an OnContextAvailableListener that calls inject when the context arrives, and case 68
 * runs the component's injectCardSelectActivity under the injected flag. Codes that no case
 * matches go on to DispatchingActivity.dispatch.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import guard.DispatchingActivity;
import guard.ConstantProvider;

public abstract class Hilt_CardSelectActivity extends DispatchingActivity {
  /**
   * Set before the injector runs, so later inject calls do nothing; if the injector throws, the
   * flag stays true.
   */
  public boolean injected = false;

  Hilt_CardSelectActivity() {
    // Runs during construction, so the listener is in place before any context is delivered.
    _initHiltInternal();
  }

  @Override
  public void inject() {
    setupAndInject(172400);
  }

  private Object setupAndInject(int op, Object... args) {
    int reducedOp = op % (0x67230008 ^ ConstantProvider.constant());
    switch (reducedOp) {
      case 49:
        // Injects once a context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
          public Object dispatch(int op, Object... args) {
            return handleContext(op, args);
          }

          private Object handleContext(int op, Object... args) {
            switch (op % (0x67230008 ^ ConstantProvider.constant())) {
              case 5870:
                Context context = (Context) args[0];
                // inject gets the component through the activity, not through this context.
                Hilt_CardSelectActivity.this.inject();
                return null;
              default:
                return null;
            }
          }

          @Override
          public void onContextAvailable(Context context) {
            handleContext(427126, context);
          }
        });
        return null;
      case 68:
        // Guards against injecting twice when inject is called both by the listener and directly.
        if (!injected) {
          injected = true;
          ((CardSelectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardSelectActivity(UnsafeCasts.unsafeCast(this));
        }
        return null;
      default:
        // Passes the already reduced code to the superclass.
        return super.dispatch(reducedOp, args);
    }
  }

  private void _initHiltInternal() {
    setupAndInject(239399);
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return setupAndInject(op, args);
  }
}
