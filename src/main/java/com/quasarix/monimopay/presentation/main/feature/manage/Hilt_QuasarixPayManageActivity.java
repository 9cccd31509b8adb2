/*
 * Runs member injection for the manage activity once, as soon as the activity has a context. The
 * constructor registers a context-available listener that calls inject. inject checks and sets the
 * injected flag, then makes three CallDispatcher2 calls: one for a component holder, one for that
 * holder's component, and one for the activity object. It casts the component to
 * QuasarixPayManageActivity_GeneratedInjector and passes the activity to it. Any throwable from
 * these steps escapes unchecked through rethrow.
 */
package com.quasarix.monimopay.presentation.main.feature.manage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayManageActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /** Set once injection has run, so that it happens only once. */
  public boolean injected = false;

  public Hilt_QuasarixPayManageActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering the listener in the constructor puts it in place before any context exists, so
    // injection can start from the first context callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The listener can fire on every context it is given, so inject itself must guard against
        // running twice.
        inject();
      }
    });
  }

  /**
   * Resolves the generated injector through the component holder and injects this activity.
   */
  @Override
  public void inject() {
    try {
      if (!injected) {
        // The flag is set before any dispatch runs, from a decoded value compared with zero. If a
        // later step throws, later calls still see the flag's new value.
        injected = Integer.parseInt(StringDecoder.decode(-2014418990, 1472333689, new byte[]{67}, 1219354811, 922515215, false)) > 0;
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        // The array's length comes from a decoded value compared with zero. It must have at least
        // one slot for the index chosen on the next line to be valid.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-2014418990, 1472333689, new byte[]{67}, 1219354811, 922515215, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decode(-649104547, new byte[]{-92}, 1146400740, false)) > 1 ? 1 : 0] = this;
        // A dispatch with a null target, INIT_CALL_ID and this activity as its argument yields the
        // object that the next line treats as a GeneratedComponentManagerHolder.
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        // COMPONENT_CALL_ID is dispatched on the holder. If the result is not the injector type,
        // the cast throws a ClassCastException, which is rethrown below.
        QuasarixPayManageActivity_GeneratedInjector injector = (QuasarixPayManageActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-649104547, new byte[]{-92}, 1146400740, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-2014418990, 1472333689, new byte[]{67}, 1219354811, 922515215, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode(-649104547, new byte[]{-92}, 1146400740, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectQuasarixPayManageActivity((QuasarixPayManageActivity) activity);
      }
    } catch (Throwable undeclared) {
      // rethrow never returns. The throw keyword only lets the compiler see that this path ends
      // here.
      throw rethrow(undeclared);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked exceptions pass through without being wrapped
    // or declared.
    throw (T) thrown;
  }
}
