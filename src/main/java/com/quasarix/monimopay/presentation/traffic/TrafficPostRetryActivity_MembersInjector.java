/*
 * Fills the injected fields of a TrafficPostRetryActivity from fifteen providers that are stored
 * at construction and never replaced. On every injectMembers call, each provider is asked through
 * CallDispatcher.dispatch and the result is cast to the target field's type. The order is fixed:
 * first the nine BaseActivityInjector fields, then the three BaseTrafficActivity_MembersInjector
 * fields, then the activity's own configuration, card and payMover fields. A throwable at any step
 * stops the sequence, keeps earlier assignments, and propagates unchanged through rethrow.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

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
 * Holds providers only, so one instance can serve many activities, and each injection dispatches
 * fresh values.
 */
public final class TrafficPostRetryActivity_MembersInjector implements MembersInjector<TrafficPostRetryActivity> {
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
   * This is the one provider that the menu injector for the same package does not have; it feeds
   * the payMover field.
   */
  public final Provider<PayMover> payMoverProvider;

  /**
   * Copies the fifteen providers into the fields in declaration order, with no null check.
   */
  public TrafficPostRetryActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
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
   * Static factory that passes its fifteen arguments through to the constructor unchanged and in
   * the same order. When adding a provider, the constructor, this method and injectMembers must
   * all change together.
   */
  public static MembersInjector<TrafficPostRetryActivity> create(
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
      Provider<ApcPreferences> appCardManagerProvider, Provider<PayMover> payMoverProvider) {
    return new TrafficPostRetryActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(TrafficPostRetryActivity instance) {
    // All steps share one try, so the first failure skips every later assignment, and fields
    // already set remain set.
    try {
      // Each provider is resolved through the call dispatcher; the argument array size comes from a decoded value.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher.dispatch(moverProvider,
          CallDispatcher.providerGetId, new Object[Integer.parseInt(StringDecoder.decodeText(1435935786,
          -1714283571, new byte[]{-41}, false)) > 1 ? 1 : 0]));
      // The array length is 1 when the parsed decoded value is greater than 1 and 0 otherwise. For
      // example, 3 gives a one-element array of null and 0 gives an empty array. Text that does
      // not parse as an integer throws NumberFormatException.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher.dispatch(
          appOptionManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      // The same decode and parse run again with identical arguments for each field; no result is
      // reused between steps.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher.dispatch(
          tamperManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher.dispatch(
          tokenManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher.dispatch(
          missionManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher.dispatch(
          networkManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher.dispatch(
          zenrerixManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher.dispatch(
          dataStoreManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher.dispatch(
          mediaPlayerControllerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) > 1 ? 1 : 0]));
      // The <= 1 ? 0 : 1 form gives exactly the same length as > 1 ? 1 : 0 for any integer.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher.dispatch(
          trafficManagerProvider, CallDispatcher.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decodeText(1435935786, -1714283571, new byte[]{-41},
          false)) <= 1 ? 0 : 1]));
      // The remaining five dispatches pass a constant empty array, independent of any decoded
      // value.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher.dispatch(
          logManagerProvider, CallDispatcher.providerGetId, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher.dispatch(
          quasarixPayOptionManagerProvider, CallDispatcher.providerGetId, new Object[0]));
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher.dispatch(mPayConfigValueProvider,
          CallDispatcher.providerGetId, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher.dispatch(appCardManagerProvider,
          CallDispatcher.providerGetId, new Object[0]));
      // payMover is injected after every other field, so it is only set if all earlier steps
      // succeeded.
      injectPayMover(instance, (PayMover) CallDispatcher.dispatch(payMoverProvider,
          CallDispatcher.providerGetId, new Object[0]));
    } catch (Throwable undeclared) {
      // The throw ends this path for the compiler, and rethrow never actually returns a
      // RuntimeException.
      throw rethrow(undeclared);
    }
  }

  /**
   * This helper and the two below write straight to package-visible fields and store whatever they
   * are given, null included.
   */
  public static void injectMPayConfigValue(TrafficPostRetryActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  public static void injectAppCardManager(TrafficPostRetryActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectPayMover(TrafficPostRetryActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  /**
   * T is erased, so the cast never fails at runtime, and the caught throwable, checked or not,
   * propagates as it is without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
