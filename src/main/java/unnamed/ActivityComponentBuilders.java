/*
 * Builds the activity-level dependency graph and the fragment and view components beneath it,
 * following Dagger Hilt's component and builder contracts. ActivityCImpl is constructed around one
 * Activity together with the application component and the activity-retained component. Its inject
 * methods fill each screen's fields from the application component's providers, or from small
 * helpers it constructs on each call. fragmentComponentBuilder and viewComponentBuilder pass the
 * same parent references down to FragmentCBuilder and ViewCBuilder. Those builders refuse to build
 * until a fragment or view has been supplied. Fragments reuse the activity's view model factory,
 * and the view components keep only their parent references.
 */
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
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputActivity;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputActivity_MembersInjector;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputActivity;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputActivity_MembersInjector;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputActivity;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputActivity_MembersInjector;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainActivity;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainActivity_MembersInjector;
import com.quasarix.base.BaseActivity;
import com.quasarix.common.presentation.email.EmailInputActivity;
import com.quasarix.common.presentation.email.EmailInputActivity_MembersInjector;
import com.quasarix.common.presentation.shutdown.ErrorShutdownActivity;
import com.quasarix.common.presentation.terms.JoinTermActivity;
import com.quasarix.common.presentation.terms.JoinTermActivity_MembersInjector;
import com.quasarix.common.presentation.terms.ChannelTermsActivity;
import com.quasarix.common.presentation.terms.ChannelTermsActivity_MembersInjector;
import com.quasarix.core_libs.fido.FidoActivity;
import com.quasarix.core_libs.garterel.QRDocumentActivity;
import com.quasarix.core_libs.garterel.QrScanActivity;
import com.quasarix.core_libs.quariro.view.camera.PaperCameraActivity;
import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraActivity;
import com.quasarix.core_libs.quariro.view.photo.PhotoSelectActivity;
import com.quasarix.core_libs.ums.NotificationClickResultActivity;
import com.quasarix.health.presentation.HealthAchievementRecordActivity;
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
import com.quasarix.main.presentation.views.MainHomeActivity;
import com.quasarix.monimopay.presentation.atoa.main.QuasarixAToAMainActivity;
import com.quasarix.monimopay.presentation.atoa.main.QuasarixAToAMainActivity_MembersInjector;
import com.quasarix.monimopay.presentation.chargecard.giftbox.ChargeCardGiftBoxActivity;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthActivity;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.BaseTrafficActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeSuccessActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeSuccessActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficIssueSuccessActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficIssueSuccessActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficMenuActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficMenuActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficRefundActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficRefundActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficSetDefaultCardActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficSetDefaultCardActivity_MembersInjector;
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
import com.quasarix.web.bridge.BridgeActivity;
import com.quasarix.web.bridge.BridgeActivity_MembersInjector;
import com.quasarix.web.views.WebSupportActivity;
import com.quasarix.webview.presentation.views.WebViewActivity;
import com.quasarix.webview.presentation.views.more.MoreWebViewActivity;
import com.quasarix.auth.presentation.account.views.dialog.BankSelectBottomSheetDialog;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetDialog;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingBottomSheetDialog;
import com.quasarix.common.presentation.dialog.NoticePririRaBottomSheetDialog;
import com.quasarix.common.presentation.dialog.TamperDetectDialog;
import com.quasarix.common.presentation.paysignup.PaySignupInductionBottomSheetDialog;
import com.quasarix.common.presentation.signup.SignUpBottomSheetDialog;
import com.quasarix.common.presentation.signup.SignUpBottomSheetDialog_MembersInjector;
import com.quasarix.common.presentation.terms.TermsBottomSheetDialog;
import com.quasarix.common.presentation.terms.TermsBottomSheetDialog_MembersInjector;
import com.quasarix.main.presentation.views.dialog.AppShutdownDialog;
import com.quasarix.main.presentation.views.dialog.AppShutdownDialog_MembersInjector;
import com.quasarix.token.presentation.views.TokenExpiredTimerDialog;
import com.quasarix.web.views.picker.DatePickerBottomSheetDialog;
import com.quasarix.web.views.picker.PeriodPickerBottomSheetDialog;
import com.quasarix.web.views.picker.TimePickerBottomSheetDialog;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;
import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import unnamed.ApplicationComponent.ActivityRetainedCImpl;
import unnamed.ApplicationComponent.AppComponentImpl;

/**
 * Groups the activity, fragment and view component classes with their builders. The private
 * constructor means nothing instantiates this holder, so callers reach it only through newBuilder
 * and the nested types. At each level the application and activity-retained components are handed
 * down by constructor.
 */
public final class ActivityComponentBuilders {
  private ActivityComponentBuilders() {
  }

  /**
   * Returns whatever AppComponents.newBuilder() returns, so the application graph's required
   * inputs and its build checks are defined by that builder. This method adds no state and no
   * validation of its own.
   */
  public static AppComponents.Builder newBuilder() {
    return AppComponents.newBuilder();
  }

  /**
   * The activity-level component, built around the Activity given to its constructor. Its inject
   * methods read shared objects through component, build a few short-lived helpers per call, and
   * write them into the screen through the member-injector setters. Its three builder methods pass
   * this component and its parents down, so view models, fragments and views reach the same graph.
   */
  public static final class ActivityCImpl extends QuasarixHiltComponents.ActivitySubcomponent {
    /**
     * The application graph this component draws from. Inject methods call .get() on its provider
     * fields at injection time, so whether two screens receive the same manager depends on how
     * that provider is scoped in the application component. This class caches nothing itself.
     */
    public final AppComponentImpl component;

    /**
     * Passed unchanged to the view model, fragment and view builders. No inject method here reads
     * from it, so activity-retained bindings reach screens only through those child components.
     */
    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Self-reference handed to FragmentCBuilder and ViewCBuilder, so the child components can call
     * back into this one, as FragmentCImpl does to get the view model factory. Its initializer
     * runs before the constructor body, so it is never null when a builder reads it.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * The screen this component serves. affiliatedLoadingPopup, providePayManager and
     * provideArsCallReceiver pass it to their constructors or factories, so those objects receive
     * this Activity rather than the Application. The account-to-account managers built later in
     * this class take the Application instead.
     */
    public final Activity activity;

    /**
     * Stores the three references without null checks. A null argument is noticed only when an
     * inject method or a child builder dereferences it, typically with a NullPointerException far
     * from this call.
     */
    ActivityCImpl(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent,
        Activity activity) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activity = activity;
    }

    /**
     * Asks UrlIntentResolverFactory for a resolver built from the URL scheme manager and the app
     * card manager providers. The five bridge-style inject methods call this once per injection
     * for their UrlDispatchManager field, so whether one resolver is shared across screens is
     * decided by the factory method, not here.
     */
    private UrlIntentResolver urlIntentResolver() {
      return UrlIntentResolverFactory.provideUrlIntentResolver(component.urlSchemeManager.get(), component.appCardManager.get());
    }

    /**
     * Builds a new repository from the component's common use-case repository and the IO
     * dispatcher provider. The bridge-style screens store it as their CommonUseCase field. Because
     * new runs on every call, no two screens share one instance through this method.
     */
    private QuasarixRepository quasarixRepository() {
      return new QuasarixRepository(component.provideCommonUseCaseRepository(), component.ioDispatcher.get());
    }

    /**
     * Wraps provideAuthQuasarixRepository() in a new use-case object on each call. The
     * bridge-style screens store it in their AuthQuasarixUseCase field, so each such screen gets
     * its own wrapper around whatever the repository provider returns.
     */
    private AuthQuasarixUseCase authQuasarixRepository() {
      return new AuthQuasarixUseCase(component.provideAuthQuasarixRepository());
    }

    /**
     * Wraps provideAuthCommonRepository() in a new AuthCommonUseCase on each call. The
     * bridge-style screens receive it as their AuthCommonUseCase field; the repository instance
     * underneath is whatever the application component returns.
     */
    private AuthCommonUseCase authInteractor() {
      return new AuthCommonUseCase(component.provideAuthCommonRepository());
    }

    /**
     * Creates a fresh loading popup around this component's activity. It is built here and not in
     * the application graph because its constructor takes the Activity. Each bridge-style
     * injection gets its own popup object.
     */
    private AffiliatedLoadingPopup affiliatedLoadingPopup() {
      return new AffiliatedLoadingPopup(activity);
    }

    /**
     * Assembles a pay manager through the module factory from the activity, the pay repository, a
     * new PaymentCoroutineClient, activityProvider2, a new ManagementUseCase over a new
     * CardRepository, a new MainUseCase and the fdsManager provider. The constructed pieces are
     * fresh on every call, so the two pay screens that use this method never share a manager
     * through it. providePreferences() is called twice: once for the client and once for the card
     * repository.
     */
    private QuasarixPayPayManager providePayManager() {
      return ActivityManagerModule_ProvidePayManagerFactory.providePayManager(activity, component.payRepository.get(), new PaymentCoroutineClient(component.authProvider.get(), component.providePreferences()), component.activityProvider2.get(), new unnamed.ManagementUseCase(new unnamed.CardRepository(component.quasarixPayConfigValue.get(), component.providePreferences())), new MainUseCase(component.providePaymentRepository()), component.fdsManager.get());
    }

    /**
     * Gives the module factory this activity for the ARS call receiver. The one-stop and register
     * screens construct their receivers directly from the Application, so a change here does not
     * reach them.
     */
    private ArsCallReceiver provideArsCallReceiver() {
      return ActivityManagerModule_ProvideArsCallReceiverFactory.provideArsCallReceiver(activity);
    }

    /**
     * Fills AccountConfirmActivity's nine base setters, then its job-info manager. The base block
     * takes DialogBase, session, tamper, preference, login, network, zenrerix and security
     * managers from providers and calls provideStartupHelper() anew. That same nine-line block
     * opens most screen injectors in this class, so a new base field means editing every copy. The
     * returned instance lets callers chain, but the public inject method discards it.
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
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      AccountConfirmActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    /**
     * Only the nine base setters: this screen receives no fields of its own here. Adding an
     * injected member to AccountInputActivity needs its setter after the base block, or the field
     * stays unset at runtime.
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
     * After the base block this screen gets two extras. The keypad field is filled from
     * provideAppInfoHelper(), called fresh for this injection, and the job-info manager comes from
     * the jobInfoManager provider, the same one most non-bridge screens use.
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
      CardNumberInputActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      CardNumberInputActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    /**
     * Adds the FIDO manager from the fidoManager provider. The SMS authentication screens further
     * down draw their FIDO field from fidoAuthManager instead, so the two groups may hold
     * different objects.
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
     * Beyond the base block, the job-info manager and the account manager are set. The account
     * manager is read from the accountManager provider, which other screens such as
     * EmailInputActivity and TutorialActivity replace with migrationSource for the same-named
     * setter.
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
     * Adds only the public XSign manager, from the same publicXSignManager provider that the
     * bridge-style screens use for their PublicXSignManager field.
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
     * The QR import screen gets the base block alone, unlike CertImportActivity, which also
     * receives the public XSign manager.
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
     * Base block plus the job-info manager from the jobInfoManager provider.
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
     * Nine base setters and nothing else; the password change screen has no members of its own
     * injected here.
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
     * Adds the keypad from a fresh provideAppInfoHelper() call and the job-info manager. The same
     * pair appears on CardNumberInputActivity in the same order.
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
      ScrapingMedicalActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      ScrapingMedicalActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    /**
     * Adds just the keypad helper after the base block, with no job-info manager, unlike the
     * scraping and card-number screens.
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
      CertVerifyActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      return instance;
    }

    /**
     * Only the base setters are applied to this input screen.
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
     * After the base block, the account manager is taken from the accountManager provider rather
     * than migrationSource.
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
     * Base block alone; this authentication screen declares nothing further to inject here.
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
     * Adds the pay config value. The IntroActivity injector and the pay screens read the same
     * quasarixPayConfigValue provider.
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
     * Adds the FIDO manager and the app card manager. Here the app card field reads
     * component.appCardManager, whereas most pay and bridge screens fill their AppCardManager
     * field from activityProvider2, so the two groups may not hold the same object.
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
     * Base block, then the account manager from the accountManager provider.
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
     * Base block, then the account manager from the accountManager provider, matching the password
     * input screen above.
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
     * The completion screen takes only the nine base setters.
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


    // The activity component's entry points: the view model factory and keys, the fragment and view builders.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key map with a new view model component builder into Hilt's factory-factory.
      // Both arguments are rebuilt on every call, and FragmentCImpl delegates here. An activity
      // and each of its fragments therefore get separately built factories from the same inputs.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Maps 121 view model classes to the flag each class's KeyModule.provide() returns. Hilt's
     * factory consults these keys to decide which view model classes it constructs through the
     * view model component, and leaves classes absent from the map to the default factory. A new
     * Hilt view model reachable from these screens needs a line here.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Guava's builder accepts puts without checking them; repeated keys are detected only when
      // build() runs.
      ImmutableMap.Builder<Class<?>, Boolean> keys = ImmutableMap.builder();
      // Each line pairs a view model class with its KeyModule.provide() value. Registering another
      // view model means adding one line of the same shape anywhere in this list, since lookups do
      // not depend on position.
      keys.put(com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel.class, com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel.class, com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.asset.AssetViewModel.class, com.quasarix.main.presentation.views.asset.AssetViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel.class, com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.BankViewModel.class, com.quasarix.main.presentation.views.my.BankViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.benefit.BenefitViewModel.class, com.quasarix.main.presentation.views.benefit.BenefitViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.card.views.CardNumberInputViewModel.class, com.quasarix.auth.presentation.card.views.CardNumberInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.CardViewModel.class, com.quasarix.main.presentation.views.my.CardViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel.class, com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.cert.views.list.CertListViewModel.class, com.quasarix.auth.presentation.cert.views.list.CertListViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel.class, com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel.class, com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.common.presentation.terms.ChannelTermsViewModel.class, com.quasarix.common.presentation.terms.ChannelTermsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel.class, com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel.class, com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel.class, com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel.class, com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel.class, com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel.class, com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel.class, com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel.class, com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel.class, com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel.class, com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.common.presentation.email.EmailInputViewModel.class, com.quasarix.common.presentation.email.EmailInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel.class, com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.face.FaceCertViewModel.class, com.quasarix.auth.presentation.face.FaceCertViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.core_libs.fido.FidoViewModel.class, com.quasarix.core_libs.fido.FidoViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.health.presentation.HealthAchievementViewModel.class, com.quasarix.health.presentation.HealthAchievementViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.health.presentation.HealthHomeViewModel.class, com.quasarix.health.presentation.HealthHomeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.home.HomeViewModel.class, com.quasarix.main.presentation.views.home.HomeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel.class, com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.idcard.IdCardCertViewModel.class, com.quasarix.auth.presentation.idcard.IdCardCertViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.InsuranceViewModel.class, com.quasarix.main.presentation.views.my.InsuranceViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.intro.views.IntroViewModel.class, com.quasarix.intro.presentation.intro.views.IntroViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.common.presentation.terms.JoinTermViewModel.class, com.quasarix.common.presentation.terms.JoinTermViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel.class, com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.junior.JuniorMoreViewModel.class, com.quasarix.main.presentation.views.junior.JuniorMoreViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.junior.JuniorPlayViewModel.class, com.quasarix.main.presentation.views.junior.JuniorPlayViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.junior.JuniorTodayViewModel.class, com.quasarix.main.presentation.views.junior.JuniorTodayViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.LoanViewModel.class, com.quasarix.main.presentation.views.my.LoanViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.login.views.LoginViewModel.class, com.quasarix.intro.presentation.login.views.LoginViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.MainHomeViewModel.class, com.quasarix.main.presentation.views.MainHomeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.web.views.more.MoreWebViewModel.class, com.quasarix.web.views.more.MoreWebViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.MyViewModel.class, com.quasarix.main.presentation.views.my.MyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.webview.presentation.views.NonBackableWebViewModel.class, com.quasarix.webview.presentation.views.NonBackableWebViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.notification.presentation.views.NotificationViewModel.class, com.quasarix.notification.presentation.views.NotificationViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel.class, com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel.class, com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel.class, com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel.class, com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.webview.presentation.views.partner.PartnerWebViewModel.class, com.quasarix.webview.presentation.views.partner.PartnerWebViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel.class, com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.PensionViewModel.class, com.quasarix.main.presentation.views.my.PensionViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel.class, com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel.class, com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel.class, com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel.class, com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.profile.presentation.view.ProfileViewModel.class, com.quasarix.profile.presentation.view.ProfileViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel.class, com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel.class, com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel.class, com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel.class, com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel.class, com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel.class, com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel.class, com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel.class, com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel.class, com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel.class, com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel.class, com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel.class, com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel.class, com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel.class, com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel.class, com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel.class, com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel.class, com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel.class, com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel.class, com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel.class, com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel.class, com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel.class, com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel.class, com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel.class, com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel.class, com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel.class, com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel.class, com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.web.views.keypad.QwertyKeypadViewModel.class, com.quasarix.web.views.keypad.QwertyKeypadViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.term.ReAgreeTermsViewModel.class, com.quasarix.intro.presentation.term.ReAgreeTermsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel.class, com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel.class, com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel.class, com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel.class, com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel.class, com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel.class, com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel.class, com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel.class, com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel.class, com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel.class, com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel.class, com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel.class, com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel.class, com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.settings.presentation.views.SettingsViewModel.class, com.quasarix.settings.presentation.views.SettingsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel.class, com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel.class, com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel.class, com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel.class, com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.main.presentation.views.my.StockViewModel.class, com.quasarix.main.presentation.views.my.StockViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.common.presentation.terms.TermsViewModel.class, com.quasarix.common.presentation.terms.TermsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel.class, com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.token.presentation.views.TokenExpiredTimerViewModel.class, com.quasarix.token.presentation.views.TokenExpiredTimerViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.token.presentation.views.TokenExpiredViewModel.class, com.quasarix.token.presentation.views.TokenExpiredViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel.class, com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.web.views.WebSupportViewModel.class, com.quasarix.web.views.WebSupportViewModel_HiltModules.KeyModule.provide());
      keys.put(com.quasarix.webview.presentation.views.WebViewModel.class, com.quasarix.webview.presentation.views.WebViewModel_HiltModules.KeyModule.provide());
      // build() throws IllegalArgumentException if any class was put twice, because Guava's
      // ImmutableMap builder rejects repeated keys. The map keeps insertion order, which affects
      // only iteration, not lookups.
      return keys.build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Gives the view model component only the application and activity-retained components. No
      // Activity is passed, so view model bindings cannot draw on this activity or on anything
      // built from it here, such as providePayManager.
      return new ApplicationComponent.ViewModelCBuilder(component, activityRetainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call, carrying this component as the fragment's parent. The
      // caller must still supply a fragment before build(), or the builder throws.
      return new FragmentCBuilder(component, activityRetainedComponent, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builder for views hosted directly by the activity rather than by a fragment. It carries
      // the same three references, and build() requires a view first.
      return new ViewCBuilder(component, activityRetainedComponent, activityCImpl);
    }

    // The ActivitySubcomponent's inject methods: the base fields (BaseActivityInjector), then each screen's own members.
    @Override
    public void injectAccountConfirmActivity(AccountConfirmActivity instance) {
      // Hilt's injection entry for this screen forwards to the private helper and ignores the
      // returned instance. The public-plus-private pairing repeats below; some screens instead
      // fill their fields inline in the public method, with the same effect.
      injectAccountConfirmActivity2(instance);
    }

    @Override
    public void injectAccountInputActivity(AccountInputActivity instance) {
      injectAccountInputActivity2(instance);
    }

    @Override
    public void injectCardNumberInputActivity(CardNumberInputActivity instance) {
      injectCardNumberInputActivity2(instance);
    }

    @Override
    public void injectReceiveArsCallActivity(ReceiveArsCallActivity instance) {
      injectReceiveArsCallActivity2(instance);
    }

    @Override
    public void injectSelectCardCompanyActivity(SelectCardCompanyActivity instance) {
      injectSelectCardCompanyActivity2(instance);
    }

    @Override
    public void injectCertImportQrActivity(CertImportQrActivity instance) {
      injectCertImportQrActivity2(instance);
    }

    @Override
    public void injectCertListActivity(CertListActivity instance) {
      injectCertListActivity2(instance);
    }

    @Override
    public void injectCertPasswordChangeActivity(CertPasswordChangeActivity instance) {
      injectCertPasswordChangeActivity2(instance);
    }

    @Override
    public void injectMemberInfoInputActivity(MemberInfoInputActivity instance) {
      injectMemberInfoInputActivity2(instance);
    }

    @Override
    public void injectSelectAuthWayActivity(SelectAuthWayActivity instance) {
      injectSelectAuthWayActivity2(instance);
    }

    @Override
    public void injectSimplePasswordAuthActivity(SimplePasswordAuthActivity instance) {
      injectSimplePasswordAuthActivity2(instance);
    }

    @Override
    public void injectSimplePasswordErrorActivity(SimplePasswordErrorActivity instance) {
      injectSimplePasswordErrorActivity2(instance);
    }

    @Override
    public void injectSimplePasswordInputActivity(SimplePasswordInputActivity instance) {
      injectSimplePasswordInputActivity2(instance);
    }

    @Override
    public void injectQuasarixCertificationIssueActivity(QuasarixCertificationIssueActivity instance) {
      injectQuasarixCertificationIssueActivity2(instance);
    }

    @Override
    public void injectQuasarixCertificationIssueCompleteActivity(QuasarixCertificationIssueCompleteActivity instance) {
      injectQuasarixCertificationIssueCompleteActivity2(instance);
    }

    @Override
    public void injectQuasarixCertificationMainActivity(QuasarixCertificationMainActivity instance) {
      // Routes through the helper defined just below, so the job-info manager is set after the
      // base block.
      injectQuasarixCertificationMainActivity2(instance);
    }

    /**
     * Base block plus the job-info manager, the same shape as the certificate list screen.
     */
    private QuasarixCertificationMainActivity injectQuasarixCertificationMainActivity2(QuasarixCertificationMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      QuasarixCertificationMainActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    @Override
    public void injectParentInfoInputActivity(ParentInfoInputActivity instance) {
      injectParentInfoInputActivity2(instance);
    }

    /**
     * Adds only the keypad helper, from a fresh provideAppInfoHelper() call.
     */
    private ParentInfoInputActivity injectParentInfoInputActivity2(ParentInfoInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ParentInfoInputActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      return instance;
    }

    @Override
    public void injectParentSMSAuthNumInputActivity(ParentSMSAuthNumInputActivity instance) {
      injectParentSMSAuthNumInputActivity2(instance);
    }

    /**
     * Both extras differ from the similarly named setters elsewhere. The account manager comes
     * from migrationSource, not accountManager, and the FIDO manager comes from fidoAuthManager,
     * not fidoManager. A maintainer switching providers for one screen should check the others
     * that share the setter name.
     */
    private ParentSMSAuthNumInputActivity injectParentSMSAuthNumInputActivity2(ParentSMSAuthNumInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ParentSMSAuthNumInputActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      ParentSMSAuthNumInputActivity_MembersInjector.injectFidoManager(instance, component.fidoAuthManager.get());
      return instance;
    }

    @Override
    public void injectSMSAuthNumInputActivity(SMSAuthNumInputActivity instance) {
      injectSMSAuthNumInputActivity2(instance);
    }

    /**
     * Same two extras as the parent SMS screen: migrationSource for the account manager and
     * fidoAuthManager for the FIDO manager, in that order.
     */
    private SMSAuthNumInputActivity injectSMSAuthNumInputActivity2(SMSAuthNumInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SMSAuthNumInputActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      SMSAuthNumInputActivity_MembersInjector.injectFidoManager(instance, component.fidoAuthManager.get());
      return instance;
    }

    @Override
    public void injectBaseActivity(BaseActivity instance) {
      injectBaseActivity2(instance);
    }

    /**
     * Applies the nine base setters to a BaseActivity with nothing beyond them. It is the same
     * block the screen-specific helpers repeat before their own members.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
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

    @Override
    public void injectEmailInputActivity(EmailInputActivity instance) {
      injectEmailInputActivity2(instance);
    }

    /**
     * Base block, then the account manager taken from migrationSource.
     */
    private EmailInputActivity injectEmailInputActivity2(EmailInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      EmailInputActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      return instance;
    }

    @Override
    public void injectErrorShutdownActivity(ErrorShutdownActivity instance) {
      injectErrorShutdownActivity2(instance);
    }

    /**
     * The shutdown screen gets only the base setters.
     */
    private ErrorShutdownActivity injectErrorShutdownActivity2(ErrorShutdownActivity instance) {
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

    @Override
    public void injectJoinTermActivity(JoinTermActivity instance) {
      injectJoinTermActivity2(instance);
    }

    /**
     * Sets the job-info manager, then the account manager from migrationSource. The order within
     * the two extras matches ServiceInspectionActivity's injector.
     */
    private JoinTermActivity injectJoinTermActivity2(JoinTermActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      JoinTermActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      JoinTermActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      return instance;
    }

    @Override
    public void injectChannelTermsActivity(ChannelTermsActivity instance) {
      injectChannelTermsActivity2(instance);
    }

    /**
     * Base block plus the job-info manager.
     */
    private ChannelTermsActivity injectChannelTermsActivity2(ChannelTermsActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ChannelTermsActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    @Override
    public void injectFidoActivity(FidoActivity instance) {
      injectFidoActivity2(instance);
    }

    private FidoActivity injectFidoActivity2(FidoActivity instance) {
      return instance;
    }

    @Override
    public void injectPaperCameraActivity(PaperCameraActivity instance) {
      injectPaperCameraActivity2(instance);
    }

    /**
     * Returns the camera screen untouched. No base block applies, so this activity receives no
     * managers from the activity component.
     */
    private PaperCameraActivity injectPaperCameraActivity2(PaperCameraActivity instance) {
      return instance;
    }

    @Override
    public void injectIdCardCameraActivity(IdCardCameraActivity instance) {
      injectIdCardCameraActivity2(instance);
    }

    /**
     * Another injector with an empty body: the ID card camera screen is passed through unchanged.
     */
    private IdCardCameraActivity injectIdCardCameraActivity2(IdCardCameraActivity instance) {
      return instance;
    }

    @Override
    public void injectPhotoSelectActivity(PhotoSelectActivity instance) {
      injectPhotoSelectActivity2(instance);
    }

    /**
     * The photo selection screen receives no fields here.
     */
    private PhotoSelectActivity injectPhotoSelectActivity2(PhotoSelectActivity instance) {
      return instance;
    }

    @Override
    public void injectQRDocumentActivity(QRDocumentActivity instance) {
      injectQRDocumentActivity2(instance);
    }

    /**
     * The QR document screen gets only the nine base setters, unlike the three camera and photo
     * screens above, which get none.
     */
    private QRDocumentActivity injectQRDocumentActivity2(QRDocumentActivity instance) {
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

    @Override
    public void injectQrScanActivity(QrScanActivity instance) {
      injectQrScanActivity2(instance);
    }

    /**
     * Base setters only, the same as the QR document screen.
     */
    private QrScanActivity injectQrScanActivity2(QrScanActivity instance) {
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

    @Override
    public void injectNotificationClickResultActivity(NotificationClickResultActivity instance) {
      injectNotificationClickResultActivity2(instance);
    }

    private NotificationClickResultActivity injectNotificationClickResultActivity2(NotificationClickResultActivity instance) {
      // No members injector is in the tree for this activity: its @Inject fields are set as one would.
      instance.mover = component.dialogBase.get();
      // These direct writes require the four fields to be visible from this package. The values
      // come from the dialogBase, sessionManager and preferenceManager providers used in the base
      // block, plus externalEnterManager, so this activity shares those objects with the others
      // without going through BaseActivityInjector.
      instance.appOptionManager = component.sessionManager.get();
      instance.tokenManager = component.preferenceManager.get();
      instance.externalEnterManager = component.externalEnterManager.get();
      return instance;
    }

    @Override
    public void injectSimplePasswordConfirmActivity(SimplePasswordConfirmActivity instance) {
      // Forwards to the helper above, which adds the pay config value after the base block.
      injectSimplePasswordConfirmActivity2(instance);
    }

    /**
     * Filled inline with no private helper; the effect matches the base-only helpers, nine setters
     * and nothing screen-specific.
     */
    @Override
    public void injectHealthHomeActivity(com.quasarix.health.presentation.HealthHomeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
    }

    @Override
    public void injectHealthAchievementRecordActivity(HealthAchievementRecordActivity instance) {
      injectHealthAchievementRecordActivity2(instance);
    }

    /**
     * Base block alone for the achievement record screen.
     */
    private HealthAchievementRecordActivity injectHealthAchievementRecordActivity2(HealthAchievementRecordActivity instance) {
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

    @Override
    public void injectIntroActivity(IntroActivity instance) {
      injectIntroActivity2(instance);
    }

    /**
     * After the base block, the job-info manager and then the pay config value are set.
     */
    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      IntroActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      IntroActivity_MembersInjector.injectQuasarixPayConfigValue(instance, component.quasarixPayConfigValue.get());
      return instance;
    }

    @Override
    public void injectLoginActivity(LoginActivity instance) {
      injectLoginActivity2(instance);
    }

    /**
     * Base block, then the job-info manager.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      LoginActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    @Override
    public void injectCompleteWelcomeActivity(CompleteWelcomeActivity instance) {
      injectCompleteWelcomeActivity2(instance);
    }

    /**
     * Onboarding welcome screen: nine base setters only.
     */
    private CompleteWelcomeActivity injectCompleteWelcomeActivity2(CompleteWelcomeActivity instance) {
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

    @Override
    public void injectCurationHomeActivity(CurationHomeActivity instance) {
      injectCurationHomeActivity2(instance);
    }

    /**
     * The curation home screen takes only the base block.
     */
    private CurationHomeActivity injectCurationHomeActivity2(CurationHomeActivity instance) {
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

    @Override
    public void injectCurationSettingActivity(CurationSettingActivity instance) {
      injectCurationSettingActivity2(instance);
    }

    /**
     * Base block alone for the curation settings screen.
     */
    private CurationSettingActivity injectCurationSettingActivity2(CurationSettingActivity instance) {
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

    @Override
    public void injectSelectInterestsActivity(SelectInterestsActivity instance) {
      injectSelectInterestsActivity2(instance);
    }

    /**
     * The interests selection screen gets the base setters and nothing more.
     */
    private SelectInterestsActivity injectSelectInterestsActivity2(SelectInterestsActivity instance) {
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

    @Override
    public void injectServiceInspectionActivity(ServiceInspectionActivity instance) {
      injectServiceInspectionActivity2(instance);
    }

    /**
     * Adds the job-info manager and the account manager from migrationSource, the same pair and
     * order as JoinTermActivity.
     */
    private ServiceInspectionActivity injectServiceInspectionActivity2(ServiceInspectionActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ServiceInspectionActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      ServiceInspectionActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      return instance;
    }

    @Override
    public void injectTutorialActivity(TutorialActivity instance) {
      injectTutorialActivity2(instance);
    }

    /**
     * Base block, then the account manager from migrationSource.
     */
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      TutorialActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      return instance;
    }

    @Override
    public void injectMainHomeActivity(MainHomeActivity instance) {
      injectMainHomeActivity2(instance);
    }

    /**
     * MainHomeActivity is filled with BridgeActivity's injector, which type-checks only because
     * the instance fits those setters' parameter type. It receives the same 27 bridge setters, in
     * the same order, as injectBridgeActivity2, so a field added to the bridge base must be added
     * to all five bridge-style methods.
     */
    private MainHomeActivity injectMainHomeActivity2(MainHomeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BridgeActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, component.dataSource.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, component.fdsManager.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, component.urlSchemeManager.get());
      // The resolver is built anew for this injection through urlIntentResolver().
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlIntentResolver());
      BridgeActivity_MembersInjector.injectWebManager(instance, component.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, component.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, component.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, component.policyView.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, component.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, component.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, component.dependency47.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, component.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, component.tmsManager.get());
      // The bridge job-info field reads jobInfoHolder, not the jobInfoManager provider the other
      // screens use.
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoHolder.get());
      // The FIDO field here reads bridgeFidoManager, a different provider from fidoManager and
      // fidoAuthManager.
      BridgeActivity_MembersInjector.injectFidoManager(instance, component.bridgeFidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, component.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      // A new repository per injection, from quasarixRepository().
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, quasarixRepository());
      // MainUseCase is constructed inline with providePaymentRepository(), so this screen's use
      // case is separate from the one inside providePayManager.
      BridgeActivity_MembersInjector.injectMainUseCase(instance, new MainUseCase(component.providePaymentRepository()));
      BridgeActivity_MembersInjector.injectGhcManager(instance, component.ghcHealthClient.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixRepository());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, component.quasarixPayConfigValue.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authInteractor());
      // The popup is built around this component's activity, so it is the activity that was passed
      // when this component was created.
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopup());
      return instance;
    }

    @Override
    public void injectCertVerifyActivity(CertVerifyActivity instance) {
      injectCertVerifyActivity2(instance);
    }

    @Override
    public void injectQuasarixAToARegActivity(com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity instance) {
      // Base block first; the account-to-account setters that follow do not depend on it in the
      // shown code.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Resolves the Application from the application context module. The three managers
      // constructed below take it in place of the activity.
      android.app.Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      // Builds a new manager whose use case gets its own read of the pay config value, the
      // preferences and the secure store. quasarixPayConfigValue.get() runs twice on this line,
      // once for the manager and once for the use case.
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectTossManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToATossManager(application, component.quasarixPayConfigValue.get(), new AToATossUseCase(component.quasarixPayConfigValue.get(), component.providePreferences(), component.secureStore.get())));
      // A second freshly built manager, whose use case takes the auth provider and the preferences
      // rather than the config value.
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectSsgPayManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager(application, component.quasarixPayConfigValue.get(), new A2aSsgPayUseCase(component.authProvider.get(), component.providePreferences())));
      // The next two managers come from component providers rather than being built here, so their
      // lifetime follows the application component.
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectKakaoPayManager(instance, component.kakaoPayManager.get());
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectLPayManager(instance, component.lPayManager.get());
      // Third manager built per injection, around a new SimpleRegInfoRepository from the auth
      // provider and the preferences.
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectPaycoManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager(application, component.quasarixPayConfigValue.get(), new SimpleRegInfoRepository(component.authProvider.get(), component.providePreferences())));
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectAToAManager(instance, component.aToAManager.get());
      // The log field takes dependency53's value, as do the pay and traffic screens' LogManager
      // setters.
      com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
    }

    @Override
    public void injectCertImportActivity(com.quasarix.auth.presentation.cert.views.certimport.CertImportActivity instance) {
      // CertImportActivity's entry sits here, away from its helper, but it still routes through
      // injectCertImportActivity2 and so gets the public XSign manager.
      injectCertImportActivity2(instance);
    }

    @Override
    public void injectQuasarixAToAProcessActivity(com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity instance) {
      // Here the Application is resolved before the base block, but it is only read by the manager
      // constructions further down.
      android.app.Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // App card comes from activityProvider2, and the first manager comes from the
      // kakaoPayManager provider.
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectKakaoManager(instance, component.kakaoPayManager.get());
      // Five managers in this method are constructed per injection. This one reads the pay config
      // value twice, once for itself and once for its card repository, so both get that provider's
      // value separately.
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectCouPayManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager(application, component.quasarixPayConfigValue.get(), new unnamed.CouPayCardRepository(component.quasarixPayConfigValue.get(), component.providePreferences())));
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectSsgPayManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager(application, component.quasarixPayConfigValue.get(), new unnamed.A2aSsgPayUseCase(component.authProvider.get(), component.providePreferences())));
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectLPayManager(instance, component.lPayManager.get());
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectPaycoManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager(application, component.quasarixPayConfigValue.get(), new unnamed.SimpleRegInfoRepository(component.authProvider.get(), component.providePreferences())));
      // Another manager built fresh with a new card-list repository; it also reads the config
      // value twice on this line.
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectBaeminPayManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager(application, component.quasarixPayConfigValue.get(), new unnamed.BaeminCardListRepository(component.quasarixPayConfigValue.get(), component.providePreferences())));
      // Same construction as the registration screen's line for this manager, but a separate
      // instance, since both methods call new.
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectTossManager(instance, new com.quasarix.monimopay.presentation.atoa.manager.AToATossManager(application, component.quasarixPayConfigValue.get(), new unnamed.AToATossUseCase(component.quasarixPayConfigValue.get(), component.providePreferences(), component.secureStore.get())));
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      // Pay mover from the payMover provider, shared in kind with the other pay screens that set
      // it.
      com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayCardAuthActivity(com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Takes a new pay manager from providePayManager(), bound to this component's activity, so
      // this screen's manager is not shared with the pay screen below.
      com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_MembersInjector.injectPayManager(instance, providePayManager());
      com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayMainActivity(com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Compose-based screens get a keypad field from BaseComposeActivity's injector.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      // A second keypad field, set from another provideAppInfoHelper() call; whether the two
      // fields hold one object is up to that method.
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      // The option manager field takes dependency28's value, the same one the traffic screens use.
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayManageActivity(com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity instance) {
      // Base block, compose keypad, then app card, auth, log and pay mover in that order.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayOneStopActivity(com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity instance) {
      // The Application is resolved first so the ARS receiver below can be built from it.
      android.app.Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      // The receiver is constructed here from the Application, not through provideArsCallReceiver,
      // which passes the activity. Changing that helper therefore does not affect this screen.
      com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_MembersInjector.injectArsCallReceiver(instance, new com.quasarix.monimopay.presentation.register.ArsCallReceiver(application));
      com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayPayActivity(com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Uses providePayManager() like the card auth screen, so it too gets a pay manager built
      // from this component's activity and fresh use cases.
      com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_MembersInjector.injectPayManager(instance, providePayManager());
      com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayRegisterActivity(com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity instance) {
      // Resolves the Application for the ARS receiver, as the one-stop screen does.
      android.app.Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      // Receiver built from the Application, the same as the one-stop screen, and a new instance
      // per injection.
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectArsCallReceiver(instance, new com.quasarix.monimopay.presentation.register.ArsCallReceiver(application));
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      // Second keypad field after the compose one; provideAppInfoHelper() is called once per
      // field.
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayTermsOneStopActivity(com.quasarix.monimopay.presentation.register.QuasarixPayTermsOneStopActivity instance) {
      // Only the base block: this terms screen gets no compose keypad setter and none of the
      // register screen's extras.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
    }

    @Override
    public void injectQuasarixPayVerifyActivity(com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Compose keypad, then auth manager, app card, the screen's own keypad and the job-info
      // manager. This screen sets no pay mover and no log manager.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
    }

    @Override
    public void injectScrapingMedicalActivity(com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalActivity instance) {
      // Routes to the scraping helper near the top, so the keypad and job-info manager follow the
      // base block.
      injectScrapingMedicalActivity2(instance);
    }

    @Override
    public void injectThirdPartyCardManualInputActivity(com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Compose keypad, then app card, auth, log and pay mover. The order differs from
      // QuasarixPayManageActivity's injector, but each setter writes its own field.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectTrafficChargeActivity(com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Traffic screens add three fields from BaseTrafficActivity's injector, the traffic manager,
      // dependency53 and dependency28, before their own setters.
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectTrafficMainActivity(com.quasarix.monimopay.presentation.traffic.TrafficMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      com.quasarix.monimopay.presentation.traffic.TrafficMainActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.traffic.TrafficMainActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      // The user agent field reads the dataSource provider, the same one the bridge screens use
      // for UserAgentManager.
      com.quasarix.monimopay.presentation.traffic.TrafficMainActivity_MembersInjector.injectUserAgentManager(instance, component.dataSource.get());
      com.quasarix.monimopay.presentation.traffic.TrafficMainActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectTrafficPostRetryActivity(com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity instance) {
      // Same traffic trio, then the config value, app card and pay mover.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectTrafficTermsActivity(com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity instance) {
      // The traffic terms screen repeats the charge screen's pattern exactly: base block, traffic
      // trio, then config, app card and pay mover.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectQuasarixPayAuthCardPwActivity(com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Compose keypad, then app card and config value. This screen sets no pay mover.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
    }

    @Override
    public void injectQuasarixAToAMainActivity(QuasarixAToAMainActivity instance) {
      injectQuasarixAToAMainActivity2(instance);
    }

    /**
     * Base block, then app card, config value, two manager providers and the option manager from
     * dependency28. This screen receives no compose keypad.
     */
    private QuasarixAToAMainActivity injectQuasarixAToAMainActivity2(QuasarixAToAMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      QuasarixAToAMainActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      QuasarixAToAMainActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      QuasarixAToAMainActivity_MembersInjector.injectKakaoPayManager(instance, component.kakaoPayManager.get());
      QuasarixAToAMainActivity_MembersInjector.injectLPayManager(instance, component.lPayManager.get());
      QuasarixAToAMainActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      return instance;
    }

    @Override
    public void injectChargeCardGiftBoxActivity(ChargeCardGiftBoxActivity instance) {
      injectChargeCardGiftBoxActivity2(instance);
    }

    /**
     * The gift box screen takes only the base block, unlike the other charge-card screens below,
     * which each add a pay mover.
     */
    private ChargeCardGiftBoxActivity injectChargeCardGiftBoxActivity2(ChargeCardGiftBoxActivity instance) {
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

    // The charge-card screens' inject methods, as in DaggerQuasarixApp's copy of the graph (base block in this graph's form).
    @Override
    public void injectChargeCardChargeActivity(com.quasarix.monimopay.presentation.chargecard.charge.ChargeCardChargeActivity instance) {
      // Compose keypad, config value and pay mover follow the base block.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.chargecard.charge.ChargeCardChargeActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      com.quasarix.monimopay.presentation.chargecard.charge.ChargeCardChargeActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectChargeCardMainActivity(com.quasarix.monimopay.presentation.chargecard.main.ChargeCardMainActivity instance) {
      // Auth manager and pay mover only; no compose keypad setter here.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      com.quasarix.monimopay.presentation.chargecard.main.ChargeCardMainActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      com.quasarix.monimopay.presentation.chargecard.main.ChargeCardMainActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectChargeCardPresentActivity(com.quasarix.monimopay.presentation.chargecard.present.ChargeCardPresentActivity instance) {
      // Adds only the pay mover.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      com.quasarix.monimopay.presentation.chargecard.present.ChargeCardPresentActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    @Override
    public void injectChargeCardRefundActivity(com.quasarix.monimopay.presentation.chargecard.refund.ChargeCardRefundActivity instance) {
      // The refund screen adds only the pay mover.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      com.quasarix.monimopay.presentation.chargecard.refund.ChargeCardRefundActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    // As QuasarixComponents.2's injectSelfCertifyActivity (base block in this graph's form).
    @Override
    public void injectSelfCertifyActivity(com.quasarix.monimopay.presentation.selfcertify.SelfCertifyActivity instance) {
      // Compose keypad and pay mover are the only extras.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      com.quasarix.monimopay.presentation.selfcertify.SelfCertifyActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
    }

    // The deep-link entry: SchemeActivityInjector's fields in its injectMembers order, each from this graph's binding of its type.
    @Override
    public void injectSchemeActivity(net.ib.android.smcard.scheme.SchemeActivity instance) {
      // No base block: SchemeActivity receives none of BaseActivityInjector's nine fields. Several
      // setters read providers with different names, such as webNavigator for the token manager
      // and migrationCache for the option manager, so the provider each field uses must be checked
      // line by line.
      SchemeActivityInjector.injectAppOptionManager(instance, component.migrationCache.get());
      SchemeActivityInjector.injectViewState(instance, component.externalEnterManager.get());
      SchemeActivityInjector.injectPolicyManager(instance, component.policyView.get());
      // The first auth-state field reads migrationSource, while injectAuthStateStore2 below reads
      // jobInfoManager.
      SchemeActivityInjector.injectAuthStateStore(instance, component.migrationSource.get());
      SchemeActivityInjector.injectAppCardManager(instance, component.activityProvider2.get());
      SchemeActivityInjector.injectNavigator(instance, component.dialogBase.get());
      SchemeActivityInjector.injectMover(instance, component.payMover.get());
      SchemeActivityInjector.injectPayConfigValue(instance, component.quasarixPayConfigValue.get());
      SchemeActivityInjector.injectSelveDex(instance, component.selveDexManager.get());
      SchemeActivityInjector.injectTokenManager(instance, component.webNavigator.get());
      SchemeActivityInjector.injectPayOptionManager(instance, component.dependency28.get());
      SchemeActivityInjector.injectAuthStateStore2(instance, component.jobInfoManager.get());
      SchemeActivityInjector.injectTraffic(instance, component.trafficManager.get());
    }

    @Override
    public void injectQuasarixPayBarcodeExpansionActivity(QuasarixPayBarcodeExpansionActivity instance) {
      injectQuasarixPayBarcodeExpansionActivity2(instance);
    }

    /**
     * Base block, then app card from activityProvider2.
     */
    private QuasarixPayBarcodeExpansionActivity injectQuasarixPayBarcodeExpansionActivity2(QuasarixPayBarcodeExpansionActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      QuasarixPayBarcodeExpansionActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    @Override
    public void injectQuasarixPayQRCodeExpansionActivity(QuasarixPayQRCodeExpansionActivity instance) {
      injectQuasarixPayQRCodeExpansionActivity2(instance);
    }

    /**
     * The same shape as the barcode screen: base block and app card.
     */
    private QuasarixPayQRCodeExpansionActivity injectQuasarixPayQRCodeExpansionActivity2(QuasarixPayQRCodeExpansionActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      QuasarixPayQRCodeExpansionActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    @Override
    public void injectQuasarixPayThirdPartyCardAuthActivity(QuasarixPayThirdPartyCardAuthActivity instance) {
      injectQuasarixPayThirdPartyCardAuthActivity2(instance);
    }

    /**
     * Compose keypad, auth manager and app card.
     */
    private QuasarixPayThirdPartyCardAuthActivity injectQuasarixPayThirdPartyCardAuthActivity2(QuasarixPayThirdPartyCardAuthActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      QuasarixPayThirdPartyCardAuthActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      QuasarixPayThirdPartyCardAuthActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    @Override
    public void injectTrafficChargeSuccessActivity(TrafficChargeSuccessActivity instance) {
      injectTrafficChargeSuccessActivity2(instance);
    }

    /**
     * Traffic trio after the base block, then config value and app card.
     */
    private TrafficChargeSuccessActivity injectTrafficChargeSuccessActivity2(TrafficChargeSuccessActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      TrafficChargeSuccessActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      TrafficChargeSuccessActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    @Override
    public void injectTrafficIssueSuccessActivity(TrafficIssueSuccessActivity instance) {
      injectTrafficIssueSuccessActivity2(instance);
    }

    /**
     * This screen's config setter is named injectPayConfigValue, and no app card field is set,
     * unlike the other traffic screens.
     */
    private TrafficIssueSuccessActivity injectTrafficIssueSuccessActivity2(TrafficIssueSuccessActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      TrafficIssueSuccessActivity_MembersInjector.injectPayConfigValue(instance, component.quasarixPayConfigValue.get());
      return instance;
    }

    @Override
    public void injectTrafficMenuActivity(TrafficMenuActivity instance) {
      injectTrafficMenuActivity2(instance);
    }

    /**
     * Traffic trio, then config value and app card.
     */
    private TrafficMenuActivity injectTrafficMenuActivity2(TrafficMenuActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      TrafficMenuActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      TrafficMenuActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      return instance;
    }

    @Override
    public void injectTrafficRefundActivity(TrafficRefundActivity instance) {
      injectTrafficRefundActivity2(instance);
    }

    /**
     * Traffic trio, then app card before the config value; the order is reversed against the menu
     * screen, but the fields are independent.
     */
    private TrafficRefundActivity injectTrafficRefundActivity2(TrafficRefundActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      TrafficRefundActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      TrafficRefundActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      return instance;
    }

    @Override
    public void injectTrafficSetDefaultCardActivity(TrafficSetDefaultCardActivity instance) {
      injectTrafficSetDefaultCardActivity2(instance);
    }

    /**
     * Same setters and order as the refund screen.
     */
    private TrafficSetDefaultCardActivity injectTrafficSetDefaultCardActivity2(TrafficSetDefaultCardActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.dependency28.get());
      TrafficSetDefaultCardActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      TrafficSetDefaultCardActivity_MembersInjector.injectMPayConfigValue(instance, component.quasarixPayConfigValue.get());
      return instance;
    }

    @Override
    public void injectNotificationActivity(NotificationActivity instance) {
      injectNotificationActivity2(instance);
    }

    /**
     * Base block, then the account manager from migrationSource.
     */
    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      NotificationActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      return instance;
    }

    @Override
    public void injectProfileActivity(ProfileActivity instance) {
      injectProfileActivity2(instance);
    }

    /**
     * Profile screen: base setters only.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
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

    @Override
    public void injectProfileEditEmailActivity(ProfileEditEmailActivity instance) {
      injectProfileEditEmailActivity2(instance);
    }

    /**
     * Base setters only for the email edit screen.
     */
    private ProfileEditEmailActivity injectProfileEditEmailActivity2(ProfileEditEmailActivity instance) {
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

    @Override
    public void injectProfileEditMobileActivity(ProfileEditMobileActivity instance) {
      injectProfileEditMobileActivity2(instance);
    }

    /**
     * Adds the account manager from migrationSource.
     */
    private ProfileEditMobileActivity injectProfileEditMobileActivity2(ProfileEditMobileActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      ProfileEditMobileActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      return instance;
    }

    @Override
    public void injectProfileEditPhoneActivity(ProfileEditPhoneActivity instance) {
      injectProfileEditPhoneActivity2(instance);
    }

    /**
     * Base setters only for the phone edit screen.
     */
    private ProfileEditPhoneActivity injectProfileEditPhoneActivity2(ProfileEditPhoneActivity instance) {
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

    @Override
    public void injectProfileSyncActivity(ProfileSyncActivity instance) {
      injectProfileSyncActivity2(instance);
    }

    /**
     * Base setters only for the sync screen.
     */
    private ProfileSyncActivity injectProfileSyncActivity2(ProfileSyncActivity instance) {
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

    @Override
    public void injectSettingsActivity(SettingsActivity instance) {
      injectSettingsActivity2(instance);
    }

    /**
     * Base block, then app card from activityProvider2 and the job-info manager.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      SettingsActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      SettingsActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    @Override
    public void injectSettingsMySamsungEditActivity(SettingsMySamsungEditActivity instance) {
      injectSettingsMySamsungEditActivity2(instance);
    }

    /**
     * This settings edit screen receives only the base block.
     */
    private SettingsMySamsungEditActivity injectSettingsMySamsungEditActivity2(SettingsMySamsungEditActivity instance) {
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

    @Override
    public void injectSettingsParentChangeInfoActivity(SettingsParentChangeInfoActivity instance) {
      injectSettingsParentChangeInfoActivity2(instance);
    }

    /**
     * Base block alone for the parent info change screen.
     */
    private SettingsParentChangeInfoActivity injectSettingsParentChangeInfoActivity2(SettingsParentChangeInfoActivity instance) {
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

    @Override
    public void injectTokenExpiredActivity(TokenExpiredActivity instance) {
      injectTokenExpiredActivity2(instance);
    }

    /**
     * The token expiry screen takes the base setters only.
     */
    private TokenExpiredActivity injectTokenExpiredActivity2(TokenExpiredActivity instance) {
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

    @Override
    public void injectBridgeActivity(BridgeActivity instance) {
      injectBridgeActivity2(instance);
    }

    /**
     * The reference set of 27 bridge setters that MainHomeActivity, WebViewActivity,
     * PartnerWebViewActivity and MoreWebViewActivity repeat. Four of them come from per-call
     * helpers (resolver, repository, the two use cases), one MainUseCase is built inline, and the
     * popup uses this component's activity; the rest read application providers.
     */
    private BridgeActivity injectBridgeActivity2(BridgeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BridgeActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, component.dataSource.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, component.fdsManager.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, component.urlSchemeManager.get());
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlIntentResolver());
      BridgeActivity_MembersInjector.injectWebManager(instance, component.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, component.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, component.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, component.policyView.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, component.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, component.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, component.dependency47.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, component.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, component.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoHolder.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, component.bridgeFidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, component.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, quasarixRepository());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, new MainUseCase(component.providePaymentRepository()));
      BridgeActivity_MembersInjector.injectGhcManager(instance, component.ghcHealthClient.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixRepository());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, component.quasarixPayConfigValue.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authInteractor());
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopup());
      return instance;
    }

    @Override
    public void injectWebSupportActivity(WebSupportActivity instance) {
      injectWebSupportActivity2(instance);
    }

    /**
     * WebSupportActivity gets only the base block, none of the 27 bridge setters given to the
     * other web screens.
     */
    private WebSupportActivity injectWebSupportActivity2(WebSupportActivity instance) {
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

    @Override
    public void injectWebViewActivity(WebViewActivity instance) {
      injectWebViewActivity2(instance);
    }

    /**
     * Also filled through BridgeActivity's injector with the full 27 setters, so it shares every
     * bridge dependency path with injectBridgeActivity2.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BridgeActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, component.dataSource.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, component.fdsManager.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, component.urlSchemeManager.get());
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlIntentResolver());
      BridgeActivity_MembersInjector.injectWebManager(instance, component.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, component.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, component.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, component.policyView.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, component.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, component.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, component.dependency47.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, component.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, component.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoHolder.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, component.bridgeFidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, component.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, quasarixRepository());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, new MainUseCase(component.providePaymentRepository()));
      BridgeActivity_MembersInjector.injectGhcManager(instance, component.ghcHealthClient.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixRepository());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, component.quasarixPayConfigValue.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authInteractor());
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopup());
      return instance;
    }

    @Override
    public void injectPartnerWebViewActivity(com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity instance) {
      injectPartnerWebViewActivity2(instance);
    }

    /**
     * Partner web screen: the same bridge setters in the same order, each helper called fresh for
     * this instance.
     */
    private com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity injectPartnerWebViewActivity2(
        com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BridgeActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, component.dataSource.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, component.fdsManager.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, component.urlSchemeManager.get());
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlIntentResolver());
      BridgeActivity_MembersInjector.injectWebManager(instance, component.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, component.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, component.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, component.policyView.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, component.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, component.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, component.dependency47.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, component.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, component.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoHolder.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, component.bridgeFidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, component.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, quasarixRepository());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, new MainUseCase(component.providePaymentRepository()));
      BridgeActivity_MembersInjector.injectGhcManager(instance, component.ghcHealthClient.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixRepository());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, component.quasarixPayConfigValue.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authInteractor());
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopup());
      return instance;
    }

    @Override
    public void injectQuasarixPayRegSignActivity(com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity instance) {
      injectQuasarixPayRegSignActivity2(instance);
    }

    /**
     * Base block, then app card and the log manager from dependency53.
     */
    private com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity injectQuasarixPayRegSignActivity2(
        com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity_MembersInjector.injectLogManager(instance, component.dependency53.get());
      return instance;
    }

    @Override
    public void injectMoreWebViewActivity(MoreWebViewActivity instance) {
      injectMoreWebViewActivity2(instance);
    }

    /**
     * The more-menu web screen repeats the full bridge setter list, the fifth copy in this class.
     */
    private MoreWebViewActivity injectMoreWebViewActivity2(MoreWebViewActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectSessionManager(instance, component.sessionManager.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectPreferenceManager(instance, component.preferenceManager.get());
      BaseActivityInjector.injectLoginManager(instance, component.loginManager.get());
      BaseActivityInjector.injectNetworkManager(instance, component.networkManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, component.securityManager.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      BridgeActivity_MembersInjector.injectAccountManger(instance, component.migrationSource.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, component.dataSource.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, component.activityProvider2.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, component.fdsManager.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, component.urlSchemeManager.get());
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlIntentResolver());
      BridgeActivity_MembersInjector.injectWebManager(instance, component.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, component.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, component.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, component.policyView.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, component.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, component.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, component.dependency47.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, component.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, component.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoHolder.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, component.bridgeFidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, component.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, quasarixRepository());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, new MainUseCase(component.providePaymentRepository()));
      BridgeActivity_MembersInjector.injectGhcManager(instance, component.ghcHealthClient.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixRepository());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, component.quasarixPayConfigValue.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authInteractor());
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopup());
      return instance;
    }
  }

  /**
   * Collects the fragment for a fragment component. fragment(null) throws a NullPointerException
   * through checkNotNull, and build() throws IllegalStateException through checkBuilderRequirement
   * if no fragment was set.
   */
  public static final class FragmentCBuilder implements QuasarixHiltComponents.FragmentSubcomponent.FragmentBuilder {
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    /**
     * Public and mutable: a later fragment(...) call replaces the earlier one, and build() uses
     * whichever was set last.
     */
    public Fragment fragment;

    FragmentCBuilder(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Returns this, so callers can chain build() after supplying the fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public QuasarixHiltComponents.FragmentSubcomponent build() {
      // Example: new FragmentCBuilder(...).build() with no fragment set leaves fragment null, so
      // this check throws before any component is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(component, activityRetainedComponent, activityCImpl, fragment);
    }
  }

  /**
   * The fragment component: the dialogs get the navigator of their base class, then their own
   * members; view models come from the activity's factory.
   */
  public static final class FragmentCImpl extends QuasarixHiltComponents.FragmentSubcomponent {
    /**
     * The parent references are copied in by the constructor; the fragment itself is not kept as a
     * field.
     */
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores only the three parents. The fragment was already null-checked by the builder.
     */
    FragmentCImpl(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hands back the activity's factory-factory, so fragment view models use the same key map
      // and view model component setup as the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call yields a new builder carrying this fragment component, for views created inside
      // the fragment.
      return new ViewWithFragmentCBuilder(component, activityRetainedComponent, activityCImpl, fragmentCImpl);
    }
    @Override
    public void injectBankSelectBottomSheetDialog(BankSelectBottomSheetDialog instance) {
      injectBankSelectBottomSheetDialog2(instance);
    }

    /**
     * Bottom-sheet dialogs get one field from their base class, the mover, read from the
     * dialogBase provider that also fills DialogBase on activities. This dialog sets nothing else.
     */
    private BankSelectBottomSheetDialog injectBankSelectBottomSheetDialog2(BankSelectBottomSheetDialog instance) {
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectParentAuthInfoBottomSheetDialog(ParentAuthInfoBottomSheetDialog instance) {
      injectParentAuthInfoBottomSheetDialog2(instance);
    }

    /**
     * Mover only, from dialogBase.
     */
    private ParentAuthInfoBottomSheetDialog injectParentAuthInfoBottomSheetDialog2(ParentAuthInfoBottomSheetDialog instance) {
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectAutoLoginSettingBottomSheetDialog(AutoLoginSettingBottomSheetDialog instance) {
      injectAutoLoginSettingBottomSheetDialog2(instance);
    }

    /**
     * Mover only, the same single setter as the bank selection sheet.
     */
    private AutoLoginSettingBottomSheetDialog injectAutoLoginSettingBottomSheetDialog2(AutoLoginSettingBottomSheetDialog instance) {
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectNoticePririRaBottomSheetDialog(NoticePririRaBottomSheetDialog instance) {
      injectNoticePririRaBottomSheetDialog2(instance);
    }

    /**
     * The notice sheet also receives just the mover.
     */
    private NoticePririRaBottomSheetDialog injectNoticePririRaBottomSheetDialog2(NoticePririRaBottomSheetDialog instance) {
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectTamperDetectDialog(TamperDetectDialog instance) {
      injectTamperDetectDialog2(instance);
    }

    private TamperDetectDialog injectTamperDetectDialog2(TamperDetectDialog instance) {
      // Its members injector is out of the build (it takes the dialog as a BaseDialog): the field is set as it does.
      instance.tamperManager = component.tamperManager.get();
      // Only the tamper manager is written, from the same provider the activities use for their
      // base tamper field. This dialog receives no mover or navigator.
      return instance;
    }

    @Override
    public void injectPaySignupInductionBottomSheetDialog(PaySignupInductionBottomSheetDialog instance) {
      injectPaySignupInductionBottomSheetDialog2(instance);
    }

    private PaySignupInductionBottomSheetDialog injectPaySignupInductionBottomSheetDialog2(PaySignupInductionBottomSheetDialog instance) {
      // Mover only for the pay signup sheet.
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectSignUpBottomSheetDialog(SignUpBottomSheetDialog instance) {
      injectSignUpBottomSheetDialog2(instance);
    }

    private SignUpBottomSheetDialog injectSignUpBottomSheetDialog2(SignUpBottomSheetDialog instance) {
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      // After the mover, the zenrerix manager is set from the provider the activities' base block
      // also reads.
      SignUpBottomSheetDialog_MembersInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      return instance;
    }

    @Override
    public void injectTermsBottomSheetDialog(TermsBottomSheetDialog instance) {
      injectTermsBottomSheetDialog2(instance);
    }

    private TermsBottomSheetDialog injectTermsBottomSheetDialog2(TermsBottomSheetDialog instance) {
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      // Mover, then the job-info manager from the jobInfoManager provider.
      TermsBottomSheetDialog_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      return instance;
    }

    @Override
    public void injectAppShutdownDialog(AppShutdownDialog instance) {
      injectAppShutdownDialog2(instance);
    }

    private AppShutdownDialog injectAppShutdownDialog2(AppShutdownDialog instance) {
      // Plain dialogs use BaseDialogInjector.injectNavigator instead of the bottom-sheet mover
      // setter, though both read dialogBase; this dialog then adds the zenrerix manager.
      BaseDialogInjector.injectNavigator(instance, component.dialogBase.get());
      AppShutdownDialog_MembersInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      return instance;
    }

    @Override
    public void injectTokenExpiredTimerDialog(TokenExpiredTimerDialog instance) {
      injectTokenExpiredTimerDialog2(instance);
    }

    private TokenExpiredTimerDialog injectTokenExpiredTimerDialog2(TokenExpiredTimerDialog instance) {
      // Navigator only, from dialogBase.
      BaseDialogInjector.injectNavigator(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectDatePickerBottomSheetDialog(DatePickerBottomSheetDialog instance) {
      injectDatePickerBottomSheetDialog2(instance);
    }

    private DatePickerBottomSheetDialog injectDatePickerBottomSheetDialog2(DatePickerBottomSheetDialog instance) {
      // Picker sheets get only the mover.
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectPeriodPickerBottomSheetDialog(PeriodPickerBottomSheetDialog instance) {
      injectPeriodPickerBottomSheetDialog2(instance);
    }

    private PeriodPickerBottomSheetDialog injectPeriodPickerBottomSheetDialog2(PeriodPickerBottomSheetDialog instance) {
      // Mover only, as with the date picker.
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }

    @Override
    public void injectTimePickerBottomSheetDialog(TimePickerBottomSheetDialog instance) {
      injectTimePickerBottomSheetDialog2(instance);
    }

    private TimePickerBottomSheetDialog injectTimePickerBottomSheetDialog2(TimePickerBottomSheetDialog instance) {
      // Mover only, the third picker with the same single setter.
      BaseBottomSheetDialogMembersInjector.injectMover(instance, component.dialogBase.get());
      return instance;
    }
  }

  /**
   * Collects the view for a component nested under a fragment. view(null) throws a
   * NullPointerException at once, and build() throws IllegalStateException if view(...) was never
   * called.
   */
  public static final class ViewWithFragmentCBuilder implements QuasarixHiltComponents.ViewWithFragmentSubcomponent.ViewWithFragmentBuilder {
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Mutable: a second view(...) call replaces the first before build().
     */
    public View view;

    ViewWithFragmentCBuilder(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Returns this, so the caller can chain build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuasarixHiltComponents.ViewWithFragmentSubcomponent build() {
      // Guards construction: with view still null, this throws and no ViewWithFragmentCImpl is
      // made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(component, activityRetainedComponent, activityCImpl, fragmentCImpl, view);
    }
  }

  // No view of the graph has injected members: the view components only hold their parents.
  public static final class ViewWithFragmentCImpl extends QuasarixHiltComponents.ViewWithFragmentSubcomponent {
    /**
     * Parent references only; the view is not stored.
     */
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Copies the four parent references. The view argument has already been null-checked by the
     * builder.
     */
    ViewWithFragmentCImpl(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for views hosted directly by the activity. It has the same null and must-be-set checks
   * as the fragment-level view builder.
   */
  public static final class ViewCBuilder implements QuasarixHiltComponents.ViewSubcomponent.ViewBuilder {
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    /**
     * A later view(...) call overwrites this field, and build() takes the last one set.
     */
    public View view;

    ViewCBuilder(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null immediately and returns this for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuasarixHiltComponents.ViewSubcomponent build() {
      // Throws IllegalStateException when no view was supplied, so ViewCImpl never receives a null
      // view from this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(component, activityRetainedComponent, activityCImpl, view);
    }
  }

  /**
   * Activity-hosted view component holding the application, activity-retained and activity
   * references, with no fragment parent.
   */
  public static final class ViewCImpl extends QuasarixHiltComponents.ViewSubcomponent {
    public final AppComponentImpl component;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityCImpl;

    /**
     * Keeps the three parents. The view passed in was checked by ViewCBuilder and is not retained.
     */
    ViewCImpl(AppComponentImpl component, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityCImpl, View view) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityCImpl = activityCImpl;
    }
  }
}
