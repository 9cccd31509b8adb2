/*
 * Copies dependencies into a newly created QuasarixPayOneStopActivity, one provider per field, and
 * is the only place these providers are asked for values. The constructor or create only stores
 * the fifteen providers, and nothing is fetched until injectMembers runs. injectMembers fills
 * fields in a fixed order: nine through BaseActivityInjector, then the keypad through
 * BaseComposeActivity_MembersInjector, then the activity's own five through the static setters
 * below. Each value is obtained by CallDispatcher2.invoke with the provider as the first argument,
 * and any failure is rethrown unchanged.
 */
package com.quasarix.monimopay.presentation.register;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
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
import unnamed.ApcPreferences;

/**
 * Fills the injectable fields of QuasarixPayOneStopActivity from the held providers. The providers
 * are asked for a value on every injectMembers call, not once at construction, so each activity
 * instance gets whatever its provider returns at that moment.
 */
public final class QuasarixPayOneStopActivity_MembersInjector implements MembersInjector<QuasarixPayOneStopActivity> {
  /**
   * Each provider field is assigned once in the constructor and read only in injectMembers.
   * Nothing here checks it for null.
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
   * This provider feeds a field declared for BaseComposeActivity_MembersInjector's target, not one
   * of this activity's own fields.
   */
  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  /**
   * The providers from here on feed fields declared on QuasarixPayOneStopActivity itself, through
   * the static inject methods of this class.
   */
  public final Provider<ArsCallReceiver> arsCallReceiverProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * No provider is called here, so building the injector fetches nothing. Values are produced only
   * when injectMembers runs.
   */
  public QuasarixPayOneStopActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ArsCallReceiver> arsCallReceiverProvider,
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
    this.nFilterKeyPadProvider = nFilterKeyPadProvider;
    this.arsCallReceiverProvider = arsCallReceiverProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Arguments are forwarded in the same order as the constructor's parameters. All fifteen
   * provider types differ, so passing them in the wrong position would not compile.
   */
  public static MembersInjector<QuasarixPayOneStopActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ArsCallReceiver> arsCallReceiverProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider, Provider<PayMover> payMoverProvider) {
    return new QuasarixPayOneStopActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, arsCallReceiverProvider, appCardManagerProvider, logManagerProvider, jobInfoManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(QuasarixPayOneStopActivity instance) {
    // One try block covers every step. If a step throws, such as a failed parse or a bad cast, the
    // fields set by earlier steps stay assigned and the later ones stay unset.
    try {
      // Each dependency is fetched through CallDispatcher2 with its provider as the receiver.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.invoke(moverProvider,
          CallDispatcher2.methodId, new Object[Integer.parseInt(StringDecoder.decodeBytes(1926646133,
          new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      // The same decode and parse is repeated for each of the ten calls that use it, so it runs
      // ten times per injection.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.invoke(
          appOptionManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.invoke(
          tamperManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.invoke(
          tokenManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.invoke(
          missionManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.invoke(
          networkManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.invoke(
          zenrerixManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.invoke(
          dataStoreManagerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.invoke(
          mediaPlayerControllerProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      // The keypad goes through BaseComposeActivity_MembersInjector's setter, so it lands in that
      // class's field rather than one declared here.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.invoke(
          nFilterKeyPadProvider, CallDispatcher2.methodId, new Object[Integer.parseInt(
          StringDecoder.decodeBytes(1926646133, new byte[]{-63}, -1664910076, 141384471, false)) > 1 ? 1 : 0]));
      // For the activity's own fields the argument array is fixed at length 0, with no decode
      // step.
      injectArsCallReceiver(instance, (ArsCallReceiver) CallDispatcher2.invoke(arsCallReceiverProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.invoke(appCardManagerProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.invoke(logManagerProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.invoke(jobInfoManagerProvider,
          CallDispatcher2.methodId, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.invoke(payMoverProvider,
          CallDispatcher2.methodId, new Object[0]));
    } catch (Throwable error) {
      // The cast to RuntimeException happens only at compile time, so a checked exception escapes
      // this method without being declared. The throw keyword tells the compiler the catch block
      // never completes normally.
      throw sneakyThrow(error);
    }
  }

  /**
   * These setters write straight into the activity's field, so each field must be visible to this
   * package. They are public and static so other injectors can set the same field without an
   * instance of this class.
   */
  public static void injectArsCallReceiver(QuasarixPayOneStopActivity instance,
      ArsCallReceiver arsCallReceiver) {
    instance.arsCallReceiver = arsCallReceiver;
  }

  public static void injectAppCardManager(QuasarixPayOneStopActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectLogManager(QuasarixPayOneStopActivity instance,
      SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  public static void injectJobInfoManager(QuasarixPayOneStopActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  public static void injectPayMover(QuasarixPayOneStopActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast is not checked at runtime and cannot fail. The original throwable
    // object, with its stack trace, is the one that propagates.
    throw (T) thrown;
  }
}
