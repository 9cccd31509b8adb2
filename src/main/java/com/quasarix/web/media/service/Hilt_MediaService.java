/*
 * Gives a media session service lazy component management and one-time injection.
 * `componentManager` creates a `ServiceComponentManager` on first use, using double-checked
 * locking on `lock`. `generatedComponent` dispatches on that manager through `ApiDispatcher`.
 * `inject` casts that result to `MediaService_GeneratedInjector` and passes this service, routed
 * through `CallDispatcher2`, to `injectMediaService`. `onCreate` calls `inject` before
 * `MediaSessionService`'s own `onCreate`.
 */
package com.quasarix.web.media.service;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ApiDispatcher;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_MediaService extends MediaSessionService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in `componentManager` sees a fully published manager
   * written by another thread.
   */
  public volatile ServiceComponentManager serviceComponentManager;

  /**
   * Only `componentManager` synchronizes on this monitor in this class.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (serviceComponentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  /**
   * `componentManager` calls this only while holding `lock`, and only when the field is still
   * null.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The argument array has length 0 or 1, depending on the decoded comparison.
      return ApiDispatcher.dispatch(componentManager(), ApiDispatcher.GENERATED_COMPONENT_ID,
          new Object[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(-822696234, new byte[] {-44}, -1745981104, 165237438, -588017570, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeAfterThreeKeys(611431039, -1508576642, -1116875011, new byte[] {54}, false)) > 0;
        // `generatedComponent` creates the manager lazily, so this works even if
        // `componentManager` was never called before. The component must implement the injector
        // interface, or the cast throws.
        MediaService_GeneratedInjector injector = (MediaService_GeneratedInjector) generatedComponent();
        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(611431039, -1508576642, -1116875011, new byte[] {54}, false)) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(-822696234, new byte[] {-44}, -1745981104, 165237438, -588017570, false)) <= 1 ? 0 : 1] = this;
        Object service = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_ID, serviceArgs);
        injector.injectMediaService((MediaService) service);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate() {
    // Injection happens first, before the superclass create logic runs.
    inject();
    super.onCreate();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the caught throwable is rethrown unchanged.
    throw (T) thrown;
  }
}
