/*
 * Fills the dependency fields of a ReceiveArsCallActivity from ten providers kept since
 * construction. create builds the injector, and injectMembers then gets each dependency by passing
 * its provider and CallDispatcher2.PROVIDER_CALL_ID to CallDispatcher2.dispatch, casting the
 * result to the expected type. Nine values go to the shared BaseActivityInjector setters and the
 * last goes to this class's own injectFidoManager. Fields are set one after another in a fixed
 * order, so a failure part way through leaves the later fields unset. Any throwable escapes
 * unchanged through rethrow.
 */
package com.quasarix.auth.presentation.card.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.FidoAuthManager2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.ActivityEventBridge;

/**
 * The providers are public final fields, set once by the constructor; injectMembers reads each one
 * once per call.
 */
public final class ReceiveArsCallActivity_MembersInjector implements MembersInjector<ReceiveArsCallActivity> {
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<FidoAuthManager2> fidoManagerProvider;

  /**
   * Stores each provider as given, without null checks, so a null provider only fails later when
   * injectMembers dispatches through it.
   */
  public ReceiveArsCallActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; all ten provider types
   * differ, so a swapped argument fails to compile.
   */
  public static MembersInjector<ReceiveArsCallActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider) {
	return new ReceiveArsCallActivity_MembersInjector(moverProvider, appOptionManagerProvider,
			tamperManagerProvider, tokenManagerProvider, missionManagerProvider,
			networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider,
			mediaPlayerControllerProvider, fidoManagerProvider);
  }

  @Override
  public void injectMembers(ReceiveArsCallActivity instance) {
    // The try covers every step, so a throwable from dispatch, parsing or a cast goes to rethrow
    // rather than being wrapped.
    try {
    // The argument array has length 1 when the parsed number is greater than 1 and length 0
    // otherwise. Text that is not an integer makes parseInt throw NumberFormatException before any
    // field is set. A dispatch result of another type makes the cast throw ClassCastException.
    BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    // This dependency goes through injectFidoManager below, which writes
    // ReceiveArsCallActivity.fidoManager directly, instead of through a BaseActivityInjector
    // setter.
    injectFidoManager(instance, (FidoAuthManager2) CallDispatcher2.dispatch(fidoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[] {(byte)85 }, -1178292812, -906890607, -1818078116, 2068486814, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      // rethrow itself always throws, so this throw is never reached; it only tells the compiler
      // the catch block ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Writes the field directly with no provider involved; a null argument is stored as is.
   */
  public static void injectFidoManager(ReceiveArsCallActivity instance, FidoAuthManager2 fidoManager) {
    instance.fidoManager = fidoManager;
  }

  // Rethrows any throwable without declaring it, as the sibling injectors do.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
    // with its own type and stack trace.
    throw (T) thrown;
  }
}
