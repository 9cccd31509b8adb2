/*
 * Fills an IntroActivity's injected fields from eleven providers supplied at construction.
 * injectMembers resolves each provider through CallDispatcher2.dispatch with PROVIDER_CALL_ID and
 * casts the result to the expected type. The first nine values go to BaseActivityInjector setters.
 * The last two go to the static setters here, which write the activity's own fields. Any Throwable
 * raised along the way propagates unchanged through rethrow.
 */
package com.quasarix.intro.presentation.intro.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.ActivityEventBridge;
import unnamed.AuthStateStore2;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
    /**
     * Each provider is read once per injectMembers call. The field names differ from their value
     * types, and the constructor, create and the setters all follow the field names.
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
    public final Provider<AppPreferenceStore> quasarixPayConfigValueProvider;

    /**
     * Parameter order matches create and the field order. Every parameter has a distinct generic
     * type, so a swapped argument fails to compile.
     */
    public IntroActivity_MembersInjector(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<AuthStateStore2> jobInfoManagerProvider, Provider<AppPreferenceStore> quasarixPayConfigValueProvider) {
        this.moverProvider = moverProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.tamperManagerProvider = tamperManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.zenrerixManagerProvider = zenrerixManagerProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.jobInfoManagerProvider = jobInfoManagerProvider;
        this.quasarixPayConfigValueProvider = quasarixPayConfigValueProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor. It is typed as
     * MembersInjector so callers depend on the interface.
     */
    public static MembersInjector<IntroActivity> create(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<AuthStateStore2> jobInfoManagerProvider, Provider<AppPreferenceStore> quasarixPayConfigValueProvider) {
        return new IntroActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider, quasarixPayConfigValueProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(IntroActivity introActivity) {
        try {
            // The argument array for each dispatch has one slot when the parsed decoded value is
            // above 1 and none otherwise. For example, a value of 2 gives length 1, and a value of
            // 1 or 0 gives length 0.
            BaseActivityInjector.injectMover(introActivity, (ActivityNavigator) CallDispatcher2.dispatch(this.moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectAppOptionManager(introActivity, (AppDataStore) CallDispatcher2.dispatch(this.appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTamperManager(introActivity, (TamperMonitor) CallDispatcher2.dispatch(this.tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTokenManager(introActivity, (TokenManager) CallDispatcher2.dispatch(this.tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectMissionManager(introActivity, (ActivityEventBridge) CallDispatcher2.dispatch(this.missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectNetworkManager(introActivity, (SessionStorage2) CallDispatcher2.dispatch(this.networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectZenrerixManager(introActivity, (UiEventSink) CallDispatcher2.dispatch(this.zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectDataStoreManager(introActivity, (SessionStore) CallDispatcher2.dispatch(this.dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectMediaPlayerController(introActivity, (MediaUploader) CallDispatcher2.dispatch(this.mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) > 1 ? 1 : 0]));
            // The condition is inverted but gives the same length as the lines above: 0 for values
            // of 1 or less, 1 otherwise.
            injectJobInfoManager(introActivity, (AuthStateStore2) CallDispatcher2.dispatch(this.jobInfoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-34}, 35499126, 498729730, 512913458, false)) <= 1 ? 0 : 1]));
            // Unlike the other calls, this one always passes an empty argument array.
            injectQuasarixPayConfigValue(introActivity, (AppPreferenceStore) CallDispatcher2.dispatch(this.quasarixPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigns the field directly. The field must therefore be visible from this class in the same
     * package, which is also why the setter is public static and reusable without an instance.
     */
    public static void injectJobInfoManager(IntroActivity introActivity, AuthStateStore2 authStateStore2) {
        introActivity.jobInfoManager = authStateStore2;
    }

    /**
     * Same direct assignment for the activity's second own field.
     */
    public static void injectQuasarixPayConfigValue(IntroActivity introActivity, AppPreferenceStore appPreferenceStore) {
        introActivity.quasarixPayConfigValue = appPreferenceStore;
    }

    /**
     * Same unwrapped rethrow as in the activity base class, so dispatch failures keep their
     * original type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
