/*
 * Fills the fields of an EmailInputActivity from ten providers when injectMembers is called. The
 * constructor or the static create factory stores one Provider per dependency. injectMembers then
 * asks each provider for an instance through CallDispatcher2.dispatch with PROVIDER_CALL_ID. Nine
 * of the results go to BaseActivityInjector setters, and the AuthStateStore goes to this class's
 * own injectAccountManger. Any throwable from a dispatch, cast or setter escapes unwrapped through
 * sneakyThrow.
 */
package com.quasarix.common.presentation.email;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.CallDispatcher2;
import unnamed.BaseActivityInjector;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class EmailInputActivity_MembersInjector implements MembersInjector<EmailInputActivity> {
  /**
   * Each provider field is set once in the constructor and read only in injectMembers. A dispatch
   * is made on every injection, so the provider alone decides whether instances are shared between
   * activities.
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
   * The parameter order matches create and the order in which injectMembers assigns the fields.
   */
  public EmailInputActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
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

  public static MembersInjector<EmailInputActivity> create(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    // This is a static factory that callers can use in place of the constructor, and it returns a
    // new injector on every call.
    return new EmailInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(EmailInputActivity instance) {
    // The assignments run in a fixed order. If one step throws, the fields assigned earlier stay
    // set and the later ones are left untouched.
    try {
      // Each dispatch gets an argument array whose length is 1 or 0, depending on whether a
      // decoded numeric string exceeds 1. Integer.parseInt throws NumberFormatException if the
      // decoded text is not numeric, and the catch below rethrows it.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
      // AuthStateStore is the only dependency written through this class's own static setter
      // rather than a BaseActivityInjector method.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-124}, 1231610293, 1426101077, false)) > 1 ? 1 : 0]));
    } catch (Throwable throwable) {
      // sneakyThrow always throws, so the returned RuntimeException never exists. The throw
      // keyword only tells the compiler that this path ends here.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * It is public and static, so the field can be set without building an injector. It writes the
   * value as given, with no null check.
   */
  public static void injectAccountManger(EmailInputActivity instance, AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  // Rethrows checked throwables from dispatched calls without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable, checked or not, propagates
    // with its own type and stack trace.
    throw (T) thrown;
  }
}
