/*
 * Key-driven switches turn a LibModule and an Application provider into the module's provideXSign
 * product. The instance methods get() and getXSign() go through resolveXSign, and its case 1
 * forwards the resolved Application to the static provideXSign. The static methods create() and
 * provideXSign() go through dispatchFactory, which builds the factory or calls the module. A case
 * runs only if the key's remainder by the runtime divisor matches it; otherwise the caller
 * receives null.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.solution.cert.QuasarixCert;

/**
 * Dagger factory whose product is a QuasarixCert, built from the module and an Application provider
 * only.
 */
public final class LibModule_ProvideXSignFactory implements Factory {
  public final LibModule module;

  public final Provider<Application> applicationProvider;

  public LibModule_ProvideXSignFactory(LibModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveXSign(int dispatchKey, Object... args) {
    // A zero divisor would make the % throw. Any remainder other than 1 or 2225 returns null.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideXSign(module, applicationProvider.get());

      case 2225:  return getXSign();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Here args holds only two entries, so index 1 is the Application provider. The
      // three-argument layout of the certificate factories does not apply.
      case 3:  {
        LibModule module = (LibModule)args[0];
        Provider applicationProvider = (Provider)args[1];
        return new LibModule_ProvideXSignFactory(module, applicationProvider);
      }
      case 4:  {
        LibModule instance = (LibModule)args[0];
        Application application = (Application)args[1];
        // The module receives just the Application, and checkNotNullFromProvides throws if it
        // returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideXSign(application));
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveXSign(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveXSign(145835);
  }

  public QuasarixCert getXSign() {
    return (QuasarixCert) resolveXSign(114889);
  }

  public static LibModule_ProvideXSignFactory create(LibModule module,
      Provider<Application> applicationProvider) {
    // Both arguments must arrive in the order module, provider, because case 3 reads them by
    // index.
    return (LibModule_ProvideXSignFactory) dispatchFactory(181909, module, applicationProvider);
  }

  public static QuasarixCert provideXSign(LibModule instance, Application application) {
    return (QuasarixCert) dispatchFactory(689332, instance, application);
  }
}
