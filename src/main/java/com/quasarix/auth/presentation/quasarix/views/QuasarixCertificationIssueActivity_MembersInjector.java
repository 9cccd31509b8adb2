/*
 * Fills dependency fields of QuasarixCertificationIssueActivity from ten providers captured at
 * construction. injectMembers reads each provider through CallDispatcher2 with PROVIDER_CALL_ID
 * and passes nine of the values to BaseActivityInjector setters. It assigns the last value through
 * injectAccountManger. Values are fetched at injection time, not when the injector is built, and
 * any throwable escapes unwrapped through rethrow.
 */
package com.quasarix.auth.presentation.quasarix.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class QuasarixCertificationIssueActivity_MembersInjector implements MembersInjector<QuasarixCertificationIssueActivity> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks every provider
   * again and one injector can serve several activity instances.
   */
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<AuthStateStore> accountMangerProvider;

  /**
   * Stores the ten providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public QuasarixCertificationIssueActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.accountMangerProvider = accountMangerProvider;
  }

  /**
   * Passes the ten providers straight to the constructor in the same order; every parameter has a
   * distinct Provider type, so swapping two arguments fails to compile.
   */
  public static MembersInjector<QuasarixCertificationIssueActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    return new QuasarixCertificationIssueActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(QuasarixCertificationIssueActivity instance) {
    // Setters run in the order written; if one step throws, fields set by earlier steps stay set
    // and later ones remain unset.
    try {
      // Each line dispatches PROVIDER_CALL_ID on one provider with an argument array whose length
      // comes from a decoded comparison, casts the result to the field's type and hands it to a
      // static setter; a wrong type throws ClassCastException before the setter runs.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) > 1 ? 1 : 0]));
      // The test <= 1 ? 0 : 1 gives the same result as the > 1 ? 1 : 0 used above; this field is
      // set through this class's own helper rather than BaseActivityInjector.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-1896642269, -1514166686, new byte[]{-56}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * The unchecked cast to the inferred RuntimeException is erased, so checked exceptions from the
   * dispatch calls leave injectMembers unwrapped even though its signature declares none.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Public and static, so code holding only the instance and the value can set the field; the
   * direct assignment needs accountManger to be visible to this package.
   */
  public static void injectAccountManger(QuasarixCertificationIssueActivity instance,
      AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }
}
