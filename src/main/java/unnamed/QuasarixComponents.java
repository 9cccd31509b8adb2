/*
 * Fills the dependency fields of app screens (activities) from one application-level component.
 * ActivityInjector holds that component and has one private method per activity type. Each method
 * pulls every value from the component, mostly through a field's get() and in two cases through a
 * provide method, hands each value to a static injector helper, and returns the same activity it
 * was given. All but the notification-click method run the same nine BaseActivityInjector calls in
 * one fixed order before any type-specific calls, while the notification-click method makes four
 * NotificationInjectors calls instead. The component reference is the only state, and no method
 * here reads anything another one writes.
 */
package unnamed;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainActivity;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainActivity_MembersInjector;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputActivity;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputActivity_MembersInjector;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputActivity;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputActivity_MembersInjector;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputActivity;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputActivity_MembersInjector;
import com.quasarix.base.BaseActivity;
import com.quasarix.common.presentation.email.EmailInputActivity;
import com.quasarix.common.presentation.email.EmailInputActivity_MembersInjector;
import com.quasarix.common.presentation.shutdown.ErrorShutdownActivity;
import com.quasarix.common.presentation.terms.ChannelTermsActivity;
import com.quasarix.common.presentation.terms.ChannelTermsActivity_MembersInjector;
import com.quasarix.common.presentation.terms.JoinTermActivity;
import com.quasarix.common.presentation.terms.JoinTermActivity_MembersInjector;
import com.quasarix.core_libs.garterel.QRDocumentActivity;
import com.quasarix.core_libs.garterel.QrScanActivity;
import com.quasarix.core_libs.ums.NotificationClickResultActivity;
import com.quasarix.health.presentation.HealthAchievementRecordActivity;
import com.quasarix.health.presentation.HealthHomeActivity;
import com.quasarix.intro.presentation.intro.views.IntroActivity;
import com.quasarix.intro.presentation.intro.views.IntroActivity_MembersInjector;
import com.quasarix.intro.presentation.login.views.LoginActivity;
import com.quasarix.intro.presentation.login.views.LoginActivity_MembersInjector;
import com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeActivity;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeActivity;
import com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingActivity;
import com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsActivity;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionActivity;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionActivity_MembersInjector;
import com.quasarix.intro.presentation.tutorial.TutorialActivity;
import com.quasarix.intro.presentation.tutorial.TutorialActivity_MembersInjector;

/**
 * Holds only the nested ActivityInjector; the outer class has no fields or methods of its own.
 */
public final class QuasarixComponents {
  // Member injection for activities: each method first fills the base activity's
  // dependencies, then the ones the activity itself declares.
  public static final class ActivityInjector extends QuasarixHiltComponents.ActivitySubcomponent {
    /**
     * Every inject method reads this one reference. Each dependency is fetched from it at the
     * moment of injection, so nothing is cached in this class, and an activity gets whatever the
     * component hands out on that call.
     */
    public final AppComponentImpl component;

    /**
     * Package-private, so only code in the unnamed package can build one. The component is stored
     * without a check, so a null here surfaces later as a NullPointerException on the first
     * component field access inside whichever inject method runs first.
     */
    ActivityInjector(AppComponentImpl component) {
      this.component = component;
    }

    /**
     * Runs the shared nine-call base sequence, then sets the job-info manager, which five other
     * screens here also receive. The argument itself is the return value, so a caller can inject
     * and keep using the activity in one expression.
     */
    private QuasarixCertificationMainActivity injectQuasarixCertificationMainActivity2(QuasarixCertificationMainActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      // The startup helper is the one base value obtained by calling a method on the component
      // rather than a provider field's get(). The same call appears in every base sequence below.
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      QuasarixCertificationMainActivity_MembersInjector.injectJobInfoManager(activity, component.jobInfoManager.get());
      return activity;
    }

    /**
     * Base sequence plus a keypad object. No other method in this class injects that keypad.
     */
    private ParentInfoInputActivity injectParentInfoInputActivity2(ParentInfoInputActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      // The keypad comes from calling provideNFilterKeypad on each run of this method, the same
      // way the startup helper is obtained, rather than from a provider field.
      ParentInfoInputActivity_MembersInjector.injectNFilterKeypad(activity, component.provideNFilterKeypad());
      return activity;
    }

    /**
     * Same shape as the plain SMS screen's method below: the base sequence, then the FIDO manager,
     * then the account manager, each passed through this activity's own generated injector class.
     */
    private ParentSMSAuthNumInputActivity injectParentSMSAuthNumInputActivity2(
        ParentSMSAuthNumInputActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      // The FIDO manager is set before the account manager. The two SMS-input methods are the only
      // ones here that inject a FIDO manager.
      ParentSMSAuthNumInputActivity_MembersInjector.injectFidoManager(activity, component.fidoManager.get());
      ParentSMSAuthNumInputActivity_MembersInjector.injectAccountManger(activity, component.accountManager.get());
      return activity;
    }

    /**
     * Takes the same two extras in the same order as the parent SMS method but goes through
     * SMSAuthNumInputActivity_MembersInjector, so adding a field to one SMS screen does not change
     * the other.
     */
    private SMSAuthNumInputActivity injectSMSAuthNumInputActivity2(SMSAuthNumInputActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      SMSAuthNumInputActivity_MembersInjector.injectFidoManager(activity, component.fidoManager.get());
      SMSAuthNumInputActivity_MembersInjector.injectAccountManger(activity, component.accountManager.get());
      return activity;
    }

    /**
     * Sets only the nine base fields, typed against BaseActivity itself. Passing a subclass
     * instance here would leave that subclass's own fields, such as a job-info or account manager,
     * untouched.
     */
    private BaseActivity injectBaseActivity2(BaseActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Worked example of the pattern: ten injector calls in all, the nine base ones plus the
     * account manager, and the same EmailInputActivity object comes back.
     */
    private EmailInputActivity injectEmailInputActivity2(EmailInputActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      EmailInputActivity_MembersInjector.injectAccountManger(activity, component.accountManager.get());
      return activity;
    }

    /**
     * Base sequence only, with no type-specific call after it.
     */
    private ErrorShutdownActivity injectErrorShutdownActivity2(ErrorShutdownActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Base sequence plus the job-info manager. JoinTermActivity, from the same terms package, gets
     * that manager too but also an account manager, which this screen does not.
     */
    private ChannelTermsActivity injectChannelTermsActivity2(ChannelTermsActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      ChannelTermsActivity_MembersInjector.injectJobInfoManager(activity, component.jobInfoManager.get());
      return activity;
    }

    /**
     * One of two methods that add both the job-info and account managers. The other is the
     * ServiceInspectionActivity method, and both set job info first.
     */
    private JoinTermActivity injectJoinTermActivity2(JoinTermActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      JoinTermActivity_MembersInjector.injectJobInfoManager(activity, component.jobInfoManager.get());
      JoinTermActivity_MembersInjector.injectAccountManger(activity, component.accountManager.get());
      return activity;
    }

    /**
     * The two QR screens receive identical base-only injection. A change to one of these methods
     * does not carry over to the other.
     */
    private QRDocumentActivity injectQRDocumentActivity2(QRDocumentActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Base sequence only, mirroring the QR document method above it.
     */
    private QrScanActivity injectQrScanActivity2(QrScanActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * The one method that skips BaseActivityInjector entirely. It sets four values through
     * NotificationInjectors, so this activity gets no tamper manager, common helper, preferences,
     * zenrerix manager, resources or startup helper from this class.
     */
    private NotificationClickResultActivity injectNotificationClickResultActivity2(
        NotificationClickResultActivity activity) {
      // The order differs from the base sequence: the common manager is set first here, followed
      // by the dialog base and the common config.
      NotificationInjectors.injectCommonManager(activity, component.commonManager.get());
      NotificationInjectors.injectDialogBase(activity, component.dialogBase.get());
      NotificationInjectors.injectCommonConfig(activity, component.commonConfig.get());
      // The notification dependency is read from the component only in this method.
      NotificationInjectors.injectNotificationDependency(activity, component.notificationDependency.get());
      return activity;
    }

    /**
     * Base sequence only. Both health screens are injected the same way, with no health-specific
     * dependency added here.
     */
    private HealthAchievementRecordActivity injectHealthAchievementRecordActivity2(
        HealthAchievementRecordActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Same nine base calls as the achievement-record screen, with nothing further.
     */
    private HealthHomeActivity injectHealthHomeActivity2(HealthHomeActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Receives the most type-specific values of any method here: after the base sequence come the
     * job-info manager and then the pay config value, for eleven calls in total.
     */
    private IntroActivity injectIntroActivity2(IntroActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      IntroActivity_MembersInjector.injectJobInfoManager(activity, component.jobInfoManager.get());
      // This method is the only reader of the quasarixPayConfigValue provider in this class.
      IntroActivity_MembersInjector.injectQuasarixPayConfigValue(activity, component.quasarixPayConfigValue.get());
      return activity;
    }

    /**
     * Base sequence plus the job-info manager, through LoginActivity's own generated injector.
     */
    private LoginActivity injectLoginActivity2(LoginActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      LoginActivity_MembersInjector.injectJobInfoManager(activity, component.jobInfoManager.get());
      return activity;
    }

    /**
     * Base sequence only. All four onboarding screens that follow are injected identically.
     */
    private CompleteWelcomeActivity injectCompleteWelcomeActivity2(CompleteWelcomeActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Base-only, like the welcome screen above.
     */
    private CurationHomeActivity injectCurationHomeActivity2(CurationHomeActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Base-only, matching the other onboarding methods.
     */
    private CurationSettingActivity injectCurationSettingActivity2(CurationSettingActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Base-only. It is the last of the four onboarding methods.
     */
    private SelectInterestsActivity injectSelectInterestsActivity2(SelectInterestsActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      return activity;
    }

    /**
     * Base sequence, then the job-info manager, then the account manager, in the same order as the
     * JoinTermActivity method.
     */
    private ServiceInspectionActivity injectServiceInspectionActivity2(
        ServiceInspectionActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      ServiceInspectionActivity_MembersInjector.injectJobInfoManager(activity, component.jobInfoManager.get());
      ServiceInspectionActivity_MembersInjector.injectAccountManger(activity, component.accountManager.get());
      return activity;
    }

    /**
     * Base sequence plus the account manager only. The tutorial gets no job-info manager here,
     * unlike the intro and login screens from the same intro package.
     */
    private TutorialActivity injectTutorialActivity2(TutorialActivity activity) {
      BaseActivityInjector.injectDialogBase(activity, component.dialogBase.get());
      BaseActivityInjector.injectCommonConfig(activity, component.commonConfig.get());
      BaseActivityInjector.injectTamperManager(activity, component.tamperManager.get());
      BaseActivityInjector.injectCommonManager(activity, component.commonManager.get());
      BaseActivityInjector.injectCommonHelper(activity, component.commonHelper.get());
      BaseActivityInjector.injectCommonPreferences(activity, component.commonPreferences.get());
      BaseActivityInjector.injectZenrerixManager(activity, component.zenrerixManager.get());
      BaseActivityInjector.injectCommonResources(activity, component.commonResources.get());
      BaseActivityInjector.injectStartupHelper(activity, component.provideStartupHelper());
      TutorialActivity_MembersInjector.injectAccountManger(activity, component.accountManager.get());
      // As in every method here, the caller receives the very instance it passed in, now with its
      // fields set.
      return activity;
    }
  }

}
