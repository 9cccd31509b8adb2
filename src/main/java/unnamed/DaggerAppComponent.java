/*
 * Supplies every view model from a single switch keyed by an integer id, wiring each constructor
 * with objects drawn from two places: the application-wide SingletonComponentImpl and the
 * per-view-model ViewModelComponentImpl that owns one SavedStateHandle. A SwitchingProvider is
 * built with both components and an id. Its get() runs createInstance, which picks the case,
 * gathers the arguments from left to right and returns the result cast to the requested type. Most
 * cases call a constructor directly, while some first build through a factory's newInstance and
 * then pass the object to an inject method on the view-model component to fill its members. Ids
 * run from 0 to 99, and any other id ends in an AssertionError.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandle;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel;
import com.quasarix.auth.presentation.card.views.CardNumberInputViewModel;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel;
import com.quasarix.auth.presentation.cert.views.list.CertListViewModel;
import com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel;
import com.quasarix.auth.presentation.face.FaceCertViewModel;
import com.quasarix.auth.presentation.idcard.IdCardCertViewModel;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel;
import com.quasarix.common.presentation.email.EmailInputViewModel;
import com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel;
import com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel;
import com.quasarix.common.presentation.terms.ChannelTermsViewModel;
import com.quasarix.common.presentation.terms.JoinTermViewModel;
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
import com.quasarix.main.presentation.views.asset.AssetViewModel_Factory;
import com.quasarix.main.presentation.views.benefit.BenefitViewModel_Factory;
import com.quasarix.main.presentation.views.home.HomeViewModel_Factory;
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel_Factory;
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel_Factory;
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel_Factory;
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel_Factory;
import com.quasarix.main.presentation.views.my.BankViewModel_Factory;
import com.quasarix.main.presentation.views.my.CardViewModel_Factory;
import com.quasarix.main.presentation.views.my.InsuranceViewModel_Factory;
import com.quasarix.main.presentation.views.my.LoanViewModel_Factory;
import com.quasarix.main.presentation.views.my.MyViewModel;
import com.quasarix.main.presentation.views.my.PensionViewModel_Factory;
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel;
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel;
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel;
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel;
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel;
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel;
import com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel;
import com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel;
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel;
import com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel;
import com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel;
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel;
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel;
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel;
import com.quasarix.notification.presentation.views.NotificationViewModel;
import com.quasarix.profile.presentation.view.ProfileViewModel;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel;
import com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel;
import com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel;
import com.quasarix.web.views.keypad.QwertyKeypadViewModel;
import com.quasarix.webview.presentation.views.NonBackableWebViewModel_Factory;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewModel_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

/**
 * Serves only as the enclosing scope for the view-model component. Both nested classes are static,
 * so neither holds a hidden reference to an outer DaggerAppComponent instance, and each one
 * carries the components it needs in explicit fields.
 */
public final class DaggerAppComponent {
  /**
   * Each instance pairs the shared singleton component with exactly one SavedStateHandle. It also
   * acts as the mapHolder that SwitchingProvider reads for that handle, for per-view-model helpers
   * such as createViewModelSupport(), and for the inject methods used by the factory-built cases.
   */
  public static final class ViewModelComponentImpl extends ApplicationComponents.ViewModelComponentBase {
    /**
     * Set once during construction to this same instance and never reassigned, because the field
     * is final.
     */
    public final ViewModelComponentImpl self = this;

    /**
     * The singleton component this view-model component was built with. It is final, so the
     * pairing of singleton and handle cannot change after the constructor returns.
     */
    public final SingletonComponentImpl singletonCImpl;

    /**
     * A single final field. Every view model built through providers that share this mapHolder and
     * take a handle receives this very same object reference, not a separate handle per view
     * model.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Package-private and free of checks: both arguments are stored exactly as given, including
     * null. Whatever handle arrives here is what each handle-taking view model in the switch is
     * later constructed with.
     */
    ViewModelComponentImpl(SingletonComponentImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * One class stands in for a hundred separate providers. The final providerId chosen at
     * construction fixes which case createInstance runs, so a given provider instance is tied to
     * one view model class for its whole life.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The source of every app-wide object in the switch. Provider fields are read through get(),
       * other objects come from method calls such as appInfoHelper(), and the Application is
       * resolved from its appModule.
       */
      public final SingletonComponentImpl singletonComponent;

      /**
       * The view-model component that supplies the savedStateHandle, the create* helpers and the
       * inject* methods. Every case that needs per-view-model state reads it from here rather than
       * from the singleton.
       */
      public final ViewModelComponentImpl mapHolder;

      /**
       * Selects the case in createInstance. Only the values 0 to 99 have a case; any other value
       * reaches the default branch.
       */
      public final int providerId;

      /**
       * Performs no validation. An out-of-range id is accepted here and only fails on the first
       * get(), so a wrong id does not surface until a view model is actually requested.
       */
      SwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl mapHolder, int providerId) {
        this.singletonComponent = singletonComponent;
        this.mapHolder = mapHolder;
        this.providerId = providerId;
      }

      /**
       * Keeps no cached result. Each call runs the switch again, so for every case that builds
       * with new, calling get() twice on the same provider yields two distinct view model objects.
       */
      @Override
      public T get() {
        return createInstance();
      }

      // Builds the view model bound to providerId.
      private T createInstance() {
        // The (T) casts below are unchecked because T is erased at runtime. The switch relies on
        // whoever chose the id to have chosen the matching T; a mismatch would throw
        // ClassCastException where the caller first uses the result, not here.
        switch (providerId) {
          case 0: // com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel 
          // For id 0 the arguments are evaluated from left to right: the Application from the
          // singleton's appModule, three singleton objects, three helpers made by mapHolder, the
          // event logger, and last the shared savedStateHandle. If any of those calls throws, the
          // exception leaves get() and no view model is returned.
          return (T) new AccountConfirmViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.certificationManager.get(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelRepositories(), mapHolder.createAccountAuthHelper(), singletonComponent.eventLogger.get(), mapHolder.savedStateHandle);

          case 1: // com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel 
          // Arguments bind by position only. If this constructor's parameter list changes, the
          // call must change in step, and two arguments of the same type placed in swapped order
          // would still compile without complaint.
          return (T) new AccountInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelSupport(), mapHolder.createViewModelAnalytics(), singletonComponent.preferenceStorage.get());

          case 2: // com.quasarix.main.presentation.views.asset.AssetViewModel 
          // Built in two steps: the factory's newInstance creates the object with no arguments,
          // then injectAssetViewModel fills its members and returns the same object for the cast.
          // Members set this way do not yet exist while the constructor runs, so the object must
          // not rely on them there.
          return (T) mapHolder.injectAssetViewModel(AssetViewModel_Factory.newInstance());

          case 3: // com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel 
          // No-argument constructors such as this one, CardNumberInputViewModel,
          // CertImportViewModel, QuasarixPayNFilterViewModel and QuaviFenDialogViewModel take
          // nothing from either component. Each call still produces a new instance.
          return (T) new AutoLoginSettingViewModel();

          case 4: // com.quasarix.main.presentation.views.my.BankViewModel 
          // Follows the same two-step pattern as id 2. Ids 5, 7, 29, 32, 35 to 39 and 80 do the
          // same, each pairing a no-argument newInstance with its own inject method on mapHolder.
          return (T) mapHolder.injectBankViewModel(BankViewModel_Factory.newInstance());

          case 5: // com.quasarix.main.presentation.views.benefit.BenefitViewModel 
          return (T) mapHolder.injectBenefitViewModel(BenefitViewModel_Factory.newInstance());

          case 6: // com.quasarix.auth.presentation.card.views.CardNumberInputViewModel 
          return (T) new CardNumberInputViewModel();

          case 7: // com.quasarix.main.presentation.views.my.CardViewModel 
          return (T) mapHolder.injectCardViewModel(CardViewModel_Factory.newInstance());

          case 8: // com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel 
          return (T) new CertImportViewModel();

          case 9: // com.quasarix.auth.presentation.cert.views.list.CertListViewModel 
          // Draws nothing from mapHolder: both arguments come from singleton provider fields. No
          // Application and no handle are passed.
          return (T) new CertListViewModel(singletonComponent.certificateStore.get(), singletonComponent.jobInfoManager.get());

          case 10: // com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel 
          // appInfoHelper() is called as a method on the singleton component, while
          // certificateStore is read through its provider field's get(). In both cases the value
          // is obtained at the moment this case runs and passed straight to the constructor.
          return (T) new CertPasswordChangeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.certificateStore.get(), singletonComponent.appInfoHelper());

          case 11: // com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel 
          // Unlike most cases, savedStateHandle comes first here, as it also does for id 24. This
          // simply mirrors the constructor's parameter order, so the handle's position cannot be
          // assumed when editing other cases.
          return (T) new CertVerifyViewModel(mapHolder.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.certificateStore.get(), singletonComponent.provideIdCardVerifier(), singletonComponent.provideAffiliateRepository(), singletonComponent.jobInfoManager.get(), singletonComponent.deviceHelper(), singletonComponent.profileManager.get());

          case 12: // com.quasarix.common.presentation.terms.ChannelTermsViewModel 
          // createViewModelSupport() and createViewModelAnalytics() are called on mapHolder each
          // time a case runs. Two view models built from the same component therefore each trigger
          // their own calls to these helpers.
          return (T) new ChannelTermsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelSupport(), mapHolder.createViewModelAnalytics());

          case 13: // com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel 
          // Ids 13 to 19 build the ChargeCard view models. All of them except 18 take
          // chargeCardManager, and 18 takes authManager instead. Ids 13 to 17 also receive the
          // savedStateHandle, while 18 and 19 do not.
          return (T) new ChargeCardChargeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authProvider.get(), singletonComponent.jobInfoManager.get(), singletonComponent.chargeCardManager.get(), mapHolder.savedStateHandle);

          case 14: // com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel 
          return (T) new ChargeCardGiftBoxViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authProvider.get(), singletonComponent.chargeCardManager.get(), mapHolder.savedStateHandle);

          case 15: // com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel 
          // Among ids 13 to 19, this is the only case that also receives payServiceManager and
          // payCardManager. It keeps authManager ahead of them and the handle last.
          return (T) new ChargeCardMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authManager.get(), singletonComponent.payServiceManager.get(), singletonComponent.chargeCardManager.get(), singletonComponent.payCardManager.get(), mapHolder.savedStateHandle);

          case 16: // com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel 
          return (T) new ChargeCardPresentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authProvider.get(), singletonComponent.chargeCardManager.get(), mapHolder.savedStateHandle);

          case 17: // com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel 
          return (T) new ChargeCardRefundViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.chargeCardManager.get(), mapHolder.savedStateHandle);

          case 18: // com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel 
          return (T) new ChargeCardSelectPayCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authManager.get());

          case 19: // com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel 
          return (T) new ChargeCardUseListDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.chargeCardManager.get());

          case 20: // com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel 
          // Ids 20, 21, 22 and 93 each get a helper from createCurationHelper(). Ids 20 and 93
          // pair it with appStateManager, while 21 and 22 pair it with preferenceStorage. Ids 33
          // and 40 also take a curation helper.
          return (T) new CompleteWelcomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createCurationHelper(), singletonComponent.appStateManager.get());

          case 21: // com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel 
          return (T) new CurationHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createCurationHelper(), singletonComponent.preferenceStorage.get());

          case 22: // com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel 
          return (T) new CurationSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createCurationHelper(), singletonComponent.preferenceStorage.get());

          case 23: // com.quasarix.common.presentation.email.EmailInputViewModel 
          return (T) new EmailInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), mapHolder.createViewModelSupport());

          case 24: // com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel 
          // As a traced example, a provider built with id 24 lands here from get(). It returns a
          // new ErrorShutdownViewModel holding the component's savedStateHandle and whatever
          // appStateManager.get() yields; no Application is passed.
          return (T) new ErrorShutdownViewModel(mapHolder.savedStateHandle, singletonComponent.appStateManager.get());

          case 25: // com.quasarix.auth.presentation.face.FaceCertViewModel 
          // provideAffiliateRepository() is called as a singleton method, as it also is in ids 11
          // and 31. From mapHolder this case uses only the identity verifier and the repositories
          // helper.
          return (T) new FaceCertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.zenrerixManager.get(), mapHolder.createIdentityVerifier(), singletonComponent.faceAuthHelper(), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.certificationManager.get(), mapHolder.createViewModelRepositories(), singletonComponent.eventLogger.get(), singletonComponent.provideAffiliateRepository());

          case 26: // com.quasarix.core_libs.fido.FidoViewModel 
          // Receives no Application, and its handle comes last. provideCommonRepository() is
          // requested by no other case in this switch.
          return (T) new FidoViewModel(singletonComponent.simplePasswordManager.get(), singletonComponent.fidoProvider.get(), singletonComponent.preferenceStorage.get(), singletonComponent.provideIdCardVerifier(), singletonComponent.provideCommonRepository(), mapHolder.savedStateHandle);

          case 27: // com.quasarix.health.presentation.HealthAchievementViewModel 
          // Ids 27 and 28 each call createHealthDataHelper() separately. Only 27 takes
          // createAchievementHelper(), while 28 adds healthManager, the home and banner helpers,
          // analytics, support and two more singleton objects.
          return (T) new HealthAchievementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.appStateManager.get(), mapHolder.createHealthDataHelper(), mapHolder.createAchievementHelper());

          case 28: // com.quasarix.health.presentation.HealthHomeViewModel 
          return (T) new HealthHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.healthManager.get(), singletonComponent.appStateManager.get(), mapHolder.createHealthDataHelper(), mapHolder.createHealthHomeHelper(), mapHolder.createHealthBannerHelper(), mapHolder.createViewModelAnalytics(), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelSupport(), singletonComponent.eventLogger.get());

          case 29: // com.quasarix.main.presentation.views.home.HomeViewModel 
          return (T) mapHolder.injectHomeViewModel(HomeViewModel_Factory.newInstance());

          case 30: // com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel 
          // Ids 30, 74 and 81 take only the Application. Each resolves it from the singleton's
          // appModule every time one of these view models is built.
          return (T) new IdCardCameraViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule));

          case 31: // com.quasarix.auth.presentation.idcard.IdCardCertViewModel 
          // With fourteen arguments this is among the widest calls in the switch.
          // clipboardHelper() appears only in this case, and the helpers from mapHolder are
          // interleaved with singleton objects rather than grouped.
          return (T) new IdCardCertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.zenrerixManager.get(), mapHolder.createAccountAuthHelper(), mapHolder.createIdentityVerifier(), mapHolder.createViewModelAnalytics(), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.certificationManager.get(), singletonComponent.provideAffiliateRepository(), mapHolder.createViewModelRepositories(), singletonComponent.eventLogger.get(), singletonComponent.appInfoHelper(), singletonComponent.clipboardHelper(), singletonComponent.profileManager.get());

          case 32: // com.quasarix.main.presentation.views.my.InsuranceViewModel 
          return (T) mapHolder.injectInsuranceViewModel(InsuranceViewModel_Factory.newInstance());

          case 33: // com.quasarix.intro.presentation.intro.views.IntroViewModel 
          // Takes 23 arguments, the most of any case, evaluated in order from eventLogger to
          // permissionManager. The Application is second here rather than first. introProvider,
          // appVersionManager, pushManager, provideMigrationManager() and permissionManager are
          // requested by no other case.
          return (T) new IntroViewModel(singletonComponent.eventLogger.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.introProvider.get(), singletonComponent.appVersionManager.get(), singletonComponent.jobInfoManager.get(), singletonComponent.payAuthManager.get(), singletonComponent.memberManager.get(), singletonComponent.payStatusManager.get(), singletonComponent.pushManager.get(), singletonComponent.loginHelper(), singletonComponent.autoLoginManager.get(), singletonComponent.simplePasswordManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.loginProvider.get(), mapHolder.createCurationHelper(), singletonComponent.provideIntroUseCase(), singletonComponent.menuManager.get(), singletonComponent.provideMigrationManager(), singletonComponent.appStateManager.get(), singletonComponent.deepLinkManager.get(), singletonComponent.certificateStore.get(), singletonComponent.certificationManager.get(), singletonComponent.permissionManager.get());

          case 34: // com.quasarix.common.presentation.terms.JoinTermViewModel 
          // termsManager is also taken by ids 87 and 97. payRegistrationManager is also taken by
          // ids 42, 61, 62 and 63.
          return (T) new JoinTermViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelSupport(), singletonComponent.jobInfoManager.get(), singletonComponent.appStateManager.get(), singletonComponent.termsManager.get(), singletonComponent.payRegistrationManager.get());

          case 35: // com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel 
          return (T) mapHolder.injectJuniorMoneyViewModel(JuniorMoneyViewModel_Factory.newInstance());

          case 36: // com.quasarix.main.presentation.views.junior.JuniorMoreViewModel 
          return (T) mapHolder.injectJuniorMoreViewModel(JuniorMoreViewModel_Factory.newInstance());

          case 37: // com.quasarix.main.presentation.views.junior.JuniorPlayViewModel 
          return (T) mapHolder.injectJuniorPlayViewModel(JuniorPlayViewModel_Factory.newInstance());

          case 38: // com.quasarix.main.presentation.views.junior.JuniorTodayViewModel 
          return (T) mapHolder.injectJuniorTodayViewModel(JuniorTodayViewModel_Factory.newInstance());

          case 39: // com.quasarix.main.presentation.views.my.LoanViewModel 
          return (T) mapHolder.injectLoanViewModel(LoanViewModel_Factory.newInstance());

          case 40: // com.quasarix.intro.presentation.login.views.LoginViewModel 
          // Like id 33, this opens with eventLogger before the Application. The savedStateHandle
          // sits ninth, in the middle of fifteen arguments, rather than at the end.
          return (T) new LoginViewModel(singletonComponent.eventLogger.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.autoLoginManager.get(), singletonComponent.memberManager.get(), singletonComponent.simplePasswordManager.get(), singletonComponent.appInfoHelper(), singletonComponent.jobInfoManager.get(), singletonComponent.appStateManager.get(), mapHolder.savedStateHandle, singletonComponent.loginProvider.get(), singletonComponent.preferenceStorage.get(), mapHolder.createCurationHelper(), mapHolder.createViewModelSupport(), singletonComponent.menuManager.get(), singletonComponent.deepLinkManager.get());

          case 41: // com.quasarix.main.presentation.views.MainHomeViewModel 
          // createViewModelParams() is requested only here, and so are provideSignUpPopupManager()
          // and selveDexManager. trafficManager is shared only with id 54.
          return (T) new MainHomeViewModel(singletonComponent.eventLogger.get(), singletonComponent.authProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.appStateManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.deepLinkManager.get(), singletonComponent.profileManager.get(), mapHolder.createViewModelParams(), mapHolder.createViewModelSupport(), mapHolder.savedStateHandle, singletonComponent.menuManager.get(), singletonComponent.payCardManager.get(), singletonComponent.trafficManager.get(), singletonComponent.provideSignUpPopupManager(), singletonComponent.selveDexManager.get());

          case 42: // com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel 
          // Twelve arguments. The savedStateHandle is eleventh, just before memberManager, so it
          // is neither first nor last here.
          return (T) new MemberInfoInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelSupport(), singletonComponent.provideIntroUseCase(), singletonComponent.eventLogger.get(), singletonComponent.appStateManager.get(), singletonComponent.payRegistrationManager.get(), singletonComponent.appInfoHelper(), mapHolder.savedStateHandle, singletonComponent.memberManager.get());

          case 43: // com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel 
          // Id 43 pairs aToAManager with sessionHelper(). sessionHelper() is also passed to id 64.
          return (T) new QuasarixAToAMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authProvider.get(), singletonComponent.aToAManager.get(), mapHolder.createViewModelAnalytics(), singletonComponent.sessionHelper());

          case 44: // com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel 
          // Takes seven aToA managers from the singleton component plus authProvider. Nothing here
          // comes from mapHolder, and no savedStateHandle is passed.
          return (T) new QuasarixAToAProcessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authProvider.get(), singletonComponent.aToAKakaoPayManager.get(), singletonComponent.aToACouPayManager.get(), singletonComponent.aToASsgPayManager.get(), singletonComponent.aToALPayManager.get(), singletonComponent.aToAEtcManager.get(), singletonComponent.aToAProcessManager.get(), singletonComponent.aToATossManager.get());

          case 45: // com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel 
          // Mixes five singleton method calls, authHelper(), logHelper(), secureSessionHelper(),
          // deviceIdHelper() and biometricHelper(), each used in no other case, with two mapHolder
          // helpers: createAToAAccountHelper() and createAToAAuthHelper().
          return (T) new QuasarixAToARegViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.aToAManager.get(), singletonComponent.authHelper(), mapHolder.createAToAAccountHelper(), singletonComponent.logHelper(), singletonComponent.aToATossManager.get(), singletonComponent.secureSessionHelper(), mapHolder.createAToAAuthHelper(), singletonComponent.deviceIdHelper(), singletonComponent.biometricHelper());

          case 46: // com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel 
          return (T) new QuasarixCertificationIssueViewModel(singletonComponent.jobInfoManager.get(), singletonComponent.certificationManager.get());

          case 47: // com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel 
          // Like id 46, this receives no Application. It adds the repositories helper,
          // profileManager, the handle and appStateManager to certificationManager.
          return (T) new QuasarixCertificationMainViewModel(singletonComponent.certificationManager.get(), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelRepositories(), singletonComponent.profileManager.get(), mapHolder.savedStateHandle, singletonComponent.appStateManager.get());

          case 48: // com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel 
          // payPasswordHelper() feeds ids 48 to 51 and also 58, 59, 61, 63, 66 and 94. It is
          // called separately in each of those cases.
          return (T) new QuasarixPayAuthArsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payPasswordHelper(), singletonComponent.payAuthManager.get());

          case 49: // com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel 
          // Receives no Application. Its four arguments all come from the singleton component.
          return (T) new QuasarixPayAuthCardNumberViewModel(singletonComponent.payPasswordHelper(), singletonComponent.authProvider.get(), singletonComponent.eventLogger.get(), singletonComponent.payAuthManager.get());

          case 50: // com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel 
          return (T) new QuasarixPayAuthCardPwViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payPasswordHelper(), singletonComponent.provideIdCardVerifier(), singletonComponent.payCardManager.get(), singletonComponent.payAuthManager.get(), singletonComponent.jobInfoManager.get());

          case 51: // com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel 
          return (T) new QuasarixPayAuthMoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payPasswordHelper(), singletonComponent.memberManager.get(), singletonComponent.authProvider.get(), singletonComponent.payAuthManager.get());

          case 52: // com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel 
          // Ids 52 and 60 pass the same three singleton objects in the same order, authProvider,
          // barcodeManager and barcodeValidManager, and differ only in the class built.
          return (T) new QuasarixPayBarcodeExpansionViewModel(singletonComponent.authProvider.get(), singletonComponent.barcodeManager.get(), singletonComponent.barcodeValidManager.get());

          case 53: // com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel 
          return (T) new QuasarixPayCardAuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payCardManager.get(), singletonComponent.authProvider.get(), singletonComponent.authManager.get(), singletonComponent.memberManager.get(), singletonComponent.loginHelper(), singletonComponent.payStatusManager.get(), singletonComponent.zenrerixManager.get());

          case 54: // com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel 
          // Eighteen arguments. createPayMainHelper() from mapHolder and qrCodeManager are
          // requested only in this case.
          return (T) new QuasarixPayMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authProvider.get(), singletonComponent.simplePasswordManager.get(), singletonComponent.memberManager.get(), singletonComponent.barcodeManager.get(), singletonComponent.barcodeValidManager.get(), singletonComponent.qrCodeManager.get(), singletonComponent.payCardManager.get(), singletonComponent.loginHelper(), singletonComponent.payRegistrationHelper(), mapHolder.createPayMainHelper(), singletonComponent.payStatusManager.get(), singletonComponent.zenrerixManager.get(), singletonComponent.trafficManager.get(), singletonComponent.aToAManager.get(), singletonComponent.bannerManager.get(), singletonComponent.eventLogger.get(), singletonComponent.appStateManager.get());

          case 55: // com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel 
          // pcConnectManager and toolTipManager are requested only here. Everything else in this
          // case is also used elsewhere in the switch.
          return (T) new QuasarixPayManageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payCardManager.get(), singletonComponent.barcodeManager.get(), singletonComponent.pcConnectManager.get(), singletonComponent.toolTipManager.get(), singletonComponent.zenrerixManager.get(), singletonComponent.bannerManager.get(), singletonComponent.jobInfoManager.get(), singletonComponent.eventLogger.get());

          case 56: // com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel 
          return (T) new QuasarixPayNFilterViewModel();

          case 57: // com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel 
          // QuasarixPayOneStopViewModel and QuasarixPayRegisterViewModel are the only view models here
          // that receive createNestedNavController().
          return (T) new QuasarixPayOneStopViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createNestedNavController(), singletonComponent.authProvider.get(), singletonComponent.payRegistrationHelper(), singletonComponent.memberManager.get(), singletonComponent.jobInfoManager.get(), singletonComponent.zenrerixManager.get());

          case 58: // com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel 
          return (T) new QuasarixPayPasswordChangeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payPasswordHelper(), singletonComponent.provideIdCardVerifier(), singletonComponent.simplePasswordManager.get(), singletonComponent.zenrerixManager.get());

          case 59: // com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel 
          // createSelfCertifyManager() also feeds ids 94, 95 and 96. Each of those cases makes its
          // own call on mapHolder.
          return (T) new QuasarixPayPayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.paymentHelper(), singletonComponent.payCardManager.get(), singletonComponent.authProvider.get(), singletonComponent.authManager.get(), singletonComponent.memberManager.get(), singletonComponent.loginHelper(), singletonComponent.payStatusManager.get(), singletonComponent.zenrerixManager.get(), mapHolder.createSelfCertifyManager(), singletonComponent.preferenceStorage.get(), singletonComponent.payPasswordHelper());

          case 60: // com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel 
          return (T) new QuasarixPayQRCodeExpansionViewModel(singletonComponent.authProvider.get(), singletonComponent.barcodeManager.get(), singletonComponent.barcodeValidManager.get());

          case 61: // com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel 
          return (T) new QuasarixPayRegSignViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.payPasswordHelper(), singletonComponent.payRegistrationManager.get(), singletonComponent.authProvider.get(), singletonComponent.zenrerixManager.get(), singletonComponent.jobInfoManager.get());

          case 62: // com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel 
          return (T) new QuasarixPayRegisterTermsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.savedStateHandle, mapHolder.createViewModelAnalytics(), mapHolder.createViewModelSupport(), singletonComponent.payRegistrationManager.get(), singletonComponent.jobInfoManager.get());

          case 63: // com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel 
          // authPhoneRepositoryImpl() is requested only here. As in id 57, the nested nav
          // controller is passed second, right after the Application.
          return (T) new QuasarixPayRegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createNestedNavController(), singletonComponent.authPhoneRepositoryImpl(), singletonComponent.paymentHelper(), singletonComponent.payPasswordHelper(), singletonComponent.payRegistrationHelper(), singletonComponent.payRegistrationManager.get(), singletonComponent.memberManager.get(), singletonComponent.authProvider.get(), singletonComponent.zenrerixManager.get(), singletonComponent.eventLogger.get(), singletonComponent.payAuthManager.get(), singletonComponent.jobInfoManager.get(), singletonComponent.appStateManager.get());

          case 64: // com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel 
          return (T) new QuasarixPayTermsViewModel(singletonComponent.authProvider.get(), mapHolder.createViewModelAnalytics(), singletonComponent.sessionHelper(), singletonComponent.barcodeManager.get());

          case 65: // com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel 
          // Takes only provideIdCardVerifier(). The same verifier call also feeds ids 11, 26, 50,
          // 58, 66 and 95.
          return (T) new QuasarixPayThirdPartyCardAuthViewModel(singletonComponent.provideIdCardVerifier());

          case 66: // com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel 
          return (T) new QuasarixPayVerifySimplePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.simplePasswordManager.get(), singletonComponent.provideIdCardVerifier(), singletonComponent.payPasswordHelper(), singletonComponent.zenrerixManager.get());

          case 67: // com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel 
          return (T) new QuasarixPayVerifyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.zenrerixManager.get(), singletonComponent.payAuthManager.get());

          case 68: // com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel 
          return (T) new QuasarixServerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.preferenceStorage.get());

          case 69:
          // This is the only case without a class-name note. The instance comes from
          // ViewModelLookup.createModel, which receives this component's savedStateHandle, and is
          // then passed to injectMoreWebViewModel. Its place between QuasarixServerViewModel and
          // MyViewModel keeps the alphabetical numbering intact.
          return (T) mapHolder.injectMoreWebViewModel(ViewModelLookup.createModel(mapHolder.savedStateHandle));

          case 70: // com.quasarix.main.presentation.views.my.MyViewModel 
          // Built with new and no Application. The other view models from the same my package, ids
          // 4, 7, 32, 39 and 80, instead go through a factory and an inject method.
          return (T) new MyViewModel(singletonComponent.preferenceStorage.get(), mapHolder.createViewModelSupport(), mapHolder.savedStateHandle);

          case 71: // com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel 
          return (T) new QuaviFenDialogViewModel();

          case 72: // com.quasarix.webview.presentation.views.NonBackableWebViewModel 
          // Here newInstance does take arguments, the Application and the handle, before
          // injectNonBackableWebViewModel fills in the remaining members. Id 78 follows the same
          // pattern with only the handle.
          return (T) mapHolder.injectNonBackableWebViewModel(NonBackableWebViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.savedStateHandle));

          case 73: // com.quasarix.notification.presentation.views.NotificationViewModel 
          // notificationManager and createNotificationHelper() are requested only in this case.
          return (T) new NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.zenrerixManager.get(), singletonComponent.notificationManager.get(), singletonComponent.preferenceStorage.get(), mapHolder.createNotificationHelper());

          case 74: // com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel 
          return (T) new PaperCameraViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule));

          case 75: // com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel 
          // Takes only jobInfoManager from the singleton component, with no Application and no
          // handle.
          return (T) new ParentAuthInfoBottomSheetViewModel(singletonComponent.jobInfoManager.get());

          case 76: // com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel 
          return (T) new ParentInfoInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelSupport(), singletonComponent.provideIntroUseCase(), singletonComponent.eventLogger.get(), mapHolder.savedStateHandle);

          case 77: // com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel 
          // createSmsAuthHelper() is shared only with id 89. Each of the two cases calls it
          // separately on mapHolder.
          return (T) new ParentSMSAuthNumInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelAnalytics(), mapHolder.createSmsAuthHelper(), mapHolder.savedStateHandle);

          case 78: // com.quasarix.webview.presentation.views.partner.PartnerWebViewModel 
          return (T) mapHolder.injectPartnerWebViewModel(PartnerWebViewModel_Factory.newInstance(mapHolder.savedStateHandle));

          case 79: // com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel 
          // Takes only the support helper from mapHolder.
          return (T) new PaySignupInductionViewModel(mapHolder.createViewModelSupport());

          case 80: // com.quasarix.main.presentation.views.my.PensionViewModel 
          return (T) mapHolder.injectPensionViewModel(PensionViewModel_Factory.newInstance());

          case 81: // com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel 
          return (T) new PhotoSelectViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule));

          case 82: // com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel 
          return (T) new ProfileEditEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelSupport());

          case 83: // com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel 
          // Ids 83, 84 and 85 each take a helper from createProfileHelper(). Id 84 also takes
          // profileManager, and 85 combines both with eleven arguments in total.
          return (T) new ProfileEditMobileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelSupport(), mapHolder.createProfileHelper(), singletonComponent.appStateManager.get(), singletonComponent.eventLogger.get());

          case 84: // com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel 
          return (T) new ProfileSyncViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.profileManager.get(), mapHolder.createProfileHelper());

          case 85: // com.quasarix.profile.presentation.view.ProfileViewModel 
          return (T) new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.profileManager.get(), mapHolder.createProfileHelper(), mapHolder.createViewModelSupport(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelRepositories(), singletonComponent.simplePasswordManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.certificationManager.get(), singletonComponent.jobInfoManager.get(), singletonComponent.appStateManager.get());

          case 86: // com.quasarix.web.views.keypad.QwertyKeypadViewModel 
          // Takes no Application: only appInfoHelper() from the singleton and the shared
          // savedStateHandle.
          return (T) new QwertyKeypadViewModel(singletonComponent.appInfoHelper(), mapHolder.savedStateHandle);

          case 87: // com.quasarix.intro.presentation.term.ReAgreeTermsViewModel 
          return (T) new ReAgreeTermsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), singletonComponent.simplePasswordManager.get(), singletonComponent.termsManager.get(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelSupport(), singletonComponent.preferenceStorage.get());

          case 88: // com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel 
          // createCardCompanyHelper() feeds this case and id 92, where it is the only argument.
          return (T) new ReceiveArsCallViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.jobInfoManager.get(), singletonComponent.appStateManager.get(), mapHolder.createViewModelAnalytics(), mapHolder.createCardCompanyHelper(), singletonComponent.preferenceStorage.get(), singletonComponent.certificationManager.get(), mapHolder.createViewModelRepositories(), singletonComponent.eventLogger.get(), mapHolder.savedStateHandle);

          case 89: // com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel 
          return (T) new SMSAuthNumInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.eventLogger.get(), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelAnalytics(), mapHolder.createViewModelSupport(), mapHolder.createSmsAuthHelper(), singletonComponent.memberManager.get(), singletonComponent.payCardManager.get(), singletonComponent.certificationManager.get(), mapHolder.createViewModelRepositories());

          case 90: // com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel 
          return (T) new ScrapingMedicalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelAnalytics());

          case 91: // com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel 
          // provideIntroUseCase() is called here and in ids 33, 42 and 76. This case passes no
          // Application.
          return (T) new SelectAuthWayViewModel(singletonComponent.jobInfoManager.get(), singletonComponent.provideIntroUseCase(), singletonComponent.eventLogger.get());

          case 92: // com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel 
          return (T) new SelectCardCompanyViewModel(mapHolder.createCardCompanyHelper());

          case 93: // com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel 
          return (T) new SelectInterestsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createCurationHelper(), singletonComponent.appStateManager.get());

          case 94: // com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel 
          // Combines the self-certify helper from mapHolder with payPasswordHelper() and ends with
          // the handle, the same order id 95 uses for its handle.
          return (T) new SelfCertifyPasswordSetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createSelfCertifyManager(), singletonComponent.payPasswordHelper(), mapHolder.savedStateHandle);

          case 95: // com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel 
          return (T) new SelfCertifyPayPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.simplePasswordManager.get(), singletonComponent.provideIdCardVerifier(), singletonComponent.zenrerixManager.get(), singletonComponent.authManager.get(), mapHolder.createSelfCertifyManager(), singletonComponent.jobInfoManager.get(), singletonComponent.memberManager.get(), singletonComponent.appStateManager.get(), mapHolder.savedStateHandle);

          case 96: // com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel 
          return (T) new SelfCertifyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.authManager.get(), mapHolder.createSelfCertifyManager(), singletonComponent.payAuthManager.get(), mapHolder.createViewModelAnalytics(), mapHolder.savedStateHandle);

          case 97: // com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel 
          // inspectionManager is requested only here. This case also takes termsManager, which ids
          // 34 and 87 share.
          return (T) new ServiceInspectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelSupport(), singletonComponent.appInfoHelper(), singletonComponent.inspectionManager.get(), singletonComponent.profileManager.get(), singletonComponent.jobInfoManager.get(), singletonComponent.preferenceStorage.get(), singletonComponent.termsManager.get(), singletonComponent.eventLogger.get());

          case 98: // com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel 
          return (T) new SettingsChangeParentInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), mapHolder.createViewModelSupport(), singletonComponent.preferenceStorage.get(), singletonComponent.appStateManager.get(), singletonComponent.jobInfoManager.get());

          case 99: // com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel 
          // Takes the Application, preferenceStorage and the support helper, with the support
          // helper last. Id 98 passes that helper second instead.
          return (T) new SettingsMySamsungEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule), singletonComponent.preferenceStorage.get(), mapHolder.createViewModelSupport());

          // Reached for any id outside 0 to 99, including negatives. The AssertionError carries
          // the id as its message, so an id of 100 reports "100". Since construction never checks
          // the id, this is the first point where a wrong id is detected.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }
}
