/*
 * Builds WebViewModel instances from nine providers held in final fields. get() dispatches the
 * SavedStateHandle and Application providers with PROVIDER_CALL_ID and constructs the model
 * through newInstance. It then fetches the seven other dependencies the same way and passes each
 * to a WebViewModelMembersInjector setter before returning. Construction and create only store
 * providers; dispatching happens on every get() call. Any throwable from a dispatch, parse, cast
 * or setter leaves get() unchanged through rethrow.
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

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * The SavedStateHandle provider comes first here, the reverse of
   * NonBackableWebViewModel_Factory; the constructor and create keep this order.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Application> applicationProvider;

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
  public WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
  }

  @Override
  public WebViewModel get() {
    try {
      // The SavedStateHandle is fetched before the Application because newInstance takes them in
      // that order.
      WebViewModel instance = newInstance((SavedStateHandle) CallDispatcher2.dispatch(savedStateHandleProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]), (Application) CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      // The setters run only after construction, so the WebViewModel constructor sees none of
      // these values; the line order fixes the order in which providers are asked.
      WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectCommonUseCase(instance, (CommonUseCase) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) > 1 ? 1 : 0]));
      // The condition here is written as <= 1 ? 0 : 1, which gives the same array length as the >
      // 1 ? 1 : 0 form on the lines above. If any earlier step throws, the partly injected
      // instance is dropped.
      WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(-1508518433,816928997,639179224,new byte[]{4},false)) <= 1 ? 0 : 1]));
      return instance;
    } catch (Throwable thrown) {
      // The original throwable propagates, so checked exceptions can escape get() without being
      // declared.
      throw rethrow(thrown);
    }
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks of its
   * own.
   */
  public static WebViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    return new WebViewModel_Factory(savedStateHandleProvider, applicationProvider, dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
  }

  /**
   * An instance built here lacks the seven member dependencies that get() sets afterwards.
   */
  public static WebViewModel newInstance(SavedStateHandle savedStateHandle, Application application) {
    return new WebViewModel(savedStateHandle, application);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the same throwable object is thrown.
    throw (T) thrown;
  }
}
