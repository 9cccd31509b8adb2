/*
 * Builds MainViewModel instances for the dependency graph from four providers. The graph calls
 * create once to wrap the providers, then calls get on each request. get pulls one value from
 * every provider and hands them, in constructor order, to newInstance. newInstance can also be
 * called directly when the four values are already at hand.
 */
package net.ib.android.smcard.refac.ui.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.repository.PolicyRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<PolicyRepository> policyRepositoryProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider, Provider<PolicyRepository> policyRepositoryProvider,
      Provider<NetConfigManager> netConfigManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call asks all four providers again, so each get yields a new MainViewModel. Whether
    // its dependencies are new or shared depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), uiTaggerProvider.get(), policyRepositoryProvider.get(), netConfigManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<NetConfigManager> netConfigManagerProvider) {
    return new MainViewModel_Factory(applicationProvider, uiTaggerProvider, policyRepositoryProvider, netConfigManagerProvider);
  }

  public static MainViewModel newInstance(Application application, AdobeUITagger uiTagger,
      PolicyRepository policyRepository, NetConfigManager netConfigManager) {
    // The argument order here must match the MainViewModel constructor, since all four values are
    // passed positionally.
    return new MainViewModel(application, uiTagger, policyRepository, netConfigManager);
  }
}
