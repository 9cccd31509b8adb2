/*
 * Fills the injected fields of a JoinTermActivity from eleven providers given at construction.
 * injectMembers asks each provider for its value through the dispatcher, in a fixed order. It
 * hands nine values to shared base-activity setters and the last two to this class's own static
 * setters, which assign the activity's fields directly. Any throwable from a provider or setter
 * propagates unchanged.
 */
package com.quasarix.common.presentation.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.UiEventSink;
import unnamed.StringDecoder;
import unnamed.ActivityEventBridge;
import unnamed.MediaUploader;
import unnamed.CallDispatcher2;
import unnamed.SessionStorage2;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.SessionStore;
import unnamed.AppDataStore;
import unnamed.TamperMonitor;
import unnamed.AuthStateStore2;
import unnamed.TokenManager;

public final class JoinTermActivity_MembersInjector implements MembersInjector<JoinTermActivity> {
    /**
     * Providers are read only in injectMembers, and each call asks every provider again, so any
     * sharing of instances depends on the provider itself.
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
    public final Provider<AuthStateStore2> jobInfoManagerProvider;
    public final Provider<AuthStateStore> accountMangerProvider;

    /**
     * Stores each provider exactly as given, with no checks or copying.
     */
    public JoinTermActivity_MembersInjector(Provider<ActivityNavigator> mover, Provider<AppDataStore> appOptionManager, Provider<TamperMonitor> tamperManager, Provider<TokenManager> tokenManager, Provider<ActivityEventBridge> missionManager, Provider<SessionStorage2> networkManager, Provider<UiEventSink> zenrerixManager, Provider<SessionStore> dataStoreManager, Provider<MediaUploader> mediaPlayerController, Provider<AuthStateStore2> jobInfoManager, Provider<AuthStateStore> accountManger) {
        this.moverProvider = mover;
        this.appOptionManagerProvider = appOptionManager;
        this.tamperManagerProvider = tamperManager;
        this.tokenManagerProvider = tokenManager;
        this.missionManagerProvider = missionManager;
        this.networkManagerProvider = networkManager;
        this.zenrerixManagerProvider = zenrerixManager;
        this.dataStoreManagerProvider = dataStoreManager;
        this.mediaPlayerControllerProvider = mediaPlayerController;
        this.jobInfoManagerProvider = jobInfoManager;
        this.accountMangerProvider = accountManger;
    }

    /**
     * Static factory that forwards to the constructor with the same parameter order.
     */
    public static MembersInjector<JoinTermActivity> create(Provider<ActivityNavigator> mover, Provider<AppDataStore> appOptionManager, Provider<TamperMonitor> tamperManager, Provider<TokenManager> tokenManager, Provider<ActivityEventBridge> missionManager, Provider<SessionStorage2> networkManager, Provider<UiEventSink> zenrerixManager, Provider<SessionStore> dataStoreManager, Provider<MediaUploader> mediaPlayerController, Provider<AuthStateStore2> jobInfoManager, Provider<AuthStateStore> accountManger) {
        return new JoinTermActivity_MembersInjector(mover, appOptionManager, tamperManager, tokenManager, missionManager, networkManager, zenrerixManager, dataStoreManager, mediaPlayerController, jobInfoManager, accountManger);
    }

    /**
     * Injects in declaration order; if one provider or setter throws, later fields stay unset
     * while earlier ones keep their values.
     */
    @Override
    public void injectMembers(JoinTermActivity instance) {
        try {
            // Each provider's get() is routed through the dispatcher.
            BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            // The last two fields are set by this class's own setters rather than the base
            // injector.
            injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-82}, -957985893, 604807570, false)) > 1 ? 1 : 0]));
            // This call passes a literal empty argument array instead of a computed length.
            injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[0]));
        } catch (Throwable thrown) {
            // Rethrown unchanged, so callers see the provider's or setter's own exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the field directly, so JoinTermActivity must keep jobInfoManager visible within this
     * package.
     */
    public static void injectJobInfoManager(JoinTermActivity instance, AuthStateStore2 jobInfoManager) {
        instance.jobInfoManager = jobInfoManager;
    }

    /**
     * Direct field assignment, with the same package-visibility requirement as the setter above.
     */
    public static void injectAccountManger(JoinTermActivity instance, AuthStateStore accountManger) {
        instance.accountManger = accountManger;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased unchecked cast, so the throwable escapes with its original type.
        throw (T) thrown;
    }
}
