/*
 * Connects Hilt injection to SimplePasswordErrorActivity's abstract base class. The constructor
 * registers a listener, so inject runs only once a Context is available. inject then makes three
 * dispatcher calls in order: the first yields a component-manager holder, the second asks that
 * holder for its component (used as the generated injector), and the third yields the activity the
 * injector fills.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_SimplePasswordErrorActivity extends BaseActivity {
  /**
   * Guard checked by inject; once it is true, later calls skip every lookup.
   */
  public boolean injected = false;

  public Hilt_SimplePasswordErrorActivity() {
    // This only registers the listener; no field is filled until the activity receives its
    // Context.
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

  // Resolves the generated injector through the component holder and injects this activity once.
  @Override
  public void inject() {
    try {
      if (!injected) {
        // The flag is set from a decoded number compared with zero, before any lookup runs, so it
        // is already settled if a later dispatch throws.
        injected = Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte [] {23},
                -1799336211, 1707539888, 959561045, -417226118, false)) > 0;
        int initCallId = CallDispatcher2.INIT_CALL_ID;
        // Both the argument array's length and, below, the slot that receives this come from
        // decoded numbers rather than literals.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte [] {23},
                -1799336211, 1707539888, 959561045, -417226118, false)) > 0 ? 1 : 0];

        holderArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-566543839, new byte [] {-92}, -171566160, false)) > 1 ? 1 : 0] = this;
        Object result = CallDispatcher2.dispatch(null, initCallId, holderArgs);

        Object resultCopy = (Object) result;
        // The first result is cast to the holder type, so a result of any other type fails here
        // with ClassCastException.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) result, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-566543839, new byte [] {-92}, -171566160, false)) > 1 ? 1 : 0]);
        result = component;
        resultCopy = (Object) component;
        SimplePasswordErrorActivity_GeneratedInjector injector = (SimplePasswordErrorActivity_GeneratedInjector) result;
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(new byte [] {23},
                -1799336211, 1707539888, 959561045, -417226118, false)) > 0 ? 1 : 0];

        activityArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-566543839, new byte [] {-92}, -171566160, false)) > 1 ? 1 : 0] = this;
        resultCopy = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        Object activity = resultCopy;
        result = resultCopy;
        // The third dispatch's result, rather than this, is cast to the activity type and passed
        // to the injector.
        injector.injectSimplePasswordErrorActivity((SimplePasswordErrorActivity) resultCopy);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
