/*
 * Supplies a NativeLibChecker to a Dagger graph by wrapping an AppModule and a Provider of the
 * Application. Every public entry point funnels into one of two switches: dispatch handles
 * instance work and dispatchStatic handles static work. Each switch picks its case from the passed
 * code modulo a value mixed with ConstantProvider.value(). The instance path resolves the
 * Application and hands it to the static provide method, which calls
 * AppModule.provideNativeLibChecker and rejects a null result.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.tamper.nativelibchecker.NativeLibChecker;

public final class AppModule_ProvideNativeLibCheckerFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideNativeLibCheckerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    // The divisor is recomputed on each call, so the case a code reaches depends on
    // ConstantProvider.value() at run time. Java's % keeps the dividend's sign, so a negative code
    // gives a remainder of zero or less, matches no case and returns null.
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        AppModule module = (AppModule) os[0];
        Provider applicationProvider = (Provider) os[1];
        o = new AppModule_ProvideNativeLibCheckerFactory(module, applicationProvider);
        break;
      }
      case 4:
        o = (NativeLibChecker) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .provideNativeLibChecker((Application) os[1]));
        break;
      default:
        return null;
    }
    return o;
  }

  private Object dispatch(int i, Object... os) {
    NativeLibChecker checker;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // The Application is fetched from its provider on every pass, because the factory keeps no
        // cached value.
        checker = provideNativeLibChecker(module, applicationProvider.get());
        break;
      case 2225:
        checker = getValue();
        break;
      default:
        return null;
    }
    return checker;
  }

  @Override
  public Object get() {
    return dispatch(500073);
  }

  public NativeLibChecker getValue() {
    return (NativeLibChecker) dispatch(823365);
  }

  public static AppModule_ProvideNativeLibCheckerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return (AppModule_ProvideNativeLibCheckerFactory) dispatchStatic(258501, module, applicationProvider);
  }

  public static NativeLibChecker provideNativeLibChecker(AppModule instance,
      Application application) {
    return (NativeLibChecker) dispatchStatic(584018, instance, application);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
