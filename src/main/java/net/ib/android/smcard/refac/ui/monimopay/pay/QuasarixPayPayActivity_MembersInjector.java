/*
 * Dagger members injector that fills a QuasarixPayPayActivity's dependencies from six providers.
 * The static dispatchCreate builds the injector and sets each of the activity's own three fields.
 * The instance dispatchInject runs a full injection: first the three base-activity fields through
 * BaseActivityInjector, then this activity's three fields through the static helpers. Each public
 * method forwards a fixed code, and the branch is chosen by that code modulo a runtime value from
 * ConstantProvider. Each provider's get is called once per injection, so whether instances are
 * shared depends only on the providers.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay;

import com.belrelor.appcard.AppCardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import core.BaseActivityInjector;
import core.ConstantProvider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;
import net.ib.android.smcard.refac.ui.monimopay.pay.manager.QuasarixPayPayManager;

public final class QuasarixPayPayActivity_MembersInjector implements MembersInjector {
    /**
     * Assigned once in the constructor and read on every injection, so one injector can serve many
     * activity instances.
     */
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<LogRepository> logRepositoryProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<QuasarixPayPayManager> payManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;

    /**
     * Parameter order (mission, tamper, media, pay, app card, log) differs from the field
     * declaration order, and create and dispatchCreate must pass providers in exactly this order.
     */
    public QuasarixPayPayActivity_MembersInjector(Provider<MissionManager> provider, Provider<TamperRepository> provider2, Provider<MediaPlayerController> provider3, Provider<QuasarixPayPayManager> provider4, Provider<AppCardManager> provider5, Provider<LogRepository> provider6) {
        this.missionManagerProvider = provider;
        this.tamperRepositoryProvider = provider2;
        this.mediaPlayerControllerProvider = provider3;
        this.payManagerProvider = provider4;
        this.appCardManagerProvider = provider5;
        this.logRepositoryProvider = provider6;
    }

    public static MembersInjector<QuasarixPayPayActivity> create(Provider<MissionManager> provider, Provider<TamperRepository> provider2, Provider<MediaPlayerController> provider3, Provider<QuasarixPayPayManager> provider4, Provider<AppCardManager> provider5, Provider<LogRepository> provider6) {
        // Providers travel positionally through the varargs array, so the branch that builds the
        // injector must read objArr[0] to objArr[5] in the same order as this signature.
        return (MembersInjector) dispatchCreate(871237, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static dispatcher shared by create and the three field setters. A code that reaches no case
     * returns null, so a setter then does nothing and create returns null.
     */
    public static Object dispatchCreate(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                // The providers are cast to the raw Provider type, so their element types are not
                // checked here and a wrong provider only fails later, at its get.
                Provider provider = (Provider) objArr[0];
                Provider provider2 = (Provider) objArr[1];
                Provider provider3 = (Provider) objArr[2];
                Provider provider4 = (Provider) objArr[3];
                Provider provider5 = (Provider) objArr[4];
                Provider provider6 = (Provider) objArr[5];
                return new QuasarixPayPayActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
            // objArr[0] must be a QuasarixPayPayActivity and objArr[1] the field's type, or the cast
            // throws ClassCastException.
            case 4:
                ((QuasarixPayPayActivity) objArr[0]).appCardManager = (AppCardManager) objArr[1];
                return null;
            case 5:
                ((QuasarixPayPayActivity) objArr[0]).logRepository = (LogRepository) objArr[1];
                return null;
            case 6:
                ((QuasarixPayPayActivity) objArr[0]).payManager = (QuasarixPayPayManager) objArr[1];
                return null;
            default:
                return null;
        }
    }

    private Object dispatchInject(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                QuasarixPayPayActivity quasarixPayPayActivity = (QuasarixPayPayActivity) objArr[0];
                // Base-class fields are filled before this class's own fields, and each provider
                // is asked for a value at injection time, not when the injector is built.
                BaseActivityInjector.injectMissionManager(quasarixPayPayActivity, this.missionManagerProvider.get());
                BaseActivityInjector.injectTamperRepository(quasarixPayPayActivity, this.tamperRepositoryProvider.get());
                BaseActivityInjector.injectMediaPlayerController(quasarixPayPayActivity, this.mediaPlayerControllerProvider.get());
                injectPayManager(quasarixPayPayActivity, this.payManagerProvider.get());
                injectAppCardManager(quasarixPayPayActivity, this.appCardManagerProvider.get());
                injectLogRepository(quasarixPayPayActivity, this.logRepositoryProvider.get());
                return null;
            case 4718:
                // This branch re-enters dispatchInject through the typed injectMembers overload,
                // which sends its own fixed code.
                injectMembers((QuasarixPayPayActivity) ((QuasarixPayPayActivity) objArr[0]));
                return null;
            default:
                return null;
        }
    }

    /**
     * Static so a field can be set without an injector instance, and it goes through the same
     * code-selected branch as create.
     */
    public static void injectAppCardManager(QuasarixPayPayActivity quasarixPayPayActivity, AppCardManager appCardManager) {
        dispatchCreate(181910, quasarixPayPayActivity, appCardManager);
    }

    public static void injectLogRepository(QuasarixPayPayActivity quasarixPayPayActivity, LogRepository logRepository) {
        dispatchCreate(402113, quasarixPayPayActivity, logRepository);
    }

    public static void injectPayManager(QuasarixPayPayActivity quasarixPayPayActivity, QuasarixPayPayManager quasarixPayPayManager) {
        dispatchCreate(698908, quasarixPayPayActivity, quasarixPayPayManager);
    }

    /**
     * Exposes dispatchInject for any caller-supplied code, with arguments passed unchanged.
     */
    public Object invokeMembersInjector(int i, Object... objArr) {
        return dispatchInject(i, objArr);
    }

    public void injectMembers(QuasarixPayPayActivity quasarixPayPayActivity) {
        dispatchInject(411683, quasarixPayPayActivity);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        dispatchInject(119606, obj);
    }
}
