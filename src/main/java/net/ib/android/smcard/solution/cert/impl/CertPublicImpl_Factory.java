/*
 * Dagger factory for CertPublicImpl, which takes the same two dependencies as CertPrivateImpl.
 * get() resolves the QuasarixCert and Application providers and then builds the object.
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
public final class CertPublicImpl_Factory implements Factory<CertPublicImpl> {
  public final Provider<QuasarixCert> quasarixCertProvider;

  public final Provider<Application> applicationProvider;

  public CertPublicImpl_Factory(Provider<QuasarixCert> quasarixCertProvider,
      Provider<Application> applicationProvider) {
    this.quasarixCertProvider = quasarixCertProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertPublicImpl get() {
    // Both providers are resolved anew on each call, in constructor order. A provider that fails
    // stops the object from being built.
    return newInstance(quasarixCertProvider.get(), applicationProvider.get());
  }

  public static CertPublicImpl_Factory create(Provider<QuasarixCert> quasarixCertProvider,
      Provider<Application> applicationProvider) {
    return new CertPublicImpl_Factory(quasarixCertProvider, applicationProvider);
  }

  // Direct construction path that skips the providers. get() also ends here after it resolves its
  // dependencies.
  public static CertPublicImpl newInstance(QuasarixCert quasarixCert, Application application) {
    return new CertPublicImpl(quasarixCert, application);
  }
}
