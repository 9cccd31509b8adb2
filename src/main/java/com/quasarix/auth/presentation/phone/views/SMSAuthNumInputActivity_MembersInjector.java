/*
 * Fills an SMSAuthNumInputActivity's fields from eleven providers each time injectMembers runs.
 * Each value is fetched by handing its provider to CallDispatcher2.dispatch with PROVIDER_CALL_ID
 * instead of calling get directly. The first nine values go through BaseActivityInjector setters.
 * The activity's own fidoManager and accountManger fields are then set through the two static
 * helpers. A throwable from any provider or setter leaves through rethrow unchanged, and fields
 * set before it stay set.
 */
package com.quasarix.auth.presentation.phone.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.FidoAuthManager2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class SMSAuthNumInputActivity_MembersInjector implements MembersInjector<SMSAuthNumInputActivity> {
  /**
   * Field names do not follow the provided types; this one yields ActivityNavigator. The setter
   * called in injectMembers is what pairs each provider with its target.
   */
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  /**
   * Supplies SessionStorage2, which injectMembers passes to
   * BaseActivityInjector.injectNetworkManager.
   */
  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<FidoAuthManager2> fidoManagerProvider;

  public final Provider<AuthStateStore> accountMangerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, which asks each provider
   * again on every call.
   */
  public SMSAuthNumInputActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider,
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
    this.fidoManagerProvider = fidoManagerProvider;
    this.accountMangerProvider = accountMangerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; because all
   * eleven Provider type arguments differ, swapping two arguments does not compile.
   */
  public static MembersInjector<SMSAuthNumInputActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    return new SMSAuthNumInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, fidoManagerProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(SMSAuthNumInputActivity instance) {
    try {
      // Each argument array gets size 0 or 1 from comparing a decoded integer with 1, and nothing
      // is written into it before dispatch. The result is cast to the type the setter expects, so
      // a provider that yields another type throws ClassCastException here.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) > 1 ? 1 : 0]));
      // The comparison is written the other way round but sizes the array the same as the lines
      // above: 0 when the decoded value is at most 1, otherwise 1.
      injectFidoManager(instance, (FidoAuthManager2) CallDispatcher2.dispatch(fidoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(-1862507661, 1530906906, new byte[]{3}, false)) <= 1 ? 0 : 1]));
      // This last fetch passes a fixed empty argument array instead of a computed size.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Writes the activity's accountManger field directly, so that field must stay visible to this
   * package; there is no null check.
   */
  public static void injectAccountManger(SMSAuthNumInputActivity instance,
      AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  /**
   * Writes fidoManager the same way; injectMembers calls this before injectAccountManger.
   */
  public static void injectFidoManager(SMSAuthNumInputActivity instance,
      FidoAuthManager2 fidoManager) {
    instance.fidoManager = fidoManager;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased at run time, so the caught throwable propagates as-is, checked
    // or not; the return type just lets callers write throw rethrow(thrown).
    throw (T) thrown;
  }
}
