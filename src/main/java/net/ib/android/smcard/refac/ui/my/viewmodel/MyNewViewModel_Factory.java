/*
 * Builds MyNewViewModel instances from four providers: application, Adobe UI tagger, network
 * config manager and app card manager. Instance calls route through dispatchInstance and static
 * construction through dispatchStatic, each choosing a case from the selector modulo a runtime
 * value from ConstantProvider. The factory only stores providers and does no caching, so each
 * successful build draws fresh values from all four.
 */
package net.ib.android.smcard.refac.ui.my.viewmodel;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class MyNewViewModel_Factory implements Factory {
  /**
   * Providers are kept unresolved and read only when a view model is built.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> adobeUITaggerProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public MyNewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> adobeUITaggerProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.adobeUITaggerProvider = adobeUITaggerProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  @Override
  public Object get() {
    // Routes to a dispatcher case that returns either a new view model or null if the remainder
    // matches no case.
    return dispatchInstance(155409);
  }

  public static MyNewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> adobeUITaggerProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    return (MyNewViewModel_Factory) dispatchStatic(258501, applicationProvider, adobeUITaggerProvider, netConfigManagerProvider, appCardManagerProvider);
  }

  public static MyNewViewModel newInstance(Application application, AdobeUITagger adobeUITagger,
      NetConfigManager netConfigManager, AppCardManager appCardManager) {
    return (MyNewViewModel) dispatchStatic(162762, application, adobeUITagger, netConfigManager, appCardManager);
  }

  public MyNewViewModel getViewModel() {
    return (MyNewViewModel) dispatchInstance(612737);
  }

  /**
   * Case 1 calls get on the four providers in constructor order and passes the results to
   * newInstance; case 2225 forwards to getViewModel, which itself re-enters this dispatcher.
   */
  private Object dispatchInstance(int i, Object... args) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        return newInstance(applicationProvider.get(), adobeUITaggerProvider.get(),
            netConfigManagerProvider.get(), appCardManagerProvider.get());
      case 2225:
        return this.getViewModel();
      default:
        return null;
    }
  }

  /**
   * Both cases read args by position, so callers must pass application, tagger, config manager and
   * card manager in exactly that order.
   */
  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        Provider<Application> applicationProvider = (Provider<Application>) args[0];
        Provider<AdobeUITagger> adobeUITaggerProvider = (Provider<AdobeUITagger>) args[1];
        Provider<NetConfigManager> netConfigManagerProvider = (Provider<NetConfigManager>) args[2];
        Provider<AppCardManager> appCardManagerProvider = (Provider<AppCardManager>) args[3];
        return new MyNewViewModel_Factory(applicationProvider, adobeUITaggerProvider, netConfigManagerProvider, appCardManagerProvider);
      case 4:
        Application application = (Application) args[0];
        AdobeUITagger adobeUITagger = (AdobeUITagger) args[1];
        NetConfigManager netConfigManager = (NetConfigManager) args[2];
        AppCardManager appCardManager = (AppCardManager) args[3];
        return new MyNewViewModel(application, adobeUITagger, netConfigManager, appCardManager);
      default:
        return null;
    }
  }

  public Object dispatchCall(int i, Object... objArr) {
    return dispatchInstance(i, objArr);
  }
}
