/*
 * Fills a NotificationActivity's dependencies from ten Provider fields supplied at construction.
 * injectMembers walks the providers in a fixed order. It gets each value by dispatching
 * PROVIDER_CALL_ID through CallDispatcher2 with the provider as target, then hands the value to a
 * setter. Nine values go to BaseActivityInjector setters; the last, an AuthStateStore, goes
 * through injectAccountManger into the activity's accountManger field. A throwable from any step
 * is rethrown unchecked and stops the remaining assignments.
 */
package com.quasarix.notification.presentation.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * The providers themselves are kept, not their values, so every injectMembers call dispatches ten
 * fresh lookups.
 */
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
    /**
     * Each field is paired by name stem with the BaseActivityInjector setter it feeds below,
     * whatever its declared type.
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
    public final Provider<AuthStateStore> accountMangerProvider;

    /**
     * Stores the providers in the order create and injectMembers use; nothing here checks them for
     * null.
     */
    public NotificationActivity_MembersInjector(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<AuthStateStore> accountMangerProvider) {
        this.moverProvider = moverProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.tamperManagerProvider = tamperManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.zenrerixManagerProvider = zenrerixManagerProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.accountMangerProvider = accountMangerProvider;
    }

    /**
     * Static factory with the constructor's exact parameter order; it adds nothing beyond new.
     */
    public static MembersInjector<NotificationActivity> create(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<AuthStateStore> accountMangerProvider) {
        return new NotificationActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
    }

    @Override
    public void injectMembers(NotificationActivity instance) {
        try {
            Provider<ActivityNavigator> provider = this.moverProvider;
            int providerCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] moverArgs;
            // The array has one slot when the decoded integer exceeds 1, otherwise none; nothing
            // is written into it, so dispatch gets either an empty array or one holding null.
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                moverArgs = new Object[1];
            } else {
                moverArgs = new Object[0];
            }
            // The provider is the dispatch target and PROVIDER_CALL_ID the selector; a result of
            // the wrong type fails this cast with ClassCastException, which rethrow passes on.
            BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(provider, providerCallId, moverArgs));
            Provider<AppDataStore> provider2 = this.appOptionManagerProvider;
            int appOptionCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] appOptionArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                appOptionArgs = new Object[1];
            } else {
                appOptionArgs = new Object[0];
            }
            // Second step, with the same dispatch and cast pattern as the first, feeding the app
            // option setter.
            BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(provider2, appOptionCallId, appOptionArgs));
            Provider<TamperMonitor> provider3 = this.tamperManagerProvider;
            int tamperCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] tamperArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                tamperArgs = new Object[1];
            } else {
                tamperArgs = new Object[0];
            }
            // Third step; if it throws, only the navigator and app option values have been
            // assigned.
            BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(provider3, tamperCallId, tamperArgs));
            Provider<TokenManager> provider4 = this.tokenManagerProvider;
            int tokenCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] tokenArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                tokenArgs = new Object[1];
            } else {
                tokenArgs = new Object[0];
            }
            // Fourth step, fetching the TokenManager from its provider.
            BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(provider4, tokenCallId, tokenArgs));
            Provider<ActivityEventBridge> provider5 = this.missionManagerProvider;
            int missionCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] missionArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                missionArgs = new Object[1];
            } else {
                missionArgs = new Object[0];
            }
            // The ActivityEventBridge value goes into the mission manager slot, matched by field
            // name.
            BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(provider5, missionCallId, missionArgs));
            Provider<SessionStorage2> provider6 = this.networkManagerProvider;
            int networkCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] networkArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                networkArgs = new Object[1];
            } else {
                networkArgs = new Object[0];
            }
            // The SessionStorage2 value goes into the network manager slot.
            BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(provider6, networkCallId, networkArgs));
            Provider<UiEventSink> provider7 = this.zenrerixManagerProvider;
            int zenrerixCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] zenrerixArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                zenrerixArgs = new Object[1];
            } else {
                zenrerixArgs = new Object[0];
            }
            // The UiEventSink value goes into the zenrerix manager slot.
            BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(provider7, zenrerixCallId, zenrerixArgs));
            Provider<SessionStore> provider8 = this.dataStoreManagerProvider;
            int dataStoreCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] dataStoreArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                dataStoreArgs = new Object[1];
            } else {
                dataStoreArgs = new Object[0];
            }
            // The SessionStore value goes into the data store manager slot.
            BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(provider8, dataStoreCallId, dataStoreArgs));
            Provider<MediaUploader> provider9 = this.mediaPlayerControllerProvider;
            int mediaPlayerCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] mediaPlayerArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                mediaPlayerArgs = new Object[1];
            } else {
                mediaPlayerArgs = new Object[0];
            }
            // The MediaUploader value goes into the media player controller slot; this is the last
            // of the nine BaseActivityInjector steps.
            BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(provider9, mediaPlayerCallId, mediaPlayerArgs));
            Provider<AuthStateStore> provider10 = this.accountMangerProvider;
            int accountCallId = CallDispatcher2.PROVIDER_CALL_ID;
            Object[] accountArgs;
            if (Integer.parseInt(StringDecoder.decodeString(2083473256, new byte[]{101}, -905571, false)) > 1) {
                accountArgs = new Object[1];
            } else {
                accountArgs = new Object[0];
            }
            // Unlike the nine before it, this step uses this class's own setter, which writes a
            // field on NotificationActivity itself.
            injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(provider10, accountCallId, accountArgs));
        } catch (Throwable throwable) {
            // Propagates checked and unchecked throwables alike without wrapping them.
            throw rethrow(throwable);
        }
    }

    /**
     * Public and static, so it can be called without an injector instance; it assigns the value as
     * given, null included.
     */
    public static void injectAccountManger(NotificationActivity instance, AuthStateStore accountManger) {
        instance.accountManger = accountManger;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught throwable itself is thrown.
        throw (T) thrown;
    }
}
