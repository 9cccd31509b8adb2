/*
 * Supplies a LogManager to Dagger, built by the app module from the Application and a kotlinx
 * CoroutineScope, each taken from its own provider. get() resolves both arguments in that order
 * and delegates to the static helper, which calls provideLogManager and rejects a null result.
 */
package net.ib.android.smcard.refac.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kh.LogManager;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideLogManagerFactory implements Factory<LogManager> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public AppModule_ProvideLogManagerFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LogManager get() {
    // Each call fetches the Application and the scope anew and reruns the module method, because
    // this factory holds no instance of its own.
    return provideLogManager(module, applicationProvider.get(), scopeProvider.get());
  }

  public static AppModule_ProvideLogManagerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
    return new AppModule_ProvideLogManagerFactory(module, applicationProvider, scopeProvider);
  }

  public static LogManager provideLogManager(AppModule instance, Application application,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogManager(application, scope));
  }
}
