/*
 * Base class that makes a JoinTermActivity inject itself once its context becomes available. The
 * constructor adds a listener whose only job is to call inject. inject builds one-slot argument
 * arrays holding this activity and passes them through CallDispatcher2 to get a
 * GeneratedComponentManagerHolder, and from it a JoinTermActivity_GeneratedInjector. It then calls
 * injectJoinTermActivity. The public injected flag skips the whole sequence while it is true, so a
 * repeated context event does not inject twice.
 */
package com.quasarix.common.presentation.terms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

abstract public class Hilt_JoinTermActivity extends BaseActivity {

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_JoinTermActivity.this.inject();
      }
    });
  }

  /**
   * The listener is added at construction, so it exists before any context-available event can be
   * dispatched to this activity.
   */
  public Hilt_JoinTermActivity() {
    _initHiltInternal();
  }

  public boolean injected = false;

  @Override
  public void inject() {
  		try {
      if (!injected) {
        // Set from decoded text before any lookup runs, so when a later step throws, the flag
        // keeps the value assigned here.
        injected = Integer.parseInt(StringDecoder.decodeD(-325660379, 2030438878, -1362101512, new byte[]{
                (byte) 11  
        }, false)) > 0;

        // Resolve the component holder, then inject this activity through its generated injector.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeD(-325660379, 2030438878, -1362101512, new byte[]{
                (byte) 11
        }, false)) > 0 ? 1 : 0];
        // The index is 1 when the decoded text parses to an integer above 1 and 0 otherwise. The
        // write only succeeds if that index is within the length chosen on the line above.
        holderArgs[Integer.parseInt(StringDecoder.decodeWithSeeds(698323287, -2112787975, -2043462799, 1109301768, new byte[]{
                (byte) 78
        }, false)) > 1 ? 1 : 0] = this;
        // A null target with UNSAFE_CAST_CALL_ID returns the object that is then cast to
        // GeneratedComponentManagerHolder. A wrong type throws ClassCastException, which the catch
        // passes on.
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
        // GENERATED_COMPONENT_CALL_ID on the holder must return something implementing
        // JoinTermActivity_GeneratedInjector, or this cast fails.
        JoinTermActivity_GeneratedInjector injector = (JoinTermActivity_GeneratedInjector) CallDispatcher2.dispatch(
            (GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeWithSeeds(698323287, -2112787975, -2043462799, 1109301768, new byte[]{
                (byte) 78
            }, false)) > 1 ? 1 : 0]);

        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeD(-325660379, 2030438878, -1362101512, new byte[]{
                (byte) 11
        }, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeWithSeeds(698323287, -2112787975, -2043462799, 1109301768, new byte[]{
                (byte) 78
        }, false)) > 1 ? 1 : 0] = this;
        // Gets the activity reference for the injector through the same dispatch. The cast
        // requires a JoinTermActivity, so a subclass of anything else fails here.
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs);
        injector.injectJoinTermActivity((JoinTermActivity) activity);
      }
		} catch (Throwable __sneaky) {
			throw rethrow(__sneaky);
		}
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught object itself. The erased cast to T lets checked exceptions pass without
    // being declared.
    throw (T) thrown;
  }
}
