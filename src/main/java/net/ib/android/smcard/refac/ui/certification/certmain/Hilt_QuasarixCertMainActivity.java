/*
 * Base activity layer that wires dependency injection into the certification main activity and
 * routes every operation through an integer selector. The constructor registers a
 * context-available listener, and that listener calls inject once a context exists. inject then
 * runs the step that asks the activity's generated component to fill its members. Selectors are
 * reduced modulo 1730347016 XOR the runtime seed before matching, so which step a constant reaches
 * depends on that seed, and unmatched selectors fall through to the superclass dispatch. The
 * injected flag is the shared state that keeps injection from running twice.
 */
package net.ib.android.smcard.refac.ui.certification.certmain;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity2;
import core.ConstantProvider;

public abstract class Hilt_QuasarixCertMainActivity extends BaseActivity2 {
  /**
   * Set just before the component call, so a second inject call returns without injecting again.
   */
  public boolean injected = false;

  @SuppressWarnings("this-escape")
  Hilt_QuasarixCertMainActivity() {
    super();
    _initHiltInternal();
  }

  @SuppressWarnings("this-escape")
  private void _initHiltInternal() {
    runHiltStep(804266);
  }

  // Selects the step by the selector reduced with the runtime seed; unknown steps go to the superclass.
  private Object runHiltStep(int i, Object... objArr) {
    int i2 = i % (1730347016 ^ ConstantProvider.getSeed());
    switch (i2) {
      case 50:
        // Registering in the constructor means injection waits until the activity actually has a
        // context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
          private Object handleContextStep(int i, Object... objArr) {
            switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
              case 5870:
                Context context = (Context) objArr[0];
                Hilt_QuasarixCertMainActivity.this.inject();
                return null;
              default:
                return null;
            }
          }

          public Object dispatch(int i, Object... objArr) {
            return handleContextStep(i, objArr);
          }

          @Override // androidx.activity.contextaware.OnContextAvailableListener
          public void onContextAvailable(Context context) {
            handleContextStep(743068, context);
          }
        });
        return null;
      case 68:
        if (!this.injected) {
          this.injected = true;
          ((QuasarixCertMainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectQuasarixCertMainActivity((QuasarixCertMainActivity) UnsafeCasts.unsafeCast(this));
          return null;
        }
        return null;
      default:
        // Passes the already reduced selector to the superclass, not the original value.
        return super.dispatch(i2, objArr);
    }
  }

  @Override // core.BaseActivity2
  public Object dispatch(int i, Object... objArr) {
    return runHiltStep(i, objArr);
  }

  @Override // core.BaseActivity2
  public void inject() {
    runHiltStep(248992);
  }
}
