/*
 * Builds MainTabSharedViewModel instances from an Application provider. create wraps the provider
 * once, and each get reads the provider and constructs a view model through newInstance.
 */
package net.ib.android.smcard.refac.ui.main.viewmodels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTabSharedViewModel_Factory implements Factory<MainTabSharedViewModel> {
  public final Provider<Application> applicationProvider;

  public MainTabSharedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainTabSharedViewModel get() {
    // A new view model is made on every call, with the Application fetched from the provider each
    // time.
    return newInstance(applicationProvider.get());
  }

  public static MainTabSharedViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MainTabSharedViewModel_Factory(applicationProvider);
  }

  public static MainTabSharedViewModel newInstance(Application application) {
    return new MainTabSharedViewModel(application);
  }
}
