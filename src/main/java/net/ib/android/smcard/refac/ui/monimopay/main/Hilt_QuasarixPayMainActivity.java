/*
 * Hooks dependency injection into the activity's lifecycle through one code-driven dispatcher,
 * dispatchHilt. The constructor and inject() each pass a fixed code, and the remainder against a
 * runtime modulus picks a branch. One branch registers an OnContextAvailableListener that later
 * calls inject(). Another casts this to a component holder and has its generated injector fill the
 * QuasarixPayMainActivity fields, guarded by the injected flag. Remainders with no case here fall
 * through to the base class dispatch.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.base.BaseComposeActivity;

public abstract class Hilt_QuasarixPayMainActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Set to true just before the injector call, so any later pass through that branch skips
   * injection and the fields are filled at most once.
   */
  public boolean injected = false;

  Hilt_QuasarixPayMainActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Runs inside the constructor, so the branch it picks executes before any subclass field
    // initializers have run.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchHilt(411744);
  }

  // The call code is reduced by a runtime modulus; codes not handled here go to the base class.
  private Object dispatchHilt(int code, Object... args) {
    // The divisor is computed from ConstantProvider.value() on every call, so the codes passed in
    // and the case labels below only line up while that value stays the same.
    int selector = code % (0x67230008 ^ ConstantProvider.value());
    switch (selector) {
      case 68:
        if (!injected) {
          // Flipping the flag before the injection call means a nested or repeated inject() made
          // during injection returns without injecting again.
          injected = true;

          ((QuasarixPayMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
              .injectQuasarixPayMainActivity(
                  (QuasarixPayMainActivity) UnsafeCasts.unsafeCast(
                      this));
        }
        break;
      case 62:
        // The listener only stores work for later; injection happens when the activity first gets
        // a context, not during construction.
        addOnContextAvailableListener(
            (OnContextAvailableListener)
        new OnContextAvailableListener() {
          public Object dispatch(int code, Object... args) {
              return dispatchContextAvailable(code, args);}
          private Object dispatchContextAvailable(int code, Object... args) {
            switch (code % (0x67230008 ^ ConstantProvider.value())) {
              case 5870:
                // The context argument is cast here but not used; inject() works on the enclosing
                // activity instance.
                Context context=(Context) args[0];
                    Hilt_QuasarixPayMainActivity.this.inject();
                         break;
            }
            return null;
          }
              @Override
              public void onContextAvailable(Context context) {
                // Routes the callback through the same modulus scheme, so the branch that calls
                // inject() depends on the runtime divisor as well.
                dispatchContextAvailable(168628, context);
              }
            });
        break;
      default:
        // Hands the base class the already reduced selector rather than the original code.
        return super.dispatch(selector, args);
    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchHilt(code,args);
  }

  @Override
  public void inject() {
     // Public entry used by the context listener; it only re-enters dispatchHilt, so the once-only
     // guard is the injected flag.
     dispatchHilt(785136);
  }
}
