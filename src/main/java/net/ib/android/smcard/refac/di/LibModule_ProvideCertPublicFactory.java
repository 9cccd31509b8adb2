/*
 * Supplies a CertPublic to Dagger from a LibModule, a QuasarixCert provider and an Application
 * provider, following the same two-switch pattern as the CertPrivate factory. get() and
 * getCertPublic() enter resolveCertPublic, whose case 1 resolves both providers and calls the
 * static provideCertPublic. create() and provideCertPublic() enter dispatchFactory, which either
 * constructs a factory or calls the module's provideCertPublic. Each switch picks its case from
 * the key's remainder by a divisor computed from ConstantProvider.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.solution.cert.CertPublic;
import net.ib.android.smcard.solution.cert.QuasarixCert;

public final class LibModule_ProvideCertPublicFactory implements Factory {
  public final LibModule module;

  public final Provider<QuasarixCert> quasarixCertProvider;

  public final Provider<Application> applicationProvider;

  public LibModule_ProvideCertPublicFactory(LibModule module,
      Provider<QuasarixCert> quasarixCertProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.quasarixCertProvider = quasarixCertProvider;
    this.applicationProvider = applicationProvider;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveCertPublic(int dispatchKey, Object... args) {
    // Remainders other than 1 and 2225 return null instead of throwing, so a mismatched key shows
    // up later as a null product or a null factory.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Each provider's get() is called once per resolution, so whether the QuasarixCert and
      // Application are shared or fresh depends on those providers.
      case 1:  return provideCertPublic(module, quasarixCertProvider.get(), applicationProvider.get());

      case 2225:  return getCertPublic();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        // Argument order must match the constructor: module, QuasarixCert provider, Application
        // provider.
        LibModule module = (LibModule)args[0];
        Provider quasarixCertProvider = (Provider)args[1];
        Provider applicationProvider = (Provider)args[2];
        return new LibModule_ProvideCertPublicFactory(module, quasarixCertProvider, applicationProvider);
      }
      case 4:  {
        LibModule instance = (LibModule)args[0];
        QuasarixCert quasarixCert = (QuasarixCert)args[1];
        Application application = (Application)args[2];
        // A null from the module is turned into an exception here rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.provideCertPublic(quasarixCert, application));
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveCertPublic(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveCertPublic(442629);
  }

  public CertPublic getCertPublic() {
    // Key 258499 also appears in NetworkModule_ProvideAflFireClientFactory.getAflFireClient, so
    // the two getters select the same case number.
    return (CertPublic) resolveCertPublic(258499);
  }

  public static LibModule_ProvideCertPublicFactory create(LibModule module,
      Provider<QuasarixCert> quasarixCertProvider, Provider<Application> applicationProvider) {
    return (LibModule_ProvideCertPublicFactory) dispatchFactory(603165, module, quasarixCertProvider, applicationProvider);
  }

  public static CertPublic provideCertPublic(LibModule instance, QuasarixCert quasarixCert,
      Application application) {
    return (CertPublic) dispatchFactory(622314, instance, quasarixCert, application);
  }
}
