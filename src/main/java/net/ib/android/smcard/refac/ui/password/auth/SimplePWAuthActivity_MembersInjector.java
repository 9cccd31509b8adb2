/*
 * Fills the dependency fields of a SimplePWAuthActivity from five Providers captured at
 * construction. The full injection branch first sets the mission manager, tamper repository and
 * media player controller through BaseActivityInjector. It then sets fidoManager and
 * appCardManager through this class's static helpers, which write the activity's fields directly.
 * Each Provider is asked for a value on every injection, so whether objects are shared depends on
 * that Provider's scoping. The constructor, create and the unpacking in invokeStatic all use the
 * same argument order.
 */
package net.ib.android.smcard.refac.ui.password.auth;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import common.BaseActivityInjector;
import common.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class SimplePWAuthActivity_MembersInjector implements MembersInjector {
    /**
     * Public and final, set only in the constructor; get is called on each of these every time an
     * activity goes through the full injection branch.
     */
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;

    /**
     * Case 1 performs the full injection; case 4718 re-enters through the typed injectMembers
     * overload.
     */
    private Object invoke(int n, Object... objArr) {
        SimplePWAuthActivity simplePWAuthActivity;
        switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
                simplePWAuthActivity = (SimplePWAuthActivity) objArr[0];
                // Fields are set one after another, so if a Provider throws, the fields before it
                // stay set and the later ones stay unset.
                BaseActivityInjector.injectMissionManager(simplePWAuthActivity, this.missionManagerProvider.get());
                BaseActivityInjector.injectTamperRepository(simplePWAuthActivity, this.tamperRepositoryProvider.get());
                BaseActivityInjector.injectMediaPlayerController(simplePWAuthActivity, this.mediaPlayerControllerProvider.get());
                injectFidoManager(simplePWAuthActivity, this.fidoManagerProvider.get());
                injectAppCardManager(simplePWAuthActivity, this.appCardManagerProvider.get());
                return null;
            case 4718:
                injectMembers((SimplePWAuthActivity) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object invokeStatic(int n, Object... objArr) {
        switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
                // Positions 0 to 4 must follow create's argument order; because the Providers are
                // raw, a mix-up is not caught here but shows up as a ClassCastException when
                // injection later calls get.
                Provider missionManagerProvider = (Provider) objArr[0];
                Provider tamperRepositoryProvider = (Provider) objArr[1];
                Provider mediaPlayerControllerProvider = (Provider) objArr[2];
                Provider fidoManagerProvider = (Provider) objArr[3];
                Provider appCardManagerProvider = (Provider) objArr[4];
                return new SimplePWAuthActivity_MembersInjector(missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, fidoManagerProvider, appCardManagerProvider);
            case 4:
                ((SimplePWAuthActivity) objArr[0]).appCardManager = (AppCardManager) objArr[1];
                return null;
            case 5:
                ((SimplePWAuthActivity) objArr[0]).fidoManager = (FidoManager) objArr[1];
                return null;
            default:
                return null;
        }
    }

    public SimplePWAuthActivity_MembersInjector(Provider<MissionManager> provider, Provider<TamperRepository> provider2, Provider<MediaPlayerController> provider3, Provider<FidoManager> provider4, Provider<AppCardManager> provider5) {
        this.missionManagerProvider = provider;
        this.tamperRepositoryProvider = provider2;
        this.mediaPlayerControllerProvider = provider3;
        this.fidoManagerProvider = provider4;
        this.appCardManagerProvider = provider5;
    }

    public Object dispatch(int n, Object... objArr) {
        return invoke(n, objArr);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        invoke(253642, instance);
    }

    public void injectMembers(SimplePWAuthActivity simplePWAuthActivity) {
        invoke(555293, simplePWAuthActivity);
    }

    /**
     * The building branch constructs a new injector on each call; nothing is cached between calls.
     */
    public static MembersInjector<SimplePWAuthActivity> create(Provider<MissionManager> provider, Provider<TamperRepository> provider2, Provider<MediaPlayerController> provider3, Provider<FidoManager> provider4, Provider<AppCardManager> provider5) {
        return (MembersInjector) invokeStatic(86169, provider, provider2, provider3, provider4, provider5);
    }

    public static void injectFidoManager(SimplePWAuthActivity simplePWAuthActivity, FidoManager fidoManager) {
        invokeStatic(76597, simplePWAuthActivity, fidoManager);
    }

    public static void injectAppCardManager(SimplePWAuthActivity simplePWAuthActivity, AppCardManager appCardManager) {
        invokeStatic(899960, simplePWAuthActivity, appCardManager);
    }
}
