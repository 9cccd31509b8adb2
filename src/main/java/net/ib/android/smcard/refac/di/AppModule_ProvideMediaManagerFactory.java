/*
 * Supplies a MediaManager to Dagger, built by the app module from the Application and a LogManager
 * taken from separate providers. get() resolves the Application, then the LogManager, and hands
 * both to the static helper, which calls provideMediaManager and rejects a null result.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kh.LogManager;

import net.ib.android.smcard.component.media.MediaManager;

public final class AppModule_ProvideMediaManagerFactory implements Factory<MediaManager> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<LogManager> logManagerProvider;

  public AppModule_ProvideMediaManagerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<LogManager> logManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public MediaManager get() {
    // No instance is kept here: each call re-resolves both arguments and reruns the module method,
    // so a single shared MediaManager can only come from scoping applied outside this factory.
    return provideMediaManager(module, applicationProvider.get(), logManagerProvider.get());
  }

  public static AppModule_ProvideMediaManagerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<LogManager> logManagerProvider) {
    return new AppModule_ProvideMediaManagerFactory(module, applicationProvider, logManagerProvider);
  }

  public static MediaManager provideMediaManager(AppModule instance, Application application,
      LogManager logManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaManager(application, logManager));
  }
}
