/*
 * Injects QuasarixCertificationMainActivity after its context is available: the constructor adds a
 * listener whose callback runs inject(). inject() skips the work if the injected flag is set.
 * Otherwise it asks CallDispatcher2 for a component holder, then for that holder's generated
 * injector, then for the activity to pass to the injector's single method. Failures are rethrown
 * as the original throwable.
 */
package com.quasarix.auth.presentation.quasarix.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixCertificationMainActivity extends BaseActivity {
  /**
   * Checked first in inject() and assigned before the dispatch steps, so an exception in those
   * steps still leaves it set.
   */
  public boolean injected = false;

  public Hilt_QuasarixCertificationMainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    try {
      if (injected) {
        return;
      }
      injected = Integer.parseInt(StringDecoder.decode(-682440741, 154389352, new byte[]{-21}, -929547549, 838501945, false)) > 0;
      // Resolve the component holder for this activity, fetch its generated injector and inject this activity
      int lookupCallId = CallDispatcher2.INIT_CALL_ID;
      // Length and written index both result from decoded comparisons; if the index is not less
      // than the length, ArrayIndexOutOfBoundsException is thrown and the catch rethrows it.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-682440741, 154389352, new byte[]{-21}, -929547549, 838501945, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decode(1774172348, -1651424596, -187863988, 1727204417, new byte[]{35}, false)) > 1 ? 1 : 0] = this;
      Object holder = CallDispatcher2.dispatch(null, lookupCallId, holderArgs);
      QuasarixCertificationMainActivity_GeneratedInjector injector = (QuasarixCertificationMainActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1774172348, -1651424596, -187863988, 1727204417, new byte[]{35}, false)) > 1 ? 1 : 0]);
      int activityCallId = CallDispatcher2.INIT_CALL_ID;
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-682440741, 154389352, new byte[]{-21}, -929547549, 838501945, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decode(1774172348, -1651424596, -187863988, 1727204417, new byte[]{35}, false)) <= 1 ? 0 : 1] = this;
      injector.injectQuasarixCertificationMainActivity((QuasarixCertificationMainActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Because the cast to T is erased and T is inferred as RuntimeException, checked throwables pass
   * through unwrapped, and throw rethrow(t) satisfies the compiler's flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
