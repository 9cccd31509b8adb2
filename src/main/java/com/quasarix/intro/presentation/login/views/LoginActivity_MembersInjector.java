/*
 * Fills a LoginActivity's injected fields from ten providers. The constructor, or the create()
 * factory, stores one provider for each dependency. injectMembers calls each provider's get()
 * through CallDispatcher2 in a fixed order, casts the result and assigns it at once. Nine values
 * go through BaseActivityInjector's static setters, and the AuthStateStore2 value goes through
 * this class's own injectJobInfoManager. A Throwable at any step is rethrown unchanged; fields
 * assigned before it stay set and later ones are not assigned.
 */
package com.quasarix.intro.presentation.login.views;

import dagger.MembersInjector;

import javax.inject.Provider;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Provider for the one value written directly to a LoginActivity field rather than through
  // BaseActivityInjector.
  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  // The parameter order differs from the field order above, and create() forwards its arguments in
  // this same order, so callers must match arguments to this list by type.
  public LoginActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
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

  // Static factory that forwards each provider unchanged, in the same position, to the constructor
  // and adds no checks of its own.
  public static MembersInjector<LoginActivity> create(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    return new LoginActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider);
  }

  // Each get() runs right before its own assignment, so a value is fetched only after every
  // earlier dependency has been set on the instance.
  @Override
  public void injectMembers(LoginActivity instance) {
    try {
      // Provider.get() is routed through CallDispatcher2 by method id.
      Object mover = CallDispatcher2.invoke(moverProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      // The cast throws ClassCastException if the provider returns another type; the catch
      // rethrows it, and the remaining eight BaseActivityInjector setters and injectJobInfoManager
      // are not called.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) mover);
      Object appOptionManager = CallDispatcher2.invoke(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) appOptionManager);
      Object tamperManager = CallDispatcher2.invoke(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) tamperManager);
      Object tokenManager = CallDispatcher2.invoke(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
      Object missionManager = CallDispatcher2.invoke(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) missionManager);
      Object networkManager = CallDispatcher2.invoke(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) networkManager);
      Object zenrerixManager = CallDispatcher2.invoke(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) zenrerixManager);
      Object dataStoreManager = CallDispatcher2.invoke(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) dataStoreManager);
      Object mediaPlayerController = CallDispatcher2.invoke(mediaPlayerControllerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) > 1 ? 1
              : 0]);
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) mediaPlayerController);
      // This test is written as "<= 1 ? 0 : 1" rather than "> 1 ? 1 : 0", but both give the same
      // length for any parsed value: 1 gives length 0 in both, and 2 gives length 1 in both.
      Object jobInfoManager = CallDispatcher2.invoke(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, 1806235219, -741005888, false)) <= 1 ? 0
              : 1]);
      // Unlike the nine calls above, this call uses the setter declared below, because
      // jobInfoManager is a field of LoginActivity itself.
      injectJobInfoManager(instance, (AuthStateStore2) jobInfoManager);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // This setter is public and static, so code that has no injector instance can also set the
  // field; it stores the value as given, including null.
  public static void injectJobInfoManager(LoginActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  // T is inferred as an unchecked type at the call site, so a checked Throwable from a provider
  // can escape injectMembers, which declares no throws clause.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
