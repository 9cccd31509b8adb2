/*
 * Fills the injectable fields of a TrafficChargeSuccessActivity from fourteen providers, as a
 * Dagger MembersInjector. The constructor or create stores the providers, and injectMembers
 * fetches each value through CallDispatcher2.dispatch with PROVIDER_GET. The order is nine fields
 * through BaseActivityInjector, three through BaseTrafficActivity_MembersInjector, then two
 * through this class's own setters. Unlike the charge-screen injector, it has no pay mover
 * provider, and it computes its argument array length with StringDecoder.decodeWithKeys.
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

/**
 * Holds providers only. Each injectMembers call fetches every value anew rather than reusing an
 * earlier result.
 */
public final class TrafficChargeSuccessActivity_MembersInjector implements MembersInjector<TrafficChargeSuccessActivity> {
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
   * This provider and the next two feed BaseTrafficActivity_MembersInjector setters, which are
   * shared with the other traffic activity injector.
   */
  public final Provider<TrafficManager> trafficManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  /**
   * These last two providers feed fields declared on TrafficChargeSuccessActivity itself.
   */
  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * Providers are stored as given, including null. A null provider only shows up when
   * injectMembers dispatches on it.
   */
  public TrafficChargeSuccessActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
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
   * The parameters mirror the constructor one for one. Their distinct Provider type arguments make
   * an out-of-order call a compile error rather than a miswiring.
   */
  public static MembersInjector<TrafficChargeSuccessActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    return new TrafficChargeSuccessActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider);
  }

  @Override
  public void injectMembers(TrafficChargeSuccessActivity instance) {
    // The steps run strictly in sequence, so an exception from any dispatch or cast leaves the
    // earlier fields set and the later ones untouched.
    try {
      // Each dependency is fetched through the call dispatcher instead of Provider.get()
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      // The array length is 1 if the int parsed from decodeWithKeys exceeds 1, and 0 otherwise.
      // For example, a parsed 3 gives one null element, while a parsed 1 gives an empty array. If
      // the decoded text is not a number, parseInt throws NumberFormatException, which the catch
      // passes on unchanged.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      // The decode and parse are repeated here and at every later computed length, ten times per
      // injectMembers call, since no value is kept between them.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      // This is the last computed-length dispatch. From here on, four calls pass a fixed empty
      // array.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher2.dispatch(trafficManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-1091765974, -1292538005, -662677326, new byte[]{-48}, false)) > 1 ? 1 : 0]));
      // The fixed new Object[0] equals what the computed form yields when the parsed value is 1 or
      // less.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      // This class's own fields are set only after all fields handled by the base injectors.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable e) {
      // rethrow always throws, so the throw keyword here only marks this path as ending for the
      // compiler.
      throw rethrow(e);
    }
  }

  public static void injectMPayConfigValue(TrafficChargeSuccessActivity instance,
      AppPreferenceStore mPayConfigValue) {
    // Direct field write with no null check. Being public and static, it needs no injector
    // instance.
    instance.mPayConfigValue = mPayConfigValue;
  }

  public static void injectAppCardManager(TrafficChargeSuccessActivity instance,
      ApcPreferences appCardManager) {
    // Assigns appCardManager exactly as given, null included.
    instance.appCardManager = appCardManager;
  }

  // Rethrows any throwable unchecked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast to T into a no-op, so the original throwable propagates with its own
    // type, and the call site infers T as RuntimeException.
    throw (T) thrown;
  }
}
