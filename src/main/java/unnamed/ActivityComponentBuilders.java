package unnamed;

import android.app.Activity;
import com.quasarix.auth.presentation.account.views.AccountConfirmActivity;
import com.quasarix.auth.presentation.account.views.AccountConfirmActivity_MembersInjector;
import com.quasarix.auth.presentation.account.views.AccountInputActivity;
import com.quasarix.auth.presentation.card.views.CardNumberInputActivity;
import com.quasarix.auth.presentation.card.views.CardNumberInputActivity_MembersInjector;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallActivity;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallActivity_MembersInjector;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyActivity;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyActivity_MembersInjector;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportActivity;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportActivity_MembersInjector;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportQrActivity;
import com.quasarix.auth.presentation.cert.views.list.CertListActivity;
import com.quasarix.auth.presentation.cert.views.list.CertListActivity_MembersInjector;
import com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeActivity;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalActivity;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalActivity_MembersInjector;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyActivity;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyActivity_MembersInjector;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputActivity;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayActivity;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayActivity_MembersInjector;
import com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthActivity;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmActivity;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmActivity_MembersInjector;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorActivity;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorActivity_MembersInjector;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputActivity;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputActivity_MembersInjector;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueActivity;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueActivity_MembersInjector;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueCompleteActivity;
import com.quasarix.monimopay.presentation.di.ActivityManagerModule_ProvideArsCallReceiverFactory;
import com.quasarix.monimopay.presentation.di.ActivityManagerModule_ProvidePayManagerFactory;
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager;
import com.quasarix.monimopay.presentation.register.ArsCallReceiver;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import unnamed.ApplicationComponent.ActivityRetainedCImpl;
import unnamed.ApplicationComponent.AppComponentImpl;

/**
 * This class only holds the builder and component classes. It is never instantiated.
 */
public final class ActivityComponentBuilders {
  /**
   * A private constructor keeps callers from creating an instance of this holder.
   */
  private ActivityComponentBuilders() {
  }

  /**
   * Each call returns a fresh builder, and no state is shared between builders.
   */
  public static ComponentBuilder newBuilder() {
    return new ComponentBuilder();
  }

  /**
   * The activity component links the app-wide component, the retained component and the Activity
   * it was made for. Objects that need the activity are built from the field below.
   */
  public static final class ActivityCImpl extends QuasarixHiltComponents.ActivitySubcomponent {
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * A field that always refers to this same instance. Code can reach the component through a
     * named field instead of through the this keyword.
     */
    public final ActivityCImpl activityCImpl = this;

    public final Activity activity;

    /**
     * This constructor is private, so only code inside ActivityComponentBuilders can create the
     * component. All three references are stored as given, without null checks.
     */
    ActivityCImpl(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent,
        Activity activity) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activity = activity;
    }

    /**
     * Each call builds a new resolver from the app-wide scheme and app-card managers. Whether
     * those two inputs are shared between calls depends on their providers, not on this method.
     */
    private UrlIntentResolver urlIntentResolver() {
      return UrlIntentResolverFactory.provideUrlIntentResolver(component.urlSchemeManager.get(), component.appCardManager.get());
    }

    /**
     * A new repository is created on every call. Callers that need one instance across steps must
     * keep the returned object themselves.
     */
    private QuasarixRepository quasarixRepository() {
      return new QuasarixRepository(component.provideCommonRepository(), component.ioDispatcher.get());
    }

    private AuthQuasarixRepository authQuasarixRepository() {
      return new AuthQuasarixRepository(component.provideAuthQuasarixRepository());
    }

    private AuthInteractor authInteractor() {
      return new AuthInteractor(component.provideAuthCommonRepository());
    }

    private AffiliatedLoadingPopup affiliatedLoadingPopup() {
      // The popup is built from the activity this component was created for. A new one comes back
      // on every call.
      return new AffiliatedLoadingPopup(activity);
    }

    private QuasarixPayPayManager providePayManager() {
      // This mixes the per-activity Activity with app-wide objects. The resulting pay manager
      // belongs to this activity's component, not to the application.
      return ActivityManagerModule_ProvidePayManagerFactory.providePayManager(activity, component.payRepository.get(), component.provideDeviceHelper(), component.appCardManager.get(), component.provideAccountHelper(), component.providePayConfiguration(), component.ioDispatcher.get());
    }

    private ArsCallReceiver provideArsCallReceiver() {
      // The receiver depends only on the activity this component holds, and a new one comes back
      // on every call.
      return ActivityManagerModule_ProvideArsCallReceiverFactory.provideArsCallReceiver(activity);
    }

    /**
     * Every inject method below sets the same nine base fields first, then the fields only that
     * activity declares. A new base dependency must be added to every one of these methods, or
     * that activity keeps the field unset.
     */
    private AccountConfirmActivity injectAccountConfirmActivity2(AccountConfirmActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      // The startup helper comes from a method call on the app component, not from a held
      // provider's get(). Each injection asks for it again instead of reading one shared field.
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // This is the only field AccountConfirmActivity adds on top of the base set.
      AccountConfirmActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      // The same instance that was passed in is returned, so a caller can inject and use the
      // object in one expression.
      return instance;
    }

    /**
     * AccountInputActivity gets only the base fields. If the activity gains its own injected
     * member, a line has to be added here.
     */
    private AccountInputActivity injectAccountInputActivity2(AccountInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Card number input adds the keypad and the job info manager after the base fields.
     */
    private CardNumberInputActivity injectCardNumberInputActivity2(CardNumberInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // The keypad also comes from a method call, not a provider field, so it is requested afresh
      // for each activity injected. The same holds in the other keypad injections.
      CardNumberInputActivity_MembersInjector.injectNFilterKeypad(instance, component.provideNFilterKeypad());
      CardNumberInputActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    /**
     * This activity adds the FIDO manager on top of the base fields.
     */
    private ReceiveArsCallActivity injectReceiveArsCallActivity2(ReceiveArsCallActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ReceiveArsCallActivity_MembersInjector.injectFidoManager(instance, component.fidoManager.get());
      return instance;
    }

    /**
     * This method adds two fields after the base set. The member name injectAccountManger is used
     * as it stands.
     */
    private SelectCardCompanyActivity injectSelectCardCompanyActivity2(SelectCardCompanyActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SelectCardCompanyActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      SelectCardCompanyActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      return instance;
    }

    /**
     * The only extra field here is the publicXSignManager.
     */
    private CertImportActivity injectCertImportActivity2(CertImportActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      CertImportActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      return instance;
    }

    /**
     * The QR import screen receives only the base fields, unlike CertImportActivity, which also
     * gets publicXSignManager.
     */
    private CertImportQrActivity injectCertImportQrActivity2(CertImportQrActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * The only extra field here is the job info manager.
     */
    private CertListActivity injectCertListActivity2(CertListActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      CertListActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    /**
     * Only the base fields are set for password change.
     */
    private CertPasswordChangeActivity injectCertPasswordChangeActivity2(
        CertPasswordChangeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * Scraping adds the keypad and the job info manager, in that order, after the base fields.
     */
    private ScrapingMedicalActivity injectScrapingMedicalActivity2(
        ScrapingMedicalActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ScrapingMedicalActivity_MembersInjector.injectNFilterKeypad(instance, component.provideNFilterKeypad());
      ScrapingMedicalActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    /**
     * The only extra field here is the keypad.
     */
    private CertVerifyActivity injectCertVerifyActivity2(CertVerifyActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      CertVerifyActivity_MembersInjector.injectNFilterKeypad(instance, component.provideNFilterKeypad());
      return instance;
    }

    /**
     * Only the base fields are set here.
     */
    private MemberInfoInputActivity injectMemberInfoInputActivity2(
        MemberInfoInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * The only extra field here is the account manager.
     */
    private SelectAuthWayActivity injectSelectAuthWayActivity2(SelectAuthWayActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SelectAuthWayActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      return instance;
    }

    /**
     * Only the base fields are set; no activity-specific member is injected.
     */
    private SimplePasswordAuthActivity injectSimplePasswordAuthActivity2(
        SimplePasswordAuthActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

    /**
     * This adds the pay config value read from the app component's provider.
     */
    private SimplePasswordConfirmActivity injectSimplePasswordConfirmActivity2(
        SimplePasswordConfirmActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SimplePasswordConfirmActivity_MembersInjector.injectQuasarixPayConfigValue(instance, component.quasarixPayConfigValue.get());
      return instance;
    }

    /**
     * The error screen adds both the FIDO manager and the app-card manager.
     */
    private SimplePasswordErrorActivity injectSimplePasswordErrorActivity2(
        SimplePasswordErrorActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SimplePasswordErrorActivity_MembersInjector.injectFidoManager(instance, component.fidoManager.get());
      SimplePasswordErrorActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      return instance;
    }

    /**
     * The only extra field here is the account manager.
     */
    private SimplePasswordInputActivity injectSimplePasswordInputActivity2(
        SimplePasswordInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SimplePasswordInputActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      return instance;
    }

    /**
     * The only extra field here is the account manager.
     */
    private QuasarixCertificationIssueActivity injectQuasarixCertificationIssueActivity2(
        QuasarixCertificationIssueActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      QuasarixCertificationIssueActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      return instance;
    }

    /**
     * The completion screen gets only the base fields, unlike the issue screen before it.
     */
    private QuasarixCertificationIssueCompleteActivity injectQuasarixCertificationIssueCompleteActivity2(
        QuasarixCertificationIssueCompleteActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      return instance;
    }

  }
}
