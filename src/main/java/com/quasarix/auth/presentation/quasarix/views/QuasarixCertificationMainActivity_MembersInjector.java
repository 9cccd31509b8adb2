/*
 * Injects a QuasarixCertificationMainActivity in one pass. injectMembers asks each stored provider
 * for a value through CallDispatcher2 with PROVIDER_GET, casts the result and hands it to its
 * setter. It follows the same order in which the constructor receives the providers. No value is
 * cached, so every injectMembers call queries all ten providers again.
 */
package com.quasarix.auth.presentation.quasarix.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import lombok.SneakyThrows;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore2;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Fills the fields of a QuasarixCertificationMainActivity from ten providers. Nine are BaseActivity
 * fields set through BaseActivityInjector, and the last is the activity's own jobInfoManager.
 */
public final class QuasarixCertificationMainActivity_MembersInjector implements MembersInjector<QuasarixCertificationMainActivity> {
  /**
   * Held unqueried until injectMembers runs; what each get call returns, new or shared, depends on
   * the provider itself.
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

  /**
   * Supplies the AuthStateStore2 that injectJobInfoManager writes last, after every BaseActivity
   * field has been set.
   */
  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  /**
   * Several parameters share a shape, so a swap of two providers of the same type would compile;
   * order must match create's forwarding. Arguments are stored without null checks.
   */
  public QuasarixCertificationMainActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
  }

  /**
   * Only forwards to the constructor, keeping the argument order unchanged.
   */
  public static MembersInjector<QuasarixCertificationMainActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    return new QuasarixCertificationMainActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider);
  }

  @Override
  @SneakyThrows
  public void injectMembers(QuasarixCertificationMainActivity instance) {
    // Each dependency is fetched from its provider through the call dispatcher.
    Object mover = CallDispatcher2.invoke(moverProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectMover(instance, (ActivityNavigator) mover);
    // Every lookup passes an argument array whose length is 1 when the decoded integer exceeds 1,
    // else 0; parseInt throws NumberFormatException on non-numeric text.
    Object appOptionManager = CallDispatcher2.invoke(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) appOptionManager);
    Object tamperManager = CallDispatcher2.invoke(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) tamperManager);
    Object tokenManager = CallDispatcher2.invoke(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
    Object missionManager = CallDispatcher2.invoke(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) missionManager);
    Object networkManager = CallDispatcher2.invoke(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) networkManager);
    Object zenrerixManager = CallDispatcher2.invoke(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) zenrerixManager);
    Object dataStoreManager = CallDispatcher2.invoke(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) dataStoreManager);
    Object mediaPlayerController = CallDispatcher2.invoke(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) mediaPlayerController);
    Object jobInfoManager = CallDispatcher2.invoke(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(-245095658, new byte[]{51}, 1281690663, -226077874,
            1535844430, false)) > 1 ? 1 : 0]);
    // The last step; if any earlier lookup or cast throws, jobInfoManager is not assigned.
    injectJobInfoManager(instance, (AuthStateStore2) jobInfoManager);
  }

  /**
   * Public and static so the field can be set without an injector instance. It assigns directly,
   * so the field must be reachable from this package, and null is stored unchanged.
   */
  public static void injectJobInfoManager(QuasarixCertificationMainActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }
}
