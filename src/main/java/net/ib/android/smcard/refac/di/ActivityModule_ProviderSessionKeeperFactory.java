/*
 * Supplies a SessionKeeper to Dagger by passing the Application from its provider into the
 * activity module's providerSessionKeeper method. get() fetches the Application and delegates to
 * the static helper, and create() builds the factory from the module and provider.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kh.SessionKeeper;

public final class ActivityModule_ProviderSessionKeeperFactory implements Factory<SessionKeeper> {
  public final ActivityModule module;

  public final Provider<Application> applicationProvider;

  public ActivityModule_ProviderSessionKeeperFactory(ActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionKeeper get() {
    return providerSessionKeeper(module, applicationProvider.get());
  }

  public static ActivityModule_ProviderSessionKeeperFactory create(ActivityModule module,
      Provider<Application> applicationProvider) {
    return new ActivityModule_ProviderSessionKeeperFactory(module, applicationProvider);
  }

  public static SessionKeeper providerSessionKeeper(ActivityModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null SessionKeeper.
    return Preconditions.checkNotNullFromProvides(instance.providerSessionKeeper(application));
  }
}
