/*
 * Dagger MembersInjector that fills a QuasarixPayManageActivity's dependencies from five Providers
 * held in fields. create, injectMembers, injectAuthManager and injectAppCardManager each pass an
 * integer code to a dispatcher, which divides it by a divisor from ConstantProvider.value() and
 * branches on the remainder. The static dispatchFactory either builds an injector or assigns a
 * single activity field. The instance method handleMembers runs the full injection: mission
 * manager, tamper repository and media player controller go through MemberInjectionHelper, while
 * the auth and app-card managers are written straight into the activity's fields.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import support.MemberInjectionHelper;
import support.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.AuthManager;

public final class QuasarixPayManageActivity_MembersInjector implements MembersInjector<QuasarixPayManageActivity> {
    /**
     * Each Provider is queried once per injection, so whether activities share instances depends
     * on the Provider's own scope.
     */
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;

    /**
     * The parameter order differs from the field order. Callers of create and dispatchFactory must
     * pass providers as mission, tamper, media, auth, app card.
     */
    public QuasarixPayManageActivity_MembersInjector(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<AuthManager> authManagerProvider, Provider<AppCardManager> appCardManagerProvider) {
        this.missionManagerProvider = missionManagerProvider;
        this.tamperRepositoryProvider = tamperRepositoryProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.authManagerProvider = authManagerProvider;
        this.appCardManagerProvider = appCardManagerProvider;
    }

    public static MembersInjector<QuasarixPayManageActivity> create(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<AuthManager> authManagerProvider, Provider<AppCardManager> appCardManagerProvider) {
        // The result is cast as is, so a remainder outside the construction branch makes this
        // return null.
        return (MembersInjector) dispatchFactory(28725, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, authManagerProvider, appCardManagerProvider);
    }

    public void injectMembers(QuasarixPayManageActivity instance) {
        handleMembers(727625, instance);
    }

    public static void injectAppCardManager(QuasarixPayManageActivity instance, AppCardManager appCardManager) {
        dispatchFactory(421260, instance, appCardManager);
    }

    public static void injectAuthManager(QuasarixPayManageActivity instance, AuthManager authManager) {
        dispatchFactory(363817, instance, authManager);
    }

    /**
     * Returns the new injector only from the construction branch; the field-assignment branches
     * and unmatched codes return null. Arguments are read by position and cast unchecked. A wrong
     * order or type fails with ClassCastException, and too few arguments fail with
     * ArrayIndexOutOfBoundsException.
     */
    public static Object dispatchFactory(int code, Object... args) {
        int opcode = code % (0x67230008 ^ ConstantProvider.value());
        QuasarixPayManageActivity_MembersInjector injector = null;
        Provider<MediaPlayerController> mediaPlayerProvider = null;
        Provider<AuthManager> authProvider = null;
        switch (opcode) {
            case 3:
                Provider missionProvider = (Provider) args[0];
                Provider tamperProvider = (Provider) args[1];
                mediaPlayerProvider = (Provider) args[2];
                authProvider = (Provider) args[3];
                injector = new QuasarixPayManageActivity_MembersInjector(missionProvider, tamperProvider, mediaPlayerProvider, authProvider, (Provider) args[4]);
                break;
            case 4:
                QuasarixPayManageActivity cardTarget = (QuasarixPayManageActivity) args[0];
                cardTarget.appCardManager = (AppCardManager) args[1];
                break;
            case 5:
                QuasarixPayManageActivity authTarget = (QuasarixPayManageActivity) args[0];
                authTarget.authManager = (AuthManager) args[1];
                break;
        }
        return injector;
    }

    private Object handleMembers(int code, Object... args) {
        int opcode = code % (0x67230008 ^ ConstantProvider.value());
        switch (opcode) {
            case 1:
                QuasarixPayManageActivity activity = (QuasarixPayManageActivity) args[0];
                // Injection runs in this order: mission, tamper, media, auth, app card. Each
                // Provider.get() is called just before its value is assigned.
                MemberInjectionHelper.injectMissionManager(activity, this.missionManagerProvider.get());
                MemberInjectionHelper.injectTamperRepository(activity, this.tamperRepositoryProvider.get());
                MemberInjectionHelper.injectMediaPlayerController(activity, this.mediaPlayerControllerProvider.get());
                injectAuthManager(activity, this.authManagerProvider.get());
                injectAppCardManager(activity, this.appCardManagerProvider.get());
                return null;
            case 2:
            case 3:
            default:
                return null;
            case 4718:
                // Re-enters injectMembers with the same activity, which dispatches again using its
                // own fixed code.
                injectMembers((QuasarixPayManageActivity) ((QuasarixPayManageActivity) args[0]));
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleMembers(code, args);
    }
}
