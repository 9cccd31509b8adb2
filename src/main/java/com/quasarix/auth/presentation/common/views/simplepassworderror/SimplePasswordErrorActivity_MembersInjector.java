/*
 * Fills the eleven injected fields of a SimplePasswordErrorActivity from providers captured at
 * construction. For each provider, injectMembers has CallDispatcher2 run the provider call and
 * casts the result to the field's type. The first nine values go to BaseActivityInjector setters.
 * The last two are written directly by the two static setters in this class. The steps run in a
 * fixed order, and the first failure stops the rest.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.ActivityEventBridge;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.FidoAuthManager2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.ApcPreferences;

/**
 * Keeps one provider per field and no per-activity state, so one instance can inject any number of
 * activities.
 */
public final class SimplePasswordErrorActivity_MembersInjector implements MembersInjector<SimplePasswordErrorActivity> {
  /**
   * Providers are only stored here; each one is dispatched again every time injectMembers runs, so
   * each activity gets whatever the provider returns at that moment.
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

  public final Provider<FidoAuthManager2> fidoManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public SimplePasswordErrorActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  public static MembersInjector<SimplePasswordErrorActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    // Passes the providers in the constructor's order and returns a new injector on every call.
    return new SimplePasswordErrorActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, fidoManagerProvider, appCardManagerProvider);
  }

  @Override
  public void injectMembers(SimplePasswordErrorActivity instance) {
    try {
      // Each step dispatches the provider call with an argument array whose length (zero or one)
      // comes from a decoded number. It then casts the result to the expected type, so a mismatch
      // throws ClassCastException at that step.
      Object provided = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);

      Object providedCopy = (Object) provided;
      // The first nine values go to BaseActivityInjector setters rather than to setters in this
      // class.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) provided);
      provided = CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) provided);
      provided = CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) provided);
      provided = CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) provided);
      provided = CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) provided);
      provided = CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) provided);
      provided = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) provided);
      provided = CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) provided);
      provided = CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      providedCopy = (Object) provided;
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) provided);
      provided = CallDispatcher2.dispatch(fidoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte [] {59},
              1642638165, 1400419044, false)) > 1 ? 1 : 0]);
      // These last two fields are declared on SimplePasswordErrorActivity itself, so this class's
      // own setters write them.
      injectFidoManager(instance, (FidoAuthManager2) provided);
      // This call passes a literal zero-length argument array instead of a decoded length.
      provided = CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]);
      injectAppCardManager(instance, (ApcPreferences) provided);
    } catch (Throwable thrown) {
      // A throw from any step ends the sequence; fields set by earlier steps keep their values and
      // are not reset.
      throw rethrowUnchecked(thrown);
    }
  }

  public static void injectFidoManager(SimplePasswordErrorActivity instance,
      FidoAuthManager2 fidoManager) {
    // Direct field write, which requires the activity's field to be visible from this package, so
    // it cannot be private.
    instance.fidoManager = fidoManager;
  }

  public static void injectAppCardManager(SimplePasswordErrorActivity instance,
      ApcPreferences appCardManager) {
    // Same direct write for the app-card field; there is no null check, so a null is stored as
    // given.
    instance.appCardManager = appCardManager;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable>RuntimeException rethrowUnchecked(Throwable thrown)
      throws T {
    // T is erased, so the cast does nothing at run time and the original throwable propagates
    // unwrapped; no RuntimeException is ever returned.
    throw (T) thrown;
  }
}
