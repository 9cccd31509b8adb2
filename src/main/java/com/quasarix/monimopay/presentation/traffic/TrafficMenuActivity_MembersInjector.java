/*
 * Fills the injected fields of a TrafficMenuActivity from fourteen providers that this injector
 * holds. The providers come in through the constructor or the static create factory and never
 * change. Each call to injectMembers asks every provider again through CallDispatcher.dispatch and
 * casts the result to the field's type. Values go first into the nine fields set by
 * BaseActivityInjector, then into the three set by BaseTrafficActivity_MembersInjector, and last
 * into the two fields declared on the activity itself. If anything throws along the way, the
 * fields already set stay set, and the throwable is passed on unchanged through rethrow.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.ActivityEventBridge;
import unnamed.ApcPreferences;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher;
import unnamed.MediaUploader;
import unnamed.PayDataHolder;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Keeps only providers and no per-activity state, so one instance can inject any number of
 * activities, each getting freshly dispatched values.
 */
public final class TrafficMenuActivity_MembersInjector implements MembersInjector<TrafficMenuActivity> {
  /**
   * The provider fields are public and final, and each is read exactly once per injectMembers
   * call.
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

  public final Provider<TrafficManager> trafficManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * Stores each provider as given, without a null check. The parameter order matches the field
   * order and must stay aligned with the argument list that create passes.
   */
  public TrafficMenuActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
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
    this.trafficManagerProvider = trafficManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.quasarixPayOptionManagerProvider = quasarixPayOptionManagerProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  /**
   * Static factory that forwards its fourteen arguments to the constructor in the same order.
   * Because every provider type is distinct, swapping two arguments would fail to compile.
   */
  public static MembersInjector<TrafficMenuActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    return new TrafficMenuActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider);
  }

  @Override
  public void injectMembers(TrafficMenuActivity instance) {
    // One try covers every step, so a throwable from decoding, parsing, dispatching or casting
    // reaches the single catch below. Fields injected before the failure are not rolled back.
    try {
      // Each provider is resolved through the call dispatcher; the argument array size comes from a decoded value.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher.dispatch(moverProvider,
          CallDispatcher.providerGetId, new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703,
          new byte[]{114}, -1033277930, -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      // Integer.parseInt throws NumberFormatException if the decoded text is not a decimal
      // integer. Otherwise the array has length 1 when the parsed value exceeds 1 and length 0 for
      // 1 or less, negatives included. A parsed value of 2 gives new Object[1] holding one null
      // element, and a value of 1 gives new Object[0].
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher.dispatch(
          appOptionManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      // The decode call is repeated with the same arguments for each base-class field, so the text
      // is decoded and parsed anew every time instead of being cached.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher.dispatch(
          tamperManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher.dispatch(
          tokenManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      // A wrong provider result type shows up here as a ClassCastException from the cast, and it
      // leaves the remaining fields unset.
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher.dispatch(
          missionManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher.dispatch(
          networkManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher.dispatch(
          zenrerixManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher.dispatch(
          dataStoreManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher.dispatch(
          mediaPlayerControllerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) > 1 ? 1 : 0]));
      // The test is written here as <= 1 ? 0 : 1, which gives the same array length as the > 1 ? 1
      // : 0 form above for every parsed value.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher.dispatch(
          trafficManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1529353703, new byte[]{114}, -1033277930,
          -1655607007, 974248346, false)) <= 1 ? 0 : 1]));
      // From here on, the argument array is a fixed empty array, so these four dispatches do not
      // depend on the decoded value.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher.dispatch(
          logManagerProvider, CallDispatcher.providerGetId, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher.dispatch(
          quasarixPayOptionManagerProvider, CallDispatcher.providerGetId, new Object[0]));
      // The activity's own fields are set last, after all base-class fields, through the static
      // helpers further down.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher.dispatch(mPayConfigValueProvider,
          CallDispatcher.providerGetId, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher.dispatch(appCardManagerProvider,
          CallDispatcher.providerGetId, new Object[0]));
    } catch (Throwable undeclared) {
      // The throw keyword tells the compiler that control ends here. rethrow itself never returns
      // normally, so its RuntimeException return value is never produced.
      throw rethrow(undeclared);
    }
  }

  /**
   * Assigns the field directly, so the field must not be private. The value is stored as given,
   * including null.
   */
  public static void injectMPayConfigValue(TrafficMenuActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  /**
   * Same pattern as the helper above: a direct store with no check.
   */
  public static void injectAppCardManager(TrafficMenuActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * The cast to the type variable T is erased at runtime, so no check happens and the original
   * throwable is thrown as it is. At the call site T is inferred as RuntimeException, which lets
   * checked exceptions escape without a throws clause or wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
