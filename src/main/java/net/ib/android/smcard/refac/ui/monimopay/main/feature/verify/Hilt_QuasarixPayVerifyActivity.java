/*
 * Base for an activity that performs Hilt member injection. The constructor registers a
 * context-available listener, and when the context arrives the listener calls inject, which asks
 * the generated component to inject this activity. All behaviour runs through dispatch2, which
 * reduces the selector by 0x67230008 XOR ConstantProvider.value() and hands any remainder it does
 * not handle to BaseComposeActivity's dispatch, passing the reduced value rather than the raw one.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shared.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.base.BaseComposeActivity;

public abstract class Hilt_QuasarixPayVerifyActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Guard that limits injection to at most once per instance, however many times inject is called.
   */
  public boolean injected = false;

  // Routes calls by a selector reduced with a runtime key; unknown selectors go to the base class.
  private Object dispatch2(int i, Object... objects) {
    int selector = i % (0x67230008 ^ ConstantProvider.value());
    switch (selector) {
      case 58:
       addOnContextAvailableListener(new OnContextAvailableListener() {
         public Object dispatch(int i1, Object... objects1) {
           switch (i1 % (0x67230008 ^ ConstantProvider.value())) {
             case 5870:
               Context context = (Context) objects1[0];
               inject();
               break;
           }
           return null;
         }

         @Override
         public void onContextAvailable(Context context) {
           dispatch(915400, context);
         }
       });
       break;
      case 68:
       if (!injected) {
         // The flag is set before the component call, so an exception thrown during injection
         // still leaves the instance marked as injected.
         injected = true;
         ((QuasarixPayVerifyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                 .generatedComponent())
                 .injectQuasarixPayVerifyActivity((QuasarixPayVerifyActivity) UnsafeCasts.unsafeCast(this));
       }
       break;
      default:
        return super.dispatch(selector, objects);
    }
    return null;
  }

  Hilt_QuasarixPayVerifyActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Runs during construction so the listener is registered before the activity receives its
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatch2(316000);
  }

  @Override
  public Object dispatch(int i, Object... objects) {
    return dispatch2(i, objects);
  }

  @Override
  public void inject() {
    dispatch2(631952);
  }
}
