/*
 * Fills the dependency fields of a TrafficSetDefaultCardActivity from fourteen providers kept by
 * one injector instance. The constructor, or the static create factory, only stores the providers.
 * injectMembers later obtains a value from each through CallDispatcher2 and hands it to a setter:
 * first the nine BaseActivityInjector setters, then the three BaseTrafficActivity_MembersInjector
 * setters, and finally the two static setters in this class. Any throwable escapes injectMembers
 * unwrapped.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.ActivityNavigator;
import unnamed.UiEventSink;
import unnamed.StringDecoder;
import unnamed.ActivityEventBridge;
import unnamed.MediaUploader;
import unnamed.CallDispatcher2;
import unnamed.SessionStorage2;
import unnamed.BaseActivityInjector;
import unnamed.SessionStore;
import unnamed.AppDataStore;
import unnamed.TamperMonitor;
import unnamed.ApcPreferences;
import unnamed.TokenManager;
import unnamed.PayDataHolder;
import unnamed.SignDigitalAflSubmitter;

public final class TrafficSetDefaultCardActivity_MembersInjector implements MembersInjector<TrafficSetDefaultCardActivity> {
  /**
   * Each provider field is public and final, set once in the constructor and read on every
   * injectMembers call, so the same injector can serve repeated injections.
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
   * This provider and the ones after it feed fields handled by BaseTrafficActivity_MembersInjector
   * or by this class rather than by BaseActivityInjector.
   */
  public final Provider<TrafficManager> trafficManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * Keeps every provider exactly as passed, without checking for null. No provider is called here;
   * lookups happen only inside injectMembers.
   */
  public TrafficSetDefaultCardActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider,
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
   * Builds a new injector and returns it as MembersInjector, with the arguments in constructor
   * order. The fourteen provider types are all different, so a misordered argument is a compile
   * error.
   */
  public static MembersInjector<TrafficSetDefaultCardActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    return new TrafficSetDefaultCardActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider);
  }

  /**
   * Assigns appCardManager on the activity directly. Being static, it works without an injector
   * instance and is reused by injectMembers.
   */
  public static void injectAppCardManager(TrafficSetDefaultCardActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Assigns mPayConfigValue on the activity directly, in the same way as the appCardManager
   * setter.
   */
  public static void injectMPayConfigValue(TrafficSetDefaultCardActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  // Each provider is resolved through the call dispatcher rather than a direct get().
  @Override
  public void injectMembers(TrafficSetDefaultCardActivity instance) {
    // One try block covers all fourteen lookups. If any dispatch, cast or integer parse fails, the
    // lookups after it do not run and their fields are not assigned by this call.
    try {
      // Here the array length comes from decodeExtended. It is 1 if the decoded text parses to an
      // integer greater than 1, and 0 otherwise. Text that does not parse raises
      // NumberFormatException. The value returned by dispatch is cast to the setter's parameter
      // type, so a wrong type raises ClassCastException before the setter runs.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      // The same decodeExtended and parse expression runs anew for each of the first ten lookups,
      // so any cost or failure it has is incurred per field, not once.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      // This is the last of the lookups whose argument array length depends on the decoded value.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher2.dispatch(trafficManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeExtended(-33933513, -68946774, 53214515, -1920709249, new byte[]{-106}, false)) > 1 ? 1 : 0]));
      // From here on, the four remaining lookups always pass an empty argument array.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      // The fields declared on TrafficSetDefaultCardActivity itself are filled last, using this
      // class's static setters.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable throwable) {
      // rethrow always throws, so the outer throw never executes. The caller receives the original
      // throwable itself, even when it is a checked exception.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns this cast into a no-op at runtime. With T inferred as RuntimeException, the
    // compiler accepts a checked exception leaving without being declared.
    throw (T) thrown;
  }
}
