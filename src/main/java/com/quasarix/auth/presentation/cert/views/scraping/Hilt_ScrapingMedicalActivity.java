/*
 * Runs member injection for ScrapingMedicalActivity once its context becomes available. The
 * constructor registers a listener, the listener calls inject, and inject gets a component manager
 * and then an injector through CallDispatcher2 before handing the activity to
 * injectScrapingMedicalActivity. The public injected flag is checked first and set before any of
 * that work, so a call that finds it true does nothing.
 */
package com.quasarix.auth.presentation.cert.views.scraping;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ScrapingMedicalActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ScrapingMedicalActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection runs as soon as the activity has a context,
    // before later lifecycle code reads the injected fields.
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
        // The flag takes its value from comparing a parsed decoded string with zero, before any
        // component work; if a later step throws, the flag keeps that value.
        injected = Integer.parseInt(StringDecoder.decodeString(new byte[]{-122}, -919760975, 394671622, 96715022, false)) >0;
        // The array size is 1 or 0 and the index on the next line is 1 or 0, each chosen by a
        // comparison on a parsed decoded value; the activity itself is stored as the argument.
        Object[] componentArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-122}, -919760975, 394671622, 96715022, false)) >0?1:0];
        componentArgs[Integer.parseInt(StringDecoder.decodeValue(-284279934, -1597742448, -1307843293, new byte[]{67}, 125457684, false)) >1?1:0] = this;
        // A null target with INIT_CALL_ID and the activity as argument yields the component
        // manager, which the next call asks under COMPONENT_CALL_ID for the injector.
        GeneratedComponentManagerHolder componentManager = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, componentArgs);
        ScrapingMedicalActivity_GeneratedInjector injector = (ScrapingMedicalActivity_GeneratedInjector) CallDispatcher2.dispatch(componentManager, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeValue(-284279934, -1597742448, -1307843293, new byte[]{67}, 125457684, false)) >1?1:0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-122}, -919760975, 394671622, 96715022, false)) >0?1:0];
        activityArgs[Integer.parseInt(StringDecoder.decodeValue(-284279934, -1597742448, -1307843293, new byte[]{67}, 125457684, false)) <=1?0:1] = this;
        // The activity is routed through INIT_CALL_ID a second time, and the result must cast to
        // ScrapingMedicalActivity or the ClassCastException leaves through the catch below.
        ScrapingMedicalActivity activity = (ScrapingMedicalActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs);
        injector.injectScrapingMedicalActivity(activity);
      }
    } catch (Throwable undeclared$) {
      // rethrow$ lets any Throwable, checked or not, leave unwrapped, and its return type lets
      // this line be written as a throw.
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
