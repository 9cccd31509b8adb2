/*
 * Builds JuniorTodayViewModel instances for dependency injection. Seven providers are stored at
 * construction. Each get() call creates a new view model and injects its fields in a fixed order
 * through WebViewModelMembersInjector, obtaining each value by passing its provider to
 * CallDispatcher2.dispatch and casting the result. Any throwable raised along the way reaches the
 * caller unchanged.
 */
package com.quasarix.main.presentation.views.junior;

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

public final class JuniorTodayViewModel_Factory implements Factory<JuniorTodayViewModel> {
  /**
   * get() reads the seven final provider fields in declaration order, starting with this one.
   */
  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<QuaviFenController> quaviFenInterfaceProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<CommonUseCase> commonUseCaseProvider;

  public final Provider<PolicyView> policyManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  /**
   * Keeps the providers as given and invokes none of them, so problems with a provider surface
   * only when get() runs.
   */
  public JuniorTodayViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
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
  public JuniorTodayViewModel get() {
    try {
      // A new instance is made on every call, and its fields stay unset until the injections below
      // run.
      JuniorTodayViewModel instance = newInstance();
      // Each dependency is fetched through the dispatcher; the argument array length comes from an encoded constant.
      WebViewModelMembersInjector.injectDataStoreManager(instance,
          (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      // The decoder arguments differ from the sibling play factory, but the rule is the same: a
      // parsed value above 1 gives a one-element array and anything else an empty one. This is
      // recomputed for each of the seven dependencies, and non-numeric text throws
      // NumberFormatException.
      WebViewModelMembersInjector.injectQuaviFenInterface(instance,
          (QuaviFenController) CallDispatcher2.dispatch(quaviFenInterfaceProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      // A dispatch result of the wrong class fails this cast with ClassCastException, which leaves
      // get() through the catch.
      WebViewModelMembersInjector.injectAppOptionManager(instance,
          (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectCommonUseCase(instance,
          (CommonUseCase) CallDispatcher2.dispatch(commonUseCaseProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectPolicyManager(instance,
          (PolicyView) CallDispatcher2.dispatch(policyManagerProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      WebViewModelMembersInjector.injectTokenManager(instance,
          (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      // This is the last injection; if any earlier step failed, the instance is abandoned and
      // never reaches the caller.
      WebViewModelMembersInjector.injectMissionManager(instance,
          (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.GET_METHOD,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1703213731, new byte[]{97}, -9016363,
                  2030042873, -1449408776, false)) > 1 ? 1 : 0]));
      return instance;
    } catch (Throwable thrown) {
      // Placing throw before rethrow satisfies the compiler's definite-return check, although
      // rethrow always throws first.
      throw rethrow(thrown);
    }
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static JuniorTodayViewModel_Factory create(
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<QuaviFenController> quaviFenInterfaceProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<PolicyView> policyManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider) {
    return new JuniorTodayViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
  }

  /**
   * Creates the view model without any dependencies; only get() fills its fields.
   */
  public static JuniorTodayViewModel newInstance() {
    return new JuniorTodayViewModel();
  }

  // Rethrows any throwable unchecked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the generic cast is erased, the original throwable, even a checked one, propagates
    // without wrapping.
    throw (T) thrown;
  }
}
