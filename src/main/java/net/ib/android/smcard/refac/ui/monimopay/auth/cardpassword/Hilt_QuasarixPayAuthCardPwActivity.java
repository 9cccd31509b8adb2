/*
 * An abstract base activity that wires dependency injection into the activity's lifecycle. Every
 * entry point (the constructor, inject() and dispatch()) funnels an integer code into
 * dispatchHiltAction. That method reduces the code modulo a divisor computed from
 * ConstantProvider.value() and picks a branch from the result. One branch registers a
 * context-available listener that later calls inject(). Another performs the injection through the
 * generated component, guarded by the injected flag. Any other result is handed to the parent's
 * dispatch. Which branch a fixed code reaches depends on the runtime constant.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kh.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.base.BaseComposeActivity;

public abstract class Hilt_QuasarixPayAuthCardPwActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Set to true just before the injector runs, so a second pass through the injection branch does
   * nothing and fields are written at most once per instance.
   */
  public boolean injected = false;

  /**
   * Registration runs during construction, before the activity has a context, so the listener's
   * callback is what triggers injection later.
   */
  Hilt_QuasarixPayAuthCardPwActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchHiltAction(344722);
  }

  private Object dispatchHiltAction(int code, Object... args) {
    // Java's remainder takes the sign of the dividend, so the positive codes used here give a
    // result from 0 up to the divisor's magnitude minus one. A divisor of zero would throw
    // ArithmeticException. With a hypothetical divisor of 1000, code 344722 would reduce to 722.
    int action = code % (0x67230008 ^ ConstantProvider.value());
    switch (action) {
      case 58:
        // androidx notifies this listener early in onCreate, once the context exists, so injected
        // fields are set before the subclass uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
          private Object dispatchContextAvailable(int code, Object... args) {
            switch (code % (0x67230008 ^ ConstantProvider.value())) {
              case 5870: {
                Context context = (Context) args[0];
                inject();
                return null;
              }
              default:
                return null;
            }
          }

          public Object dispatch(int code, Object... args) {
            return dispatchContextAvailable(code, args);
          }

          @Override
          public void onContextAvailable(Context context) {
            // The context is passed as args[0] so the branch that calls inject() can read it from
            // the same argument layout used by dispatch().
            dispatchContextAvailable(34592, context);
          }
        });
        break;
      case 68:
        if (!injected) {
          // The flag is raised before the component call, so a re-entrant inject() during
          // injection falls through the guard instead of injecting twice.
          injected = true;
          ((QuasarixPayAuthCardPwActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuasarixPayAuthCardPwActivity(UnsafeCasts.<QuasarixPayAuthCardPwActivity>unsafeCast(this));
        }
        return null;
      default:
        // Unhandled actions go to the parent with the already reduced code
        return super.dispatch(action, args);
    }
    // Only reached after the registration branch breaks; the result of registering is never
    // returned to callers.
    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchHiltAction(code, args);
  }

  @Override
  public void inject() {
    // Reaches the same guarded injection path as the listener, so calling it directly and from the
    // callback is harmless after the first time.
    dispatchHiltAction(19216);
  }
}
