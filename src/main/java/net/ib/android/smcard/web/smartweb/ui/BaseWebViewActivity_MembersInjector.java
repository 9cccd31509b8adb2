/*
 * Fills a BaseWebViewActivity's injected fields from five Providers, routing every entry point
 * through a fixed id passed to handle or handleStatic. The instance-path case pulls one value from
 * each provider. It hands the first three to the InjectionActivity_MembersInjector helpers and
 * passes the log repository and loading popup window to this class's own static setters. Those
 * setters go back through handleStatic, whose cases write the field directly on the activity in
 * os[0]. Only the construction case returns an object; every other path returns null.
 */
package net.ib.android.smcard.web.smartweb.ui;

import app.AffiliatedLoadingPopupWindow;
import app.DispatchKey;
import app.InjectionActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ib.android.smcard.component.media.view.MediaPlayerController;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.repository.LogRepository;
import net.ib.android.smcard.refac.repository.TamperRepository;

public final class BaseWebViewActivity_MembersInjector implements MembersInjector {
    public final Provider<MissionManager> missionManagerProvider;
    public final Provider<TamperRepository> tamperRepositoryProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<LogRepository> logRepositoryProvider;
    public final Provider<AffiliatedLoadingPopupWindow> affiliatedLoadingPopupWindowProvider;

    public BaseWebViewActivity_MembersInjector(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<LogRepository> logRepositoryProvider, Provider<AffiliatedLoadingPopupWindow> affiliatedLoadingPopupWindowProvider) {
        this.missionManagerProvider = missionManagerProvider;
        this.tamperRepositoryProvider = tamperRepositoryProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.affiliatedLoadingPopupWindowProvider = affiliatedLoadingPopupWindowProvider;
    }

    // Routes a static call id to its body; the modulus comes from DispatchKey.
    public static Object handleStatic(int i, Object... os) {
        // Stays null on the field-writing cases, so only the construction case returns a non-null
        // value.
        BaseWebViewActivity_MembersInjector injector = null;
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 3:
                {
                    // os must hold the five providers in constructor order; because the casts are
                    // to raw Provider, a swapped order is not caught here and fails only later,
                    // when a provided value is cast to its field type.
                    Provider missionManagers = (Provider) os[0];
                    Provider tamperRepositories = (Provider) os[1];
                    Provider mediaPlayerControllers = (Provider) os[2];
                    Provider logRepositories = (Provider) os[3];
                    Provider popupWindows = (Provider) os[4];
                    injector = new BaseWebViewActivity_MembersInjector(missionManagers, tamperRepositories, mediaPlayerControllers, logRepositories, popupWindows);
                    break;
                }
            // Assigns os[1] straight to the field of the BaseWebViewActivity in os[0]; the next
            // case does the same for the log repository.
            case 4:
                ((BaseWebViewActivity) os[0]).affiliatedLoadingPopupWindow = (AffiliatedLoadingPopupWindow) os[1];
                break;
            case 5:
                ((BaseWebViewActivity) os[0]).logRepository = (LogRepository) os[1];
                break;
            default:
                return null;
        }
        return injector;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 1:
                {
                    // Each provider is queried once per injection in the order below, so a
                    // provider that throws stops injection part-way and leaves the later fields
                    // unset.
                    BaseWebViewActivity activity = (BaseWebViewActivity) os[0];
                    InjectionActivity_MembersInjector.injectMissionManager(activity, missionManagerProvider.get());
                    InjectionActivity_MembersInjector.injectTamperRepository(activity, tamperRepositoryProvider.get());
                    InjectionActivity_MembersInjector.injectMediaPlayerController(activity, mediaPlayerControllerProvider.get());
                    injectLogRepository(activity, logRepositoryProvider.get());
                    injectAffiliatedLoadingPopupWindow(activity, affiliatedLoadingPopupWindowProvider.get());
                    break;
                }
            case 4718:
                // The cast to BaseWebViewActivity throws ClassCastException for any other object
                // passed in os[0].
                injectMembers((BaseWebViewActivity) (Object) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static MembersInjector<BaseWebViewActivity> create(Provider<MissionManager> missionManagerProvider, Provider<TamperRepository> tamperRepositoryProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider, Provider<LogRepository> logRepositoryProvider, Provider<AffiliatedLoadingPopupWindow> affiliatedLoadingPopupWindowProvider) {
        // The cast to MembersInjector lets through the null that handleStatic returns for an
        // unmatched id, so create can return null.
        return (MembersInjector) handleStatic(153187, missionManagerProvider, tamperRepositoryProvider, mediaPlayerControllerProvider, logRepositoryProvider, affiliatedLoadingPopupWindowProvider);
    }

    public static void injectAffiliatedLoadingPopupWindow(BaseWebViewActivity instance, AffiliatedLoadingPopupWindow affiliatedLoadingPopupWindow) {
        handleStatic(708480, instance, affiliatedLoadingPopupWindow);
    }

    public static void injectLogRepository(BaseWebViewActivity instance, LogRepository logRepository) {
        handleStatic(469131, instance, logRepository);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public void injectMembers(Object instance) {
        // Untyped MembersInjector entry point; it forwards to handle just like the typed overload
        // below, only with a different id.
        handle(387678, instance);
    }

    public void injectMembers(BaseWebViewActivity instance) {
        handle(57445, instance);
    }
}
