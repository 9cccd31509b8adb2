/*
 * Builds the dependency graph for one QuasarixPayPayActivity from provider fields captured when
 * the injector is made. injectMembers handles one dependency per step: it calls
 * CallDispatcher2.dispatch with the provider and PROVIDER_GET_CALL_ID, casts the Object that comes
 * back to the provider's declared type, and hands it to a setter. The steps run in a fixed order,
 * so a throw part way leaves every later field unset and every earlier one set. The static inject
 * methods can also be called on their own to set a single field.
 */
package com.quasarix.monimopay.presentation.pay;

import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.ApcPreferences;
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

/**
 * Fills QuasarixPayPayActivity's fields from fourteen providers. The first nine go to base-activity
 * fields through BaseActivityInjector and the last five to this activity's own fields. Field names
 * do not follow their types, so go by the declared Provider type.
 */
public final class QuasarixPayPayActivity_MembersInjector implements MembersInjector<QuasarixPayPayActivity> {
  /**
   * Although the field is named after a mover, it holds an ActivityNavigator provider, and
   * injectMembers passes its value to BaseActivityInjector.injectMover.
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
   * This is the first provider whose value lands on a field declared by QuasarixPayPayActivity
   * rather than by its base class.
   */
  public final Provider<QuasarixPayPayManager> payManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * The constructor only stores the providers and fetches nothing. Each provider is asked for a
   * value once per injectMembers call, so calling injectMembers twice fetches every dependency
   * again.
   */
  public QuasarixPayPayActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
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
   * The parameters come in the same order as in the constructor. All fourteen Provider types
   * differ, and Java generics are invariant, so passing two of them in swapped positions is a
   * compile error rather than a wrong injection.
   */
  public static MembersInjector<QuasarixPayPayActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<QuasarixPayPayManager> payManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider, Provider<PayMover> payMoverProvider) {
    return new QuasarixPayPayActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, payManagerProvider, appCardManagerProvider, logManagerProvider, jobInfoManagerProvider, payMoverProvider);
  }

  /**
   * Each of the fourteen steps casts before it sets. A provider that yields the wrong type fails
   * with ClassCastException at its own step, and the fields from earlier steps keep their new
   * values. Any Throwable, checked or not, leaves through rethrow unchanged.
   */
  @Override
  public void injectMembers(QuasarixPayPayActivity instance) {
    try {
      // The argument array's length comes from comparing a decoded number with 1: it is 1 when the
      // number is greater than 1, otherwise 0. The first ten fetches all use this same expression.
      Object mover = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) mover);
      Object appOptionManager = CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) appOptionManager);
      Object tamperManager = CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) tamperManager);
      Object tokenManager = CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
      Object missionManager = CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      // Field names and setter names part ways here. The value from missionManagerProvider goes to
      // injectEventBridge, and the only link between them is the ActivityEventBridge type.
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) missionManager);
      Object networkManager = CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) networkManager);
      Object zenrerixManager = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      // The value from zenrerixManagerProvider is cast to UiEventSink and set through
      // injectUiEventSink.
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) zenrerixManager);
      Object dataStoreManager = CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) dataStoreManager);
      Object mediaPlayerController = CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      // The value from mediaPlayerControllerProvider is a MediaUploader, not a player, and goes to
      // injectMediaUploader.
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) mediaPlayerController);
      Object payManager = CallDispatcher2.dispatch(payManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(993674244, 418585331, new byte[]{-9}, false)) > 1 ? 1 : 0]);
      // From here on the fields belong to QuasarixPayPayActivity itself. They are set only after all
      // base-class fields, so a failure above leaves them unset too.
      injectPayManager(instance, (QuasarixPayPayManager) payManager);
      // From this step on, the argument array is a plain new Object[0] with no decoded length.
      Object appCardManager = CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]);
      injectAppCardManager(instance, (ApcPreferences) appCardManager);
      Object logManager = CallDispatcher2.dispatch(logManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]);
      injectLogManager(instance, (SignDigitalAflSubmitter) logManager);
      Object jobInfoManager = CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]);
      injectJobInfoManager(instance, (AuthStateStore2) jobInfoManager);
      Object payMover = CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]);
      // This is the last step. Once it returns, every field this injector covers has been
      // assigned.
      injectPayMover(instance, (PayMover) payMover);
    } catch (Throwable throwable) {
      // Because rethrow declares a RuntimeException return type, this line can be written as a
      // throw statement, which satisfies the compiler's reachability check. rethrow itself always
      // throws and never returns.
      throw rethrow(throwable);
    }
  }

  /**
   * The setter is a plain field write with no null check, so a null from a provider is stored as
   * it is.
   */
  public static void injectPayManager(QuasarixPayPayActivity instance, QuasarixPayPayManager payManager) {
    instance.payManager = payManager;
  }

  public static void injectAppCardManager(QuasarixPayPayActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectLogManager(QuasarixPayPayActivity instance, SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  public static void injectJobInfoManager(QuasarixPayPayActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  /**
   * PayMover is the only dependency that lives in the presentation.common.mover package rather
   * than in the unnamed package.
   */
  public static void injectPayMover(QuasarixPayPayActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
