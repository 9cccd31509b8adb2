/*
 * Injects QuasarixPayCardAuthActivity in two stages. First the nine fields shared with the base
 * activity are set through BaseActivityInjector, then five fields of its own through this class's
 * static setters. Fourteen providers, fixed at construction, are each read once per injectMembers
 * call via CallDispatcher2.dispatch with PROVIDER_CALL_ID. Each result is cast to the setter's
 * parameter type. The first throwable ends injection and is rethrown as is, so fields after the
 * failing step stay unassigned.
 */
package com.quasarix.monimopay.presentation.cardauth;

import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.ActivityEventBridge;
import unnamed.AppDataStore;
import unnamed.AuthStateStore2;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.ApcPreferences;

public final class QuasarixPayCardAuthActivity_MembersInjector implements MembersInjector<QuasarixPayCardAuthActivity> {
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
   * The five providers from here down serve fields declared on QuasarixPayCardAuthActivity itself
   * rather than on the base activity.
   */
  public final Provider<QuasarixPayPayManager> payManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * The fourteen provider types are all distinct, so a swapped argument is a compile error rather
   * than a silent miswiring.
   */
  public QuasarixPayCardAuthActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<QuasarixPayPayManager> payManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider, Provider<PayMover> payMoverProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.payManagerProvider = payManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Factory that forwards every provider, in declaration order, to the constructor.
   */
  public static MembersInjector<QuasarixPayCardAuthActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<QuasarixPayPayManager> payManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider, Provider<PayMover> payMoverProvider) {
    return new QuasarixPayCardAuthActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, payManagerProvider, appCardManagerProvider, logManagerProvider, jobInfoManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(QuasarixPayCardAuthActivity instance) {
    // One try covers all fourteen steps. A failure part way leaves the earlier fields set and the
    // later ones untouched.
    try {
      // The argument array for the first nine dispatches has length 1 when the parsed decoded
      // number exceeds 1, otherwise 0. Each result is cast to the base setter's type before
      // BaseActivityInjector stores it.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) > 1 ? 1 : 0]));
      // The condition is inverted in form, but it yields the same length as the lines above: <= 1
      // ? 0 : 1 equals > 1 ? 1 : 0.
      injectPayManager(instance, (QuasarixPayPayManager) CallDispatcher2.dispatch(payManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[] {(byte) 0x6e }, -1457482188, -172621084, false)) <= 1 ? 0 : 1]));
      // From here on, dispatch gets a fixed empty array instead of a computed length, so these
      // four calls never depend on the decoded value.
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(logManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable undeclared) {
      // rethrow never returns. Writing throw keeps the compiler from treating the catch as falling
      // through.
      throw rethrow(undeclared);
    }
  }

  /**
   * Each of these static setters assigns a field of QuasarixPayCardAuthActivity directly. The
   * fields must therefore stay non-private and reachable from this package.
   */
  public static void injectPayManager(QuasarixPayCardAuthActivity instance,
      QuasarixPayPayManager payManager) {
    instance.payManager = payManager;
  }

  public static void injectAppCardManager(QuasarixPayCardAuthActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectLogManager(QuasarixPayCardAuthActivity instance,
      SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  public static void injectJobInfoManager(QuasarixPayCardAuthActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  /**
   * Last field in the injection order, so it is set only if all thirteen earlier steps succeed.
   */
  public static void injectPayMover(QuasarixPayCardAuthActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, the cast is unchecked and the caught throwable is thrown again as the
    // same object.
    throw (T) thrown;
  }
}
