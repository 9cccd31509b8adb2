/*
 * Fills a QuasarixAToARegActivity with seventeen dependencies, one Provider each. injectMembers
 * fetches every value through CallDispatcher2 with GET_CALL_ID, casts it to the expected type and
 * stores it. The first nine values go into BaseActivity fields through BaseActivityInjector's
 * static setters. The last eight go into the activity's own fields through the static inject
 * methods declared here. create forwards its arguments to the constructor in the same order as the
 * fields.
 */
package com.quasarix.monimopay.presentation.atoa.reg;

import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.SignDigitalAflSubmitter;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Fills the BaseActivity fields first, then the fields declared on QuasarixAToARegActivity, with one
 * provider per field.
 */
public final class QuasarixAToARegActivity_MembersInjector implements MembersInjector<QuasarixAToARegActivity> {
    /**
     * Supplies the value passed to BaseActivityInjector.injectMover; it must be an
     * ActivityNavigator, or the cast in injectMembers throws.
     */
    public final Provider<ActivityNavigator> moverProvider;

    /**
     * Supplies BaseActivityInjector.injectAppOptionManager; the value is cast to AppDataStore.
     */
    public final Provider<AppDataStore> appOptionManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectTamperManager; the value is cast to TamperMonitor.
     */
    public final Provider<TamperMonitor> tamperManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectTokenManager; the value is cast to TokenManager.
     */
    public final Provider<TokenManager> tokenManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectMissionManager; the value is cast to
     * ActivityEventBridge.
     */
    public final Provider<ActivityEventBridge> missionManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectNetworkManager; the value is cast to SessionStorage2.
     */
    public final Provider<SessionStorage2> networkManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectZenrerixManager; the value is cast to UiEventSink.
     */
    public final Provider<UiEventSink> zenrerixManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectDataStoreManager; the value is cast to SessionStore.
     */
    public final Provider<SessionStore> dataStoreManagerProvider;

    /**
     * Supplies BaseActivityInjector.injectMediaPlayerController; the value is cast to
     * MediaUploader. It is the last provider for a BaseActivity field.
     */
    public final Provider<MediaUploader> mediaPlayerControllerProvider;

    /**
     * First of the eight providers for fields declared on QuasarixAToARegActivity itself; its
     * value goes to injectAToAManager.
     */
    public final Provider<AToAManager> aToAManagerProvider;

    /**
     * Its value is stored in the activity's kakaoPayManager field through injectKakaoPayManager.
     */
    public final Provider<AToAKakaoPayManager> kakaoPayManagerProvider;

    /**
     * Its value is stored in the activity's paycoManager field through injectPaycoManager.
     */
    public final Provider<AToAPaycoManager> paycoManagerProvider;

    /**
     * Its value is stored in the activity's lPayManager field through injectLPayManager.
     */
    public final Provider<AToALPayManager> lPayManagerProvider;

    /**
     * Its value is stored in the activity's ssgPayManager field through injectSsgPayManager.
     */
    public final Provider<AToASsgPayManager> ssgPayManagerProvider;

    /**
     * Its value is stored in the activity's tossManager field through injectTossManager.
     */
    public final Provider<AToATossManager> tossManagerProvider;

    /**
     * Its value is stored in the activity's mPayConfigValue field, typed AppPreferenceStore.
     */
    public final Provider<AppPreferenceStore> mPayConfigValueProvider;

    /**
     * Its value is stored in the activity's logManager field, typed SignDigitalAflSubmitter. It is
     * the last field injectMembers fills.
     */
    public final Provider<SignDigitalAflSubmitter> logManagerProvider;

    public QuasarixAToARegActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
        Provider<AppDataStore> appOptionManagerProvider,
        Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
        Provider<ActivityEventBridge> missionManagerProvider,
        Provider<SessionStorage2> networkManagerProvider,
        Provider<UiEventSink> zenrerixManagerProvider,
        Provider<SessionStore> dataStoreManagerProvider,
        Provider<MediaUploader> mediaPlayerControllerProvider,
        Provider<AToAManager> aToAManagerProvider,
        Provider<AToAKakaoPayManager> kakaoPayManagerProvider,
        Provider<AToAPaycoManager> paycoManagerProvider,
        Provider<AToALPayManager> lPayManagerProvider,
        Provider<AToASsgPayManager> ssgPayManagerProvider,
        Provider<AToATossManager> tossManagerProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<SignDigitalAflSubmitter> logManagerProvider) {
        // Only stores the providers; no provider is called here, so building the injector resolves
        // nothing.
        this.moverProvider = moverProvider;
        this.appOptionManagerProvider = appOptionManagerProvider;
        this.tamperManagerProvider = tamperManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.missionManagerProvider = missionManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.zenrerixManagerProvider = zenrerixManagerProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.aToAManagerProvider = aToAManagerProvider;
        this.kakaoPayManagerProvider = kakaoPayManagerProvider;
        this.paycoManagerProvider = paycoManagerProvider;
        this.lPayManagerProvider = lPayManagerProvider;
        this.ssgPayManagerProvider = ssgPayManagerProvider;
        this.tossManagerProvider = tossManagerProvider;
        this.mPayConfigValueProvider = mPayConfigValueProvider;
        this.logManagerProvider = logManagerProvider;
    }

    /**
     * Each parameter has a distinct Provider type argument, so passing two of them in the wrong
     * order fails to compile instead of injecting the wrong value.
     */
    public static MembersInjector<QuasarixAToARegActivity> create(
        Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
        Provider<TamperMonitor> tamperManagerProvider,
        Provider<TokenManager> tokenManagerProvider,
        Provider<ActivityEventBridge> missionManagerProvider,
        Provider<SessionStorage2> networkManagerProvider,
        Provider<UiEventSink> zenrerixManagerProvider,
        Provider<SessionStore> dataStoreManagerProvider,
        Provider<MediaUploader> mediaPlayerControllerProvider,
        Provider<AToAManager> aToAManagerProvider,
        Provider<AToAKakaoPayManager> kakaoPayManagerProvider,
        Provider<AToAPaycoManager> paycoManagerProvider,
        Provider<AToALPayManager> lPayManagerProvider,
        Provider<AToASsgPayManager> ssgPayManagerProvider,
        Provider<AToATossManager> tossManagerProvider,
        Provider<AppPreferenceStore> mPayConfigValueProvider,
        Provider<SignDigitalAflSubmitter> logManagerProvider) {
        return new QuasarixAToARegActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, aToAManagerProvider, kakaoPayManagerProvider, paycoManagerProvider, lPayManagerProvider, ssgPayManagerProvider, tossManagerProvider, mPayConfigValueProvider, logManagerProvider);
    }

    @Override
    public void injectMembers(QuasarixAToARegActivity instance) {
        // Fields are assigned one at a time in the order below. If a fetch or cast fails, the
        // fields already assigned keep their new values, the later ones are left untouched, and
        // the throwable leaves through rethrow.
        try {
            // Each provider's value is fetched through the call dispatcher
            Object mover = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            // BaseActivity fields are set first, before any field declared on
            // QuasarixAToARegActivity.
            BaseActivityInjector.injectMover(instance, (ActivityNavigator) mover);
            // Like every fetch for a BaseActivity field, this argument array has length 0 or 1,
            // picked by comparing the parsed decoded number with 1. The same decoded input sets
            // the length for all nine fetches.
            Object appOptionManager = CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            // Each cast here throws ClassCastException if the dispatcher returns an object of
            // another type.
            BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) appOptionManager);
            Object tamperManager = CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) tamperManager);
            Object tokenManager = CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectTokenManager(instance, (TokenManager) tokenManager);
            Object missionManager = CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) missionManager);
            Object networkManager = CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) networkManager);
            Object zenrerixManager = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) zenrerixManager);
            Object dataStoreManager = CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) dataStoreManager);
            Object mediaPlayerController = CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) > 1 ? 1 : 0]);
            BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) mediaPlayerController);
            // The first own-field fetch uses the reversed test (<= 1 ? 0 : 1). For any parsed
            // value it gives the same length as the > 1 ? 1 : 0 test above: a parsed 0 gives 0 in
            // both forms, and a parsed 2 gives 1.
            Object aToAManager = CallDispatcher2.dispatch(aToAManagerProvider, CallDispatcher2.GET_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{46}, -1950910660, -591405146, false)) <= 1 ? 0 : 1]);
            // The activity's own fields start here, in the same order as their providers are
            // declared.
            injectAToAManager(instance, (AToAManager) aToAManager);
            // From here on the argument array is a literal empty array, so these fetches pass no
            // arguments.
            Object kakaoPayManager = CallDispatcher2.dispatch(kakaoPayManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            injectKakaoPayManager(instance, (AToAKakaoPayManager) kakaoPayManager);
            Object paycoManager = CallDispatcher2.dispatch(paycoManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            injectPaycoManager(instance, (AToAPaycoManager) paycoManager);
            Object lPayManager = CallDispatcher2.dispatch(lPayManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            injectLPayManager(instance, (AToALPayManager) lPayManager);
            Object ssgPayManager = CallDispatcher2.dispatch(ssgPayManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            injectSsgPayManager(instance, (AToASsgPayManager) ssgPayManager);
            Object tossManager = CallDispatcher2.dispatch(tossManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            injectTossManager(instance, (AToATossManager) tossManager);
            Object mPayConfigValue = CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            injectMPayConfigValue(instance, (AppPreferenceStore) mPayConfigValue);
            Object logManager = CallDispatcher2.dispatch(logManagerProvider, CallDispatcher2.GET_CALL_ID, new Object[0]);
            // The logManager assignment is the final step; reaching the end of the try means all
            // seventeen fields were written.
            injectLogManager(instance, (SignDigitalAflSubmitter) logManager);
        } catch (Throwable thrown) {
            // rethrow does not return; the throw only tells the compiler that injectMembers ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Plain field write with no null check, so a null from the provider is stored as it is. The
     * field must be visible from this package.
     */
    public static void injectAToAManager(QuasarixAToARegActivity instance, AToAManager aToAManager) {
        instance.aToAManager = aToAManager;
    }

    /**
     * Same direct write as injectAToAManager, for kakaoPayManager.
     */
    public static void injectKakaoPayManager(QuasarixAToARegActivity instance,
        AToAKakaoPayManager kakaoPayManager) {
        instance.kakaoPayManager = kakaoPayManager;
    }

    /**
     * Same direct write as injectAToAManager, for paycoManager.
     */
    public static void injectPaycoManager(QuasarixAToARegActivity instance,
        AToAPaycoManager paycoManager) {
        instance.paycoManager = paycoManager;
    }

    /**
     * Same direct write as injectAToAManager, for lPayManager.
     */
    public static void injectLPayManager(QuasarixAToARegActivity instance,
        AToALPayManager lPayManager) {
        instance.lPayManager = lPayManager;
    }

    /**
     * Same direct write as injectAToAManager, for ssgPayManager.
     */
    public static void injectSsgPayManager(QuasarixAToARegActivity instance,
        AToASsgPayManager ssgPayManager) {
        instance.ssgPayManager = ssgPayManager;
    }

    /**
     * Same direct write as injectAToAManager, for tossManager.
     */
    public static void injectTossManager(QuasarixAToARegActivity instance,
        AToATossManager tossManager) {
        instance.tossManager = tossManager;
    }

    /**
     * Same direct write, storing an AppPreferenceStore in the field mPayConfigValue.
     */
    public static void injectMPayConfigValue(QuasarixAToARegActivity instance,
        AppPreferenceStore mPayConfigValue) {
        instance.mPayConfigValue = mPayConfigValue;
    }

    /**
     * Same direct write, storing a SignDigitalAflSubmitter in the field logManager.
     */
    public static void injectLogManager(QuasarixAToARegActivity instance,
        SignDigitalAflSubmitter logManager) {
        instance.logManager = logManager;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the caught throwable, checked or
        // not, is thrown without wrapping.
        throw (T) thrown;
    }
}
