/*
 * Assembles a NetConfigManagerImpl from four configuration sources: target, domain, user agent and
 * service path. The constructor and create() only store the four providers. On each get(), one
 * value is requested from every provider in that order and passed to newInstance, which forwards
 * them to the NetConfigManagerImpl constructor in the same positions.
 */
package net.ib.android.smcard.define;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.define.source.DomainSource;
import net.ib.android.smcard.define.source.ServicePathSource;
import net.ib.android.smcard.define.source.TargetSource;
import net.ib.android.smcard.define.source.UserAgentSource;

public final class NetConfigManagerImpl_Factory implements Factory<NetConfigManagerImpl> {
  public final Provider<TargetSource> targetSourceProvider;

  public final Provider<DomainSource> domainSourceProvider;

  public final Provider<UserAgentSource> userAgentSourceProvider;

  public final Provider<ServicePathSource> servicePathSourceProvider;

  /**
   * Only the providers are stored here, so no source is resolved until get() runs.
   */
  public NetConfigManagerImpl_Factory(Provider<TargetSource> targetSourceProvider,
      Provider<DomainSource> domainSourceProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<ServicePathSource> servicePathSourceProvider) {
    this.targetSourceProvider = targetSourceProvider;
    this.domainSourceProvider = domainSourceProvider;
    this.userAgentSourceProvider = userAgentSourceProvider;
    this.servicePathSourceProvider = servicePathSourceProvider;
  }

  @Override
  public NetConfigManagerImpl get() {
    // The arguments follow the declared field order. A provider that fails stops the build before
    // the providers after it are asked.
    return newInstance(targetSourceProvider.get(), domainSourceProvider.get(), userAgentSourceProvider.get(), servicePathSourceProvider.get());
  }

  public static NetConfigManagerImpl_Factory create(Provider<TargetSource> targetSourceProvider,
      Provider<DomainSource> domainSourceProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<ServicePathSource> servicePathSourceProvider) {
    return new NetConfigManagerImpl_Factory(targetSourceProvider, domainSourceProvider, userAgentSourceProvider, servicePathSourceProvider);
  }

  /**
   * The parameter order must match the NetConfigManagerImpl constructor, because all four are
   * distinct types passed by position. Code can call this directly with ready-made sources and
   * skip the providers.
   */
  public static NetConfigManagerImpl newInstance(TargetSource targetSource,
      DomainSource domainSource, UserAgentSource userAgentSource,
      ServicePathSource servicePathSource) {
    return new NetConfigManagerImpl(targetSource, domainSource, userAgentSource, servicePathSource);
  }
}
