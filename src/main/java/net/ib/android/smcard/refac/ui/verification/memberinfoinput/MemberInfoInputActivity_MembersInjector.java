/*
 * Fills MemberInfoInputActivity's injected fields from four providers. create builds an injector
 * through dispatchStatic. injectMembers sends the activity into handle, whose field-filling case
 * takes one value from each provider. It hands the mission manager, tamper repository and media
 * player controller to FieldInjector, and the log repository to injectLogRepository, which assigns
 * the field through dispatchStatic. Every entry passes a request number reduced modulo a divisor
 * derived from ConstantProvider's runtime key, so the case reached depends on that key.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput;

import dagger.MembersInjector;

import javax.inject.Provider;

import shared.ConstantProvider;
import shared.FieldInjector;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;

public final class MemberInfoInputActivity_MembersInjector implements MembersInjector<MemberInfoInputActivity> {
    /**
     * Providers are stored rather than values, so get runs at each injection, not when the
     * injector is built.
     */
    public final Provider<MissionManager> missionManagerProvider;

    public final Provider<TamperRepository> tamperRepositoryProvider;

    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

    public final Provider<LogRepository> logRepositoryProvider;

    public MemberInfoInputActivity_MembersInjector(Provider<MissionManager> missionManagerProvider,
                                                   Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider,
                                                   Provider<LogRepository> logRepositoryProvider) {
        this.missionManagerProvider = missionManagerProvider;
        this.tamperRepositoryProvider = tamperRepositoryProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }

    /**
     * The field-filling case needs args[0] to be a MemberInfoInputActivity; any unmatched
     * remainder returns null and changes nothing.
     */
    private Object handle(int method, Object... args) {
        switch (method % (0x67230008 ^ ConstantProvider.getKey())) {
            case 1:
                MemberInfoInputActivity instance1 = (MemberInfoInputActivity) args[0];
                // Assignments run in this order: mission manager, tamper repository, media player
                // controller, log repository; each get happens just before its assignment, so a
                // provider that throws leaves every later field unset.
                FieldInjector.injectMissionManager(instance1, missionManagerProvider.get());
                FieldInjector.injectTamperRepository(instance1, tamperRepositoryProvider.get());
                FieldInjector.injectMediaPlayerController(instance1, mediaPlayerControllerProvider.get());
                injectLogRepository(instance1, logRepositoryProvider.get());
                break;
            case 4718:
                injectMembers((MemberInfoInputActivity) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static MembersInjector<MemberInfoInputActivity> create(
            Provider<MissionManager> missionManagerProvider,
            Provider<TamperRepository> tamperRepositoryProvider,
            Provider<MediaPlayerController> mediaPlayerControllerProvider,
            Provider<LogRepository> logRepositoryProvider) {
        // dispatchStatic returns non-null only from its constructing case, so create yields null
        // if the key reduces to anything else.
        return (MembersInjector<MemberInfoInputActivity>) dispatchStatic(354241, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, logRepositoryProvider);
    }

    public static void injectLogRepository(MemberInfoInputActivity instance,
                                           LogRepository logRepository) {
        // The result is discarded; the field is written only if the reduced key selects the
        // field-writing case.
        dispatchStatic(459556, instance, logRepository);
    }

    public static Object dispatchStatic(int method, Object... args) {
        // Stays null on every path except the constructing case, so the field-writing case also
        // returns null.
        MemberInfoInputActivity_MembersInjector membersInjector = null;
        switch (method % (0x67230008 ^ ConstantProvider.getKey())) {

            /**
             * @see #create(Provider, Provider, Provider, Provider)
             */
            case 3:
                // Arguments are read by position and must arrive in create's order: mission
                // manager, tamper repository, media player controller, log repository; a missing
                // argument throws ArrayIndexOutOfBoundsException.
                Provider param0_3 = (Provider) args[0];
                Provider param1_3 = (Provider) args[1];
                Provider param2_3 = (Provider) args[2];
                Provider param3_3 = (Provider) args[3];
                membersInjector = new MemberInfoInputActivity_MembersInjector(param0_3, param1_3, param2_3, param3_3
                );
                break;
            case 4:
                MemberInfoInputActivity param0_4
                        = (MemberInfoInputActivity) args[0];
                LogRepository param1_4 = (LogRepository) args[1];
                // Writes the field directly, which only works because logRepository is visible
                // within this package.
                param0_4.logRepository = param1_4;
                break;
            default:
                return null;
        }
        return membersInjector;
    }

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void injectMembers(MemberInfoInputActivity instance) {
        handle(402109, instance);
    }
}
