/*
 * Fills the injectable fields of a TrafficChargeActivity from fifteen providers, as a Dagger
 * MembersInjector. The constructor or create stores the providers. injectMembers then pulls one
 * value from each provider through CallDispatcher2.dispatch with the PROVIDER_GET selector and
 * passes it to a static setter. The nine fields handled by BaseActivityInjector are set first,
 * then the three handled by BaseTrafficActivity_MembersInjector, then the three set by this
 * class's own inject methods. A failure at any step leaves injectMembers as the original
 * throwable, and any field set before that step stays set.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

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
 * Only the providers are stored, and no value is cached between calls, so every injectMembers call
 * asks each provider again.
 */
public final class TrafficChargeActivity_MembersInjector implements MembersInjector<TrafficChargeActivity> {
  /**
   * The fields keep the same order as the constructor parameters and the dispatch calls, and each
   * field feeds the setter with the matching name; for example, moverProvider goes to injectMover.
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
   * This provider and the next two feed setters on BaseTrafficActivity_MembersInjector rather than
   * BaseActivityInjector.
   */
  public final Provider<TrafficManager> trafficManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  /**
   * The last three providers feed fields declared on TrafficChargeActivity itself, which this
   * class sets through its own static methods.
   */
  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * Nothing is checked here, so a null provider is first met when injectMembers passes it to
   * CallDispatcher2.dispatch.
   */
  public TrafficChargeActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider,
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
   * Takes the same fifteen parameters in the same order as the constructor. Each parameter has a
   * distinct Provider type argument, so passing them in the wrong order fails to compile instead
   * of wiring the wrong value.
   */
  public static MembersInjector<TrafficChargeActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider, Provider<PayMover> payMoverProvider) {
    return new TrafficChargeActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, mPayConfigValueProvider, appCardManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(TrafficChargeActivity instance) {
    // A failure stops the sequence partway. For example, if the fourth dispatch throws, the mover,
    // app option and tamper fields are already set and the rest keep their old values.
    try {
      // Each dependency is fetched through the call dispatcher instead of Provider.get()
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      // The argument array length comes from the decoded string parsed as an int. A parsed 2 gives
      // new Object[1], holding one null, while a parsed 0 or 1 gives new Object[0]. A non-numeric
      // result makes parseInt throw NumberFormatException, which the catch below passes on.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      // The same decode and parse runs again for each dispatch that uses it, ten times per
      // injectMembers call, because no result is kept between lines.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      // The traffic manager is the last dispatch with a computed array length. The remaining five
      // pass a fixed empty array.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher2.dispatch(trafficManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decode(566853985, new byte[]{97}, -584133552, false)) > 1 ? 1 : 0]));
      // new Object[0] here matches the length the computed case gives when the parsed value is 1
      // or less.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      // The setters for this class's own fields run last, after every field handled by the base
      // injectors is in place.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable e) {
      // rethrow never returns normally. Writing throw in front of the call only tells the compiler
      // that this path ends here.
      throw rethrow(e);
    }
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is.
   * Because the method is public and static, it can set the field without a MembersInjector
   * instance.
   */
  public static void injectMPayConfigValue(TrafficChargeActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  /**
   * A plain field write, like injectMPayConfigValue, with no check on appCardManager.
   */
  public static void injectAppCardManager(TrafficChargeActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Sets payMover, which only this injector handles. The success-screen injector has no such
   * field.
   */
  public static void injectPayMover(TrafficChargeActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows any throwable unchecked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so thrown leaves with its own type. At the call site T
    // is inferred as RuntimeException, so callers need not declare it.
    throw (T) thrown;
  }
}
