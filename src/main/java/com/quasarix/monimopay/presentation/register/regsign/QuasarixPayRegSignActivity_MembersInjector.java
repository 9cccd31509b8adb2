/*
 * Fills a QuasarixPayRegSignActivity's dependencies from eleven providers stored at construction.
 * injectMembers gets each value with a CallDispatcher2 dispatch on its provider using
 * PROVIDER_CALL_ID and casts the result to the expected type. The first nine values go to
 * BaseActivityInjector static setters, and the last two go to this class's own static setters,
 * which write the activity's fields directly. Any Throwable from a dispatch or cast stops the
 * sequence, leaving earlier members set and later ones unset, and is rethrown unchecked.
 */
package com.quasarix.monimopay.presentation.register.regsign;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.UiEventSink;
import unnamed.StringDecoder;
import unnamed.ActivityEventBridge;
import unnamed.MediaUploader;
import unnamed.CallDispatcher2;
import unnamed.SessionStorage2;
import unnamed.BaseActivityInjector;
import unnamed.SessionStore;
import unnamed.AppDataStore;
import unnamed.TamperMonitor;
import unnamed.ApcPreferences;
import unnamed.TokenManager;
import unnamed.SignDigitalAflSubmitter;

public final class QuasarixPayRegSignActivity_MembersInjector implements MembersInjector<QuasarixPayRegSignActivity> {
    /**
     * Provider field names often differ from the type they supply, so follow the matching line in
     * injectMembers to see where each value lands.
     */
    public final Provider<ActivityNavigator> moverProvider;
    public final Provider<AppDataStore> appOptionManagerProvider;
    public final Provider<TamperMonitor> tamperManagerProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    /**
     * Supplies an ActivityEventBridge, which injectMembers passes to
     * BaseActivityInjector.injectEventBridge.
     */
    public final Provider<ActivityEventBridge> missionManagerProvider;
    /**
     * Supplies a SessionStorage2, which is injected through injectNetworkManager.
     */
    public final Provider<SessionStorage2> networkManagerProvider;
    /**
     * Supplies the UiEventSink, which is passed to injectUiEventSink.
     */
    public final Provider<UiEventSink> zenrerixManagerProvider;
    public final Provider<SessionStore> dataStoreManagerProvider;
    /**
     * Supplies a MediaUploader, which is passed to injectMediaUploader.
     */
    public final Provider<MediaUploader> mediaPlayerControllerProvider;
    public final Provider<ApcPreferences> appCardManagerProvider;
    /**
     * Supplies the SignDigitalAflSubmitter stored in the activity's logManager field.
     */
    public final Provider<SignDigitalAflSubmitter> logManagerProvider;

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs, and each
     * injection asks them again.
     */
    public QuasarixPayRegSignActivity_MembersInjector(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<ApcPreferences> appCardManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider) {
        this.moverProvider = moverProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.tamperManagerProvider = tamperManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.zenrerixManagerProvider = zenrerixManagerProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.logManagerProvider = logManagerProvider;
    }

    /**
     * Static factory that matches the constructor argument for argument; every parameter has a
     * distinct type, so a swapped argument fails to compile.
     */
    public static MembersInjector<QuasarixPayRegSignActivity> create(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<ApcPreferences> appCardManagerProvider, Provider<SignDigitalAflSubmitter> logManagerProvider) {
        return new QuasarixPayRegSignActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, appCardManagerProvider, logManagerProvider);
    }

    /**
     * Assigns the field directly with no null check, so the field must be visible from this
     * package and a null value is stored as it is.
     */
    public static void injectAppCardManager(QuasarixPayRegSignActivity activity, ApcPreferences appCardManager) {
        activity.appCardManager = appCardManager;
    }

    /**
     * Same direct field write as injectAppCardManager, here for logManager.
     */
    public static void injectLogManager(QuasarixPayRegSignActivity activity, SignDigitalAflSubmitter logManager) {
        activity.logManager = logManager;
    }

    /**
     * Sets the base-class members before the two members declared by the activity itself.
     */
    @Override
    public void injectMembers(QuasarixPayRegSignActivity activity) {
        try {
            // Each array length is 1 or 0 depending on the parsed number; a parse failure or a
            // failed cast ends injection at this point.
            BaseActivityInjector.injectMover(activity, (ActivityNavigator) CallDispatcher2.dispatch(this.moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectAppOptionManager(activity, (AppDataStore) CallDispatcher2.dispatch(this.appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTamperManager(activity, (TamperMonitor) CallDispatcher2.dispatch(this.tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTokenManager(activity, (TokenManager) CallDispatcher2.dispatch(this.tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectEventBridge(activity, (ActivityEventBridge) CallDispatcher2.dispatch(this.missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectNetworkManager(activity, (SessionStorage2) CallDispatcher2.dispatch(this.networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectUiEventSink(activity, (UiEventSink) CallDispatcher2.dispatch(this.zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectSessionStore(activity, (SessionStore) CallDispatcher2.dispatch(this.dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectMediaUploader(activity, (MediaUploader) CallDispatcher2.dispatch(this.mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            injectAppCardManager(activity, (ApcPreferences) CallDispatcher2.dispatch(this.appCardManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(570354291, new byte[]{-56}, -1985285629, 812412745, false)) > 1 ? 1 : 0]));
            // Unlike the calls above, this one passes a literal empty argument array.
            injectLogManager(activity, (SignDigitalAflSubmitter) CallDispatcher2.dispatch(this.logManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
        } catch (Throwable undeclared) {
            // When an exception is rethrown here, members assigned before the failing line keep
            // their values.
            throw rethrow(undeclared);
        }
    }

    /**
     * Uses the same erased-cast trick as the activity base class, so checked exceptions pass
     * through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
