/*
 * Dagger members injector for the barcode expansion activity: it keeps ten providers, and
 * injectMembers pulls one value from each through CallDispatcher2 with PROVIDER_CALL_ID and writes
 * it into the activity. Nine values go through static BaseActivityInjector setters, and the tenth
 * is stored by injectAppCardManager into the activity's appCardManager field. Steps run in a fixed
 * order, so if one dispatch or cast fails, earlier assignments stay in place and later ones are
 * skipped. Instances are built by create or the constructor and hold no other state.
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

public final class QuasarixPayBarcodeExpansionActivity_MembersInjector implements MembersInjector<QuasarixPayBarcodeExpansionActivity> {
  /**
   * Field names do not follow the types they hold, for example moverProvider holds
   * ActivityNavigator; the constructor and create pair them by parameter position.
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
   * Providers are stored as given, without checks.
   */
  public QuasarixPayBarcodeExpansionActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, returned as MembersInjector so callers depend
   * only on that interface.
   */
  public static MembersInjector<QuasarixPayBarcodeExpansionActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    return new QuasarixPayBarcodeExpansionActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, appCardManagerProvider);
  }

  @Override
  public void injectMembers(QuasarixPayBarcodeExpansionActivity instance) {
    try {
    // Each line sizes its argument array from the same parsed decoded value, one slot when it
    // exceeds 1 and none otherwise; nothing is written into it, so any slot stays null. The
    // dispatched value is cast to the setter's parameter type, so a mismatch throws
    // ClassCastException here.
    BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    // The line order is the assignment order into the activity; moving a line changes which fields
    // are already set when a later dispatch throws.
    BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    // Only this value goes through the local setter, which writes instance.appCardManager
    // directly.
    injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntE(-921410756, -330383155, -2130333248, new byte[]{-25}, -1244498021, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      // Parse, dispatch and cast failures all leave injectMembers unwrapped, with no assignments
      // undone.
      throw rethrow(e);
    }
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the value as
   * given, null included.
   */
  public static void injectAppCardManager(QuasarixPayBarcodeExpansionActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op at runtime, so the original throwable propagates; the
    // return type only serves throw rethrow(e).
    throw (T) thrown;
  }
}
