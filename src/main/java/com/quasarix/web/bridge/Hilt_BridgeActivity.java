/*
 * Performs one-time member injection for an activity base class. The constructor registers a
 * context-available listener, so `inject` runs once the activity has a context. `inject` passes
 * this activity through `CallDispatcher2` to reach a `BridgeActivity_GeneratedInjector`, then
 * hands the activity, cast to `BridgeActivity`, to `injectBridgeActivity`. Argument array sizes
 * and slot indices come from `StringDecoder` results compared with fixed thresholds. Any throwable
 * from these steps is passed on unchanged through `rethrow`.
 */
package com.quasarix.web.bridge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_BridgeActivity extends BaseActivity {
  /**
   * Guards `inject` against running its body twice. It is reassigned at the start of the body,
   * before any dispatch.
   */
  public boolean injected = false;

  public Hilt_BridgeActivity() {
    // Registering in the constructor makes sure the listener exists before the activity's context
    // becomes available.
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
        // Whatever value this yields is stored before the dispatch steps below run, so a later
        // throw does not reset the flag.
        injected = Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1489092590, -437208339, new byte[] {83}, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1489092590, -437208339, new byte[] {83}, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(-648753827, -574370397, -372728935, 1746283463, new byte[] {-39}, false)) > 1 ? 1 : 0] = this;
        // The dispatched result is cast to `GeneratedComponentManagerHolder` on the next line,
        // where it is used as the receiver that supplies the injector.
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_ID, holderArgs);
        BridgeActivity_GeneratedInjector injector = (BridgeActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_ID,
            new Object[Integer.parseInt(StringDecoder.decodeAfterFourKeys(-648753827, -574370397, -372728935, 1746283463, new byte[] {-39}, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(1489092590, -437208339, new byte[] {83}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeAfterFourKeys(-648753827, -574370397, -372728935, 1746283463, new byte[] {-39}, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_ID, activityArgs);
        // If the dispatched object is not a `BridgeActivity`, this cast throws
        // `ClassCastException`, which `rethrow` passes on.
        injector.injectBridgeActivity((BridgeActivity) activity);
      }
    } catch (Throwable thrown) {
      // Checked throwables from the dispatch calls reach the caller as they are, not wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to `T` is erased, so the original throwable propagates. The `RuntimeException`
    // return type only lets callers write `throw rethrow(...)`.
    throw (T) thrown;
  }
}
