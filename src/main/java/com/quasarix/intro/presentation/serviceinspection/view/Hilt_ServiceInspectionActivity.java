/*
 * Base class for ServiceInspectionActivity that runs member injection once the activity's context
 * becomes available. The constructor registers a context listener, and that listener calls
 * inject(). inject() first gets the component holder through CallDispatcher2, then the generated
 * injector from that holder. It then passes the activity to injectServiceInspectionActivity. The
 * injected flag is checked before any of this work.
 */
package com.quasarix.intro.presentation.serviceinspection.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ServiceInspectionActivity extends BaseActivity {
  /**
   * Read at the start of inject(); while it holds true, later calls do nothing.
   */
  public boolean injected = false;

  public Hilt_ServiceInspectionActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the framework makes
    // the context available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeText(new byte[]{-88}, -1002899614, -614509015, 687505221, false)) > 0;
        // The component holder, its injector and the activity cast are all resolved through the call dispatcher
        int holderCastId = CallDispatcher2.UNSAFE_CAST;
        // The length of each argument array, and the slot that receives this, both come from
        // comparisons on parsed decoded values. The slot index must be below the length, or the
        // store throws ArrayIndexOutOfBoundsException.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-88}, -1002899614, -614509015, 687505221, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeChars(-1496486234, -1073544298, -895332782, new byte[]{83}, 257570028, false)) > 1 ? 1 : 0] = this;
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, holderCastId, holderArgs);
        // The holder returned by the first dispatch is the target of this one, which yields the
        // injector that is used below.
        ServiceInspectionActivity_GeneratedInjector injector = (ServiceInspectionActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.GENERATED_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeChars(-1496486234, -1073544298, -895332782, new byte[]{83}, 257570028, false)) > 1 ? 1 : 0]);
        int activityCastId = CallDispatcher2.UNSAFE_CAST;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-88}, -1002899614, -614509015, 687505221, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeChars(-1496486234, -1073544298, -895332782, new byte[]{83}, 257570028, false)) <= 1 ? 0 : 1] = this;
        // The activity passes through a second cast dispatch before it reaches the injector.
        injector.injectServiceInspectionActivity((ServiceInspectionActivity) CallDispatcher2.dispatch(null, activityCastId, activityArgs));
      }
    } catch (Throwable throwable) {
      // Any Throwable, checked or not, is passed on unchanged through rethrow.
      throw rethrow(throwable);
    }
  }

  /**
   * The unchecked cast to T lets a checked exception leave without a throws clause. The
   * RuntimeException return type is never produced and only allows the form throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
