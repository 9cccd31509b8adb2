/*
 * Injects SelfCertifyActivity's dependencies from eleven providers supplied at construction.
 * injectMembers fetches each provider's value through CallDispatcher2 with PROVIDER_GET_CALL_ID,
 * casts it, and passes it to a static setter. Nine values go through BaseActivityInjector, the
 * keypad controller through BaseComposeActivity_MembersInjector, and PayMover through this class's
 * injectPayMover. The order is fixed: base activity fields first, then the compose base, then
 * payMover.
 */
package com.quasarix.monimopay.presentation.selfcertify;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class SelfCertifyActivity_MembersInjector implements MembersInjector<SelfCertifyActivity> {
    /**
     * Supplies the ActivityNavigator passed to BaseActivityInjector.injectMover.
     */
    public final Provider<ActivityNavigator> moverProvider;

    /**
     * Supplies the AppDataStore passed to injectAppOptionManager.
     */
    public final Provider<AppDataStore> appOptionManagerProvider;

    /**
     * Supplies the TamperMonitor passed to injectTamperManager.
     */
    public final Provider<TamperMonitor> tamperManagerProvider;

    public final Provider<TokenManager> tokenManagerProvider;

    /**
     * Supplies the ActivityEventBridge passed to injectEventBridge, despite the field's name.
     */
    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Supplies the SessionStorage2 passed to injectNetworkManager.
     */
    public final Provider<SessionStorage2> networkManagerProvider;

    /**
     * Supplies the UiEventSink passed to injectUiEventSink.
     */
    public final Provider<UiEventSink> zenrerixManagerProvider;

    /**
     * Supplies the SessionStore passed to injectSessionStore.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    /**
     * Supplies the MediaUploader passed to injectMediaUploader.
     */
    public final Provider<MediaUploader> mediaPlayerControllerProvider;

    /**
     * Supplies the keypad controller, which is set through the compose base's injector rather than
     * BaseActivityInjector.
     */
    public final Provider<SecureKeypadController> nFilterKeyPadProvider;

    /**
     * Its value is written straight to the instance's payMover field by injectPayMover.
     */
    public final Provider<PayMover> payMoverProvider;

    /**
     * Only stores the providers and never calls them, so no dependency is built until
     * injectMembers runs. Argument order must match create's parameter list.
     */
    public SelfCertifyActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
                                               Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
                                               Provider<TokenManager> tokenManagerProvider,
                                               Provider<ActivityEventBridge> missionManagerProvider,
                                               Provider<SessionStorage2> networkManagerProvider,
                                               Provider<UiEventSink> zenrerixManagerProvider,
                                               Provider<SessionStore> dataStoreManagerProvider,
                                               Provider<MediaUploader> mediaPlayerControllerProvider,
                                               Provider<SecureKeypadController> nFilterKeyPadProvider, Provider<PayMover> payMoverProvider) {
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
        this.payMoverProvider = payMoverProvider;
    }

    /**
     * Takes parameters in the same order as the constructor; each call builds a new, independent
     * injector.
     */
    public static MembersInjector<SelfCertifyActivity> create(Provider<ActivityNavigator> moverProvider,
                                                             Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
                                                             Provider<TokenManager> tokenManagerProvider,
                                                             Provider<ActivityEventBridge> missionManagerProvider,
                                                             Provider<SessionStorage2> networkManagerProvider,
                                                             Provider<UiEventSink> zenrerixManagerProvider,
                                                             Provider<SessionStore> dataStoreManagerProvider,
                                                             Provider<MediaUploader> mediaPlayerControllerProvider,
                                                             Provider<SecureKeypadController> nFilterKeyPadProvider, Provider<PayMover> payMoverProvider) {
        return new SelfCertifyActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, payMoverProvider);
    }

    /**
     * Static so the payMover field can be set on its own. It assigns without checks, so a null
     * PayMover is stored as is.
     */
    public static void injectPayMover(SelfCertifyActivity instance, PayMover payMover) {
        instance.payMover = payMover;
    }

    // Each provider value is fetched through the call dispatcher before being injected
    @Override
    public void injectMembers(SelfCertifyActivity instance) {
        // Each value is fetched just before its setter runs. If a provider or cast fails, the
        // fields set earlier stay set and the later ones are left untouched.
        try {
            // The argument array's size comes from comparing a decoded value with 1. Its elements
            // are all null; the receiver and the call id alone select the provider get.
            Object mover = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // The cast throws ClassCastException if the dispatcher returns a different type; that
            // exception is rethrown unchanged by sneakyThrow.
            BaseActivityInjector.injectMover(instance, (ActivityNavigator) mover);
            Object appOptionManager = CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // Same pattern: dispatch the get, cast the result, then pass it to the matching
            // BaseActivityInjector setter.
            BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) appOptionManager);
            Object tamperManager = CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) tamperManager);
            Object tokenManager = CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
            Object missionManager = CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // The value from missionManagerProvider goes to injectEventBridge.
            BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) missionManager);
            Object networkManager = CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // The SessionStorage2 value goes to injectNetworkManager.
            BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) networkManager);
            Object zenrerixManager = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // The value from zenrerixManagerProvider goes to injectUiEventSink.
            BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) zenrerixManager);
            Object dataStoreManager = CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // The value from dataStoreManagerProvider goes to injectSessionStore.
            BaseActivityInjector.injectSessionStore(instance, (SessionStore) dataStoreManager);
            Object mediaPlayerController = CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) > 1 ? 1 : 0]);
            // The value from mediaPlayerControllerProvider goes to injectMediaUploader.
            BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) mediaPlayerController);
            // "<= 1 ? 0 : 1" is the same test as the earlier "> 1 ? 1 : 0" written the other way
            // round, so the array size matches the other calls.
            Object nFilterKeyPad = CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(74445796, new byte[]{125}, -1495501777, false)) <= 1 ? 0 : 1]);
            // This is the one value routed through BaseComposeActivity_MembersInjector instead of
            // BaseActivityInjector.
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) nFilterKeyPad);
            // Here the argument array is a literal empty array rather than a size computed from a
            // decoded comparison.
            Object payMover = CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]);
            injectPayMover(instance, (PayMover) payMover);
        } catch (Throwable throwable) {
            // Checked exceptions from the dispatcher escape injectMembers without being declared
            // or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
