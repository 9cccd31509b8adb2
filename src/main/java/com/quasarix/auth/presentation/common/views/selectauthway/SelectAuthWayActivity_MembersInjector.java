/*
 * Fills a SelectAuthWayActivity's dependencies from ten Providers. The providers are fixed at
 * construction, either through the constructor or through the create factory. injectMembers asks
 * each provider for its value through CallDispatcher2 with PROVIDER_GET_ID. Nine values go to
 * BaseActivityInjector setters for members the base activity declares, and the tenth is stored
 * through injectAccountManger. A failure at any step stops the remaining injections and propagates
 * unchanged.
 */
package com.quasarix.auth.presentation.common.views.selectauthway;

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

@SuppressWarnings("all")
public final class SelectAuthWayActivity_MembersInjector implements MembersInjector<SelectAuthWayActivity> {
  /**
   * The providers are stored rather than their values, so every injectMembers call asks them
   * again. Whether that returns a fresh instance depends on each provider's binding.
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
   * Every parameter has a distinct type, so passing them out of order fails to compile instead of
   * wiring a value into the wrong member.
   */
  public SelectAuthWayActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    // Each provider is stored as given, with no null check.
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
   * This static factory takes the same parameters in the same order as the constructor and returns
   * the new injector typed as MembersInjector.
   */
  public static MembersInjector<SelectAuthWayActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    return new SelectAuthWayActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
  }

  /**
   * Each dispatch argument array has length one when its decoded integer exceeds one, otherwise
   * zero. The same expression is evaluated again for each of the ten providers.
   */
  @Override
  public void injectMembers(SelectAuthWayActivity instance) {
    // One try covers all ten steps, so if one provider throws, the members before it stay set and
    // the ones after it are never set.
    try {
      // Each provider value is fetched through the dispatcher before injection
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      // The members are set in a fixed order, starting with the navigator. The cast after each
      // dispatch throws ClassCastException if a provider yields a value of another type.
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
      // This member belongs to SelectAuthWayActivity itself, so it uses this class's own setter
      // and is set last, after all the base-class members.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider,
          CallDispatcher2.PROVIDER_GET_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-59695519, 468453871, new byte[]{79}, -1997710194, false))
              > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      // The throwable is passed on unchanged, including checked exceptions that
      // MembersInjector.injectMembers does not declare.
      throw rethrow(thrown);
    }
  }

  /**
   * The setter is public and static, so other code can set the field without an injector instance.
   * It does not check for null.
   */
  public static void injectAccountManger(SelectAuthWayActivity instance,
      AuthStateStore accountManger) {
    // This direct field write requires accountManger to be accessible from this package.
    instance.accountManger = accountManger;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns this into an unchecked cast, so checked exceptions escape without wrapping.
    // The return type only lets callers use throw rethrow(...).
    throw (T) thrown;
  }
}
