/*
 * Dagger factory that builds a QuasarixCert from the Application provider each time get() is
 * called.
 */
package net.ib.android.smcard.solution.cert;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawTypes"
})
public final class QuasarixCert_Factory implements Factory<QuasarixCert> {
  public final Provider<Application> applicationProvider;

  public QuasarixCert_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuasarixCert get() {
    // A new QuasarixCert is built on every call. Any sharing comes from scoping set elsewhere in
    // the graph.
    return newInstance(applicationProvider.get());
  }

  public static QuasarixCert_Factory create(Provider<Application> applicationProvider) {
    return new QuasarixCert_Factory(applicationProvider);
  }

  public static QuasarixCert newInstance(Application application) {
    return new QuasarixCert(application);
  }
}
