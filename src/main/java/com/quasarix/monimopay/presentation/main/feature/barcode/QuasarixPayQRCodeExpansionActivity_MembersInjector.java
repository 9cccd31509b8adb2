/*
 * Dagger members injector for the QR code expansion activity: it keeps ten providers, and
 * injectMembers pulls one value from each through CallDispatcher2 with PROVIDER_CALL_ID and
 * assigns it to the activity. Nine values are set through static BaseActivityInjector methods, and
 * the last is written by injectAppCardManager into the activity's appCardManager field.
 * Assignments happen in a fixed sequence, so a failing dispatch or cast keeps earlier ones and
 * skips the rest. Instances come from create or the constructor and carry no state besides the
 * providers.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.ApcPreferences;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class QuasarixPayQRCodeExpansionActivity_MembersInjector implements MembersInjector<QuasarixPayQRCodeExpansionActivity> {
  /**
   * Field names do not match the types they hold, for example zenrerixManagerProvider holds
   * UiEventSink; constructor and create pair them by parameter position.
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

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * Providers are kept exactly as passed, without checks.
   */
  public QuasarixPayQRCodeExpansionActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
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
    this.appCardManagerProvider = appCardManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector so callers need only
   * that interface.
   */
  public static MembersInjector<QuasarixPayQRCodeExpansionActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    return new QuasarixPayQRCodeExpansionActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, appCardManagerProvider);
  }

  @Override
  public void injectMembers(QuasarixPayQRCodeExpansionActivity instance) {
    try {
    // Every line sizes its argument array from the same decodeIntF value, one slot when it exceeds
    // 1 and none otherwise, and writes nothing into it, so any slot stays null. The result is cast
    // to the setter's parameter type, and a mismatch throws ClassCastException at that line.
    BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    // Line order is assignment order; rearranging lines changes which fields are already populated
    // if a later dispatch throws.
    BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    // Only this value uses the local setter, which writes instance.appCardManager directly.
    injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntF(1097572832, 1432762811, 438971987, -1450344177, new byte[]{80}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      // Failures from parsing, dispatch or casts leave unwrapped, and fields already set stay set.
      throw rethrow(e);
    }
  }

  /**
   * Public and static, callable without an injector instance; the value is assigned as given, null
   * included.
   */
  public static void injectAppCardManager(QuasarixPayQRCodeExpansionActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T vanishes under erasure, so the original throwable is rethrown unchanged; the
    // RuntimeException return type only serves throw rethrow(e).
    throw (T) thrown;
  }
}
