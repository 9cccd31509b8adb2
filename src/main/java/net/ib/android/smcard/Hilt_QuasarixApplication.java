/*
 * Builds the application's dependency component and injects the application before the base
 * onCreate runs. componentManager wraps a supplier that creates AppComponents with an
 * ApplicationContextModule bound to this application. generatedComponent fetches the component
 * through a dispatcher call. hiltInternalInject casts that component to
 * QuasarixApplication_GeneratedInjector and injects the object a second dispatcher returns for
 * this. Any throwable raised along the way is rethrown unchecked by sneakyThrow.
 */
package net.ib.android.smcard;

import app.AppSuitApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppComponents;
import unnamed.ApplicationCallDispatcher;
import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_QuasarixApplication extends AppSuitApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject: while it is false, each call attempts injection again.
   */
  public boolean injected = false;

  /**
   * Each call to the supplier's get builds a brand-new component, so whether the component is
   * reused is left to the manager.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponents.newBuilder()
          .applicationContextModule(new ApplicationContextModule(Hilt_QuasarixApplication.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The argument array has length 0 when the parsed number is at most 1, otherwise length 1; a
    // non-numeric decoded string makes parseInt throw NumberFormatException, which reaches
    // sneakyThrow.
    try {
      // The call is routed through the dispatcher by method index
      Object component = ApplicationCallDispatcher.dispatch(componentManager(), ApplicationCallDispatcher.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(1112208915, 1986301545, new byte[]{10}, 982311273,
              1506257748, false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void hiltInternalInject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeWithSeed(-1313230446, new byte[]{102}, -1401113480, 306866390, false)) > 0;
        // Throws ClassCastException if the component does not implement the injector interface.
        QuasarixApplication_GeneratedInjector injector = (QuasarixApplication_GeneratedInjector) generatedComponent();
        int methodId = CallDispatcher2.UNSAFE_CAST;
        // Length is 1 when the parsed value is positive, else 0, and the slot written next is
        // index 0 or 1 from a second parsed value.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(-1313230446, new byte[]{102}, -1401113480,
            306866390, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeWithKeys(1112208915, 1986301545, new byte[]{10}, 982311273, 1506257748, false))
            <= 1 ? 0 : 1] = this;
        Object application = CallDispatcher2.dispatch(null, methodId, args);
        // Injects into the object returned by the dispatcher. The cast fails if that object is not
        // a QuasarixApplication.
        injector.injectQuasarixApplication((QuasarixApplication) application);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when the base onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it; the RuntimeException
   * return type only lets callers write throw sneakyThrow(...), and the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
