/*
 * Fills the fields of a QuasarixPayManageActivity from fourteen providers that are fixed at
 * construction. injectMembers asks each provider for a value through CallDispatcher2 with
 * PROVIDER_CALL_ID and casts the result to the field's type. It then writes each value through a
 * static setter. The nine base-activity setters on BaseActivityInjector run first, then the
 * compose-base keypad setter, then this class's own four setters. The static setters can also be
 * called alone to set a single field. Any failure, such as a bad cast, is rethrown unchecked.
 */
package com.quasarix.monimopay.presentation.main.feature.manage;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.ApcPreferences;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Fills a QuasarixPayManageActivity from fourteen providers: nine base-activity fields, one
 * compose-base field and four fields of the activity itself.
 */
public final class QuasarixPayManageActivity_MembersInjector implements MembersInjector<QuasarixPayManageActivity> {
  /**
   * Each provider is read only inside injectMembers, once per injection, so each call fetches a
   * value afresh from its provider.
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

  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * The providers are stored as given, with no null check. A null provider only shows up when
   * injectMembers dispatches on it.
   */
  public QuasarixPayManageActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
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
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayMover> payMoverProvider) {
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
    this.logManagerProvider = logManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * The arguments are passed to the constructor in the same order. Every provider has a distinct
   * type parameter, so an argument out of order fails to compile rather than filling the wrong
   * field.
   */
  public static MembersInjector<QuasarixPayManageActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayMover> payMoverProvider) {
    return new QuasarixPayManageActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, authManagerProvider, appCardManagerProvider, logManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(QuasarixPayManageActivity instance) {
    try {
      // The argument array's length comes from a decoded value compared with 1. The same
      // expression is repeated for each of the nine base-activity fields, so they all get arrays
      // of equal length.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) > 1 ? 1 : 0]));
      // "<= 1 ? 0 : 1" gives the same length as "> 1 ? 1 : 0" for any integer. For example, a
      // value of 2 gives 1 in both forms, and a value of 0 gives 0.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1253731811, new byte[]{-87}, 1590215657, -1117658647, -11092524, false)) <= 1 ? 0 : 1]));
      // The activity's own four fields are fetched with empty argument arrays.
      injectAuthManager(instance, (AuthManager) CallDispatcher2.dispatch(authManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable undeclared) {
      // Exceptions from parsing, dispatching or casting all leave through here. A failure partway
      // leaves the fields already set on the instance in place.
      throw rethrow(undeclared);
    }
  }

  public static void injectAppCardManager(QuasarixPayManageActivity instance,
      ApcPreferences appCardManager) {
    // The value is written straight into the field. The field must be visible from this package,
    // and a null value is stored as it is.
    instance.appCardManager = appCardManager;
  }

  public static void injectAuthManager(QuasarixPayManageActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectLogManager(QuasarixPayManageActivity instance,
      SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  public static void injectPayMover(QuasarixPayManageActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so any throwable, checked or not, is thrown as it is.
    throw (T) thrown;
  }
}
