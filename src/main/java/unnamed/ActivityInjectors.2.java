/*
 * Builds the table a dependency-injected activity uses to decide, per view model class, which
 * boolean flag applies. The framework calls getViewModelKeys on the nested injector. That call
 * invokes a static provider on each listed key module, turns each result into a Boolean, and
 * stores it under a string key taken from LazyClassKeyProvider. It then freezes the entries into
 * an immutable map and wraps them so callers can query by Class. Most entries come from
 * per-view-model KeyModule.provide methods, while a few come from flag modules with their own
 * provider names. No state is kept between calls, so each call rebuilds the table from scratch.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel_HiltModules;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel_HiltModules;
import com.quasarix.auth.presentation.card.views.CardNumberInputViewModel_HiltModules;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel_HiltModules;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.list.CertListViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel_HiltModules;
import com.quasarix.auth.presentation.face.FaceCertViewModel_HiltModules;
import com.quasarix.auth.presentation.idcard.IdCardCertViewModel_HiltModules;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel_HiltModules;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel_HiltModules;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel_HiltModules;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel_HiltModules;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel_HiltModules;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel_HiltModules;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel_HiltModules;
import com.quasarix.common.presentation.email.EmailInputViewModel_HiltModules;
import com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel_HiltModules;
import com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel_HiltModules;
import com.quasarix.common.presentation.terms.ChannelTermsViewModel_HiltModules;
import com.quasarix.common.presentation.terms.JoinTermViewModel_HiltModules;
import com.quasarix.common.presentation.terms.TermsViewModel_HiltModules;
import com.quasarix.health.presentation.HealthAchievementViewModel_HiltModules;
import com.quasarix.health.presentation.HealthHomeViewModel_HiltModules;
import com.quasarix.intro.presentation.intro.views.IntroViewModel_HiltModules;
import com.quasarix.intro.presentation.login.views.LoginViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel_HiltModules;
import com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel_HiltModules;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel_HiltModules;
import com.quasarix.intro.presentation.term.ReAgreeTermsViewModel_HiltModules;
import com.quasarix.main.presentation.views.MainHomeViewModel_HiltModules;
import com.quasarix.main.presentation.views.asset.AssetViewModel_HiltModules;
import com.quasarix.main.presentation.views.benefit.BenefitViewModel_HiltModules;
import com.quasarix.main.presentation.views.home.HomeViewModel_HiltModules;
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel_HiltModules;
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel_HiltModules;
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel_HiltModules;
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.BankViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.CardViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.InsuranceViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.LoanViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.MyViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.PensionViewModel_HiltModules;
import com.quasarix.main.presentation.views.my.StockViewModel_HiltModules;
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel_HiltModules;
import com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel_HiltModules;
import com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel_HiltModules;
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel_HiltModules;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel_HiltModules;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel_HiltModules;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel_HiltModules;
import com.quasarix.notification.presentation.views.NotificationViewModel_HiltModules;
import com.quasarix.profile.presentation.view.ProfileViewModel_HiltModules;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel_HiltModules;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel_HiltModules;
import com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel_HiltModules;
import com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel_HiltModules;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel_HiltModules;
import com.quasarix.settings.presentation.views.SettingsViewModel_HiltModules;
import com.quasarix.token.presentation.views.TokenExpiredTimerViewModel_HiltModules;
import com.quasarix.token.presentation.views.TokenExpiredViewModel_HiltModules;
import com.quasarix.webview.presentation.views.NonBackableWebViewModel_HiltModules;
import com.quasarix.webview.presentation.views.WebViewModel_HiltModules;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewModel_HiltModules;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Serves only as an enclosing namespace for the injector below. It declares no fields or methods
 * of its own, so nothing needs to be created or initialised before the nested class is used.
 */
public final class ActivityInjectors {

    /**
     * Supplies only the view model key table to the base class it extends. It holds no fields, so
     * its answer depends only on the static providers it calls, not on the instance or the
     * activity it serves. Adding a view model or flag means adding one put call to the builder
     * chain below, with a string key on LazyClassKeyProvider and a static provider on the matching
     * module.
     */
    public static final class ActivityInjector extends HiltComponents.ActivityInjectorBase {

        // Maps each view model class name to the flag its key module provides.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Every provider in the chain runs eagerly, once per call, before build(). A provider
            // that throws therefore makes the whole method fail rather than only its own entry.
            // The value 121 only pre-sizes the builder; more or fewer entries still work. Guava's
            // build() throws IllegalArgumentException if two put calls use equal key strings, and
            // ImmutableMap rejects null keys or values. Iteration follows insertion order.
            // LazyClassKeyMap answers a Class lookup by that class's name, so a key string
            // matching no class name is never hit. For example, asking for HomeViewModel finds an
            // entry only if homeViewModelKey holds exactly that class name.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(121)
                    .put(LazyClassKeyProvider.accountConfirmViewModelKey,
                    Boolean.valueOf(AccountConfirmViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.accountInputViewModelKey,
                    Boolean.valueOf(AccountInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.assetViewModelKey,
                    Boolean.valueOf(AssetViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.autoLoginSettingViewModelKey,
                    Boolean.valueOf(AutoLoginSettingViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.bankViewModelKey,
                    Boolean.valueOf(BankViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.benefitViewModelKey,
                    Boolean.valueOf(BenefitViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.cardNumberInputViewModelKey,
                    Boolean.valueOf(CardNumberInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.cardViewModelKey,
                    Boolean.valueOf(CardViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.certImportViewModelKey,
                    Boolean.valueOf(CertImportViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.certListViewModelKey,
                    Boolean.valueOf(CertListViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.certPasswordChangeViewModelKey,
                    Boolean.valueOf(CertPasswordChangeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.certVerifyViewModelKey,
                    Boolean.valueOf(CertVerifyViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.channelTermsViewModelKey,
                    Boolean.valueOf(ChannelTermsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardChargeViewModelKey,
                    Boolean.valueOf(ChargeCardChargeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardGiftBoxViewModelKey,
                    Boolean.valueOf(ChargeCardGiftBoxViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardMainViewModelKey,
                    Boolean.valueOf(ChargeCardMainViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardPresentViewModelKey,
                    Boolean.valueOf(ChargeCardPresentViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardRefundViewModelKey,
                    Boolean.valueOf(ChargeCardRefundViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardSelectPayCardViewModelKey,
                    Boolean.valueOf(ChargeCardSelectPayCardViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.chargeCardUseListDetailViewModelKey,
                    Boolean.valueOf(ChargeCardUseListDetailViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.completeWelcomeViewModelKey,
                    Boolean.valueOf(CompleteWelcomeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.curationHomeViewModelKey,
                    Boolean.valueOf(CurationHomeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.curationSettingViewModelKey,
                    Boolean.valueOf(CurationSettingViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.emailInputViewModelKey,
                    Boolean.valueOf(EmailInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.errorShutdownViewModelKey,
                    Boolean.valueOf(ErrorShutdownViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.faceCertViewModelKey,
                    Boolean.valueOf(FaceCertViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.fidoModuleKey,
                    Boolean.valueOf(FidoModule.FidoFlagModule.provideFidoFlag()))
                    .put(LazyClassKeyProvider.healthAchievementViewModelKey,
                    Boolean.valueOf(HealthAchievementViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.healthHomeViewModelKey,
                    Boolean.valueOf(HealthHomeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.homeViewModelKey,
                    Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.flagModuleKey,
                    Boolean.valueOf(FlagModule.KeyModule.provideFlag()))
                    .put(LazyClassKeyProvider.idCardCertViewModelKey,
                    Boolean.valueOf(IdCardCertViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.insuranceViewModelKey,
                    Boolean.valueOf(InsuranceViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.introViewModelKey,
                    Boolean.valueOf(IntroViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.joinTermViewModelKey,
                    Boolean.valueOf(JoinTermViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.juniorMoneyViewModelKey,
                    Boolean.valueOf(JuniorMoneyViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.juniorMoreViewModelKey,
                    Boolean.valueOf(JuniorMoreViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.juniorPlayViewModelKey,
                    Boolean.valueOf(JuniorPlayViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.juniorTodayViewModelKey,
                    Boolean.valueOf(JuniorTodayViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.loanViewModelKey,
                    Boolean.valueOf(LoanViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.loginViewModelKey,
                    Boolean.valueOf(LoginViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.mainHomeViewModelKey,
                    Boolean.valueOf(MainHomeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.memberInfoInputViewModelKey,
                    Boolean.valueOf(MemberInfoInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixAToAMainViewModelKey,
                    Boolean.valueOf(QuasarixAToAMainViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixAToAProcessViewModelKey,
                    Boolean.valueOf(QuasarixAToAProcessViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixAToARegViewModelKey,
                    Boolean.valueOf(QuasarixAToARegViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixCertificationIssueViewModelKey,
                    Boolean.valueOf(QuasarixCertificationIssueViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixCertificationMainViewModelKey,
                    Boolean.valueOf(QuasarixCertificationMainViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayAuthArsViewModelKey,
                    Boolean.valueOf(QuasarixPayAuthArsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayAuthCardNumberViewModelKey,
                    Boolean.valueOf(QuasarixPayAuthCardNumberViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayAuthCardPwViewModelKey,
                    Boolean.valueOf(QuasarixPayAuthCardPwViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayAuthMoViewModelKey,
                    Boolean.valueOf(QuasarixPayAuthMoViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayBarcodeExpansionViewModelKey,
                    Boolean.valueOf(QuasarixPayBarcodeExpansionViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayCardAuthViewModelKey,
                    Boolean.valueOf(QuasarixPayCardAuthViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayMainViewModelKey,
                    Boolean.valueOf(QuasarixPayMainViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayManageViewModelKey,
                    Boolean.valueOf(QuasarixPayManageViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayNFilterViewModelKey,
                    Boolean.valueOf(QuasarixPayNFilterViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayOneStopViewModelKey,
                    Boolean.valueOf(QuasarixPayOneStopViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayPasswordChangeViewModelKey,
                    Boolean.valueOf(QuasarixPayPasswordChangeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayPayViewModelKey,
                    Boolean.valueOf(QuasarixPayPayViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayQRCodeExpansionViewModelKey,
                    Boolean.valueOf(QuasarixPayQRCodeExpansionViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayRegSignViewModelKey,
                    Boolean.valueOf(QuasarixPayRegSignViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayRegisterTermsViewModelKey,
                    Boolean.valueOf(QuasarixPayRegisterTermsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayRegisterViewModelKey,
                    Boolean.valueOf(QuasarixPayRegisterViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayTermsViewModelKey,
                    Boolean.valueOf(QuasarixPayTermsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayThirdPartyCardAuthViewModelKey,
                    Boolean.valueOf(QuasarixPayThirdPartyCardAuthViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayVerifySimplePasswordViewModelKey,
                    Boolean.valueOf(QuasarixPayVerifySimplePasswordViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixPayVerifyViewModelKey,
                    Boolean.valueOf(QuasarixPayVerifyViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quasarixServerViewModelKey,
                    Boolean.valueOf(QuasarixServerViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.moreWebFlagModuleKey,
                    Boolean.valueOf(MoreWebFlagModule.KeyModule.provideMoreWebFlag()))
                    .put(LazyClassKeyProvider.myViewModelKey,
                    Boolean.valueOf(MyViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.quaviFenModuleKey,
                    Boolean.valueOf(QuaviFenViewModelProvidesModule.KeyModule.provideQuaviFenDialogEnabled()))
                    .put(LazyClassKeyProvider.nonBackableWebViewModelKey,
                    Boolean.valueOf(NonBackableWebViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.notificationViewModelKey,
                    Boolean.valueOf(NotificationViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.paperCameraFlagModuleKey,
                    Boolean.valueOf(PaperCameraFlagModule.KeyModule.provideEnabled()))
                    .put(LazyClassKeyProvider.parentAuthInfoBottomSheetViewModelKey,
                    Boolean.valueOf(ParentAuthInfoBottomSheetViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.parentInfoInputViewModelKey,
                    Boolean.valueOf(ParentInfoInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.parentSMSAuthNumInputViewModelKey,
                    Boolean.valueOf(ParentSMSAuthNumInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.partnerWebViewModelKey,
                    Boolean.valueOf(PartnerWebViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.paySignupInductionViewModelKey,
                    Boolean.valueOf(PaySignupInductionViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.pensionViewModelKey,
                    Boolean.valueOf(PensionViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.photoSelectModuleKey,
                    Boolean.valueOf(PhotoSelectProvidesModule.KeyModule.provideFlag()))
                    .put(LazyClassKeyProvider.profileEditEmailViewModelKey,
                    Boolean.valueOf(ProfileEditEmailViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.profileEditMobileViewModelKey,
                    Boolean.valueOf(ProfileEditMobileViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.profileSyncViewModelKey,
                    Boolean.valueOf(ProfileSyncViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.profileViewModelKey,
                    Boolean.valueOf(ProfileViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.qwertyKeypadFlagModuleKey,
                    Boolean.valueOf(QwertyKeypadFlagModule.KeyModule.provideEnabled()))
                    .put(LazyClassKeyProvider.reAgreeTermsViewModelKey,
                    Boolean.valueOf(ReAgreeTermsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.receiveArsCallViewModelKey,
                    Boolean.valueOf(ReceiveArsCallViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.smsAuthNumInputViewModelKey,
                    Boolean.valueOf(SMSAuthNumInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.scrapingMedicalViewModelKey,
                    Boolean.valueOf(ScrapingMedicalViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.selectAuthWayViewModelKey,
                    Boolean.valueOf(SelectAuthWayViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.selectCardCompanyViewModelKey,
                    Boolean.valueOf(SelectCardCompanyViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.selectInterestsViewModelKey,
                    Boolean.valueOf(SelectInterestsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.selfCertifyPasswordSetViewModelKey,
                    Boolean.valueOf(SelfCertifyPasswordSetViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.selfCertifyPayPasswordViewModelKey,
                    Boolean.valueOf(SelfCertifyPayPasswordViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.selfCertifyViewModelKey,
                    Boolean.valueOf(SelfCertifyViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.serviceInspectionViewModelKey,
                    Boolean.valueOf(ServiceInspectionViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.settingsChangeParentInfoViewModelKey,
                    Boolean.valueOf(SettingsChangeParentInfoViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.settingsMySamsungEditViewModelKey,
                    Boolean.valueOf(SettingsMySamsungEditViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.settingsViewModelKey,
                    Boolean.valueOf(SettingsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.simplePasswordAuthViewModelKey,
                    Boolean.valueOf(SimplePasswordAuthViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.simplePasswordConfirmViewModelKey,
                    Boolean.valueOf(SimplePasswordConfirmViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.simplePasswordErrorViewModelKey,
                    Boolean.valueOf(SimplePasswordErrorViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.simplePasswordInputViewModelKey,
                    Boolean.valueOf(SimplePasswordInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.stockViewModelKey,
                    Boolean.valueOf(StockViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.termsViewModelKey,
                    Boolean.valueOf(TermsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.thirdPartyCardManualInputViewModelKey,
                    Boolean.valueOf(ThirdPartyCardManualInputViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.tokenExpiredTimerViewModelKey,
                    Boolean.valueOf(TokenExpiredTimerViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.tokenExpiredViewModelKey,
                    Boolean.valueOf(TokenExpiredViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficBaseViewModelKey,
                    Boolean.valueOf(TrafficBaseViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficChargeSuccessViewModelKey,
                    Boolean.valueOf(TrafficChargeSuccessViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficChargeViewModelKey,
                    Boolean.valueOf(TrafficChargeViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficMainViewModelKey,
                    Boolean.valueOf(TrafficMainViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficMenuViewModelKey,
                    Boolean.valueOf(TrafficMenuViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficPostRetryViewModelKey,
                    Boolean.valueOf(TrafficPostRetryViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficRefundViewModelKey,
                    Boolean.valueOf(TrafficRefundViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficSetDefaultCardViewModelKey,
                    Boolean.valueOf(TrafficSetDefaultCardViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.trafficTermsViewModelKey,
                    Boolean.valueOf(TrafficTermsViewModel_HiltModules.KeyModule.provide()))
                    .put(LazyClassKeyProvider.webSupportFlagModuleKey,
                    Boolean.valueOf(WebSupportFlagModule.KeyModule.provideEnabled()))
                    .put(LazyClassKeyProvider.webViewModelKey,
                    Boolean.valueOf(WebViewModel_HiltModules.KeyModule.provide()))
                    .build());
        }
    }
}
