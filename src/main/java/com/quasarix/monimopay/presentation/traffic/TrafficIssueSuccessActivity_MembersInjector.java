/*
 * Fills the injectable fields of a TrafficIssueSuccessActivity from thirteen providers given to
 * the constructor or to create. injectMembers fetches each value by passing its provider and
 * CallDispatcher2.providerGet to CallDispatcher2.invoke, casts the result and hands it to a
 * setter. Nine values go through BaseActivityInjector, three through
 * BaseTrafficActivity_MembersInjector and the last through injectPayConfigValue in this class. The
 * steps run in that fixed order, and the first throwable ends the run after the earlier setter
 * calls have already happened.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppPreferenceStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.PayDataHolder;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.AppDataStore;

/**
 * Holds one provider per injected field and no other state, so repeated injectMembers calls reuse
 * the same providers.
 */
public final class TrafficIssueSuccessActivity_MembersInjector implements MembersInjector<TrafficIssueSuccessActivity> {
  /**
   * The field order here, in the constructor and in create is the same, and injectMembers reads
   * each provider once per call.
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

  public final Provider<AppPreferenceStore> payConfigValueProvider;

  /**
   * Only stores the providers, with no null checks; no value is fetched until injectMembers runs.
   */
  public TrafficIssueSuccessActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> payConfigValueProvider) {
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
    this.payConfigValueProvider = payConfigValueProvider;
  }

  /**
   * Builds the same injector as the constructor, with the arguments in the same order. All
   * thirteen provider types differ, so passing two of them in swapped positions fails to compile
   * instead of injecting the wrong value.
   */
  public static MembersInjector<TrafficIssueSuccessActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AppPreferenceStore> payConfigValueProvider) {
    return new TrafficIssueSuccessActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, trafficManagerProvider, logManagerProvider, quasarixPayOptionManagerProvider, payConfigValueProvider);
  }

  /**
   * Each step builds an argument array, calls CallDispatcher2.invoke with the provider and
   * CallDispatcher2.providerGet, and casts the returned Object to the setter's type, so a result
   * of another type fails with ClassCastException.
   */
  @Override
  public void injectMembers(TrafficIssueSuccessActivity instance) {
    // A throwable from decoding, parsing, dispatching, casting or a setter skips the remaining
    // steps, and sneakyThrow passes it on unwrapped.
    try {
      // Each value is fetched through the dispatcher; the argument array length comes from an encoded value.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.invoke(moverProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.invoke(appOptionManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.invoke(tamperManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.invoke(tokenManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.invoke(missionManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.invoke(networkManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.invoke(zenrerixManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.invoke(dataStoreManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.invoke(mediaPlayerControllerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) > 1 ? 1 : 0]));
      // The test here is written as <= 1 ? 0 : 1, which gives the same length as the > 1 ? 1 : 0
      // form above for every parsed integer.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, (TrafficManager) CallDispatcher2.invoke(trafficManagerProvider,
          CallDispatcher2.providerGet, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-47},
          -1630482525, -579620113, false)) <= 1 ? 0 : 1]));
      // From here on the argument array is a fixed empty one, with no decoding step.
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.invoke(logManagerProvider,
          CallDispatcher2.providerGet, new Object[0]));
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.invoke(quasarixPayOptionManagerProvider,
          CallDispatcher2.providerGet, new Object[0]));
      // The last value goes into the field declared on this activity, through this class's own
      // setter.
      injectPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.invoke(payConfigValueProvider,
          CallDispatcher2.providerGet, new Object[0]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Public and static, so the field can also be set without a full injectMembers run; it assigns
   * the value as given, null included.
   */
  public static void injectPayConfigValue(TrafficIssueSuccessActivity instance,
      AppPreferenceStore payConfigValue) {
    instance.payConfigValue = payConfigValue;
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type never yields a value; it lets callers write throw
    // sneakyThrow(...) so the compiler accepts the catch block.
    throw (T) thrown;
  }
}
