/*
 * Supplies a DomainSource to Dagger, derived by the app module from a TargetSource that comes from
 * another provider. The DomainSource therefore depends on whatever the TargetSource binding
 * yields. get() resolves it, and the static helper calls the module and rejects a null result.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.define.source.DomainSource;
import net.ib.android.smcard.define.source.TargetSource;

public final class AppModule_ProvideDomainSourceFactory implements Factory<DomainSource> {
  public final AppModule module;

  public final Provider<TargetSource> targetSourceProvider;

  public AppModule_ProvideDomainSourceFactory(AppModule module,
      Provider<TargetSource> targetSourceProvider) {
    this.module = module;
    this.targetSourceProvider = targetSourceProvider;
  }

  @Override
  public DomainSource get() {
    // The TargetSource is resolved first, so any failure in its binding surfaces before the module
    // method runs.
    return provideDomainSource(module, targetSourceProvider.get());
  }

  public static AppModule_ProvideDomainSourceFactory create(AppModule module,
      Provider<TargetSource> targetSourceProvider) {
    return new AppModule_ProvideDomainSourceFactory(module, targetSourceProvider);
  }

  public static DomainSource provideDomainSource(AppModule instance, TargetSource targetSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDomainSource(targetSource));
  }
}
