/*
 * Fills the dependency fields of a ProfileEditMobileActivity from ten providers. The constructor
 * or create() stores the providers, and injectMembers then obtains each value through
 * CallDispatcher2.dispatch with PROVIDER_CALL_ID. Nine of the values go to BaseActivityInjector
 * setters, and the last goes to this class's own injectAccountManger. The assignments run in a
 * fixed order, base-class fields first and the activity's own field last. If any step throws, the
 * later fields stay unset while the earlier ones keep their values.
 */
package com.quasarix.profile.presentation.view.edit.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Each Provider field is final and set only by the constructor, so one instance always serves the
 * same ten sources.
 */
public final class ProfileEditMobileActivity_MembersInjector implements MembersInjector<ProfileEditMobileActivity> {
    public final Provider<AuthStateStore> accountMangerProvider;
    public final Provider<AppDataStore> appOptionManagerProvider;
    public final Provider<SessionStore> dataStoreManagerProvider;
    public final Provider<ActivityEventBridge> missionManagerProvider;
    public final Provider<MediaUploader> mediaPlayerControllerProvider;
    public final Provider<ActivityNavigator> moverProvider;
    public final Provider<UiEventSink> zenrerixManagerProvider;
    public final Provider<SessionStorage2> networkManagerProvider;
    public final Provider<TamperMonitor> tamperManagerProvider;
    public final Provider<TokenManager> tokenManagerProvider;

    /**
     * The parameter order differs from the field declaration order. Every parameter has a distinct
     * Provider type argument, so two swapped arguments of different types fail to compile rather
     * than landing in the wrong field.
     */
    public ProfileEditMobileActivity_MembersInjector(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<AuthStateStore> accountMangerProvider) {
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
     * Takes the parameters in the constructor's order and simply forwards them, so the two
     * signatures must change together.
     */
    public static MembersInjector<ProfileEditMobileActivity> create(Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider, Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider, Provider<AuthStateStore> accountMangerProvider) {
        return new ProfileEditMobileActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
    }

    /**
     * Reads the providers in the constructor's parameter order. Each read is a dispatch on the
     * provider object, whose result is cast to the matching type before it is passed on; a wrong
     * result type throws ClassCastException at that cast, which stops the remaining assignments.
     */
    @Override
    public void injectMembers(ProfileEditMobileActivity instance) {
        try {
            // The argument array has length 1 when the decoded number exceeds 1, and 0 otherwise;
            // the same expression is used for every provider read below.
            BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(this.moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(this.appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(this.tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(this.tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(this.missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectSessionStorage(instance, (SessionStorage2) CallDispatcher2.dispatch(this.networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(this.zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(this.dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            // This is the last of the nine base-class setters, and the call after it writes the
            // field declared in this activity.
            BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(this.mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
            // The activity's own field is set after all the base-class fields have been filled.
            injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(this.accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithSalt(74590908, -378693932, -502752604, new byte[]{48}, 1630467402, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, so callers see the original exception type even
            // though injectMembers declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static so that other generated code can set this single field without building an injector;
     * it writes the field directly, which needs that field to be visible from this package.
     */
    public static void injectAccountManger(ProfileEditMobileActivity instance, AuthStateStore accountManger) {
        instance.accountManger = accountManger;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast makes the compiler accept the throw with no runtime check.
        throw (T) thrown;
    }
}
