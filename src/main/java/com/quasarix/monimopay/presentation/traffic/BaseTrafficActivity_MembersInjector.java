/*
 * Fills the injectable fields of a BaseTrafficActivity from twelve providers fixed at
 * construction. injectMembers passes each provider to CallDispatcher2.dispatch with
 * PROVIDER_GET_CALL_ID, casts the result to the expected type and assigns it. The first nine go
 * through BaseActivityInjector's setters, and the last three go through this class's static
 * setters for trafficManager, logManager and quasarixPayOptionManager. Any throwable from
 * resolution propagates unchanged.
 */
package com.quasarix.monimopay.presentation.traffic;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.PayDataHolder;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class BaseTrafficActivity_MembersInjector implements MembersInjector<BaseTrafficActivity> {
    /**
     * Some field names do not match their provided types; for example, moverProvider holds an
     * ActivityNavigator provider. The constructor's parameter position, not the name, decides
     * which setter each provider feeds.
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
    public final Provider<TrafficManager> trafficManagerProvider;
    public final Provider<SignDigitalAflSubmitter> logManagerProvider;
    public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

    /**
     * Stores the providers in parameter order without resolving any of them. All twelve generic
     * types differ, so the compiler rejects swapped arguments.
     */
    public BaseTrafficActivity_MembersInjector(Provider<ActivityNavigator> provider, Provider<AppDataStore> provider2, Provider<TamperMonitor> provider3, Provider<TokenManager> provider4, Provider<ActivityEventBridge> provider5, Provider<SessionStorage2> provider6, Provider<UiEventSink> provider7, Provider<SessionStore> provider8, Provider<MediaUploader> provider9, Provider<TrafficManager> provider10, Provider<SignDigitalAflSubmitter> provider11, Provider<PayDataHolder> provider12) {
        this.moverProvider = provider;
        this.appOptionManagerProvider = provider2;
        this.tamperManagerProvider = provider3;
        this.tokenManagerProvider = provider4;
        this.missionManagerProvider = provider5;
        this.networkManagerProvider = provider6;
        this.zenrerixManagerProvider = provider7;
        this.dataStoreManagerProvider = provider8;
        this.mediaPlayerControllerProvider = provider9;
        this.trafficManagerProvider = provider10;
        this.logManagerProvider = provider11;
        this.quasarixPayOptionManagerProvider = provider12;
    }

    /**
     * Forwards its arguments to the constructor unchanged and returns only the MembersInjector
     * interface.
     */
    public static MembersInjector<BaseTrafficActivity> create(Provider<ActivityNavigator> provider, Provider<AppDataStore> provider2, Provider<TamperMonitor> provider3, Provider<TokenManager> provider4, Provider<ActivityEventBridge> provider5, Provider<SessionStorage2> provider6, Provider<UiEventSink> provider7, Provider<SessionStore> provider8, Provider<MediaUploader> provider9, Provider<TrafficManager> provider10, Provider<SignDigitalAflSubmitter> provider11, Provider<PayDataHolder> provider12) {
        return new BaseTrafficActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Resolves every provider again on each call. A failure part-way leaves the earlier fields
     * assigned and the later ones untouched.
     */
    @Override
    public void injectMembers(BaseTrafficActivity baseTrafficActivity) {
        try {
            // Each provider is resolved through the dispatcher rather than by calling get() directly.
            BaseActivityInjector.injectMover(baseTrafficActivity, (ActivityNavigator) CallDispatcher2.dispatch(this.moverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            // As on the line above, the argument array length is computed at runtime: it is 1 when
            // the integer parsed from the decoded string exceeds 1, otherwise 0. The same
            // expression repeats for the first ten providers.
            BaseActivityInjector.injectAppOptionManager(baseTrafficActivity, (AppDataStore) CallDispatcher2.dispatch(this.appOptionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTamperManager(baseTrafficActivity, (TamperMonitor) CallDispatcher2.dispatch(this.tamperManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTokenManager(baseTrafficActivity, (TokenManager) CallDispatcher2.dispatch(this.tokenManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectEventBridge(baseTrafficActivity, (ActivityEventBridge) CallDispatcher2.dispatch(this.missionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectNetworkManager(baseTrafficActivity, (SessionStorage2) CallDispatcher2.dispatch(this.networkManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectUiEventSink(baseTrafficActivity, (UiEventSink) CallDispatcher2.dispatch(this.zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectSessionStore(baseTrafficActivity, (SessionStore) CallDispatcher2.dispatch(this.dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectMediaUploader(baseTrafficActivity, (MediaUploader) CallDispatcher2.dispatch(this.mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) > 1 ? 1 : 0]));
            // The inverted test (<= 1 gives 0, otherwise 1) picks the same length as the > 1 form.
            // From here on, the setters are this class's own static methods.
            injectTrafficManager(baseTrafficActivity, (TrafficManager) CallDispatcher2.dispatch(this.trafficManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{25}, 1124982405, 1808858259, 43749157, -906830015, false)) <= 1 ? 0 : 1]));
            // This call and the next pass a fixed empty argument array instead of a computed one.
            injectLogManager(baseTrafficActivity, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(this.logManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]));
            injectQuasarixPayOptionManager(baseTrafficActivity, (PayDataHolder) CallDispatcher2.dispatch(this.quasarixPayOptionManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID, new Object[0]));
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw in front of it tells the compiler that
            // this branch ends, so injectMembers needs no checked throws clause even when dispatch
            // throws a checked exception.
            throw rethrow(throwable);
        }
    }

    /**
     * Public and static, so it can be called without an injector instance; it assigns the value as
     * given, null included.
     */
    public static void injectTrafficManager(BaseTrafficActivity baseTrafficActivity, TrafficManager trafficManager) {
        baseTrafficActivity.trafficManager = trafficManager;
    }

    /**
     * Stores the SignDigitalAflSubmitter in the field named logManager, with no null check.
     */
    public static void injectLogManager(BaseTrafficActivity baseTrafficActivity, SignDigitalAflSubmitter signDigitalAflSubmitter) {
        baseTrafficActivity.logManager = signDigitalAflSubmitter;
    }

    /**
     * injectMembers calls this setter last, after every other field has been set.
     */
    public static void injectQuasarixPayOptionManager(BaseTrafficActivity baseTrafficActivity, PayDataHolder payDataHolder) {
        baseTrafficActivity.quasarixPayOptionManager = payDataHolder;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so a checked exception escapes a
        // method whose throws clause names only the type variable.
        throw (T) thrown;
    }
}
