/*
 * Turns the stored Provider fields into field values on a QuasarixAToAMainActivity. create and the
 * constructor only keep the providers; the work happens in injectMembers. It asks each provider
 * for a value through CallDispatcher2 with GET_CALL_ID and passes that value to either a
 * BaseActivityInjector setter or one of the static setters below, which assign the activity's
 * fields directly. Any Throwable from that pass is rethrown unchanged by rethrow$.
 */
package com.quasarix.monimopay.presentation.atoa.main;

import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;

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
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Fills QuasarixAToAMainActivity from fourteen providers. The first nine go to BaseActivity members
 * through BaseActivityInjector. The last five go to this activity's own fields.
 */
public final class QuasarixAToAMainActivity_MembersInjector implements MembersInjector<QuasarixAToAMainActivity> {
  /**
   * Field names do not always match the type they provide, for example moverProvider gives an
   * ActivityNavigator and networkManagerProvider a SessionStorage2; injectMembers pairs each field
   * with its setter, so that pairing must be kept on any rename.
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
   * First of the providers for the activity's own fields; its value goes to injectAppCardManager.
   */
  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<AToAKakaoPayManager> kakaoPayManagerProvider;

  public final Provider<AToALPayManager> lPayManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  /**
   * Each provider is only stored here and nothing is called on it, so no dependency is produced
   * until injectMembers runs. Each run asks every provider again, and whether that yields a new
   * object or a shared one is up to the provider.
   */
  public QuasarixAToAMainActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<AToAKakaoPayManager> kakaoPayManagerProvider,
      Provider<AToALPayManager> lPayManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.kakaoPayManagerProvider = kakaoPayManagerProvider;
    this.lPayManagerProvider = lPayManagerProvider;
    this.quasarixPayOptionManagerProvider = quasarixPayOptionManagerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; all fourteen types differ,
   * so a swapped argument fails to compile rather than injecting the wrong value.
   */
  public static MembersInjector<QuasarixAToAMainActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<AToAKakaoPayManager> kakaoPayManagerProvider,
      Provider<AToALPayManager> lPayManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider) {
    return new QuasarixAToAMainActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, appCardManagerProvider, mPayConfigValueProvider, kakaoPayManagerProvider, lPayManagerProvider, quasarixPayOptionManagerProvider);
  }

  @Override
  public void injectMembers(QuasarixAToAMainActivity instance) {
    // All fourteen steps share this try, so if one provider or setter throws, the later fields are
    // not set and the ones already set stay set.
    try {
      // Base activity members first, then this activity's own fields
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      // Every base-member call builds its argument array with the same expression: length 1 when
      // the decoded value parses above 1, length 0 otherwise.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      // missionManagerProvider feeds injectEventBridge; the setter name follows the
      // ActivityEventBridge type, not the field name.
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) > 1 ? 1 : 0]));
      // The test is written as "<= 1 ? 0 : 1" here, which gives the same length as the "> 1 ? 1 :
      // 0" form above for the same decoded value.
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.unscramble(-129622014, new byte[]{-127}, 958307192, 2139182137, 1629840808, false)) <= 1 ? 0 : 1]));
      // From here on each call passes a fixed empty argument array, with no decoded value
      // involved.
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.GET_CALL_ID, new Object[0]));
      injectKakaoPayManager(instance, (AToAKakaoPayManager) CallDispatcher2.dispatch(kakaoPayManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]));
      injectLPayManager(instance, (AToALPayManager) CallDispatcher2.dispatch(lPayManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]));
      injectQuasarixPayOptionManager(instance, (PayDataHolder) CallDispatcher2.dispatch(quasarixPayOptionManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]));
    } catch (Throwable undeclared$) {
      // Keeps the caught Throwable's own type instead of wrapping it, so callers see the
      // provider's or setter's failure directly.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Assigns the non-private field directly, with no null check, so a provider that returns null
   * leaves the field null; injectMembers uses this same method, so it is the single place that
   * writes the field.
   */
  public static void injectAppCardManager(QuasarixAToAMainActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Plain assignment, run after injectAppCardManager in injectMembers; it does not depend on any
   * field set earlier.
   */
  public static void injectMPayConfigValue(QuasarixAToAMainActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  /**
   * Plain assignment of the KakaoPay manager; no check is made that the field was empty before, so
   * a second injection replaces it.
   */
  public static void injectKakaoPayManager(QuasarixAToAMainActivity instance,
      AToAKakaoPayManager kakaoPayManager) {
    instance.kakaoPayManager = kakaoPayManager;
  }

  /**
   * Plain assignment; called third from last in injectMembers, after the KakaoPay manager.
   */
  public static void injectLPayManager(QuasarixAToAMainActivity instance, AToALPayManager lPayManager) {
    instance.lPayManager = lPayManager;
  }

  /**
   * Last setter injectMembers calls, so once this field is set, every other field has been set in
   * the same pass.
   */
  public static void injectQuasarixPayOptionManager(QuasarixAToAMainActivity instance,
      PayDataHolder quasarixPayOptionManager) {
    instance.quasarixPayOptionManager = quasarixPayOptionManager;
  }

  /**
   * Generic sneaky throw: the cast to T is unchecked and erased, so the Throwable is thrown as it
   * is and checked exceptions pass without a throws clause on injectMembers.
   */
  private static <T extends Throwable> RuntimeException rethrow$(
      Throwable thrown) throws T {
    throw (T) thrown;
  }
}
