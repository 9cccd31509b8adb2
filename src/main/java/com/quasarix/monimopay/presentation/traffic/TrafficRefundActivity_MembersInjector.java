/*
 * Fills the dependency fields of a TrafficRefundActivity from fourteen providers held by one
 * injector instance. The constructor or the static create factory stores the providers, and
 * injectMembers later pulls a value from each through CallDispatcher2 and passes it to a setter.
 * Nine values go through BaseActivityInjector setters first, then three through
 * BaseTrafficActivity_MembersInjector, and the two fields declared on this activity are set last.
 * Any throwable raised along the way leaves injectMembers unwrapped.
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

public final class TrafficRefundActivity_MembersInjector implements MembersInjector<TrafficRefundActivity> {
  /**
   * Provider fields are public and final. They are set once in the constructor and read again on
   * every injectMembers call, so one injector can fill any number of activity instances.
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
   * Providers from this one onward feed fields set by BaseTrafficActivity_MembersInjector or by
   * this class, not by BaseActivityInjector.
   */
  public final Provider<TrafficManager> trafficManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * Stores each provider as given, with no null check. Nothing is fetched from a provider until
   * injectMembers runs, so a bad provider only shows up then.
   */
  public TrafficRefundActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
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
   * Returns a new injector typed as the MembersInjector interface and passes every argument
   * through in constructor order. The fourteen generic types are all distinct, so swapping two
   * arguments fails to compile.
   */
  public static MembersInjector<TrafficRefundActivity> create(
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
    return new TrafficRefundActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider);
  }

  /**
   * Writes the activity's appCardManager field directly. It is static so that injectMembers, or
   * any other caller, can set this one field without an injector or its providers.
   */
  public static void injectAppCardManager(TrafficRefundActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Writes the activity's mPayConfigValue field directly, in the same way as the appCardManager
   * setter.
   */
  public static void injectMPayConfigValue(TrafficRefundActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  // Each provider is resolved through the call dispatcher rather than a direct get().
  @Override
  public void injectMembers(TrafficRefundActivity instance) {
    // All fourteen lookups share one try block. The first dispatch, cast or parse that fails stops
    // the sequence, and the fields after it are not assigned by this call.
    try {
      // The argument array has length 1 when the decoded string parses to an integer above 1, and
      // length 0 otherwise. A string that is not an integer makes Integer.parseInt throw
      // NumberFormatException, which the catch rethrows. The dispatch result is cast to the
      // setter's type, so a provider that yields another type fails with ClassCastException.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      // The decode-and-parse expression is evaluated again for each of the first ten lookups
      // rather than computed once, so its cost and any failure repeat per field.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      // This is the last lookup whose argument array length depends on the decoded value.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher2.dispatch(trafficManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(-991862147, 1513643109, new byte[]{47}, 1621337333, false)) > 1 ? 1 : 0]));
      // The remaining four lookups pass a fixed empty argument array instead of the computed one.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      // The two fields declared on TrafficRefundActivity itself are filled last, through the
      // static setters defined above.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable throwable) {
      // rethrow never returns normally, so the outer throw is never reached. The caught throwable,
      // checked or not, reaches the caller as the same object.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it cannot fail here. Because T is inferred as
    // RuntimeException at the call site, a checked exception leaves without a throws clause.
    throw (T) thrown;
  }
}
