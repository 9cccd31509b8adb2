/*
 * Copies dependencies from seventeen providers into a QuasarixPayMainActivity. The constructor, or
 * the static create factory, stores the providers. injectMembers then fetches each value by
 * dispatching PROVIDER_CALL_ID on its provider through CallDispatcher2, casts it to the field's
 * type and writes it into the activity. The first ten values go through base-class setters in
 * BaseActivityInjector and BaseComposeActivity_MembersInjector. The last seven go through this
 * class's static setters, which assign the activity's fields directly. Fields are set in sequence,
 * so a throw partway leaves the earlier fields set and the later ones untouched.
 */
package com.quasarix.monimopay.presentation.main;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.ApcPreferences;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.PayDataHolder;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Fills the injected fields of QuasarixPayMainActivity from providers. Every injectMembers call asks
 * each provider again, so the bindings' scopes decide whether instances are shared between calls
 * or activities.
 */
public final class QuasarixPayMainActivity_MembersInjector implements MembersInjector<QuasarixPayMainActivity> {
  /**
   * Provider names don't always match their types; moverProvider, for example, yields an
   * ActivityNavigator. Match providers to fields by position and type, not by name.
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
   * Feeds the keypad field of BaseComposeActivity. Its name differs from nFilterKeypadProvider
   * only in the case of one letter, and both supply SecureKeypadController.
   */
  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<TrafficManager> trafficManagerProvider;

  /**
   * Feeds the activity's own nFilterKeypad field. This is separate from the base-class keypad,
   * which is set from nFilterKeyPadProvider.
   */
  public final Provider<SecureKeypadController> nFilterKeypadProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * All parameters are positional, and two of them share the type SecureKeypadController. Swapping
   * those two still compiles but fills each keypad field from the other's provider.
   */
  public QuasarixPayMainActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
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
    this.nFilterKeyPadProvider = nFilterKeyPadProvider;
    this.authManagerProvider = authManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.trafficManagerProvider = trafficManagerProvider;
    this.nFilterKeypadProvider = nFilterKeypadProvider;
    this.quasarixPayOptionManagerProvider = quasarixPayOptionManagerProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * Static factory that takes the same seventeen providers in the same order as the constructor
   * and forwards them to it unchanged.
   */
  public static MembersInjector<QuasarixPayMainActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AuthManager> authManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<TrafficManager> trafficManagerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<PayMover> payMoverProvider) {
    return new QuasarixPayMainActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, authManagerProvider, appCardManagerProvider, mPayConfigValueProvider, trafficManagerProvider, nFilterKeypadProvider, quasarixPayOptionManagerProvider, payMoverProvider);
  }

  @Override
  public void injectMembers(QuasarixPayMainActivity instance) {
    // Every dispatch result is cast to the target field's type, so a provider that yields any
    // other type makes this method throw ClassCastException.
    try {
      // Argument array sizes come from encoded constants.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      // Base-class keypad, filled from nFilterKeyPadProvider with a capital P, not from the
      // provider used for the subclass keypad further down.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeShort(2131265933, -640509597, new byte[]{-18}, 1917398063, false)) > 1 ? 1 : 0]));
      // From here on, the fields belong to QuasarixPayMainActivity itself. These calls always pass
      // an empty argument array.
      injectAuthManager(instance, (AuthManager) CallDispatcher2.dispatch(authManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectTrafficManager(instance, (TrafficManager) CallDispatcher2.dispatch(trafficManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      // Subclass keypad, filled from nFilterKeypadProvider. The base keypad was already set above
      // from the other keypad provider.
      injectNFilterKeypad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeypadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      // This is the last field set. If any earlier dispatch throws, this field and every field
      // after the failing one stay at their prior values.
      injectPayMover(instance, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable t0) {
      // Throwables from dispatch or the setters leave injectMembers unchanged, checked ones
      // included, instead of being wrapped.
      throw rethrow(t0);
    }
  }

  /**
   * Each static setter writes a single field with no null check, so a null from a provider is
   * stored as is. The setters are public so that callers outside this class can write the fields
   * too.
   */
  public static void injectAuthManager(QuasarixPayMainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppCardManager(QuasarixPayMainActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectMPayConfigValue(QuasarixPayMainActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  public static void injectTrafficManager(QuasarixPayMainActivity instance,
      TrafficManager trafficManager) {
    instance.trafficManager = trafficManager;
  }

  public static void injectNFilterKeypad(QuasarixPayMainActivity instance,
      SecureKeypadController nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }

  public static void injectQuasarixPayOptionManager(QuasarixPayMainActivity instance,
      PayDataHolder quasarixPayOptionManager) {
    instance.quasarixPayOptionManager = quasarixPayOptionManager;
  }

  public static void injectPayMover(QuasarixPayMainActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  /**
   * Uses the same unchecked-rethrow pattern as the Hilt base activity. It never returns and always
   * throws the given throwable.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
