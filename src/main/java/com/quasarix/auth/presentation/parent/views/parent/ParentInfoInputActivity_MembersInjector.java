/*
 * Fills a ParentInfoInputActivity's fields from ten providers kept since construction.
 * injectMembers asks each provider for its value through CallDispatcher2 with PROVIDER_GET, casts
 * the value and passes it on. The first nine go to BaseActivityInjector setters, and the keypad
 * controller is written by injectNFilterKeypad. The providers are queried one after another in
 * constructor order, and nothing is cached between injectMembers calls.
 */
package com.quasarix.auth.presentation.parent.views.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

import lombok.SneakyThrows;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class ParentInfoInputActivity_MembersInjector implements MembersInjector<ParentInfoInputActivity> {
  /**
   * Providers are stored unqueried and asked for a value only inside injectMembers. Each injection
   * therefore makes a fresh request, and whether the same object comes back depends on the
   * provider.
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
   * Parameters are positional and several share a shape, so callers must pass the providers in
   * exactly this order. Each one is kept as given, with no null check.
   */
  public ParentInfoInputActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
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
   * Static factory that forwards its arguments, in the same order, to the constructor and adds
   * nothing else.
   */
  public static MembersInjector<ParentInfoInputActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider) {
    return new ParentInfoInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeypadProvider);
  }

  @Override
  @SneakyThrows
  public void injectMembers(ParentInfoInputActivity instance) {
    // Each dependency is fetched from its provider through the call dispatcher.
    Object mover = CallDispatcher2.invoke(moverProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectMover(instance, (ActivityNavigator) mover);
    // As for every lookup in this method, the argument array has length 1 when the decoded integer
    // exceeds 1 and length 0 otherwise.
    Object appOptionManager = CallDispatcher2.invoke(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) appOptionManager);
    Object tamperManager = CallDispatcher2.invoke(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) tamperManager);
    Object tokenManager = CallDispatcher2.invoke(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
    Object missionManager = CallDispatcher2.invoke(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    // Setters run in provider order; each call writes one BaseActivity field and returns before
    // the next provider is asked.
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) missionManager);
    Object networkManager = CallDispatcher2.invoke(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) networkManager);
    Object zenrerixManager = CallDispatcher2.invoke(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) zenrerixManager);
    Object dataStoreManager = CallDispatcher2.invoke(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) dataStoreManager);
    Object mediaPlayerController = CallDispatcher2.invoke(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) mediaPlayerController);
    Object nFilterKeypad = CallDispatcher2.invoke(nFilterKeypadProvider, CallDispatcher2.PROVIDER_GET,
        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -444679784, 1663331601, -863556587,
            false)) > 1 ? 1 : 0]);
    // The keypad controller is the only dependency this class writes itself rather than through
    // BaseActivityInjector, and it is set last.
    injectNFilterKeypad(instance, (SecureKeypadController) nFilterKeypad);
  }

  /**
   * Public and static, so the field can be set without an injector instance. It assigns directly,
   * so the field must be visible from this package, and a null argument is stored as is.
   */
  public static void injectNFilterKeypad(ParentInfoInputActivity instance,
      SecureKeypadController nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }
}
