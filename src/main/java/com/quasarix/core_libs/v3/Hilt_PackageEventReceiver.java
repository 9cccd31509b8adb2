package com.quasarix.core_libs.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection is deferred to the first broadcast, because the component can only be reached once a
 * Context is available.
 */
public abstract class Hilt_PackageEventReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((PackageEventReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPackageEventReceiver(UnsafeCasts.<PackageEventReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    this.inject(context);
  }
}
