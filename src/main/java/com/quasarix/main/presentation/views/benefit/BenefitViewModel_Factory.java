/*
 * Creates BenefitViewModel objects on Dagger's request. The constructor and create() just keep
 * seven Providers. get() makes a bare BenefitViewModel via newInstance(), then for each provider
 * in turn calls CallDispatcher2.dispatch with PROVIDER_CALL_ID, casts the result to the member's
 * declared type and hands it to the matching static WebViewModelMembersInjector setter. No value
 * is cached between calls, so each get() resolves all seven providers again.
 */
package com.quasarix.main.presentation.views.benefit;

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

public final class BenefitViewModel_Factory implements Factory<BenefitViewModel> {
  /**
   * Held as Providers, not values; whether two BenefitViewModels share an instance depends on each
   * provider's own scoping, since get() asks again every time.
   */
  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<QuaviFenController> quaviFenInterfaceProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<CommonUseCase> commonUseCaseProvider;

  public final Provider<PolicyView> policyManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  /**
   * Only assigns the fields; no provider is touched until get().
   */
  public BenefitViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
  }

  @Override
  public BenefitViewModel get() {
    try {
    // Members are set after construction, so BenefitViewModel's no-argument constructor runs with
    // none of them available.
    BenefitViewModel instance = newInstance();
    // The array passed to dispatch has length 1 only if the decoded number is greater than 1, else
    // length 0; the returned object must be a SessionStore or the cast throws ClassCastException.
    WebViewModelMembersInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    WebViewModelMembersInjector.injectQuaviFenInterface(instance, (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    WebViewModelMembersInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    WebViewModelMembersInjector.injectCommonUseCase(instance, (CommonUseCase) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    WebViewModelMembersInjector.injectPolicyManager(instance, (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    WebViewModelMembersInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    // Setters run in field order; a throw from any dispatch or cast abandons the partly injected
    // instance and propagates unchanged via rethrow.
    WebViewModelMembersInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[] { (byte) 0xcc, }, 388593393, 360776570, 161246675, -1911289937, false)) > 1 ? 1 : 0]));
    return instance;
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Static factory method that simply calls the constructor with the same seven providers.
   */
  public static BenefitViewModel_Factory create(Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    return new BenefitViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
  }

  /**
   * Constructs without injection; callers that need the members set must go through get().
   */
  public static BenefitViewModel newInstance() {
    return new BenefitViewModel();
  }

  /**
   * Throws its argument as is: the cast to T is erased at runtime, so checked exceptions leave
   * get() undeclared, and the RuntimeException return type lets the call site be written as a
   * throw statement.
   */
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
