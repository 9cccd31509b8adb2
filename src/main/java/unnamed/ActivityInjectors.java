/*
 * Fills the injectable fields of activities that already exist, using values taken from one shared
 * component. Each private method receives an activity and makes a fixed run of static setter
 * calls, each copying one value out of the component into the activity. It then returns that same
 * activity, so a caller can use the result where it would have used the argument. Every method
 * begins with the same nine BaseActivityInjector calls. The six traffic activities then add three
 * BaseTrafficActivity values and their own, and a few other screens add one or two more. The
 * component is the only state: it is stored once by the constructor and read by every method.
 */
package unnamed;
import com.quasarix.monimopay.presentation.traffic.BaseTrafficActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficMainActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficMainActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficMenuActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficMenuActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficRefundActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficRefundActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficSetDefaultCardActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficSetDefaultCardActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity_MembersInjector;
import com.quasarix.notification.presentation.views.NotificationActivity;
import com.quasarix.notification.presentation.views.NotificationActivity_MembersInjector;
import com.quasarix.profile.presentation.view.ProfileActivity;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailActivity;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileActivity;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileActivity_MembersInjector;
import com.quasarix.profile.presentation.view.edit.phone.ProfileEditPhoneActivity;
import com.quasarix.profile.presentation.view.sync.ProfileSyncActivity;
import com.quasarix.settings.presentation.views.SettingsActivity;
import com.quasarix.settings.presentation.views.SettingsActivity_MembersInjector;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditActivity;
import com.quasarix.settings.presentation.views.SettingsParentChangeInfoActivity;
import com.quasarix.token.presentation.views.TokenExpiredActivity;

/**
 * Outer holder with no fields or methods of its own; it only serves as the enclosing scope of
 * ActivityInjector.
 */
public final class ActivityInjectors {

  /**
   * Holds nothing but the component reference, so its methods share no mutable state and can run
   * in any order. Each of the seventeen methods differs only in which setter classes it calls and
   * which component members it reads. The shared nine base calls are written out in every method
   * rather than factored into a helper. A change to that common prefix must therefore be made in
   * each method separately, or the activities will drift apart in what they receive.
   */
  public static final class ActivityInjector extends ViewModelComponents.ActivityInjectorBase {
    /**
     * Source of every injected value: the methods read its fields through get() or call
     * provideStartupHelper() on it. Being final, it cannot be replaced after construction. Being
     * public, other code holding this injector can reach the same component.
     */
    public final SingletonComponentImpl component;

    /**
     * Package-private, so only code in the unnamed package can create an injector. The component
     * is stored exactly as passed, with no null check. A null component would fail only later,
     * with a NullPointerException on the first field read inside whichever inject method runs
     * first.
     */
    ActivityInjector(SingletonComponentImpl component) {
      this.component = component;
    }

    /**
     * Sets sixteen values in three layers: the nine shared base values, the three
     * BaseTrafficActivity values, then four through TrafficMainActivity_MembersInjector. The
     * layers follow the type hierarchy, base first, and the same ordering is used in every traffic
     * method. The config value setter is given component.authProvider, and the app card setter is
     * given component.activityProvider2. Setter and field names do not match here, so renaming or
     * swapping either side means checking the other.
     */
    private TrafficMainActivity injectTrafficMainActivity2(TrafficMainActivity instance) {
      // Each get() runs at the moment of injection, so the activity receives whatever that
      // component field yields then. Nothing is held in a local variable, and every method asks
      // the component again for each value.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      // Of the nine base values, only the startup helper comes from a component method call
      // instead of a field's get(). Whatever provideStartupHelper does is therefore run again on
      // every injection of every activity in this class.
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // These three setters come from BaseTrafficActivity_MembersInjector and appear, in this
      // order, in all six traffic methods and in no other method here.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      // The authProvider-to-config-value pairing repeats in every traffic method, each through its
      // own activity's setter class.
      TrafficMainActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      TrafficMainActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      // The user agent manager is set only for TrafficMainActivity; it is the one value no other
      // method in this class injects.
      TrafficMainActivity_MembersInjector.injectUserAgentManager(instance, component.userAgentManager.get());
      // payMover is injected only into the main, post retry and terms activities. The menu, refund
      // and default card activities never receive it.
      TrafficMainActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * The main activity's sequence without the user agent manager and the pay mover. That leaves
     * nine base values, three traffic values and two of its own, fourteen setter calls in all.
     */
    private TrafficMenuActivity injectTrafficMenuActivity2(TrafficMenuActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      // Same two traffic-specific values as the main activity, but set through
      // TrafficMenuActivity_MembersInjector.
      TrafficMenuActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      TrafficMenuActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    /**
     * Matches the main activity except that it leaves out the user agent manager. That gives
     * fifteen setter calls, still ending with the pay mover.
     */
    private TrafficPostRetryActivity injectTrafficPostRetryActivity2(TrafficPostRetryActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      TrafficPostRetryActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      TrafficPostRetryActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      // With this call the post retry activity joins the main and terms activities as one of the
      // three that receive payMover.
      TrafficPostRetryActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Same shape as the menu injector: fourteen calls, ending with the config value from
     * authProvider and the app card manager from activityProvider2. Both are set through
     * TrafficRefundActivity_MembersInjector.
     */
    private TrafficRefundActivity injectTrafficRefundActivity2(TrafficRefundActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      TrafficRefundActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      TrafficRefundActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    /**
     * Fourteen calls, following the same pattern as the refund and menu injectors. The default
     * card screen gets no pay mover and no user agent manager.
     */
    private TrafficSetDefaultCardActivity injectTrafficSetDefaultCardActivity2(
        TrafficSetDefaultCardActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      TrafficSetDefaultCardActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      // Like every traffic screen here, the app card manager comes from
      // component.activityProvider2, not from a field named after cards.
      TrafficSetDefaultCardActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    /**
     * Fifteen calls, reading the same component members as the post retry injector, with each
     * screen-specific value set through TrafficTermsActivity_MembersInjector.
     */
    private TrafficTermsActivity injectTrafficTermsActivity2(TrafficTermsActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      TrafficTermsActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      TrafficTermsActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      TrafficTermsActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Nine base values plus one extra. It skips all three BaseTrafficActivity setters, so none of
     * the traffic values reach this activity.
     */
    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // The setter is spelled injectAccountManger and reads component.accountManager. That field
      // is shared with the mobile number edit screen, the only other method here that sets it.
      NotificationActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      return instance;
    }

    /**
     * Only the nine shared base values are set. Any further dependency this activity declares
     * would need its own setter call added after the startup helper call, following the pattern of
     * the methods above.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Base-only injection, identical to the profile activity's apart from the parameter type.
     */
    private ProfileEditEmailActivity injectProfileEditEmailActivity2(
        ProfileEditEmailActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Nine base values followed by the account manager. It is the only profile screen in this
     * class that gets a value beyond the shared nine.
     */
    private ProfileEditMobileActivity injectProfileEditMobileActivity2(
        ProfileEditMobileActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Uses the same setter spelling and the same component field as the notification activity.
      ProfileEditMobileActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      return instance;
    }

    /**
     * Base-only injection. Unlike the mobile edit screen, this phone edit screen receives no
     * account manager.
     */
    private ProfileEditPhoneActivity injectProfileEditPhoneActivity2(
        ProfileEditPhoneActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Base-only injection, the same nine calls in the same order as the other profile screens.
     */
    private ProfileSyncActivity injectProfileSyncActivity2(ProfileSyncActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Eleven calls: the nine base values, then the job info manager and the app card manager, both
     * through SettingsActivity_MembersInjector.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SettingsActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      // The only non-traffic method here that reads activityProvider2, matching the app card
      // wiring of the traffic screens.
      SettingsActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    /**
     * Base-only injection for this settings edit activity. It receives neither the job info
     * manager nor the app card manager that the main settings activity gets.
     */
    private SettingsMySamsungEditActivity injectSettingsMySamsungEditActivity2(
        SettingsMySamsungEditActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Base-only injection for the parent change info settings screen, the same nine calls as the
     * other base-only methods.
     */
    private SettingsParentChangeInfoActivity injectSettingsParentChangeInfoActivity2(
        SettingsParentChangeInfoActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * The last of the seven base-only injectors in this class. Its body matches the profile one
     * apart from the parameter type. The activity is returned unchanged in identity, with only its
     * fields filled.
     */
    private TokenExpiredActivity injectTokenExpiredActivity2(TokenExpiredActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectScreenManager(instance, component.screenManager.get());
      BaseActivityInjector.injectAppConfigManager(instance, component.appConfigManager.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectEventManager(instance, component.eventManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }
  }
}
