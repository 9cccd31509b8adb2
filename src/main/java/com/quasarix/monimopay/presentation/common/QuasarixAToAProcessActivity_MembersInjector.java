/*
 * Holds the providers for a QuasarixAToAProcessActivity and copies their values into it. create()
 * or the constructor stores the nineteen providers. injectMembers() calls each provider's get
 * through CallDispatcher2 in a fixed order. The first nine values go through
 * BaseActivityInjector's static setters, and the last ten through this class's static setters,
 * which assign the activity's fields directly. If a call throws partway, the fields set before it
 * stay set and the Throwable propagates unchanged.
 */
package com.quasarix.monimopay.presentation.common;

import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.ApcPreferences;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class QuasarixAToAProcessActivity_MembersInjector implements MembersInjector<QuasarixAToAProcessActivity> {
  /**
   * Each provider field is final and assigned only in the constructor, so one injector always
   * supplies values from the same providers.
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

  public final Provider<AToAKakaoPayManager> kakaoManagerProvider;

  public final Provider<AToACouPayManager> couPayManagerProvider;

  public final Provider<AToASsgPayManager> ssgPayManagerProvider;

  public final Provider<AToALPayManager> lPayManagerProvider;

  public final Provider<AToAPaycoManager> paycoManagerProvider;

  public final Provider<AToABaeminPayManager> baeminPayManagerProvider;

  public final Provider<AToATossManager> tossManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider goes unnoticed until
   * injectMembers() reaches it.
   */
  public QuasarixAToAProcessActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AToAKakaoPayManager> kakaoManagerProvider,
      Provider<AToACouPayManager> couPayManagerProvider,
      Provider<AToASsgPayManager> ssgPayManagerProvider,
      Provider<AToALPayManager> lPayManagerProvider,
      Provider<AToAPaycoManager> paycoManagerProvider,
      Provider<AToABaeminPayManager> baeminPayManagerProvider,
      Provider<AToATossManager> tossManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider, Provider<PayMover> payMoverProvider) {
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
    this.kakaoManagerProvider = kakaoManagerProvider;
    this.couPayManagerProvider = couPayManagerProvider;
    this.ssgPayManagerProvider = ssgPayManagerProvider;
    this.lPayManagerProvider = lPayManagerProvider;
    this.paycoManagerProvider = paycoManagerProvider;
    this.baeminPayManagerProvider = baeminPayManagerProvider;
    this.tossManagerProvider = tossManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Static factory that returns a new injector on every call; it takes its parameters in the same
   * order as the constructor.
   */
  public static MembersInjector<QuasarixAToAProcessActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AToAKakaoPayManager> kakaoManagerProvider,
      Provider<AToACouPayManager> couPayManagerProvider,
      Provider<AToASsgPayManager> ssgPayManagerProvider,
      Provider<AToALPayManager> lPayManagerProvider,
      Provider<AToAPaycoManager> paycoManagerProvider,
      Provider<AToABaeminPayManager> baeminPayManagerProvider,
      Provider<AToATossManager> tossManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider, Provider<PayMover> payMoverProvider) {
    // All nineteen Provider types have different type arguments, so passing two of them in swapped
    // positions fails to compile.
    return new QuasarixAToAProcessActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, appCardManagerProvider, kakaoManagerProvider, couPayManagerProvider, ssgPayManagerProvider, lPayManagerProvider, paycoManagerProvider, baeminPayManagerProvider, tossManagerProvider, logManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(QuasarixAToAProcessActivity instance) {
    // The nine base-class values are set before the activity's own fields, and each provider is
    // queried once per injectMembers() call, in field order.
    try {
      // Provider lookups go through the dispatcher; argument array sizes come from decoded constants.
      BaseActivityInjector.injectActivityNavigator(instance, (unnamed.ActivityNavigator) CallDispatcher2.dispatch(
          moverProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      // Like the call above, this goes through BaseActivityInjector, so the value lands in a field
      // the base class owns rather than one assigned in this file.
      BaseActivityInjector.injectAppDataStore(instance, (unnamed.AppDataStore) CallDispatcher2.dispatch(
          appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (unnamed.TamperMonitor) CallDispatcher2.dispatch(
          tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (unnamed.TokenManager) CallDispatcher2.dispatch(
          tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (unnamed.ActivityEventBridge) CallDispatcher2.dispatch(
          missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage(instance, (unnamed.SessionStorage2) CallDispatcher2.dispatch(
          networkManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (unnamed.UiEventSink) CallDispatcher2.dispatch(
          zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (unnamed.SessionStore) CallDispatcher2.dispatch(
          dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (unnamed.MediaUploader) CallDispatcher2.dispatch(
          mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) > 1 ? 1 : 0]));
      // From here on, this class's own setters are used. The comparison is written as "<= 1 ? 0 :
      // 1", which selects the same length as the "> 1 ? 1 : 0" form above.
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider,
          CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeKeyed(-1010336216, -1263393060, -1127781779,
              new byte[]{62}, -190621676, false)) <= 1 ? 0 : 1]));
      // From this call on, the dispatch gets a literal empty argument array.
      injectKakaoManager(instance, (AToAKakaoPayManager) CallDispatcher2.dispatch(kakaoManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectCouPayManager(instance, (AToACouPayManager) CallDispatcher2.dispatch(couPayManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectSsgPayManager(instance, (AToASsgPayManager) CallDispatcher2.dispatch(ssgPayManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectLPayManager(instance, (AToALPayManager) CallDispatcher2.dispatch(lPayManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectPaycoManager(instance, (AToAPaycoManager) CallDispatcher2.dispatch(paycoManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectBaeminPayManager(instance, (AToABaeminPayManager) CallDispatcher2.dispatch(baeminPayManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectTossManager(instance, (AToATossManager) CallDispatcher2.dispatch(tossManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      // logManagerProvider holds a SignDigitalAflSubmitter.
      injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
      // payMover is assigned last, so it is the only field left unset if an earlier provider
      // throws.
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider,
          CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable thrown) {
      // Any Throwable from a provider or setter reaches the caller unwrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Same pattern as in Hilt_QuasarixAToAProcessActivity: the unchecked cast to T lets checked
   * exceptions pass without a throws clause, and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each setter in this block is a single assignment with no null check; a second call replaces
   * the earlier value.
   */
  public static void injectAppCardManager(QuasarixAToAProcessActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectKakaoManager(QuasarixAToAProcessActivity instance,
      AToAKakaoPayManager kakaoManager) {
    instance.kakaoManager = kakaoManager;
  }

  public static void injectCouPayManager(QuasarixAToAProcessActivity instance,
      AToACouPayManager couPayManager) {
    instance.couPayManager = couPayManager;
  }

  public static void injectSsgPayManager(QuasarixAToAProcessActivity instance,
      AToASsgPayManager ssgPayManager) {
    instance.ssgPayManager = ssgPayManager;
  }

  /**
   * Sets lPayManager on the given activity; a null instance throws NullPointerException.
   */
  public static void injectLPayManager(QuasarixAToAProcessActivity instance, AToALPayManager lPayManager) {
    instance.lPayManager = lPayManager;
  }

  public static void injectPaycoManager(QuasarixAToAProcessActivity instance,
      AToAPaycoManager paycoManager) {
    instance.paycoManager = paycoManager;
  }

  public static void injectBaeminPayManager(QuasarixAToAProcessActivity instance,
      AToABaeminPayManager baeminPayManager) {
    instance.baeminPayManager = baeminPayManager;
  }

  /**
   * Sets tossManager, the seventh of the payment manager fields written by injectMembers().
   */
  public static void injectTossManager(QuasarixAToAProcessActivity instance,
      AToATossManager tossManager) {
    instance.tossManager = tossManager;
  }

  public static void injectLogManager(QuasarixAToAProcessActivity instance,
      SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  /**
   * Writes the field that injectMembers() fills last.
   */
  public static void injectPayMover(QuasarixAToAProcessActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }
}
