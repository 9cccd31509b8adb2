/*
 * Injects QuasarixCertificationIssueActivity once its context becomes available. The constructor
 * registers a listener that calls inject(), and inject() checks the injected flag before using
 * CallDispatcher2 to fetch three things in turn: a component holder, that holder's generated
 * injector, and the activity instance handed to the injector. Any throwable is rethrown unwrapped.
 */
package com.quasarix.auth.presentation.quasarix.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixCertificationIssueActivity extends BaseActivity {
  /**
   * Stops a second injection; it is set before the dispatch calls, so it stays true even if a
   * later step throws.
   */
  public boolean injected = false;

  public Hilt_QuasarixCertificationIssueActivity() {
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
      injected = Integer.parseInt(StringDecoder.decode(-681133095, -392585718, new byte[]{-22}, 1034553541, -1761838396, false)) > 0;
      // Resolve the component holder for this activity, fetch its generated injector and inject this activity
      int lookupCallId = CallDispatcher2.INIT_CALL_ID;
      // The array length and the slot that receives this activity both come from decoded
      // comparisons; a slot outside the length throws ArrayIndexOutOfBoundsException, which the
      // catch passes on.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-681133095, -392585718, new byte[]{-22}, 1034553541, -1761838396, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decode(1496085601, -489676822, -382790445, new byte[]{127}, false)) > 1 ? 1 : 0] = this;
      Object holder = CallDispatcher2.dispatch(null, lookupCallId, holderArgs);
      QuasarixCertificationIssueActivity_GeneratedInjector injector = (QuasarixCertificationIssueActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1496085601, -489676822, -382790445, new byte[]{127}, false)) > 1 ? 1 : 0]);
      int activityCallId = CallDispatcher2.INIT_CALL_ID;
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-681133095, -392585718, new byte[]{-22}, 1034553541, -1761838396, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decode(1496085601, -489676822, -382790445, new byte[]{127}, false)) <= 1 ? 0 : 1] = this;
      injector.injectQuasarixCertificationIssueActivity((QuasarixCertificationIssueActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site and the cast is erased, so the original
   * throwable, checked or not, escapes unchanged; the return type lets callers write throw
   * rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
