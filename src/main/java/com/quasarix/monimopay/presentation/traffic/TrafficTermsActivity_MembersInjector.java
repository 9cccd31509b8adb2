/*
 * Copies fifteen dependencies from providers into a TrafficTermsActivity. The constructor or the
 * static create factory captures the providers once. Later, injectMembers asks each provider for a
 * value through CallDispatcher2.dispatch and passes it to a static setter: nine setters on
 * BaseActivityInjector, then three on BaseTrafficActivity_MembersInjector, then the three declared
 * here, which write the activity's own fields. Any throwable from a lookup, cast or setter leaves
 * through sneakyThrow unchanged, so the activity may be left with only the earlier fields set.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.ApcPreferences;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.PayDataHolder;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Keeps providers rather than values, so nothing is looked up until injectMembers runs, and each
 * call to injectMembers dispatches every lookup again.
 */
public final class TrafficTermsActivity_MembersInjector implements MembersInjector<TrafficTermsActivity> {
  /**
   * Field names follow the setter each provider feeds, not its type: moverProvider yields an
   * ActivityNavigator that goes to injectMover.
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

  public final Provider<PayMover> payMoverProvider;

  /**
   * Stores the fifteen providers as given, without reading them; the parameter order is the same
   * one that create and injectMembers use.
   */
  public TrafficTermsActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider, Provider<PayMover> payMoverProvider) {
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
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Every parameter has a different Provider
   * type argument, so passing two of them in swapped positions fails to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<TrafficTermsActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider, Provider<PayMover> payMoverProvider) {
    return new TrafficTermsActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider, payMoverProvider);
  }

  /**
   * Runs the fifteen lookups strictly in order and casts each dispatch result to the setter's
   * parameter type; a result of another type fails with ClassCastException at that step, after
   * earlier fields are already set.
   */
  @Override
  public void injectMembers(TrafficTermsActivity instance) {
    // Each value is fetched through CallDispatcher2 instead of calling Provider.get() directly
    try {
      // The argument array's length is chosen at run time. The decoded text is parsed as an int,
      // and the array gets one null slot when that int is greater than 1, otherwise none. For
      // example, a parsed 2 gives new Object[1], while 1 or 0 gives new Object[0]. Text that is
      // not an integer throws NumberFormatException before this dispatch happens.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      // Same argument-array rule as the mover lookup; the decoding and parse are repeated for each
      // of these nine lookups rather than computed once.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) > 1 ? 1 : 0]));
      // The condition is written inverted here (<= 1 gives 0, otherwise 1), but for every parsed
      // value it picks the same length as the nine lookups above.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher2.dispatch(trafficManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(
              StringDecoder.decodeString(997387807, 334587213, new byte[]{-5}, -1847352755, false)) <= 1 ? 0 : 1]));
      // From here on the array is always empty, so no decoding or parsing happens for the last
      // five lookups.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      // The final three setters belong to this class and assign TrafficTermsActivity fields
      // directly.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword only tells the compiler this branch ends.
      // Checked throwables therefore pass out of injectMembers even though its signature declares
      // none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Static and public so that other injectors can set this field without an instance of this
   * class; the field it writes must be accessible from this package.
   */
  public static void injectMPayConfigValue(TrafficTermsActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  public static void injectAppCardManager(TrafficTermsActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * There is no null check, so whatever the provider returned, null included, is stored.
   */
  public static void injectPayMover(TrafficTermsActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so the cast to T is not checked at run time and the original throwable
    // is thrown as it is.
    throw (T) thrown;
  }
}
