/*
 * Fills the dependency fields of a CertVerifyActivity from ten providers supplied when the
 * injector is built. The constructor and create only keep the providers. Nothing is read until
 * injectMembers, which reads each provider once per call through CallDispatcher2, casts the result
 * to that provider's type parameter and hands it on. Nine values go to static setters on
 * BaseActivityInjector for fields the activity inherits. The last is written straight into the
 * activity's own nFilterKeypad field. Any failure leaves injectMembers unwrapped through rethrow,
 * and the setters that already ran keep their values, so the activity can be left partly injected.
 */
package com.quasarix.auth.presentation.cert.views.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * As a Dagger MembersInjector, one instance can inject any number of CertVerifyActivity objects,
 * and each call reads all ten providers again.
 */
public final class CertVerifyActivity_MembersInjector implements MembersInjector<CertVerifyActivity> {
  /**
   * Providers are matched to setters by their type parameter, not by field name; this one, for
   * example, feeds injectActivityNavigator.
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

  public final Provider<SecureKeypadController> nFilterKeypadProvider;

  /**
   * Only keeps the ten references; no provider is read and no argument is checked until
   * injectMembers runs.
   */
  public CertVerifyActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.nFilterKeypadProvider = nFilterKeypadProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, typed as the MembersInjector
   * interface so callers depend only on that.
   */
  public static MembersInjector<CertVerifyActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider) {
    return new CertVerifyActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeypadProvider);
  }

  @Override
  public void injectMembers(CertVerifyActivity instance) {
    // Each dispatch gets an argument array of length 0 or 1, chosen by comparing a number parsed
    // from StringDecoder output against 1. Integer.parseInt throws NumberFormatException if that
    // text is not an integer, and the single catch below passes that on unchanged.
    try {
      // Each provider is read through the dispatcher and its value handed to the matching injector.
      Object mover = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      // The cast throws ClassCastException if the provider yields some other type; otherwise the
      // value goes to the base-class setter for that type.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) mover);
      // The same read, cast and hand-off pattern repeats for every inherited dependency. The cast
      // type, not the local variable's name, decides which setter receives the value.
      Object appOptionManager = CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) appOptionManager);
      Object tamperManager = CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) tamperManager);
      Object tokenManager = CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
      Object missionManager = CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) missionManager);
      // The provider held in networkManagerProvider is typed SessionStorage2, so its value goes to
      // injectSessionStorage2.
      Object networkManager = CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) networkManager);
      // zenrerixManagerProvider holds a UiEventSink provider, so its value goes to
      // injectUiEventSink.
      Object zenrerixManager = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) zenrerixManager);
      Object dataStoreManager = CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) dataStoreManager);
      // mediaPlayerControllerProvider is typed MediaUploader, so its value is passed to
      // injectMediaUploader.
      Object mediaPlayerController = CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) > 1 ? 1 : 0]);
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) mediaPlayerController);
      // The condition is written the other way round here but has the same result as the others:
      // length 0 when the parsed value is at most 1, and length 1 otherwise.
      Object nFilterKeypad = CallDispatcher2.dispatch(nFilterKeypadProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeBytesWithFourKeys(new byte[]{-35}, -1964306073, -243810692, 1223730090,
          -1617696174, false)) <= 1 ? 0 : 1]);
      // This is the only field set directly on CertVerifyActivity itself, and it is set after all
      // inherited fields have been handed to BaseActivityInjector.
      injectNFilterKeypad(instance, (SecureKeypadController) nFilterKeypad);
    } catch (Throwable thrown) {
      // rethrow always throws, so this throw never completes; it only lets the compiler see that
      // the catch block ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Public and static so other injection code can set just this one field; a null argument is
   * stored as given.
   */
  public static void injectNFilterKeypad(CertVerifyActivity instance,
      SecureKeypadController nFilterKeypad) {
    // This is a direct field write, so nFilterKeypad must stay visible within this package or this
    // class stops compiling.
    instance.nFilterKeypad = nFilterKeypad;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable propagates with
    // its own type and stack trace.
    throw (T) thrown;
  }
}
