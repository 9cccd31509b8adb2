/*
 * Builds NonBackableWebViewModel instances from nine providers held in final fields. get() fetches
 * the Application and SavedStateHandle by dispatching each provider with PROVIDER_CALL_ID, and
 * constructs the view model through newInstance. It then fetches the seven other dependencies the
 * same way and passes each to a WebViewModelMembersInjector setter before returning. create and
 * the constructor only store providers, so nothing is dispatched until get() runs. Every get()
 * call dispatches to all nine providers again. Any throwable from a dispatch, parse, cast or
 * setter leaves get() unchanged through rethrow.
 */
package com.quasarix.webview.presentation.views;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.CommonUseCase;
import unnamed.QuaviFenController;
import unnamed.PolicyView;
import unnamed.ActivityEventBridge;
import unnamed.StringDecoder;
import unnamed.WebViewModelMembersInjector;
import unnamed.SessionStore;
import unnamed.AppDataStore;
import unnamed.TokenManager;

public final class NonBackableWebViewModel_Factory implements Factory<NonBackableWebViewModel> {
  /**
   * The field order differs from WebViewModel_Factory, where savedStateHandleProvider is declared
   * first.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<QuaviFenController> quaviFenInterfaceProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<CommonUseCase> commonUseCaseProvider;

  public final Provider<PolicyView> policyManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  /**
   * The constructor makes no null checks; a provider is first used when get() dispatches to it.
   */
  public NonBackableWebViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
  }

  @Override
  public NonBackableWebViewModel get() {
    try {
      // The Application is fetched before the SavedStateHandle, matching newInstance's parameter
      // order, which is the reverse of WebViewModel_Factory.newInstance.
      NonBackableWebViewModel instance = newInstance((Application) CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]), (SavedStateHandle) CallDispatcher2.dispatch(savedStateHandleProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      // Members are injected only after construction, so none of these values is present while the
      // NonBackableWebViewModel constructor runs; the line order fixes the order in which
      // providers are asked.
      WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectCommonUseCase(instance, (CommonUseCase) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) > 1 ? 1 : 0]));
      // The condition here is written as <= 1 ? 0 : 1, which gives the same array length as the >
      // 1 ? 1 : 0 form on the lines above. If any earlier step throws, the partly injected
      // instance is dropped.
      WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(1045926394,137817621,new byte[]{67},-804566740,false)) <= 1 ? 0 : 1]));
      return instance;
    } catch (Throwable thrown) {
      // The throwable reaches the caller as is, so get() can throw checked exceptions that its
      // signature does not declare.
      throw rethrow(thrown);
    }
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks of its
   * own.
   */
  public static NonBackableWebViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    return new NonBackableWebViewModel_Factory(applicationProvider, savedStateHandleProvider, dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
  }

  /**
   * An instance built here has none of the seven member dependencies that get() sets afterwards.
   */
  public static NonBackableWebViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new NonBackableWebViewModel(application, savedStateHandle);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns this cast into a no-op, so the original throwable is thrown.
    throw (T) thrown;
  }
}
