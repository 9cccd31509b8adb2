/*
 * Builds SubTabSharedViewModel instances from an Application provider. create wraps the provider
 * once, and each get reads the provider and constructs a view model through newInstance.
 */
package net.ib.android.smcard.refac.ui.main.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTabSharedViewModel_Factory implements Factory<SubTabSharedViewModel> {
  public final Provider<Application> applicationProvider;

  public SubTabSharedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubTabSharedViewModel get() {
    // A new view model is made on every call, with the Application fetched from the provider each
    // time.
    return newInstance(applicationProvider.get());
  }

  public static SubTabSharedViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SubTabSharedViewModel_Factory(applicationProvider);
  }

  public static SubTabSharedViewModel newInstance(Application application) {
    return new SubTabSharedViewModel(application);
  }
}
