/*
 * Creates CardViewModel instances for Dagger: it builds the model with newInstance(), then fills
 * seven dependencies through WebViewModelMembersInjector. The providers are fixed at construction,
 * either directly or through create(). get() resolves each one by passing it to
 * CallDispatcher2.dispatch, then casts the Object result to the expected type. A new model is
 * produced per get() call, and failures propagate unwrapped through sneakyThrow.
 */
package com.quasarix.main.presentation.views.my;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.AppDataStore;
import unnamed.CallDispatcher2;
import unnamed.QuasarixRepository;
import unnamed.QuaviFenController;
import unnamed.PolicyView;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TokenManager;
import unnamed.WebViewModelMembersInjector;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
    /**
     * get() never changes these fields; each is handed to CallDispatcher2.dispatch along with
     * CallDispatcher2.callId.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<QuaviFenController> quaviFenInterfaceProvider;

    public final Provider<AppDataStore> appOptionManagerProvider;

    public final Provider<QuasarixRepository> commonUseCaseProvider;

    public final Provider<PolicyView> policyManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Keeps the seven providers exactly as passed, without null checks, in the parameter order
     * that create() also uses.
     */
    public CardViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
            Provider<QuaviFenController> quaviFenInterfaceProvider,
            Provider<AppDataStore> appOptionManagerProvider,
            Provider<QuasarixRepository> commonUseCaseProvider,
            Provider<PolicyView> policyManagerProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActivityEventBridge> missionManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.quaviFenInterfaceProvider = quaviFenInterfaceProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.commonUseCaseProvider = commonUseCaseProvider;
        this.policyManagerProvider = policyManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
    }

    /**
     * Injections follow a fixed sequence: data store, QuaviFen interface, app options, common use
     * case, policy, token, mission. When any step throws, the partly injected model is dropped
     * rather than returned.
     */
    @Override
    public CardViewModel get() {
      try {
        // Construction comes first because every injector call needs the model as its target.
        final CardViewModel model = newInstance();
        // each provider is resolved through the dispatcher with an argument array sized by a decoded constant
        WebViewModelMembersInjector.injectDataStoreManager(model, (SessionStore) CallDispatcher2.dispatch(
            dataStoreManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        // The parsed number picks the array length: above 1 gives one slot, anything else gives
        // zero slots. Unparsable text makes parseInt throw NumberFormatException, which the catch
        // rethrows.
        WebViewModelMembersInjector.injectQuaviFenInterface(model, (QuaviFenController) CallDispatcher2.dispatch(
            quaviFenInterfaceProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        // Each dispatch result is cast from Object; an unexpected type raises ClassCastException
        // at the cast.
        WebViewModelMembersInjector.injectAppOptionManager(model, (AppDataStore) CallDispatcher2.dispatch(
            appOptionManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectCommonUseCase(model, (QuasarixRepository) CallDispatcher2.dispatch(
            commonUseCaseProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectPolicyManager(model, (PolicyView) CallDispatcher2.dispatch(
            policyManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectTokenManager(model, (TokenManager) CallDispatcher2.dispatch(
            tokenManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectMissionManager(model, (ActivityEventBridge) CallDispatcher2.dispatch(
            missionManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeValue(-1088666661, new byte[]{3}, 926979076, 995056310, false)) > 1 ? 1 : 0]));
        return model;
      } catch (Throwable throwable) {
        // Any Throwable, checked or not, is rethrown unchanged. The throw keyword only satisfies
        // the compiler, because sneakyThrow never returns.
        throw sneakyThrow(throwable);
      }
    }

    /**
     * Static shortcut for the constructor, with the same parameter order.
     */
    public static CardViewModel_Factory create(Provider<SessionStore> dataStoreManagerProvider,
        Provider<QuaviFenController> quaviFenInterfaceProvider,
        Provider<AppDataStore> appOptionManagerProvider,
        Provider<QuasarixRepository> commonUseCaseProvider,
        Provider<PolicyView> policyManagerProvider,
        Provider<TokenManager> tokenManagerProvider,
        Provider<ActivityEventBridge> missionManagerProvider) {
      return new CardViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
    }

    /**
     * Calls only the no-argument constructor; none of the seven injections from get() happen here.
     */
    public static CardViewModel newInstance() {
      return new CardViewModel();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable passes through unchanged without a
      // ClassCastException, and T's inference as unchecked removes the need for a throws clause.
      throw (T) thrown;
    }
}
