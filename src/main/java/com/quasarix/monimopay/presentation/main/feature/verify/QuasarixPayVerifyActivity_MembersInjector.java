/*
 * Holds fourteen providers. On injectMembers it pulls one value from each provider through
 * CallDispatcher2 and writes it into a QuasarixPayVerifyActivity, filling the inherited fields
 * first and the activity's own fields last. The four static setters are plain field writes, and
 * injectMembers uses them for the activity-level fields. create only forwards its arguments to the
 * constructor in the same order. If resolving or storing any value throws, the fields after it
 * stay unset and the throwable propagates unchanged through rethrow.
 */
package com.quasarix.monimopay.presentation.main.feature.verify;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.ApcPreferences;
import unnamed.AuthStateStore2;

/**
 * Sets every injected field of QuasarixPayVerifyActivity: nine through BaseActivityInjector, one
 * through BaseComposeActivity_MembersInjector, and four declared on the activity itself.
 */
public final class QuasarixPayVerifyActivity_MembersInjector implements MembersInjector<QuasarixPayVerifyActivity> {
  /**
   * The providers are stored and only touched inside injectMembers, so each injectMembers call
   * dispatches to them afresh.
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
   * It has the same element type as nFilterKeypadProvider. This one feeds the field set by
   * BaseComposeActivity_MembersInjector and the other feeds the activity's own nFilterKeypad, so
   * swapping the two arguments would still compile but fill the wrong fields.
   */
  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<SecureKeypadController> nFilterKeypadProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  /**
   * No argument is checked for null here; a null provider is stored as given and is first used
   * when injectMembers dispatches it.
   */
  public QuasarixPayVerifyActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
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
    this.nFilterKeyPadProvider = nFilterKeyPadProvider;
    this.authManagerProvider = authManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.nFilterKeypadProvider = nFilterKeypadProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
  }

  /**
   * The argument order must match the constructor exactly, because the two SecureKeypadController
   * providers cannot be told apart by type.
   */
  public static MembersInjector<QuasarixPayVerifyActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    return new QuasarixPayVerifyActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, authManagerProvider, appCardManagerProvider, nFilterKeypadProvider, jobInfoManagerProvider);
  }

  @Override
  public void injectMembers(QuasarixPayVerifyActivity instance) {
    // The try covers every step, so a failure in parsing, dispatching or casting stops the
    // sequence there.
    try {
      // Each provider is resolved through the call dispatcher instead of a direct get().
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      // As on the line above, the parsed decoded string sets the argument array length: 1 when the
      // number is above 1, otherwise 0. A non-numeric string makes Integer.parseInt throw
      // NumberFormatException, which reaches the catch below.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      // The cast after each dispatch fixes the type the field receives. If the dispatcher returns
      // an object of another type, ClassCastException is thrown before the inject call runs.
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) > 1 ? 1 : 0]));
      // Here the ternary is inverted, but "<= 1 ? 0 : 1" gives the same length as "> 1 ? 1 : 0" on
      // the lines above: a parsed 2 gives length 1, and a parsed 1 or 0 gives length 0.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeString(3900930, 1186144732, new byte[]{1}, 108990465, false)) <= 1 ? 0 : 1]));
      // The activity's own fields use a fixed empty argument array, so they do not depend on any
      // decoded value.
      injectAuthManager(instance, (AuthManager) CallDispatcher2.dispatch(authManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]));
      // This keypad comes from nFilterKeypadProvider, not from the nFilterKeyPadProvider used
      // three lines up, so the two keypad fields each get their own dispatched value.
      injectNFilterKeypad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeypadProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]));
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]));
    } catch (Throwable throwable) {
      // Because rethrow returns RuntimeException, writing throw here ends the catch for the
      // compiler, and the original throwable leaves injectMembers unwrapped.
      throw rethrow(throwable);
    }
  }

  /**
   * The setter writes the field directly, so authManager must be visible from this package; the
   * other three setters follow the same pattern.
   */
  public static void injectAuthManager(QuasarixPayVerifyActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppCardManager(QuasarixPayVerifyActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectNFilterKeypad(QuasarixPayVerifyActivity instance,
      SecureKeypadController nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }

  public static void injectJobInfoManager(QuasarixPayVerifyActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so it performs no check and the throwable keeps its runtime class.
    // T is inferred as an unchecked type at the call site, so callers need no throws clause.
    throw (T) thrown;
  }
}
