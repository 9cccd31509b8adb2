/*
 * Builds LoanViewModel objects for Dagger. The constructor or create stores seven providers. Each
 * get call makes a new view model with the no-argument newInstance, then passes it through seven
 * WebViewModelMembersInjector setters in a fixed order. Each setter receives the object that
 * CallDispatcher2.dispatch returns for one stored provider, cast to that setter's parameter type.
 * Any throwable from decoding, parsing, dispatch or injection leaves get through sneakyThrow
 * unchanged.
 */
package com.quasarix.main.presentation.views.my;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.AppDataStore;
import unnamed.CallDispatcher2;
import unnamed.CommonUseCase;
import unnamed.QuaviFenController;
import unnamed.PolicyView;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TokenManager;
import unnamed.WebViewModelMembersInjector;

public final class LoanViewModel_Factory implements Factory<LoanViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get call asks for its dependencies
   * again; the constructor stores them without null checks.
   */
  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<QuaviFenController> quaviFenInterfaceProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<CommonUseCase> commonUseCaseProvider;

  public final Provider<PolicyView> policyManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public LoanViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    // Parameters are stored in declaration order, and create forwards them in the same order, so
    // reordering the constructor parameters means changing create as well.
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
  }

  @Override
  public LoanViewModel get() {
    try {
      // The instance is created before any dependency is fetched; if a later step throws, the
      // partly injected object is discarded and never returned.
      LoanViewModel instance = newInstance();
      // The argument array length is worked out again for every call: the decoded string is parsed
      // as an int, and the array gets one null element when that value is above 1 and none
      // otherwise. For example, 2 gives length 1, while 1, 0 or -3 give length 0. A non-numeric
      // string makes parseInt throw NumberFormatException, which the catch below rethrows.
      WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectCommonUseCase(instance, (CommonUseCase) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      // This is the last setter; all seven run on the same instance before it is handed back.
      WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeFirst(1552137841, 1114075127, new byte[]{-52}, -294995443, false)) > 1 ? 1 : 0]));
      return instance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static LoanViewModel_Factory create(Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    // Gives the same object as calling the constructor directly, with the arguments in the same
    // order.
    return new LoanViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
  }

  public static LoanViewModel newInstance() {
    // Dependencies are not set here; get fills them in afterwards through the injector.
    return new LoanViewModel();
  }

  // Rethrows any throwable from the dispatcher without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is cast at run time and the original
    // throwable object propagates as it is, checked or not.
    throw (T) thrown;
  }
}
