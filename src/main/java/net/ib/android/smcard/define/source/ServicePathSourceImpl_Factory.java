/*
 * Builds ServicePathSourceImpl objects from a TargetSource, following the same single-provider
 * pattern as the domain source factory. get() resolves the provider and constructs through
 * newInstance, and create() only stores the provider.
 */
package net.ib.android.smcard.define.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePathSourceImpl_Factory implements Factory<ServicePathSourceImpl> {
  public final Provider<TargetSource> targetSourceProvider;

  public ServicePathSourceImpl_Factory(Provider<TargetSource> targetSourceProvider) {
    this.targetSourceProvider = targetSourceProvider;
  }

  @Override
  public ServicePathSourceImpl get() {
    // The provider is queried again on every call, so the instance is not reused across calls.
    return newInstance(targetSourceProvider.get());
  }

  public static ServicePathSourceImpl_Factory create(Provider<TargetSource> targetSourceProvider) {
    return new ServicePathSourceImpl_Factory(targetSourceProvider);
  }

  public static ServicePathSourceImpl newInstance(TargetSource targetSource) {
    return new ServicePathSourceImpl(targetSource);
  }
}
