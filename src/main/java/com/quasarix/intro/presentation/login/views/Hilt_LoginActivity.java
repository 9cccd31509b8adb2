/*
 * Injects the login activity's dependencies once the activity has a context. The constructor
 * registers a context-available listener that calls inject(). inject() sets the injected flag,
 * gets this activity's generated component through CallDispatcher2, casts it to
 * LoginActivity_GeneratedInjector and passes it this activity cast to LoginActivity. Any Throwable
 * from these steps is rethrown unchanged.
 */
package com.quasarix.intro.presentation.login.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_LoginActivity extends BaseActivity {
  /**
   * inject() does its work only while this flag is false; the flag is public, so outside code can
   * also read or reset it.
   */
  public boolean injected = false;

  /**
   * The listener is registered in the constructor so that it exists before the activity receives
   * its context.
   */
  public Hilt_LoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
        // The flag becomes true only if the parsed integer is above zero; a non-numeric decoded
        // string makes parseInt throw NumberFormatException, which leaves the flag unchanged.
        injected = Integer.parseInt(StringDecoder.decode(-335944361, -828054005, new byte[]{90}, 996426147,
            1764866757, false)) > 0;
        // Casts and the component lookup are routed through CallDispatcher2 by method id.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-335944361, -828054005,
            new byte[]{90}, 996426147, 1764866757, false)) > 0 ? 1 : 0];
        // The index is 0 or 1, chosen from a parsed decoded integer; storing at index 1, or into a
        // zero-length array, throws ArrayIndexOutOfBoundsException.
        holderArgs[Integer.parseInt(StringDecoder.decode(-289029177, new byte[]{109}, 925371377, -698027098,
            -1801534201, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.invoke(null, CallDispatcher2.UNSAFE_CAST, holderArgs);
        Object component = CallDispatcher2.invoke((GeneratedComponentManagerHolder) holder,
            CallDispatcher2.GENERATED_COMPONENT,
            new Object[Integer.parseInt(StringDecoder.decode(-289029177, new byte[]{109}, 925371377, -698027098,
                -1801534201, false)) > 1 ? 1 : 0]);
        // This cast throws ClassCastException if the component does not implement the injector
        // interface; the catch below rethrows it as it is.
        LoginActivity_GeneratedInjector injector = (LoginActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-335944361, -828054005,
            new byte[]{90}, 996426147, 1764866757, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode(-289029177, new byte[]{109}, 925371377, -698027098,
            -1801534201, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.invoke(null, CallDispatcher2.UNSAFE_CAST, activityArgs);
        injector.injectLoginActivity((LoginActivity) activity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * T is inferred as an unchecked type at the call site, so a checked Throwable can leave inject()
   * without a throws clause; the cast does nothing at run time.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
