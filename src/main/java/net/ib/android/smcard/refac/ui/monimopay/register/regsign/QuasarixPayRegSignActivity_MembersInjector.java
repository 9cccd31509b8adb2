/*
 * Injects a QuasarixPayRegSignActivity's dependencies from five providers. injectMembers calls
 * performInjection, whose injecting branch fills the three BaseActivity2 fields through
 * BaseActivity2_MembersInjector and the activity's appCardManager and logRepository through the
 * static inject methods. Those methods, like create, forward to the shared static createOrSetField
 * switch, which picks its branch by the key's remainder modulo a divisor derived from
 * ConstantProvider.getValue().
 */
package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import base.BaseActivity2_MembersInjector;
import base.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;

/**
 * Fills the injectable fields of a QuasarixPayRegSignActivity from five providers. The three
 * BaseActivity2 fields go through BaseActivity2_MembersInjector, and appCardManager and
 * logRepository go through createOrSetField.
 */
public final class QuasarixPayRegSignActivity_MembersInjector implements MembersInjector {
    /**
     * Providers are kept rather than values, so get() is called again on each injection.
     */
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<LogRepository> logRepositoryProvider;
    public QuasarixPayRegSignActivity_MembersInjector(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<AppCardManager> appCardManagerProvider, Provider<LogRepository> logRepositoryProvider) {
        this.missionManagerProvider = missionManagerProvider;
        this.tamperRepositoryProvider = tamperRepositoryProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }
    /**
     * Passes the five providers in constructor order, because createOrSetField's constructing
     * branch reads them back by index 0 to 4. A key that matches no branch makes this return null.
     */
    public static MembersInjector<QuasarixPayRegSignActivity> create(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<AppCardManager> appCardManagerProvider, Provider<LogRepository> logRepositoryProvider) {
        return (MembersInjector) createOrSetField(430833, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, appCardManagerProvider, logRepositoryProvider);
    }
    /**
     * Passes the activity as args[0] and the value as args[1], the layout the field-setting
     * branches expect.
     */
    public static void injectAppCardManager(QuasarixPayRegSignActivity instance, AppCardManager appCardManager) {
    createOrSetField(861664, instance, appCardManager);
    }
    public static void injectLogRepository(QuasarixPayRegSignActivity instance, LogRepository logRepository) {
    createOrSetField(67023, instance, logRepository);
    }
    @Override
    public void injectMembers(Object instance) {
        // Untyped interface entry point. It wraps the instance as args[0] for performInjection.
        performInjection(521714, instance);
    }
    public void injectMembers(QuasarixPayRegSignActivity instance) {
        performInjection(631885, instance);
    }
    public Object dispatch(int key, Object... args) {
      return performInjection(key, args);
    }
    // Selects the action by the remainder of the dispatch key
    private Object performInjection(int key, Object... args) {
        // Unmatched remainders return null with no injection. A zero divisor makes % throw
        // ArithmeticException.
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1: {
                QuasarixPayRegSignActivity instance = (QuasarixPayRegSignActivity) args[0];
                // Base-class fields are set before the activity's own, and each provider's get()
                // is called once per injection.
                BaseActivity2_MembersInjector.injectMissionManager(instance, missionManagerProvider.get());
                BaseActivity2_MembersInjector.injectTamperRepository(instance, tamperRepositoryProvider.get());
                BaseActivity2_MembersInjector.injectMediaPlayerController(instance, mediaPlayerControllerProvider.get());
                injectAppCardManager(instance, appCardManagerProvider.get());
                injectLogRepository(instance, logRepositoryProvider.get());
                return null;
            }
            case 4718: {
                // The cast throws ClassCastException if args[0] is not a QuasarixPayRegSignActivity.
                injectMembers((QuasarixPayRegSignActivity) args[0]);
                return null;
            }
        }
        return null;
    }
    public static Object createOrSetField(int key, Object... args) {
        switch (key % (0x67230008 ^ ConstantProvider.getValue())) {
            // The raw Provider casts are unchecked, so a wrong provider type only fails when its
            // value is later used.
            case 3: {
                Provider missionManagerProvider = (Provider) args[0];
                Provider tamperRepositoryProvider = (Provider) args[1];
                Provider<MediaPlayerController> mediaPlayerControllerProvider = (Provider) args[2];
                Provider<AppCardManager> appCardManagerProvider = (Provider) args[3];
                Provider<LogRepository> logRepositoryProvider = (Provider) args[4];
                return new QuasarixPayRegSignActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, appCardManagerProvider, logRepositoryProvider);
            }
            // The target is cast first, so a wrong activity type throws ClassCastException before
            // the assignment.
            case 4: {
                ((QuasarixPayRegSignActivity) args[0]).appCardManager = (AppCardManager) args[1];
                return null;
            }
            case 5: {
                ((QuasarixPayRegSignActivity) args[0]).logRepository = (LogRepository) args[1];
                return null;
            }
            // Other remainders do nothing and return null, so a missed key leaves the field unset
            // silently.
            default:
                return null;
        }
    }
}
