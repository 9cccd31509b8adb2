/*
 * Builds DomainSourceImpl objects that depend on a TargetSource. get() resolves the single
 * provider and passes the result through newInstance to the constructor. create() only wraps the
 * provider.
 */
package net.ib.android.smcard.define.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainSourceImpl_Factory implements Factory<DomainSourceImpl> {
  public final Provider<TargetSource> targetSourceProvider;

  public DomainSourceImpl_Factory(Provider<TargetSource> targetSourceProvider) {
    this.targetSourceProvider = targetSourceProvider;
  }

  @Override
  public DomainSourceImpl get() {
    // Each call constructs a fresh DomainSourceImpl around whatever TargetSource the provider
    // yields at that moment.
    return newInstance(targetSourceProvider.get());
  }

  public static DomainSourceImpl_Factory create(Provider<TargetSource> targetSourceProvider) {
    return new DomainSourceImpl_Factory(targetSourceProvider);
  }

  public static DomainSourceImpl newInstance(TargetSource targetSource) {
    return new DomainSourceImpl(targetSource);
  }
}
