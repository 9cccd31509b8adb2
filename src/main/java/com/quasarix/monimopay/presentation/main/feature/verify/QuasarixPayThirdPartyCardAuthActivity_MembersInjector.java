/*
 * Fills every injected field of the third-party card auth activity from twelve providers passed in
 * at construction. injectMembers resolves each provider through CallDispatcher2 with
 * PROVIDER_CALL_ID and writes the result. Nine values go through BaseActivityInjector setters and
 * one goes through BaseComposeActivity_MembersInjector; the last two use this class's static
 * helpers. Base-class fields are written first and the activity's own fields last. Exceptions from
 * any dispatch or cast are rethrown unchecked.
 */
package com.quasarix.monimopay.presentation.main.feature.verify;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.ApcPreferences;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class QuasarixPayThirdPartyCardAuthActivity_MembersInjector implements MembersInjector<QuasarixPayThirdPartyCardAuthActivity> {
  /**
   * Providers are kept unresolved; a value is fetched on each injectMembers call, not when this
   * injector is built.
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
   * Feeds the compose base-class field, so it is written through
   * BaseComposeActivity_MembersInjector instead of BaseActivityInjector.
   */
  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  /**
   * This provider and appCardManagerProvider supply fields declared on the activity itself,
   * written by the static helpers below.
   */
  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * Stores each provider as given; because every parameter has a distinct Provider type, passing
   * them in the wrong order fails to compile.
   */
  public QuasarixPayThirdPartyCardAuthActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider,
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
    this.nFilterKeyPadProvider = nFilterKeyPadProvider;
    this.authManagerProvider = authManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  /**
   * Static factory that forwards its arguments positionally to the constructor and returns the
   * instance as a MembersInjector.
   */
  public static MembersInjector<QuasarixPayThirdPartyCardAuthActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApcPreferences> appCardManagerProvider) {
    return new QuasarixPayThirdPartyCardAuthActivity_MembersInjector(moverProvider,
        appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, authManagerProvider, appCardManagerProvider);
  }

  /**
   * Resolves providers in declaration order. If a dispatch or cast fails partway, the fields
   * already written stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(QuasarixPayThirdPartyCardAuthActivity instance) {
    try {
      // Each provider's get() is routed through the dispatcher.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      // The keypad controller belongs to BaseComposeActivity, so its setter lives in that class's
      // members injector.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLimit(new byte[]{91}, 1948813863, -2007808121, 928091931, false)) > 1 ? 1 : 0]));
      // These last two dispatches pass a fixed empty argument array instead of a decoded length.
      injectAuthManager(instance, (AuthManager) CallDispatcher2.dispatch(authManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Assigns the field directly, so authManager must be accessible from this package, which means
   * it cannot be private.
   */
  public static void injectAuthManager(QuasarixPayThirdPartyCardAuthActivity instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Direct field write like injectAuthManager; appCardManager also needs package or wider
   * visibility.
   */
  public static void injectAppCardManager(QuasarixPayThirdPartyCardAuthActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Lets injectMembers rethrow checked exceptions unchanged; the generic cast to T compiles to no
   * runtime check.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
