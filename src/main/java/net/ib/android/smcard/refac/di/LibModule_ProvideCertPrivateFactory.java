/*
 * Supplies a CertPrivate to Dagger from a LibModule, a QuasarixCert provider and an Application
 * provider, routing every entry point through one of two integer-keyed switches. The instance
 * switch resolveCertPrivate serves get() and getCertPrivate(); its case 1 pulls one value from
 * each provider and passes them to the static provideCertPrivate. The static switch
 * dispatchFactory serves create() and provideCertPrivate(): case 3 builds a factory and case 4
 * asks the module for the product. The case that runs depends on the key's remainder by 0x67230008
 * XOR ConstantProvider.getConstant(), which is worked out again on each call.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.solution.cert.CertPrivate;
import net.ib.android.smcard.solution.cert.QuasarixCert;

public final class LibModule_ProvideCertPrivateFactory implements Factory {
  public final LibModule module;

  public final Provider<QuasarixCert> quasarixCertProvider;

  public final Provider<Application> applicationProvider;

  public LibModule_ProvideCertPrivateFactory(LibModule module,
      Provider<QuasarixCert> quasarixCertProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.quasarixCertProvider = quasarixCertProvider;
    this.applicationProvider = applicationProvider;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveCertPrivate(int dispatchKey, Object... args) {
    // Any key whose remainder is neither 1 nor 2225 falls to default and yields null. If the XOR
    // ever came out as zero, the % would throw ArithmeticException.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideCertPrivate(module, quasarixCertProvider.get(), applicationProvider.get());

      case 2225:  return getCertPrivate();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        // args must arrive in constructor order: module, QuasarixCert provider, Application
        // provider.
        LibModule module = (LibModule)args[0];
        Provider quasarixCertProvider = (Provider)args[1];
        Provider applicationProvider = (Provider)args[2];
        return new LibModule_ProvideCertPrivateFactory(module, quasarixCertProvider, applicationProvider);
      }
      case 4:  {
        LibModule instance = (LibModule)args[0];
        QuasarixCert quasarixCert = (QuasarixCert)args[1];
        Application application = (Application)args[2];
        // checkNotNullFromProvides throws if the module method returns null, so a null CertPrivate
        // never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCertPrivate(quasarixCert, application));
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveCertPrivate(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveCertPrivate(222427);
  }

  public CertPrivate getCertPrivate() {
    return (CertPrivate) resolveCertPrivate(880809);
  }

  public static LibModule_ProvideCertPrivateFactory create(LibModule module,
      Provider<QuasarixCert> quasarixCertProvider, Provider<Application> applicationProvider) {
    // Key 76595 is also passed by NetworkModule_ProvideLoginClientFactory.create. Because both
    // classes use the same divisor, both keys reduce to the same case number.
    return (LibModule_ProvideCertPrivateFactory) dispatchFactory(76595, module, quasarixCertProvider, applicationProvider);
  }

  public static CertPrivate provideCertPrivate(LibModule instance, QuasarixCert quasarixCert,
      Application application) {
    return (CertPrivate) dispatchFactory(306372, instance, quasarixCert, application);
  }
}
