/*
 * Injects QuasarixCertificationIssueCompleteActivity when its context becomes available, through a
 * listener registered in the constructor. inject() returns early once the injected flag is set.
 * Otherwise it dispatches through CallDispatcher2 for a component holder, then for that holder's
 * generated injector, then for the activity instance it passes to the injector. Throwables leave
 * through rethrow without wrapping.
 */
package com.quasarix.auth.presentation.quasarix.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixCertificationIssueCompleteActivity extends BaseActivity {
  /**
   * Set before any dispatch runs, so a failure partway through inject() still leaves it true and
   * later calls return immediately.
   */
  public boolean injected = false;

  public Hilt_QuasarixCertificationIssueCompleteActivity() {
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
      injected = Integer.parseInt(StringDecoder.decode(-1566064987, -1251661791, 1819249743, new byte[]{-109}, false)) > 0;
      // Resolve the component holder for this activity, fetch its generated injector and inject this activity
      int lookupCallId = CallDispatcher2.INIT_CALL_ID;
      // Both the array size and the index written with this activity derive from decoded
      // comparisons; an index not below the size raises ArrayIndexOutOfBoundsException, rethrown
      // by the catch.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-1566064987, -1251661791, 1819249743, new byte[]{-109}, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decode(-2075584787, -397776782, new byte[]{-111}, 747912751, false)) > 1 ? 1 : 0] = this;
      Object holder = CallDispatcher2.dispatch(null, lookupCallId, holderArgs);
      QuasarixCertificationIssueCompleteActivity_GeneratedInjector injector = (QuasarixCertificationIssueCompleteActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2075584787, -397776782, new byte[]{-111}, 747912751, false)) > 1 ? 1 : 0]);
      int activityCallId = CallDispatcher2.INIT_CALL_ID;
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1566064987, -1251661791, 1819249743, new byte[]{-109}, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decode(-2075584787, -397776782, new byte[]{-111}, 747912751, false)) <= 1 ? 0 : 1] = this;
      injector.injectQuasarixCertificationIssueCompleteActivity((QuasarixCertificationIssueCompleteActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The erased cast lets any throwable, including checked ones, propagate as-is; callers write
   * throw rethrow(t) so the compiler treats the statement as never completing normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
