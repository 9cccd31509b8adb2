/*
 * Supplies the LifeCycleCallbacks object returned by AppModule.provideQuasarixLifeCycleCallbacks,
 * which takes an Application, an XSignLib and an E2EValidManager. The factory keeps the module and
 * one Provider for each of the three inputs. Instance entry points pass a code to dispatch, which
 * fetches all three values and calls the static provide method. Static entry points pass a code to
 * dispatchStatic, which either builds a factory or calls the module. The case chosen is the code
 * modulo a divisor derived from ConstantProvider.value().
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;
import support.LifeCycleCallbacks;

import net.ib.android.smcard.solution.magicxsign.XSignLib;

public final class AppModule_ProvideQuasarixLifeCycleCallbacksFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<XSignLib> xSignLibProvider;

  public final Provider<E2EValidManager> e2eValidManagerProvider;

  public AppModule_ProvideQuasarixLifeCycleCallbacksFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<XSignLib> xSignLibProvider,
      Provider<E2EValidManager> e2eValidManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.xSignLibProvider = xSignLibProvider;
    this.e2eValidManagerProvider = e2eValidManagerProvider;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // os must hold the module followed by the Application, XSignLib and E2EValidManager
        // providers, in that order, since the constructor takes them positionally.
        AppModule module = (AppModule) os[0];
        Provider applicationProvider = (Provider) os[1];
        Provider xSignLibProvider = (Provider) os[2];
        Provider e2eValidManagerProvider = (Provider) os[3];
        o = new AppModule_ProvideQuasarixLifeCycleCallbacksFactory(module, applicationProvider, xSignLibProvider, e2eValidManagerProvider);
        break;
      }
      case 4:
        // checkNotNullFromProvides turns a null from the module into a NullPointerException.
        o = (LifeCycleCallbacks) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .provideQuasarixLifeCycleCallbacks((Application) os[1], (XSignLib) os[2], (E2EValidManager) os[3]));
        break;
      default:
        return null;
    }
    return o;
  }

  private Object dispatch(int i, Object... os) {
    LifeCycleCallbacks callbacks;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Providers are queried left to right: Application, then XSignLib, then E2EValidManager.
        callbacks = provideQuasarixLifeCycleCallbacks(module, applicationProvider.get(), xSignLibProvider.get(),
            e2eValidManagerProvider.get());
        break;
      case 2225:
        callbacks = getValue();
        break;
      default:
        // Any other remainder returns null.
        return null;
    }
    return callbacks;
  }

  @Override
  public Object get() {
    // get and getValue pass different codes, so the modulus decides independently which case each
    // one reaches.
    return dispatch(251149);
  }

  public LifeCycleCallbacks getValue() {
    return (LifeCycleCallbacks) dispatch(86167);
  }

  public static AppModule_ProvideQuasarixLifeCycleCallbacksFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<XSignLib> xSignLibProvider,
      Provider<E2EValidManager> e2eValidManagerProvider) {
    return (AppModule_ProvideQuasarixLifeCycleCallbacksFactory) dispatchStatic(488277, module, applicationProvider,
        xSignLibProvider, e2eValidManagerProvider);
  }

  public static LifeCycleCallbacks provideQuasarixLifeCycleCallbacks(AppModule instance,
      Application application, XSignLib xSignLib, E2EValidManager e2eValidManager) {
    return (LifeCycleCallbacks) dispatchStatic(765924, instance, application, xSignLib, e2eValidManager);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
