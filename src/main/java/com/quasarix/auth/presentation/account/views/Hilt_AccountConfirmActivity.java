/*
 * Base activity that runs AccountConfirmActivity's field injection from a context-available
 * listener, so the @Inject fields are set early in creation.
 */
package com.quasarix.auth.presentation.account.views;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.quasarix.base.BaseActivity;

/**
 * Base activity that injects the fields of {@link AccountConfirmActivity} once, when its context becomes available.
 */
public abstract class Hilt_AccountConfirmActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AccountConfirmActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes inject() run once; later calls, from the listener or elsewhere, do nothing.
    if (!injected) {
      injected = true;
      ((AccountConfirmActivity_GeneratedInjector) generatedComponent()).injectAccountConfirmActivity((AccountConfirmActivity) this);
    }
  }
}
