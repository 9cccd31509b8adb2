/*
 * Base activity that injects CertPasswordChangeActivity's dependencies when its context becomes
 * available. The constructor registers a listener that calls inject. inject returns early once the
 * injected flag is set, then gets a component through CallDispatcher2 using this activity, fetches
 * a CertPasswordChangeActivity_GeneratedInjector from it, and injects a dispatched activity
 * reference. Throwables pass through rethrow$ without being wrapped.
 */
package com.quasarix.auth.presentation.cert.views.passwordchange;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_CertPasswordChangeActivity extends BaseActivity {
  /**
   * Set before the component is requested. A later failure with the flag already true makes every
   * later inject call a no-op.
   */
  public boolean injected = false;

  public Hilt_CertPasswordChangeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Running injection from the context-available callback rather than directly in the
    // constructor means a context exists by the time it runs.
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
      if (injected) {
        return;
      }
      injected = Integer.parseInt(StringDecoder.decode(
          -263397467,
          -999103433,
          new byte[] {
              43
          },
          -1448903872,
          false
      )) > 0;

      int id_initComponent = CallDispatcher2.INIT_CALL_ID;
      Object component;
      // The length is 1 only when the decoded integer is positive. The store below uses index 1
      // when a second decoded integer exceeds 1, which would overrun a length-1 array with
      // ArrayIndexOutOfBoundsException.
      Object[] args_initComponent = new Object[Integer.parseInt(StringDecoder.decode(
          -263397467,
          -999103433,
          new byte[] {
              43
          },
          -1448903872,
          false
      )) > 0 ? 1 : 0];
      args_initComponent[Integer.parseInt(StringDecoder.decode(
          new byte[] {
              76
          },
          9117281,
          412025912,
          -750580092,
          1025530221,
          false
      )) > 1 ? 1 : 0] = this;
      // A null target and INIT_CALL_ID. The returned object is then cast to
      // GeneratedComponentManagerHolder, so any other type fails with ClassCastException.
      component = CallDispatcher2.dispatch(
          null,
          id_initComponent,
          args_initComponent
      );
      // The holder is the dispatch target for COMPONENT_CALL_ID. Its result is this activity
      // type's generated injector.
      CertPasswordChangeActivity_GeneratedInjector injector = (CertPasswordChangeActivity_GeneratedInjector) CallDispatcher2.dispatch(
          ((GeneratedComponentManagerHolder) component),
          CallDispatcher2.COMPONENT_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(
              new byte[] {
                  76
              },
              9117281,
              412025912,
              -750580092,
              1025530221,
              false
          )) > 1 ? 1 : 0]
      );
      int id_self = CallDispatcher2.INIT_CALL_ID;
      Object[] args_self = new Object[Integer.parseInt(StringDecoder.decode(
          -263397467,
          -999103433,
          new byte[] {
              43
          },
          -1448903872,
          false
      )) > 0 ? 1 : 0];
      // The condition is written as <= 1 ? 0 : 1, the inverse form of the earlier > 1 ? 1 : 0, so
      // it picks the same index for the same decoded value.
      args_self[Integer.parseInt(StringDecoder.decode(
          new byte[] {
              76
          },
          9117281,
          412025912,
          -750580092,
          1025530221,
          false
      )) <= 1 ? 0 : 1] = this;
      // The activity reference comes back from the dispatcher and must cast to
      // CertPasswordChangeActivity before the injector can fill it.
      injector.injectCertPasswordChangeActivity((CertPasswordChangeActivity) CallDispatcher2.dispatch(
          null,
          id_self,
          args_self
      ));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op, so the throwable leaves unchanged even when it is a
    // checked exception.
    throw (T) thrown;
  }
}
