/*
 * Runs Hilt member injection for a MemberInfoInputActivity when its Context becomes available. The
 * constructor adds a context listener that calls inject. inject, guarded by the injected flag,
 * gets the Hilt component from this instance, casts it to
 * MemberInfoInputActivity_GeneratedInjector and passes this activity to
 * injectMemberInfoInputActivity. Any throwable is passed on unwrapped through rethrow.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_MemberInfoInputActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MemberInfoInputActivity() {
    // The listener has to exist before the activity gets its context, which is why it is added
    // during construction.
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
        // The flag depends on a positive parsed value and is set before injection. A throw later
        // in this block therefore still leaves later calls skipping injection.
        injected = Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{-67}, -1763128681, -213322757, 2125574778, false)) > 0;
        // The component holder and the activity are both obtained by casting this instance through the dispatcher.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{-67}, -1763128681, -213322757,
            2125574778, false)) > 0 ? 1 : 0];
        // Length and index come from separate parsed numbers. Only length 1 with index 0 succeeds;
        // any other pair throws ArrayIndexOutOfBoundsException, which rethrow passes on.
        holderArgs[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-268811168, 902651099, 180962066, new byte[]{30}, -483726656, false))
            > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT,
            new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-268811168, 902651099, 180962066, new byte[]{30},
            -483726656, false)) > 1 ? 1 : 0]);
        // A component that does not implement this interface causes a ClassCastException at this
        // cast.
        MemberInfoInputActivity_GeneratedInjector injector = (MemberInfoInputActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{-67}, -1763128681, -213322757,
            2125574778, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-268811168, 902651099, 180962066, new byte[]{30}, -483726656, false))
            <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, activityArgs);
        // The component does the actual field injection once it receives the activity through the
        // injector interface.
        injector.injectMemberInfoInputActivity((MemberInfoInputActivity) activity);
      }
    } catch (Throwable thrown) {
      // rethrow never returns, so this throw only lets the compiler see that the catch block ends
      // here.
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
