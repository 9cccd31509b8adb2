/*
 * Builds UserAgentSourceImpl objects from an Android Context and a TargetSource. The providers are
 * stored when the factory is made. Each get() resolves the Context first, then the TargetSource,
 * and hands both to newInstance, which calls the constructor with them in that order.
 */
package net.ib.android.smcard.define.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentSourceImpl_Factory implements Factory<UserAgentSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<TargetSource> targetSourceProvider;

  public UserAgentSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<TargetSource> targetSourceProvider) {
    this.contextProvider = contextProvider;
    this.targetSourceProvider = targetSourceProvider;
  }

  @Override
  public UserAgentSourceImpl get() {
    // A new UserAgentSourceImpl is returned per call. The Context passed in is whatever
    // contextProvider supplies, unchanged.
    return newInstance(contextProvider.get(), targetSourceProvider.get());
  }

  public static UserAgentSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<TargetSource> targetSourceProvider) {
    return new UserAgentSourceImpl_Factory(contextProvider, targetSourceProvider);
  }

  public static UserAgentSourceImpl newInstance(Context context, TargetSource targetSource) {
    return new UserAgentSourceImpl(context, targetSource);
  }
}
