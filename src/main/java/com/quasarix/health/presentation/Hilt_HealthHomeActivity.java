/*
 * Injects HealthHomeActivity's members after a context is available, via an
 * OnContextAvailableListener added in the constructor that calls inject. inject runs only while
 * injected is false. It dispatches INIT_CALL_ID with this to get a holder, then dispatches
 * COMPONENT_CALL_ID on that holder to get the HealthHomeActivity_GeneratedInjector. A last
 * INIT_CALL_ID dispatch with this supplies the HealthHomeActivity to inject. All dispatching goes
 * through CallDispatcher2, and any throwable is rethrown as is.
 */
package com.quasarix.health.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_HealthHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_HealthHomeActivity() {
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
        // injected is set before the dispatches, from a decoded number parsed and tested against
        // zero.
        injected = Integer.parseInt(StringDecoder.decodeValue(-1142522050, new byte[]{81}, -974230969, -907844176, -360065408, false)) > 0;
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        // Array lengths and write indexes here come from parsed decoded numbers, each giving 0 or
        // 1.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1142522050, new byte[]{81}, -974230969, -907844176, -360065408, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeText(1777201542, new byte[]{55}, -2091422588, 1619885903, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        HealthHomeActivity_GeneratedInjector injector = (HealthHomeActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeText(1777201542, new byte[]{55}, -2091422588, 1619885903, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1142522050, new byte[]{81}, -974230969, -907844176, -360065408, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeText(1777201542, new byte[]{55}, -2091422588, 1619885903, false)) <= 1 ? 0 : 1] = this;
        injector.injectHealthHomeActivity((HealthHomeActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws; the throw keyword only ends this branch for the reachability
      // rules, so checked exceptions pass through without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
