/*
 * Wires the activity into its dependency graph once it has a context. The constructor registers a
 * context listener, and the listener calls inject. inject gets a component holder and the activity
 * through CallDispatcher2, casts the component to the generated injector and passes the activity
 * to it. The injected flag guards the body, so the lookups run only while it is false.
 */
package com.quasarix.auth.presentation.parent.views.parent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import lombok.SneakyThrows;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ParentInfoInputActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ParentInfoInputActivity() {
    super();
    // Registered during construction, so the listener is in place before the activity gets its
    // context; injection happens at that later point, not here.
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
  @SneakyThrows
  public void inject() {
    if (!injected) {
      // The flag is written before any lookup and is set from whether a decoded integer is
      // positive. If a later step throws, the flag keeps this value, and a later call skips the
      // body when it is true.
      injected = Integer.parseInt(StringDecoder.decode(-1758561721, new byte[]{55}, -1398726917, -2102071171, false))
          > 0;
      // The component holder and the activity are both obtained through the call dispatcher.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-1758561721, new byte[]{55}, -1398726917,
          -2102071171, false)) > 0 ? 1 : 0];
      // The array length is 1 or 0 and the slot index is 1 or 0, each chosen by comparing a
      // decoded integer. An index not below the length throws ArrayIndexOutOfBoundsException.
      holderArgs[Integer.parseInt(StringDecoder.decode(471265379, 444485487, 1984080169, new byte[]{67}, -1240065317,
          false)) > 1 ? 1 : 0] = this;
      Object holder = CallDispatcher2.invoke(null, CallDispatcher2.UNSAFE_CAST, holderArgs);
      // A holder that is not a GeneratedComponentManagerHolder, or a component that is not the
      // injector type, throws ClassCastException; @SneakyThrows lets it propagate.
      Object component = CallDispatcher2.invoke((GeneratedComponentManagerHolder) holder,
          CallDispatcher2.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(471265379, 444485487, 1984080169, new byte[]{67},
              -1240065317, false)) > 1 ? 1 : 0]);
      ParentInfoInputActivity_GeneratedInjector injector = (ParentInfoInputActivity_GeneratedInjector) component;
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1758561721, new byte[]{55},
          -1398726917, -2102071171, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decode(471265379, 444485487, 1984080169, new byte[]{67},
          -1240065317, false)) > 1 ? 1 : 0] = this;
      Object activity = CallDispatcher2.invoke(null, CallDispatcher2.UNSAFE_CAST, activityArgs);
      // The dispatcher result is cast to ParentInfoInputActivity, so an instance of any other
      // subclass fails here instead of being injected.
      injector.injectParentInfoInputActivity((ParentInfoInputActivity) activity);
    }
  }
}
