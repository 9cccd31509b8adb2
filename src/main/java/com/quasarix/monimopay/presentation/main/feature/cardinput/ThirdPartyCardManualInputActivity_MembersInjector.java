/*
 * Injects fourteen dependencies into a ThirdPartyCardManualInputActivity. The constructor keeps
 * each Provider in a field, and create only forwards to it. injectMembers gets each value through
 * CallDispatcher2 with PROVIDER_GET and assigns it: the first nine go through
 * BaseActivityInjector, the tenth through BaseComposeActivity_MembersInjector, and the last four
 * through this class's static setters, which write the activity's fields directly. Assignments
 * happen in that fixed order, and rethrow passes any throwable on unchanged.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.ApcPreferences;
import unnamed.AppDataStore;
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

public final class ThirdPartyCardManualInputActivity_MembersInjector implements MembersInjector<ThirdPartyCardManualInputActivity> {
  /**
   * Each provider field is handed to the dispatcher once per injectMembers call, so a provider
   * that builds a new object on each call gives each activity its own instance.
   */
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  /**
   * The field name and the provided type differ here, and injectNetworkManager receives this
   * SessionStorage2 value as it is.
   */
  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<SignDigitalAflSubmitter> logManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * Every parameter has a different provided type, so the compiler rejects a call that passes the
   * providers in a swapped order.
   */
  public ThirdPartyCardManualInputActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ApcPreferences> appCardManagerProvider, Provider<AuthManager> authManagerProvider,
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
    this.appCardManagerProvider = appCardManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Static factory that passes the same fourteen providers, in the same order, to the constructor,
   * with no caching or checks added.
   */
  public static MembersInjector<ThirdPartyCardManualInputActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ApcPreferences> appCardManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<SignDigitalAflSubmitter> logManagerProvider, Provider<PayMover> payMoverProvider) {
    return new ThirdPartyCardManualInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, appCardManagerProvider, authManagerProvider, logManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(ThirdPartyCardManualInputActivity instance) {
    // The first ten calls build an argument array whose length is 1 or 0 from a decoded
    // comparison, while the last four pass an empty array, and the dispatcher receives whatever
    // length results.
    try {
      // Each provider is read through the dispatcher before being injected.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.invoke(moverProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      // Each cast expects the dispatcher to return a value of exactly that type, and a mismatch
      // throws ClassCastException, which rethrow then passes on.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.invoke(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.invoke(tamperManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.invoke(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.invoke(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.invoke(networkManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.invoke(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.invoke(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.invoke(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) > 1 ? 1 : 0]));
      // The key pad controller is handed to the compose base class's injector rather than
      // BaseActivityInjector. The test is written inverted here, but x <= 1 ? 0 : 1 gives the same
      // length as x > 1 ? 1 : 0: for x = 2 both give 1, and for x = 1 both give 0.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.invoke(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-89}, 161894045, -1304347614, -745912232, -477785803, false)) <= 1 ? 0 : 1]));
      // The last four values go through this class's own setters, and the dispatcher is called
      // with no arguments.
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.invoke(appCardManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectAuthManager(instance, (AuthManager) CallDispatcher2.invoke(authManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectLogManager(instance, (SignDigitalAflSubmitter) CallDispatcher2.invoke(logManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
      injectPayMover(instance, (PayMover) CallDispatcher2.invoke(payMoverProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable thrown) {
      // If a step fails partway, the fields assigned before it stay set and the later fields are
      // left untouched.
      throw rethrow(thrown);
    }
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as it is.
   */
  public static void injectAppCardManager(ThirdPartyCardManualInputActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Being static, the setter can be called without an injector instance.
   */
  public static void injectAuthManager(ThirdPartyCardManualInputActivity instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Stores the SignDigitalAflSubmitter in the field named logManager, even though the name and the
   * type differ.
   */
  public static void injectLogManager(ThirdPartyCardManualInputActivity instance,
      SignDigitalAflSubmitter logManager) {
    instance.logManager = logManager;
  }

  /**
   * Plain field write, called last in injectMembers.
   */
  public static void injectPayMover(ThirdPartyCardManualInputActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  /**
   * Because T is inferred as unchecked, checked exceptions escape injectMembers unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
