/*
 * Dagger members injector for NotificationClickResultActivity. injectMembers requests one object
 * from each of four providers through PROVIDER_CALL_ID dispatches and stores each with a static
 * inject method that assigns an activity field directly. Assignments happen in a fixed order:
 * tokenManager, mover, appOptionManager, externalEnterManager. If a provider call throws, fields
 * set earlier keep their new values and later ones are left untouched.
 */
package unnamed;

import com.quasarix.core_libs.ums.NotificationClickResultActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationClickResultActivityMembersInjector implements MembersInjector<NotificationClickResultActivity> {
    /**
     * Provider names do not match what they supply: analyticsProvider gives ViewState,
     * presenterProvider TokenManager, trackerProvider AppDataStore.
     */
    public final Provider<ViewState> analyticsProvider;
    public final Provider<ActivityNavigator> navigatorProvider;
    public final Provider<TokenManager> presenterProvider;
    public final Provider<AppDataStore> trackerProvider;

    /**
     * Parameter order here and in create is presenter, navigator, tracker, analytics, and differs
     * from field declaration order.
     */
    public NotificationClickResultActivityMembersInjector(Provider<TokenManager> presenterProvider, Provider<ActivityNavigator> navigatorProvider, Provider<AppDataStore> trackerProvider, Provider<ViewState> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<NotificationClickResultActivity> create(Provider<TokenManager> presenterProvider, Provider<ActivityNavigator> navigatorProvider, Provider<AppDataStore> trackerProvider, Provider<ViewState> analyticsProvider) {
        return new NotificationClickResultActivityMembersInjector(presenterProvider, navigatorProvider, trackerProvider, analyticsProvider);
    }

    public static void injectTokenManager(NotificationClickResultActivity notificationClickResultActivity, TokenManager tokenManager) {
        notificationClickResultActivity.tokenManager = tokenManager;
    }

    /**
     * Stores the ActivityNavigator in the activity's mover field.
     */
    public static void injectMover(NotificationClickResultActivity notificationClickResultActivity, ActivityNavigator activityNavigator) {
        notificationClickResultActivity.mover = activityNavigator;
    }

    /**
     * Stores the AppDataStore in the appOptionManager field.
     */
    public static void injectAppOptionManager(NotificationClickResultActivity notificationClickResultActivity, AppDataStore appDataStore) {
        notificationClickResultActivity.appOptionManager = appDataStore;
    }

    public static void injectViewState(NotificationClickResultActivity notificationClickResultActivity, ViewState viewState) {
        // The ViewState goes into externalEnterManager, not a field named after the method.
        notificationClickResultActivity.externalEnterManager = viewState;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(NotificationClickResultActivity instance) {
        try {
            // Each provider is asked once per injectMembers call, and its result is cast to the
            // field type before being assigned.
            injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(this.presenterProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeI(-2126462057, 731086104, new byte[]{(byte) 212}, -768790498, -13531583, false)) > 1 ? 1 : 0]));
            injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(this.navigatorProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeI(-2126462057, 731086104, new byte[]{(byte) 212}, -768790498, -13531583, false)) > 1 ? 1 : 0]));
            injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(this.trackerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeI(-2126462057, 731086104, new byte[]{(byte) 212}, -768790498, -13531583, false)) > 1 ? 1 : 0]));
            // The argument array is sized by a parsed StringDecoder comparison, as in the three
            // calls above.
            injectViewState(instance, (ViewState) CallDispatcher2.dispatch(this.analyticsProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeI(-2126462057, 731086104, new byte[]{(byte) 212}, -768790498, -13531583, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
