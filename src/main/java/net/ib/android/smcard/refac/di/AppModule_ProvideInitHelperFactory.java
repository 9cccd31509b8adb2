/*
 * Supplies an InitHelper to Dagger by passing the Application from its provider into the app
 * module's provideInitHelper method. create() pairs the module with the provider, and get()
 * resolves the Application before delegating to the static helper.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.refac.ui.initial.util.InitHelper;

public final class AppModule_ProvideInitHelperFactory implements Factory<InitHelper> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideInitHelperFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InitHelper get() {
    return provideInitHelper(module, applicationProvider.get());
  }

  public static AppModule_ProvideInitHelperFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideInitHelperFactory(module, applicationProvider);
  }

  public static InitHelper provideInitHelper(AppModule instance, Application application) {
    // The module's result is checked here, so a null InitHelper raises a NullPointerException
    // rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInitHelper(application));
  }
}
