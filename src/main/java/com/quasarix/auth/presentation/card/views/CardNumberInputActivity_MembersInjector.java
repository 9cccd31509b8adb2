/*
 * Fills the dependency fields of a CardNumberInputActivity from eleven providers stored at
 * construction. The create factory and the constructor only store the providers. Later,
 * injectMembers fetches each value by passing its provider and the get call id to
 * CallDispatcher2.dispatch, casts the result and hands it to a setter. The first nine values go to
 * BaseActivityInjector setters, and the last two go to this class's own static setters. Any
 * throwable from fetching, casting or setting is rethrown unchanged, so fields assigned before a
 * failure stay assigned and later ones stay unset.
 */
package com.quasarix.auth.presentation.card.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.UiEventSink;
import unnamed.StringDecoder;
import unnamed.ActivityEventBridge;
import unnamed.MediaUploader;
import unnamed.CallDispatcher2;
import unnamed.SessionStorage2;
import unnamed.BaseActivityInjector;
import unnamed.SessionStore;
import unnamed.AppDataStore;
import unnamed.TamperMonitor;
import unnamed.AuthStateStore2;
import unnamed.TokenManager;
import unnamed.SecureKeypadController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardNumberInputActivity_MembersInjector implements MembersInjector<CardNumberInputActivity> {
  // Providers are kept instead of values, so nothing is fetched until injectMembers runs. Every
  // provider field is public and final and is set once in the constructor.
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  // Supplies the SecureKeypadController that injectNFilterKeypad writes into the activity's
  // nFilterKeypad field.
  public final Provider<SecureKeypadController> nFilterKeypadProvider;

  // Supplies the AuthStateStore2 that injectJobInfoManager writes into the activity's
  // jobInfoManager field; it is the last value fetched.
  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  // Stores each provider in the field of the same name; nothing is fetched or checked here.
  public CardNumberInputActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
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
    this.jobInfoManagerProvider = jobInfoManagerProvider;
  }

  // Static factory that passes its arguments in the same order to the constructor and returns the
  // injector typed as MembersInjector.
  public static MembersInjector<CardNumberInputActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    return new CardNumberInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeypadProvider, jobInfoManagerProvider);
  }

  // Injects in a fixed order: the nine base-class fields first, then nFilterKeypad, then
  // jobInfoManager. Each step casts the dispatched result to the field's type, so an object of
  // another type stops injection with a ClassCastException at that step.
  @Override
  public void injectMembers(CardNumberInputActivity instance) {
    try {
      // Each provider's value is fetched through the call dispatcher.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      // The argument array length comes from a decoded string parsed as an integer: 1 if the value
      // exceeds 1, otherwise 0. A non-numeric string makes parseInt throw NumberFormatException,
      // which the catch rethrows.
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) > 1 ? 1 : 0]));
      // The comparison is written the other way round, but <= 1 ? 0 : 1 gives the same length as >
      // 1 ? 1 : 0 for every parsed value; for example, 1 gives 0 and 2 gives 1.
      injectNFilterKeypad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeypadProvider, CallDispatcher2.GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(1062858476, 1048078318, new byte[]{-7}, 247895375, -776242270, false)) <= 1 ? 0 : 1]));
      // Unlike the earlier steps, this dispatch always gets an empty argument array, so its call
      // does not depend on any decoded value.
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]));
    } catch (Throwable thrown) {
      // Passes the original throwable to the generic helper, so checked exceptions from the
      // dispatcher escape without being wrapped or declared.
      throw rethrow(thrown);
    }
  }

  // Public static setter that writes straight into the activity's field, so it can also be used
  // apart from injectMembers.
  public static void injectNFilterKeypad(CardNumberInputActivity instance,
      SecureKeypadController nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }

  // Public static setter for the jobInfoManager field, used as the final step of injectMembers.
  public static void injectJobInfoManager(CardNumberInputActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable leaves unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(...) to satisfy the compiler's flow
    // checks.
    throw (T) thrown;
  }
}
