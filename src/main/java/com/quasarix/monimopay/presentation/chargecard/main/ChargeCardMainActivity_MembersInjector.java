/*
 * Fills the injected fields of ChargeCardMainActivity from eleven providers. create and the
 * constructor only store the providers. injectMembers dispatches each provider once through
 * CallDispatcher2 with PROVIDER_CALL_ID and casts the result to the setter's type. The first nine
 * values go to BaseActivityInjector setters, and the last two go through this class's own static
 * setters. Any throwable from a dispatch or setter is rethrown unchecked.
 */
package com.quasarix.monimopay.presentation.chargecard.main;

import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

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

public final class ChargeCardMainActivity_MembersInjector implements MembersInjector<ChargeCardMainActivity> {
  /**
   * Field names do not match the provider types. For example, moverProvider yields
   * ActivityNavigator and networkManagerProvider yields SessionStorage2. injectMembers pairs each
   * field with the setter for its type, so keep that pairing when editing.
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

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no effect on
   * any activity.
   */
  public ChargeCardMainActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthManager> authManagerProvider, Provider<PayMover> payMoverProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.authManagerProvider = authManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Forwards all eleven providers to the constructor in the same order.
   */
  public static MembersInjector<ChargeCardMainActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthManager> authManagerProvider, Provider<PayMover> payMoverProvider) {
    return new ChargeCardMainActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, authManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(ChargeCardMainActivity instance) {
    try {
    // Each dispatch gets an argument array whose length depends on the parsed decoded number. If
    // the number exceeds one, the length is 1; otherwise it is 0. The result is cast to the
    // setter's parameter type, so a provider that returns another type throws ClassCastException
    // here.
    BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    // The nine base setters run in this order, one after another. If a provider fails partway, the
    // fields set before it keep their values and the later ones stay unset.
    BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) > 1 ? 1 : 0]));
    // This uses <= 1 ? 0 : 1 where the lines above use > 1 ? 1 : 0. Both forms give length 0 for a
    // number of at most one and length 1 otherwise. For example, 1 yields 0 in each.
    injectAuthManager(instance, (AuthManager) CallDispatcher2.dispatch(authManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeNumber(-713921621, new byte[]{-60}, -893046068, false)) <= 1 ? 0 : 1]));
    // Here the empty argument array is written directly instead of being sized from a decoded
    // number.
    injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable thrown) {
      // Turns checked throwables into an undeclared throw, so injectMembers keeps the
      // MembersInjector signature.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it (as the other activities' injectors do).
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the cast is erased, the original throwable propagates unchanged. The return type
    // exists only for the throw at the call site.
    throw (T) thrown;
  }

  /**
   * Plain field write with no null check, so a null from the provider leaves authManager null.
   */
  public static void injectAuthManager(ChargeCardMainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Static and public, so it can be called without an injector instance. Like injectAuthManager,
   * it stores whatever value it is given.
   */
  public static void injectPayMover(ChargeCardMainActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }
}
