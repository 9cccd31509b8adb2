/*
 * Fills every injectable field of a ChargeCardRefundActivity from ten providers. Nine values go
 * through BaseActivityInjector into inherited base-class fields, and the last is written straight
 * into payMover. Each value is obtained by calling CallDispatcher2.dispatch with a provider and
 * PROVIDER_GET_CALL_ID, then cast to the field's type. The injector keeps only the providers, so
 * every injectMembers call fetches fresh values. Any failure is rethrown with its original type.
 */
package com.quasarix.monimopay.presentation.chargecard.refund;

import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class ChargeCardRefundActivity_MembersInjector implements MembersInjector<ChargeCardRefundActivity> {
  /**
   * The fields pair with the injector calls by type, not by name: moverProvider supplies the
   * ActivityNavigator and networkManagerProvider supplies the SessionStorage2, for example.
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

  public final Provider<PayMover> payMoverProvider;

  public ChargeCardRefundActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<PayMover> payMoverProvider) {
    // Stores each provider as given, with no null check; a null provider surfaces only when
    // injectMembers dispatches on it.
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same ten providers in the same order.
   */
  public static MembersInjector<ChargeCardRefundActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<PayMover> payMoverProvider) {
    return new ChargeCardRefundActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(ChargeCardRefundActivity instance) {
    // Each line builds its argument array from the same decoded value: length one when it parses
    // above 1, otherwise zero. The last line writes the test as <= 1 ? 0 : 1, which gives the same
    // length.
    try {
      // Base-class fields are set first, in a fixed sequence. If a dispatch or cast throws
      // partway, the fields set earlier stay set and the rest stay unassigned.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      // The value returned by dispatch is cast to the field's type, so a result of another type
      // throws ClassCastException before that field is set.
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) > 1 ? 1 : 0]));
      // The activity's own field is set last, through the static setter below rather than
      // BaseActivityInjector.
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(745788291, 1311736309, 1847582346, new byte[]{85}, -224395910, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Checked and unchecked throwables alike leave unwrapped, so callers see the original
      // exception from the provider or dispatcher.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Public and static, so code that has no injector instance can set the field directly. It stores
   * whatever it is given, including null.
   */
  public static void injectPayMover(ChargeCardRefundActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails. The throwable propagates as is,
    // and the return type exists only to let callers write throw.
    throw (T) thrown;
  }
}
