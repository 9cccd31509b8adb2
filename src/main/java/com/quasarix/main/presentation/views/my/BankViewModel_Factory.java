/*
 * Creates BankViewModel instances for Dagger by building a bare model and then injecting seven
 * dependencies into it. The providers sit in final fields set once by the constructor or by
 * create(). get() reads them in a fixed order, hands each to CallDispatcher2.dispatch, casts the
 * result and passes it to the matching WebViewModelMembersInjector method. Each get() call yields
 * a new model, and any throwable leaves it unchanged through sneakyThrow.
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

public final class BankViewModel_Factory implements Factory<BankViewModel> {
    /**
     * get() only reads these providers, passing each one to CallDispatcher2.dispatch as the first
     * argument, followed by CallDispatcher2.callId.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    public final Provider<QuaviFenController> quaviFenInterfaceProvider;

    public final Provider<AppDataStore> appOptionManagerProvider;

    public final Provider<QuasarixRepository> commonUseCaseProvider;

    public final Provider<PolicyView> policyManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Stores the providers as given, with no null checks; create() takes its parameters in the
     * same order.
     */
    public BankViewModel_Factory(Provider<SessionStore> dataStoreManagerProvider,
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
     * Injection runs in field order: data store, QuaviFen interface, app options, common use case,
     * policy, token, mission. If a later step throws, the model is discarded with its earlier
     * injections already applied and is never returned.
     */
    @Override
    public BankViewModel get() {
      try {
        // The model must exist before injection, since every injector call takes it as its target.
        final BankViewModel model = newInstance();
        // each provider is resolved through the dispatcher with an argument array sized by a decoded constant
        WebViewModelMembersInjector.injectDataStoreManager(model, (SessionStore) CallDispatcher2.dispatch(
            dataStoreManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        // The ternary gives the argument array length 1 when the parsed number exceeds 1 and
        // length 0 otherwise. Text that is not an integer makes parseInt throw
        // NumberFormatException, which the catch rethrows.
        WebViewModelMembersInjector.injectQuaviFenInterface(model, (QuaviFenController) CallDispatcher2.dispatch(
            quaviFenInterfaceProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        // dispatch returns Object, so each result is cast; a result of another type throws
        // ClassCastException at the cast.
        WebViewModelMembersInjector.injectAppOptionManager(model, (AppDataStore) CallDispatcher2.dispatch(
            appOptionManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectCommonUseCase(model, (QuasarixRepository) CallDispatcher2.dispatch(
            commonUseCaseProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectPolicyManager(model, (PolicyView) CallDispatcher2.dispatch(
            policyManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectTokenManager(model, (TokenManager) CallDispatcher2.dispatch(
            tokenManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        WebViewModelMembersInjector.injectMissionManager(model, (ActivityEventBridge) CallDispatcher2.dispatch(
            missionManagerProvider, CallDispatcher2.callId, new Object[Integer.parseInt(
            StringDecoder.decodeText(712642250, 2076481066, -1570113792, new byte[]{74}, -1602326811, false)) > 1 ? 1 : 0]));
        return model;
      } catch (Throwable throwable) {
        // Catching Throwable also covers Errors and checked exceptions. The leading throw
        // satisfies the compiler, since sneakyThrow itself never returns.
        throw sneakyThrow(throwable);
      }
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static BankViewModel_Factory create(Provider<SessionStore> dataStoreManagerProvider,
        Provider<QuaviFenController> quaviFenInterfaceProvider,
        Provider<AppDataStore> appOptionManagerProvider,
        Provider<QuasarixRepository> commonUseCaseProvider,
        Provider<PolicyView> policyManagerProvider,
        Provider<TokenManager> tokenManagerProvider,
        Provider<ActivityEventBridge> missionManagerProvider) {
      return new BankViewModel_Factory(dataStoreManagerProvider, quaviFenInterfaceProvider, appOptionManagerProvider, commonUseCaseProvider, policyManagerProvider, tokenManagerProvider, missionManagerProvider);
    }

    /**
     * Runs only the no-argument constructor, so a model built here skips the seven injections that
     * get() applies.
     */
    public static BankViewModel newInstance() {
      return new BankViewModel();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site and the cast is erased at run time, so
      // the original throwable is thrown as is, with no ClassCastException.
      throw (T) thrown;
    }
}
