/*
 * Fills the injected fields of a new QuasarixPayRegisterActivity from seventeen stored providers,
 * fetching each value only inside injectMembers. The base-class fields are set first: nine through
 * BaseActivityInjector and one keypad through BaseComposeActivity_MembersInjector. The seven
 * fields declared on the activity come last, through this class's static setters. Every value
 * comes from CallDispatcher2.invoke with the provider as the receiver argument. The result is cast
 * to the field's type, and any throwable is rethrown unchanged by sneakyThrow.
 */
package com.quasarix.monimopay.presentation.register;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.ApcPreferences;
import unnamed.AuthStateStore2;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Fills the injectable fields of QuasarixPayRegisterActivity from the held providers. Each
 * injectMembers call asks every provider again, so instances are not shared by this class itself.
 */
public final class QuasarixPayRegisterActivity_MembersInjector implements MembersInjector<QuasarixPayRegisterActivity> {
  /**
   * The provider fields are final and set once by the constructor. injectMembers reads them on
   * every call, so each injection asks every provider again.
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
   * This keypad provider fills the field set by
   * BaseComposeActivity_MembersInjector.injectNFilterKeyPad.
   */
  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  /**
   * The providers from here on fill fields declared on QuasarixPayRegisterActivity itself.
   */
  public final Provider<ArsCallReceiver> arsCallReceiverProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * This is a second SecureKeypadController provider, differing from nFilterKeyPadProvider only in
   * letter case. It fills the activity's own nFilterKeypad field, so the base and own keypad
   * fields hold the same object only if the two providers return it.
   */
  public final Provider<SecureKeypadController> nFilterKeypadProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * The constructor only stores the providers. No value is requested here.
   */
  public QuasarixPayRegisterActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ArsCallReceiver> arsCallReceiverProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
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
    this.nFilterKeyPadProvider = nFilterKeyPadProvider;
    this.arsCallReceiverProvider = arsCallReceiverProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.nFilterKeypadProvider = nFilterKeypadProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * The parameters are forwarded in constructor order. Positions 10 and 14 share the type
   * Provider<SecureKeypadController>, so swapping those two would still compile and silently fill
   * the wrong keypad fields.
   */
  public static MembersInjector<QuasarixPayRegisterActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ArsCallReceiver> arsCallReceiverProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider, Provider<PayMover> payMoverProvider) {
    return new QuasarixPayRegisterActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, arsCallReceiverProvider, mPayConfigValueProvider, appCardManagerProvider, nFilterKeypadProvider, jobInfoManagerProvider, logManagerProvider, payMoverProvider);
  }

  /**
   * The injection order is fixed: the ten base-class fields first, then the seven own fields. A
   * subclass or a later step can therefore rely on the base fields being set before these.
   */
  @Override
  public void injectMembers(QuasarixPayRegisterActivity instance) {
    // If any step throws, the assignments made before it remain in place and the rest are skipped.
    // The error reaches the caller through sneakyThrow.
    try {
      // Each dependency is fetched through CallDispatcher2 with its provider as the receiver.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.invoke(moverProvider,
          CallDispatcher2.methodId, new Object[Integer.parseInt(StringDecoder.decodeWithKeys(-778635297,
          -1273878050, 1638185729, 336916434, new byte[]{106}, false)) > 1 ? 1 : 0]));
      // Every base-class step uses the same decode arguments, so the same length is recomputed for
      // each of the ten calls.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.invoke(
          appOptionManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.invoke(
          tamperManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.invoke(
          tokenManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.invoke(
          missionManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.invoke(
          networkManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.invoke(
          zenrerixManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.invoke(
          dataStoreManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.invoke(
          mediaPlayerControllerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      // The base keypad is set through BaseComposeActivity_MembersInjector so it lands in that
      // class's field.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.invoke(
          nFilterKeyPadProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeWithKeys(-778635297, -1273878050, 1638185729, 336916434, new byte[]{106},
          false)) > 1 ? 1 : 0]));
      // The activity's own fields always pass an empty argument array, with no decode.
      injectArsCallReceiver(instance, (ArsCallReceiver) CallDispatcher2.invoke(arsCallReceiverProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.invoke(mPayConfigValueProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.invoke(appCardManagerProvider,
          CallDispatcher2.methodId, new Object[0]));
      // This is the second keypad fetch, taken from nFilterKeypadProvider rather than
      // nFilterKeyPadProvider. The result is stored in the activity's own nFilterKeypad field.
      injectNFilterKeypad(instance, (SecureKeypadController) CallDispatcher2.invoke(nFilterKeypadProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.invoke(jobInfoManagerProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.invoke(logManagerProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.invoke(payMoverProvider,
          CallDispatcher2.methodId, new Object[0]));
    } catch (Throwable error) {
      // sneakyThrow's type parameter is inferred as RuntimeException here, which lets checked
      // exceptions pass undeclared. The throw statement marks the catch as never completing
      // normally.
      throw sneakyThrow(error);
    }
  }

  /**
   * The static setters assign the field directly, so those fields must not be private. Because
   * they are public and static, code holding only the activity and a value can reuse them.
   */
  public static void injectArsCallReceiver(QuasarixPayRegisterActivity instance,
      ArsCallReceiver arsCallReceiver) {
    instance.arsCallReceiver = arsCallReceiver;
  }

  public static void injectMPayConfigValue(QuasarixPayRegisterActivity instance,
      AppPreferenceStore mPayConfigValue) {
    // The setter stores whatever mPayConfigValueProvider returned, including null, with no check.
    instance.mPayConfigValue = mPayConfigValue;
  }

  public static void injectAppCardManager(QuasarixPayRegisterActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectNFilterKeypad(QuasarixPayRegisterActivity instance,
      SecureKeypadController nFilterKeypad) {
    // This writes the activity-level keypad field, which is separate from the base-class keypad
    // set earlier in injectMembers.
    instance.nFilterKeypad = nFilterKeypad;
  }

  public static void injectJobInfoManager(QuasarixPayRegisterActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  public static void injectLogManager(QuasarixPayRegisterActivity instance,
      SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  public static void injectPayMover(QuasarixPayRegisterActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic cast is erased and never fails, so the caught throwable itself propagates with
    // its original type and stack trace.
    throw (T) thrown;
  }
}
