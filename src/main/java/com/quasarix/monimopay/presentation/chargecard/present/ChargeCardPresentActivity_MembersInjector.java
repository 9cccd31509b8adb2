/*
 * Injects ten dependencies into a ChargeCardPresentActivity from the providers held by this
 * injector. injectMembers asks each provider for its value through CallDispatcher2. It passes nine
 * results to BaseActivityInjector setters for base-class fields and writes the last one, PayMover,
 * straight into the activity's own field. Any failure is rethrown unchanged, so callers see the
 * original exception type.
 */
package com.quasarix.monimopay.presentation.chargecard.present;

import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class ChargeCardPresentActivity_MembersInjector implements MembersInjector<ChargeCardPresentActivity> {
  /**
   * Providers stay unresolved until injectMembers runs. Use the field names as they stand: several
   * do not match their provider types, so pair fields by constructor position, not by name.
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

  /**
   * The parameter order must match create and the order of fields used in injectMembers. Swapping
   * two providers of different types fails with a ClassCastException only at injection time.
   */
  public ChargeCardPresentActivity_MembersInjector(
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
   * The static factory forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<ChargeCardPresentActivity> create(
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
    return new ChargeCardPresentActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(ChargeCardPresentActivity instance) {
    try {
      // Each dependency is obtained from its provider through the dispatcher.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
      // PayMover goes through this class's own injectPayMover instead of BaseActivityInjector
      // because the field is declared on ChargeCardPresentActivity.
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(
              StringDecoder.decodeBytes(new byte[]{87}, 950028244, 44563752, -263302699, 894415815, false)) > 1 ? 1 : 0]));
    } catch (Throwable t) {
      // Failures from parseInt, from a provider, or from a cast all reach the caller as the
      // original throwable.
      throw rethrow(t);
    }
  }

  public static void injectPayMover(ChargeCardPresentActivity instance, PayMover payMover) {
    // A direct field write with no null check, so payMover must be visible to this package.
    instance.payMover = payMover;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is erased at runtime, so checked and unchecked throwables alike leave
    // unwrapped. The RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) t;
  }
}
