/*
 * Sets the dependency fields of a SettingsActivity from five providers. injectMembers routes
 * through dispatchMembersInjection, whose populating branch takes one instance from each provider
 * and hands it out. Three instances go to ActivityFieldInjector setters, and two are assigned
 * directly through the static injectFidoManager and injectAppCardManager helpers. Construction and
 * direct field assignment run through dispatchMembersStatic, so each public entry point depends on
 * the remainder of its number modulo a divisor derived from ConstantProvider.constant().
 */
package net.ib.android.smcard.activity.setting;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import shared.ActivityFieldInjector;
import shared.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class SettingsActivity_MembersInjector implements MembersInjector {
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<AppCardManager> appCardManagerProvider;

    /**
     * Arguments arrive in mission, tamper, media, fido, appcard order, which differs from the
     * field declaration order. The static create path casts them to raw Provider, so a mismatched
     * order is not caught until the injected values are cast during injection.
     */
    public SettingsActivity_MembersInjector(Provider<MissionManager> provider, Provider<TamperRepository> provider2, Provider<MediaPlayerController> provider3, Provider<FidoManager> provider4, Provider<AppCardManager> provider5) {
        missionManagerProvider = provider;
        tamperRepositoryProvider = provider2;
        mediaPlayerControllerProvider = provider3;
        fidoManagerProvider = provider4;
        appCardManagerProvider = provider5;
    }

    public static MembersInjector<SettingsActivity> create(Provider<MissionManager> provider, Provider<TamperRepository> provider2, Provider<MediaPlayerController> provider3, Provider<FidoManager> provider4, Provider<AppCardManager> provider5) {
        return (MembersInjector) dispatchMembersStatic(660609, provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public void injectMembers(Object instance) {
        dispatchMembersInjection(770638, instance);
    }

    public void injectMembers(SettingsActivity settingsActivity) {
        dispatchMembersInjection(258499, settingsActivity);
    }

    public static void injectFidoManager(SettingsActivity settingsActivity, FidoManager fidoManager) {
        dispatchMembersStatic(832943, settingsActivity, fidoManager);
    }

    public static void injectAppCardManager(SettingsActivity settingsActivity, AppCardManager appCardManager) {
        dispatchMembersStatic(775498, settingsActivity, appCardManager);
    }

    /**
     * Remainder 3 builds an injector from five providers in constructor order, 4 sets
     * appCardManager and 5 sets fidoManager. Any other remainder does nothing and returns null, in
     * which case create returns null.
     */
    public static Object dispatchMembersStatic(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 3:
                return new SettingsActivity_MembersInjector((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2], (Provider) objArr[3], (Provider) objArr[4]);
            case 4:
                ((SettingsActivity) objArr[0]).appCardManager = (AppCardManager) objArr[1];
                return null;
            case 5:
                ((SettingsActivity) objArr[0]).fidoManager = (FidoManager) objArr[1];
                return null;
            default:
                return null;
        }
    }

    /**
     * Remainder 1 fills all five fields. Remainder 4718 re-enters the typed injectMembers, which
     * dispatches again with its own number.
     */
    private Object dispatchMembersInjection(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) objArr[0];
                // Each provider's get() is called once per injection, so whether activities share
                // an instance depends on how each provider scopes its result.
                ActivityFieldInjector.setMissionManager(settingsActivity, missionManagerProvider.get());
                ActivityFieldInjector.setTamperRepository(settingsActivity, tamperRepositoryProvider.get());
                ActivityFieldInjector.setMediaPlayerController(settingsActivity, mediaPlayerControllerProvider.get());
                // fidoManager and appCardManager are set through the static helpers, so these two
                // fields are only written if the helpers' numbers reach branches 5 and 4.
                injectFidoManager(settingsActivity, fidoManagerProvider.get());
                injectAppCardManager(settingsActivity, appCardManagerProvider.get());
                return null;
            case 4718:
                injectMembers((SettingsActivity) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMembersInjection(i, objArr);
    }
}
