/*
 * Fills a TutorialActivity's dependencies from ten providers supplied at construction.
 * injectMembers asks each provider for a value through CallDispatcher2 and casts it to the
 * expected type. It passes these values to BaseActivityInjector's static setters for the
 * base-class fields, then sets the activity's own accountManger field through injectAccountManger.
 */
package com.quasarix.intro.presentation.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Each field holds one provider, read on every injectMembers call; the value type comes from the
   * generic argument, not the field name, e.g. networkManagerProvider yields SessionStorage2.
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
   * Stores the ten providers as given without checking them; the argument order must match the
   * order in which create passes them.
   */
  public TutorialActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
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
   * Forwards its arguments unchanged and in order to the constructor, so each provider lands in
   * the field of the same name.
   */
  public static MembersInjector<TutorialActivity> create(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    return new TutorialActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
  }

  /**
   * Writes straight into the activity's field, which must be visible from this package for the
   * assignment to compile; static, so it can be called without an injector instance.
   */
  public static void injectAccountManger(TutorialActivity instance,
      AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  /**
   * Injects base-class members first, then the activity's own field; any Throwable from a
   * dispatch, cast or setter leaves the later members unset and is rethrown unchanged.
   */
  @Override
  public void injectMembers(TutorialActivity instance) {
    try {
      // Each line dispatches one provider with PROVIDER_CALL_ID and an argument array whose size,
      // 0 or 1, comes from comparing a parsed decoded value with 1, then casts the result to the
      // setter's parameter type; a wrong type throws ClassCastException.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) > 1 ? 1 : 0]));
      // The size test is written as <= 1 ? 0 : 1, which gives the same size as the > 1 ? 1 : 0
      // used above; the value goes to this class's own injectAccountManger rather than to
      // BaseActivityInjector.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{50}, 403113913, -1288846552, false)) <= 1 ? 0 : 1]));
    }
    catch (Throwable ex){throw rethrow(ex);}
  }

/**
 * Rethrows the caught Throwable as is, checked or not, without wrapping, through an unchecked
 * generic cast.
 */
private static final <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {throw (T) ex;}}
