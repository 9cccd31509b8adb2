/*
 * Base activity layer that wires dependency injection for QuasarixCertIssueActivity through one
 * key-routed method, dispatchHilt. One branch registers an OnContextAvailableListener whose
 * callback calls inject(). Another hands this activity to the generated component's
 * injectQuasarixCertIssueActivity, guarded by the injected flag so the fields are filled at most
 * once. The constructor, inject() and the public dispatch all enter through dispatchHilt, and keys
 * with no matching branch go on to BaseActivity2.dispatch.
 */
package net.ib.android.smcard.refac.ui.certification.certissue;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shared.BaseActivity2;
import shared.ConstantProvider;

public abstract class Hilt_QuasarixCertIssueActivity extends BaseActivity2 {
  /**
   * Set just before the component injects this activity, so later passes through that branch see
   * true and skip a second injection.
   */
  public boolean injected = false;

  Hilt_QuasarixCertIssueActivity() {
    _initHiltInternal();
  }

  private java.lang.Object dispatchHilt(int key, java.lang.Object... args) {
    // The remainder of key modulo a divisor built from ConstantProvider.get() picks the branch, so
    // the branch taken depends on that runtime value as well as on key.
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 49:
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
          private java.lang.Object handleContextAvailable(int key, java.lang.Object... args) {
            int index = key % (0x67230008 ^ ConstantProvider.get());
            switch (index) {
              case 5870:
                {
                  Context context = (Context) args[0];
                  Hilt_QuasarixCertIssueActivity.this.inject();
                  return null;
                }
              default:
                return null;
            }
          }

          public java.lang.Object dispatch(int key, java.lang.Object... args) {
            return handleContextAvailable(key, args);
          }

          @Override
          public void onContextAvailable(Context context) {
            // The callback routes through handleContextAvailable, whose injecting branch ignores
            // the context and calls the outer inject().
            handleContextAvailable(953696,context);
          }
        });
        break;
      case 68:
        if (!injected) {
          injected = true;
          ((QuasarixCertIssueActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuasarixCertIssueActivity(UnsafeCasts.<QuasarixCertIssueActivity>unsafeCast(this));
        }
        break;
      default:
        // Unmatched keys pass the remainder, not the original key, on to the superclass.
        return super.dispatch(index, args);
    }
      return null;
  }

  private void _initHiltInternal() {
    dispatchHilt(363861);
  }

  @Override
  public java.lang.Object dispatch(int key, java.lang.Object... args) {
    return dispatchHilt(key, args);
  }

  @Override
  public void inject() {
    dispatchHilt(373454);
  }
}
