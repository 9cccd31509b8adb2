/*
 * Dagger factory for CertPrivateImpl, which needs a QuasarixCert and the Application. get()
 * resolves both providers and hands them to the constructor through newInstance().
 */
package net.ib.android.smcard.solution.cert.impl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.solution.cert.QuasarixCert;

@SuppressWarnings({
    "unchecked",
    "rawTypes"
})
public final class CertPrivateImpl_Factory implements Factory<CertPrivateImpl> {
  public final Provider<QuasarixCert> quasarixCertProvider;

  public final Provider<Application> applicationProvider;

  public CertPrivateImpl_Factory(Provider<QuasarixCert> quasarixCertProvider,
      Provider<Application> applicationProvider) {
    this.quasarixCertProvider = quasarixCertProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertPrivateImpl get() {
    // The QuasarixCert provider is read on every call. Whether this instance is the same one given
    // to CertPublicImpl depends on that binding's scope.
    return newInstance(quasarixCertProvider.get(), applicationProvider.get());
  }

  public static CertPrivateImpl_Factory create(Provider<QuasarixCert> quasarixCertProvider,
      Provider<Application> applicationProvider) {
    return new CertPrivateImpl_Factory(quasarixCertProvider, applicationProvider);
  }

  // Accepts values that are already resolved, so callers outside injection can build the object
  // with the same argument order.
  public static CertPrivateImpl newInstance(QuasarixCert quasarixCert, Application application) {
    return new CertPrivateImpl(quasarixCert, application);
  }
}
