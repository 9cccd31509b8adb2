/*
 * Injects a push-notification interceptor receiver's members before the base
 * NotificationInterceptor handles each broadcast. onReceive always calls inject first. inject uses
 * double-checked locking on injectLock with the volatile injected flag, so the generated
 * component's injector is entered only while injected is still false.
 */
package com.quasarix.core_libs.ums.receiver;

import android.content.Context;
import android.content.Intent;

import com.tms.sdk.push.NotificationInterceptor;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.StringDecoder;

public abstract class Hilt_PushNotiInterceptReceiver extends NotificationInterceptor {
  /**
   * The field is volatile so that a thread reading it outside the lock also sees writes made
   * before it was set.
   */
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((PushNotiInterceptReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPushNotiInterceptReceiver(UnsafeCasts.<PushNotiInterceptReceiver>unsafeCast(this));
          injected = Integer.parseInt(StringDecoder.decodeLiteral(-867890148, 1063870647, 241514910, new byte[]{93}, 202435625, false)) > 0;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    this.inject(context);
    super.onReceive(context, intent);
  }
}
