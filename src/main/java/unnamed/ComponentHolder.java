/*
 * Sets up a view model scope for an Android app with Dagger Hilt types. ViewModelComponentImpl is
 * built from a singleton parent, an activity-retained parent, a SavedStateHandle and a
 * ViewModelLifecycle. Its constructor stores the parents and the handle first, then runs
 * initialize and initialize2 in that order, passing both the same handle and lifecycle. It exposes
 * one public Provider field per view model type. Private create methods each build a use case,
 * repository, facade, manager or navigation controller from dependencies taken out of
 * singletonCImpl. None of those methods caches its result, so every call yields a new object.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavHostController;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel;
import com.quasarix.auth.presentation.face.FaceCertViewModel;
import com.quasarix.auth.presentation.idcard.IdCardCertViewModel;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel;
import com.quasarix.common.presentation.email.EmailInputViewModel;
import com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel;
import com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel;
import com.quasarix.common.presentation.terms.JoinTermViewModel;
import com.quasarix.common.presentation.terms.TermsViewModel;
import com.quasarix.core_libs.fido.FidoViewModel;
import com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel;
import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel;
import com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel;
import com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel;
import com.quasarix.health.presentation.HealthAchievementViewModel;
import com.quasarix.health.presentation.HealthHomeViewModel;
import com.quasarix.intro.presentation.intro.views.IntroViewModel;
import com.quasarix.intro.presentation.login.views.LoginViewModel;
import com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel;
import com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel;
import com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel;
import com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel;
import com.quasarix.intro.presentation.term.ReAgreeTermsViewModel;
import com.quasarix.main.presentation.views.MainHomeViewModel;
import com.quasarix.main.presentation.views.home.HomeViewModel;
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel;
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel;
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel;
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel;
import com.quasarix.main.presentation.views.my.InsuranceViewModel;
import com.quasarix.main.presentation.views.my.LoanViewModel;
import com.quasarix.main.presentation.views.my.MyViewModel;
import com.quasarix.main.presentation.views.my.PensionViewModel;
import com.quasarix.main.presentation.views.my.StockViewModel;
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel;
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel;
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel;
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel;
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel;
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel;
import com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel;
import com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel;
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel;
import com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel;
import com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel;
import com.quasarix.monimopay.presentation.di.NavigationModule_ProvideNestedNavControllerFactory;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel;
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel;
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel;
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel;
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel;
import com.quasarix.notification.presentation.views.NotificationViewModel;
import com.quasarix.profile.presentation.view.ProfileViewModel;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel;
import com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel;
import com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel;
import com.quasarix.settings.presentation.views.SettingsViewModel;
import com.quasarix.token.presentation.views.TokenExpiredTimerViewModel;
import com.quasarix.token.presentation.views.TokenExpiredViewModel;
import com.quasarix.web.views.WebSupportViewModel;
import com.quasarix.web.views.keypad.QwertyKeypadViewModel;
import com.quasarix.web.views.more.MoreWebViewModel;
import com.quasarix.webview.presentation.views.NonBackableWebViewModel;
import com.quasarix.webview.presentation.views.WebViewModel;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Has no fields or methods of its own and only encloses ViewModelComponentImpl. Because Java lets
 * any code inside this outer class call a nested class's private members, the private constructor
 * below can still be used from elsewhere within ComponentHolder.
 */
public final class ComponentHolder {

  /**
   * Ties one SavedStateHandle and one ViewModelLifecycle to a set of view model providers. Objects
   * that the view models depend on come from the singleton parent, either directly or through the
   * private create methods at the end of the class. The parent links are final and are set in the
   * constructor, so they cannot be swapped later.
   */
  public static final class ViewModelComponentImpl extends
      ViewModelComponents.ViewModelComponentBase {
    /**
     * Source of every repository, preference store, auth provider and context module that the
     * create methods read. Each of those methods dereferences this field, so it has to be non-null
     * before any of them runs, which the constructor ensures by assigning it first.
     */
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Link to the activity-retained parent component. It is assigned once in the constructor and
     * is final after that.
     */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ViewModelComponentImpl self = this;

    /**
     * The handle passed to the constructor, stored as final. Code in this instance that reads the
     * field gets that same handle object for the component's whole life.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * One field per view model type, each typed with dagger.internal.Provider. These fields are
     * public and not final, and the constructor body does not assign them itself. Anything they
     * hold is set during the initialize calls, before construction finishes. Reading one on an
     * instance that has not finished its constructor can give null.
     */
    public Provider<ChargeCardGiftBoxViewModel> chargeCardGiftBoxViewModelProvider;

    public Provider<ChargeCardMainViewModel> chargeCardMainViewModelProvider;

    public Provider<ChargeCardPresentViewModel> chargeCardPresentViewModelProvider;

    public Provider<ChargeCardRefundViewModel> chargeCardRefundViewModelProvider;

    public Provider<ChargeCardSelectPayCardViewModel> chargeCardSelectPayCardViewModelProvider;

    public Provider<ChargeCardUseListDetailViewModel> chargeCardUseListDetailViewModelProvider;

    public Provider<CompleteWelcomeViewModel> completeWelcomeViewModelProvider;

    public Provider<CurationHomeViewModel> curationHomeViewModelProvider;

    public Provider<CurationSettingViewModel> curationSettingViewModelProvider;

    public Provider<EmailInputViewModel> emailInputViewModelProvider;

    public Provider<ErrorShutdownViewModel> errorShutdownViewModelProvider;

    public Provider<FaceCertViewModel> faceCertViewModelProvider;

    public Provider<FidoViewModel> fidoViewModelProvider;

    public Provider<HealthAchievementViewModel> healthAchievementViewModelProvider;

    public Provider<HealthHomeViewModel> healthHomeViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<IdCardCameraViewModel> idCardCameraViewModelProvider;

    public Provider<IdCardCertViewModel> idCardCertViewModelProvider;

    public Provider<InsuranceViewModel> insuranceViewModelProvider;

    public Provider<IntroViewModel> introViewModelProvider;

    public Provider<JoinTermViewModel> joinTermViewModelProvider;

    public Provider<JuniorMoneyViewModel> juniorMoneyViewModelProvider;

    public Provider<JuniorMoreViewModel> juniorMoreViewModelProvider;

    public Provider<JuniorPlayViewModel> juniorPlayViewModelProvider;

    public Provider<JuniorTodayViewModel> juniorTodayViewModelProvider;

    public Provider<LoanViewModel> loanViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainHomeViewModel> mainHomeViewModelProvider;

    public Provider<MemberInfoInputViewModel> memberInfoInputViewModelProvider;

    public Provider<QuasarixAToAMainViewModel> quasarixAToAMainViewModelProvider;

    public Provider<QuasarixAToAProcessViewModel> quasarixAToAProcessViewModelProvider;

    public Provider<QuasarixAToARegViewModel> quasarixAToARegViewModelProvider;

    public Provider<QuasarixCertificationIssueViewModel> quasarixCertificationIssueViewModelProvider;

    public Provider<QuasarixCertificationMainViewModel> quasarixCertificationMainViewModelProvider;

    public Provider<QuasarixPayAuthArsViewModel> quasarixPayAuthArsViewModelProvider;

    public Provider<QuasarixPayAuthCardNumberViewModel> quasarixPayAuthCardNumberViewModelProvider;

    public Provider<QuasarixPayAuthCardPwViewModel> quasarixPayAuthCardPwViewModelProvider;

    public Provider<QuasarixPayAuthMoViewModel> quasarixPayAuthMoViewModelProvider;

    public Provider<QuasarixPayBarcodeExpansionViewModel> quasarixPayBarcodeExpansionViewModelProvider;

    public Provider<QuasarixPayCardAuthViewModel> quasarixPayCardAuthViewModelProvider;

    public Provider<QuasarixPayMainViewModel> quasarixPayMainViewModelProvider;

    public Provider<QuasarixPayManageViewModel> quasarixPayManageViewModelProvider;

    public Provider<QuasarixPayNFilterViewModel> quasarixPayNFilterViewModelProvider;

    public Provider<QuasarixPayOneStopViewModel> quasarixPayOneStopViewModelProvider;

    public Provider<QuasarixPayPasswordChangeViewModel> quasarixPayPasswordChangeViewModelProvider;

    public Provider<QuasarixPayPayViewModel> quasarixPayPayViewModelProvider;

    public Provider<QuasarixPayQRCodeExpansionViewModel> quasarixPayQRCodeExpansionViewModelProvider;

    public Provider<QuasarixPayRegSignViewModel> quasarixPayRegSignViewModelProvider;

    public Provider<QuasarixPayRegisterTermsViewModel> quasarixPayRegisterTermsViewModelProvider;

    public Provider<QuasarixPayRegisterViewModel> quasarixPayRegisterViewModelProvider;

    public Provider<QuasarixPayTermsViewModel> quasarixPayTermsViewModelProvider;

    public Provider<QuasarixPayThirdPartyCardAuthViewModel> quasarixPayThirdPartyCardAuthViewModelProvider;

    public Provider<QuasarixPayVerifySimplePasswordViewModel> quasarixPayVerifySimplePasswordViewModelProvider;

    public Provider<QuasarixPayVerifyViewModel> quasarixPayVerifyViewModelProvider;

    public Provider<QuasarixServerViewModel> quasarixServerViewModelProvider;

    public Provider<MoreWebViewModel> moreWebViewModelProvider;

    public Provider<MyViewModel> myViewModelProvider;

    public Provider<QuaviFenDialogViewModel> quaviFenDialogViewModelProvider;

    public Provider<NonBackableWebViewModel> nonBackableWebViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<PaperCameraViewModel> paperCameraViewModelProvider;

    public Provider<ParentAuthInfoBottomSheetViewModel> parentAuthInfoBottomSheetViewModelProvider;

    public Provider<ParentInfoInputViewModel> parentInfoInputViewModelProvider;

    public Provider<ParentSMSAuthNumInputViewModel> parentSMSAuthNumInputViewModelProvider;

    public Provider<PartnerWebViewModel> partnerWebViewModelProvider;

    public Provider<PaySignupInductionViewModel> paySignupInductionViewModelProvider;

    public Provider<PensionViewModel> pensionViewModelProvider;

    public Provider<PhotoSelectViewModel> photoSelectViewModelProvider;

    public Provider<ProfileEditEmailViewModel> profileEditEmailViewModelProvider;

    public Provider<ProfileEditMobileViewModel> profileEditMobileViewModelProvider;

    public Provider<ProfileSyncViewModel> profileSyncViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<QwertyKeypadViewModel> qwertyKeypadViewModelProvider;

    public Provider<ReAgreeTermsViewModel> reAgreeTermsViewModelProvider;

    public Provider<ReceiveArsCallViewModel> receiveArsCallViewModelProvider;

    public Provider<SMSAuthNumInputViewModel> sMSAuthNumInputViewModelProvider;

    public Provider<ScrapingMedicalViewModel> scrapingMedicalViewModelProvider;

    public Provider<SelectAuthWayViewModel> selectAuthWayViewModelProvider;

    public Provider<SelectCardCompanyViewModel> selectCardCompanyViewModelProvider;

    public Provider<SelectInterestsViewModel> selectInterestsViewModelProvider;

    public Provider<SelfCertifyPasswordSetViewModel> selfCertifyPasswordSetViewModelProvider;

    public Provider<SelfCertifyPayPasswordViewModel> selfCertifyPayPasswordViewModelProvider;

    public Provider<SelfCertifyViewModel> selfCertifyViewModelProvider;

    public Provider<ServiceInspectionViewModel> serviceInspectionViewModelProvider;

    public Provider<SettingsChangeParentInfoViewModel> settingsChangeParentInfoViewModelProvider;

    public Provider<SettingsMySamsungEditViewModel> settingsMySamsungEditViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<SimplePasswordAuthViewModel> simplePasswordAuthViewModelProvider;

    public Provider<SimplePasswordConfirmViewModel> simplePasswordConfirmViewModelProvider;

    public Provider<SimplePasswordErrorViewModel> simplePasswordErrorViewModelProvider;

    public Provider<SimplePasswordInputViewModel> simplePasswordInputViewModelProvider;

    public Provider<StockViewModel> stockViewModelProvider;

    public Provider<TermsViewModel> termsViewModelProvider;

    public Provider<ThirdPartyCardManualInputViewModel> thirdPartyCardManualInputViewModelProvider;

    public Provider<TokenExpiredTimerViewModel> tokenExpiredTimerViewModelProvider;

    public Provider<TokenExpiredViewModel> tokenExpiredViewModelProvider;

    public Provider<TrafficBaseViewModel> trafficBaseViewModelProvider;

    public Provider<TrafficChargeSuccessViewModel> trafficChargeSuccessViewModelProvider;

    public Provider<TrafficChargeViewModel> trafficChargeViewModelProvider;

    public Provider<TrafficMainViewModel> trafficMainViewModelProvider;

    public Provider<TrafficMenuViewModel> trafficMenuViewModelProvider;

    public Provider<TrafficPostRetryViewModel> trafficPostRetryViewModelProvider;

    public Provider<TrafficRefundViewModel> trafficRefundViewModelProvider;

    public Provider<TrafficSetDefaultCardViewModel> trafficSetDefaultCardViewModelProvider;

    public Provider<TrafficTermsViewModel> trafficTermsViewModelProvider;

    public Provider<WebSupportViewModel> webSupportViewModelProvider;

    public Provider<WebViewModel> webViewModelProvider;

    /**
     * Private, so instances come only from code inside ComponentHolder. The lifecycle parameter is
     * not stored in a field. It is only passed on to the two initialize calls.
     */
    private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // The parents and the handle are stored before either initialize call. If a create method
      // were reached during initialization, it would otherwise find singletonCImpl still null and
      // fail with a NullPointerException.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs before initialize2, and both get the same handle and lifecycle. Anything
      // initialize2 reads from fields set by initialize depends on keeping this order.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each call constructs a new IdCardCertUseCase around whatever provideIdCardCertRepository
     * returns at that moment. Nothing in this class keeps the result.
     */
    private IdCardCertUseCase createIdCardCertUseCase() {
      return new IdCardCertUseCase(singletonCImpl.provideIdCardCertRepository());
    }

    /**
     * Builds a fresh OnboardUseCase on each call, backed by the onboard repository from the
     * singleton parent.
     */
    private OnboardUseCase createOnboardUseCase() {
      return new OnboardUseCase(singletonCImpl.provideOnboardRepository());
    }

    /**
     * Wraps the singleton's face certification repository in a new FaceCertRepositoryFacade each
     * time. Callers that need one shared facade must keep the returned reference themselves.
     */
    private FaceCertRepositoryFacade createFaceCertRepositoryFacade() {
      return new FaceCertRepositoryFacade(singletonCImpl.provideFaceCertRepository());
    }

    /**
     * This method and the next three each take their only argument from
     * provideHealthWalkRepository. Whether the four resulting use cases share one repository
     * object depends on what that singleton method returns, not on anything here.
     */
    private WalkUseCase createWalkUseCase() {
      return new WalkUseCase(singletonCImpl.provideHealthWalkRepository());
    }

    /**
     * Builds a new DailyMissionAchievementUseCase over the health walk repository. It follows the
     * same pattern as createWalkUseCase but produces a different use case type.
     */
    private DailyMissionAchievementUseCase createDailyMissionAchievementUseCase() {
      return new DailyMissionAchievementUseCase(singletonCImpl.provideHealthWalkRepository());
    }

    /**
     * Builds a new HealthWalkRecordUseCase from the health walk repository supplied by the
     * singleton parent.
     */
    private HealthWalkRecordUseCase createHealthWalkRecordUseCase() {
      return new HealthWalkRecordUseCase(singletonCImpl.provideHealthWalkRepository());
    }

    /**
     * Builds a new HealthNotiUseCase. Its only input is the same health walk repository source
     * used by the three methods above.
     */
    private HealthNotiUseCase createHealthNotiUseCase() {
      return new HealthNotiUseCase(singletonCImpl.provideHealthWalkRepository());
    }

    /**
     * Calls authProvider.get() each time and passes that value first, with the preference store
     * second. Those two argument sources are the same in this method and in
     * createPayServiceRepository, createPaymentInfoService and createSelfCertifyRepository. Only
     * the constructed type differs.
     */
    private NaverPayCardRepository createNaverPayCardRepository() {
      return new NaverPayCardRepository(singletonCImpl.authProvider.get(), singletonCImpl.providePreferences());
    }

    /**
     * Builds a new PayServiceRepository from the auth provider's current value and the singleton's
     * preferences, in that argument order.
     */
    private PayServiceRepository createPayServiceRepository() {
      return new PayServiceRepository(singletonCImpl.authProvider.get(), singletonCImpl.providePreferences());
    }

    /**
     * Constructs a new PaymentInfoService on each call. It takes the auth provider value and the
     * preferences, like the repository factories next to it.
     */
    private PaymentInfoService createPaymentInfoService() {
      return new PaymentInfoService(singletonCImpl.authProvider.get(), singletonCImpl.providePreferences());
    }

    /**
     * Gets the application context out of the singleton's applicationContextModule through
     * ApplicationContextModule_ProvideContextFactory. It then hands that context to
     * NavigationModule_ProvideNestedNavControllerFactory, so the nested NavHostController is tied
     * to the application context, not to any activity. Every call asks the navigation factory
     * again.
     */
    private NavHostController createNestedNavController() {
      return NavigationModule_ProvideNestedNavControllerFactory.provideNestedNavController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds a SelfCertifyRepository from the auth provider value and the preferences.
     * createSelfCertifyManager calls it, as well as any other caller.
     */
    private SelfCertifyRepository createSelfCertifyRepository() {
      return new SelfCertifyRepository(singletonCImpl.authProvider.get(), singletonCImpl.providePreferences());
    }

    /**
     * Each call makes a new SelfCertifyRepository through createSelfCertifyRepository and wraps it
     * in a new SelfCertifyManager. Two managers obtained from this method therefore never share a
     * repository instance created here.
     */
    private SelfCertifyManager createSelfCertifyManager() {
      return new SelfCertifyManager(createSelfCertifyRepository());
    }

    /**
     * Builds a new UmsCategoryRepository over the singleton's notification repository.
     */
    private UmsCategoryRepository createUmsCategoryRepository() {
      return new UmsCategoryRepository(singletonCImpl.provideNotificationRepository());
    }

    /**
     * Passes four dependencies in a fixed constructor order: the common auth repository, the phone
     * auth repository, the account helper, and the current value of authStateProvider. Reordering
     * them would mismatch the AuthRepository constructor. authStateProvider.get() is called again
     * on every invocation.
     */
    private AuthRepository createAuthRepository() {
      return new AuthRepository(singletonCImpl.provideAuthCommonRepository(), singletonCImpl.provideAuthPhoneRepository(), singletonCImpl.provideAccountHelper(), singletonCImpl.authStateProvider.get());
    }

    /**
     * Wraps whatever provideProfileRepository returns in this class's ProfileRepository type. A
     * new wrapper is built on each call.
     */
    private ProfileRepository createProfileRepository() {
      return new ProfileRepository(singletonCImpl.provideProfileRepository());
    }

    /**
     * Combines the common auth repository with the card auth repository, in that order, into a new
     * CardHsVdCtfFacade. It draws on the same provideAuthCommonRepository source as
     * createAuthRepository.
     */
    private CardHsVdCtfFacade createCardHsVdCtfFacade() {
      return new CardHsVdCtfFacade(singletonCImpl.provideAuthCommonRepository(), singletonCImpl.provideAuthCardRepository());
    }

    /**
     * Builds a new SettingsUseCase around the singleton's settings repository each time it is
     * called.
     */
    private SettingsUseCase createSettingsUseCase() {
      return new SettingsUseCase(singletonCImpl.provideSettingsRepository());
    }

  }
}
