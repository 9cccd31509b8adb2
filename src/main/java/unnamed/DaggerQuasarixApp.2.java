/*
 * Exposes the view-model part of a Hilt dependency graph. ViewModelCImpl holds one provider per
 * view model class in public fields. On every call, getHiltViewModelMap packs those providers into
 * a map keyed by class-name strings and wraps it so Hilt's view model factory can look providers
 * up by Class. Building that map creates no view model: one is made only when a caller invokes
 * get() on the provider it found. SwitchingProvider binds a provider to the singleton component,
 * the activity-retained component, the owning ViewModelCImpl and an integer id. The provider
 * fields must all be assigned before the map is first requested.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel;
import com.quasarix.auth.presentation.card.views.CardNumberInputViewModel;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel;
import com.quasarix.auth.presentation.cert.views.list.CertListViewModel;
import com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel;
import com.quasarix.auth.presentation.face.FaceCertViewModel;
import com.quasarix.auth.presentation.idcard.IdCardCertViewModel;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel;
import com.quasarix.common.presentation.email.EmailInputViewModel;
import com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel;
import com.quasarix.common.presentation.terms.ChannelTermsViewModel;
import com.quasarix.common.presentation.terms.JoinTermViewModel;
import com.quasarix.core_libs.fido.FidoViewModel;
import com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel;
import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel;
import com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel;
import com.quasarix.health.presentation.HealthAchievementViewModel;
import com.quasarix.health.presentation.HealthHomeViewModel;
import com.quasarix.intro.presentation.intro.views.IntroViewModel;
import com.quasarix.intro.presentation.login.views.LoginViewModel;
import com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel;
import com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel;
import com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel;
import com.quasarix.main.presentation.views.MainHomeViewModel;
import com.quasarix.main.presentation.views.asset.AssetViewModel;
import com.quasarix.main.presentation.views.benefit.BenefitViewModel;
import com.quasarix.main.presentation.views.home.HomeViewModel;
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel;
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel;
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel;
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel;
import com.quasarix.main.presentation.views.my.BankViewModel;
import com.quasarix.main.presentation.views.my.CardViewModel;
import com.quasarix.main.presentation.views.my.InsuranceViewModel;
import com.quasarix.main.presentation.views.my.LoanViewModel;
import com.quasarix.main.presentation.views.my.MyViewModel;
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
import com.quasarix.notification.presentation.views.NotificationViewModel;
import com.quasarix.web.views.more.MoreWebViewModel;
import com.quasarix.webview.presentation.views.NonBackableWebViewModel;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * ViewModelCImpl and SwitchingProvider are static nested classes, so neither holds a reference to
 * an enclosing DaggerQuasarixApp instance, and both can be created without one.
 */
public final class DaggerQuasarixApp {
  /**
   * Meets the QuasarixHiltComponents.ViewModelSubcomponent contract by returning two maps, a
   * provider map and an empty assisted map. Its only state is the provider fields below. They are
   * public, non-final and have no initializer, so whatever creates this object must assign them,
   * and other code can replace them later.
   */
  public static final class ViewModelCImpl extends QuasarixHiltComponents.ViewModelSubcomponent {
    /**
     * Fields are typed as dagger.internal.Provider, but the map wants
     * javax.inject.Provider<ViewModel> values. The raw cast in getHiltViewModelMap bridges the
     * two: a provider of a subclass is not a provider of ViewModel under Java generics. The cast
     * drops the type argument and does not change what get() returns.
     */
    public Provider<AccountConfirmViewModel> accountConfirmProvider;

    /**
     * ImmutableMap.Builder.put throws NullPointerException on a null value. So if this field or
     * any other is still null when getHiltViewModelMap runs, the whole call fails, not just the
     * matching entry.
     */
    public Provider<AccountInputViewModel> accountInputProvider;

    /**
     * The map keeps the provider object this field holds at the moment the map is built.
     * Reassigning the field later changes only maps built after that, never one a caller already
     * has.
     */
    public Provider<AssetViewModel> assetProvider;

    public Provider<AutoLoginSettingViewModel> autoLoginSettingProvider;

    public Provider<BankViewModel> bankProvider;

    public Provider<BenefitViewModel> benefitProvider;

    public Provider<CardNumberInputViewModel> cardNumberInputProvider;

    /**
     * The field name does not have to follow the key name: cardProvider is paired with
     * cardViewModelKey only because getHiltViewModelMap puts them together explicitly.
     */
    public Provider<CardViewModel> cardProvider;

    /**
     * The key and the field in each put must describe the same view model. The raw cast hides a
     * mismatch from the compiler, so a wrong pairing would hand out the wrong view model only when
     * a lookup runs.
     */
    public Provider<CertImportViewModel> certImportProvider;

    public Provider<CertListViewModel> certListProvider;

    public Provider<CertPasswordChangeViewModel> certPasswordChangeProvider;

    public Provider<CertVerifyViewModel> certVerifyProvider;

    public Provider<ChannelTermsViewModel> channelTermsProvider;

    /**
     * Each provider field declared here is put into the map exactly once. Adding a second put with
     * an existing key would make ImmutableMap.Builder.build throw IllegalArgumentException, so a
     * new view model needs both a new key and a new field.
     */
    public Provider<ChargeCardChargeViewModel> chargeCardChargeViewModelProvider;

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

    /**
     * Like every field here, this is read once per call of getHiltViewModelMap and passed through
     * as is. Its get() is not invoked while the map is built, so a slow or failing view model
     * constructor cannot break map creation.
     */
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

    /**
     * Because these fields are plain public references with no synchronization, assigning them on
     * one thread while another thread builds the map may leave the new value unseen. Setting them
     * all before the component is shared avoids that.
     */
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

    /**
     * Names differ in style, for example quasarixServerViewModelProvider against
     * accountInputProvider. Only the explicit put in getHiltViewModelMap decides which key reaches
     * which provider.
     */
    public Provider<QuasarixServerViewModel> quasarixServerViewModelProvider;

    public Provider<MoreWebViewModel> moreWebViewModelProvider;

    public Provider<MyViewModel> myViewModelProvider;

    public Provider<QuaviFenDialogViewModel> quaviFenDialogViewModelProvider;

    public Provider<NonBackableWebViewModel> nonBackableWebViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<PaperCameraViewModel> paperCameraViewModelProvider;

    public Provider<ParentAuthInfoBottomSheetViewModel> parentAuthInfoBottomSheetViewModelProvider;

    /**
     * Guava's ImmutableMap iterates in insertion order, so the order of the put calls shows up
     * when the map is iterated. Lookup by key does not depend on that order.
     */
    public Provider<ParentInfoInputViewModel> parentInfoInputViewModelProvider;

    // Maps each view model's class name key to its provider.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call and caches nothing. A Guava builder presized for 121 entries
      // is filled with string keys from LazyClassKeyProvider paired with the providers.
      // LazyClassKeyMap.of then presents the result as a map keyed by Class. For example, a lookup
      // of AccountConfirmViewModel.class resolves through its name to the
      // accountConfirmViewModelKey entry, and get() on that value asks accountConfirmProvider for
      // the view model. The size is only a capacity hint: a different number of puts still builds
      // correctly.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(121)
          .put(LazyClassKeyProvider.accountConfirmViewModelKey, ((Provider) accountConfirmProvider))
          .put(LazyClassKeyProvider.accountInputViewModelKey, ((Provider) accountInputProvider))
          .put(LazyClassKeyProvider.assetViewModelKey, ((Provider) assetProvider))
          .put(LazyClassKeyProvider.autoLoginSettingViewModelKey, ((Provider) autoLoginSettingProvider))
          .put(LazyClassKeyProvider.bankViewModelKey, ((Provider) bankProvider))
          .put(LazyClassKeyProvider.benefitViewModelKey, ((Provider) benefitProvider))
          .put(LazyClassKeyProvider.cardNumberInputViewModelKey, ((Provider) cardNumberInputProvider))
          .put(LazyClassKeyProvider.cardViewModelKey, ((Provider) cardProvider))
          .put(LazyClassKeyProvider.certImportViewModelKey, ((Provider) certImportProvider))
          .put(LazyClassKeyProvider.certListViewModelKey, ((Provider) certListProvider))
          .put(LazyClassKeyProvider.certPasswordChangeViewModelKey, ((Provider) certPasswordChangeProvider))
          .put(LazyClassKeyProvider.certVerifyViewModelKey, ((Provider) certVerifyProvider))
          .put(LazyClassKeyProvider.channelTermsViewModelKey, ((Provider) channelTermsProvider))
          .put(LazyClassKeyProvider.chargeCardChargeViewModelKey, ((Provider) chargeCardChargeViewModelProvider))
          .put(LazyClassKeyProvider.chargeCardGiftBoxViewModelKey, ((Provider) chargeCardGiftBoxViewModelProvider))
          .put(LazyClassKeyProvider.chargeCardMainViewModelKey, ((Provider) chargeCardMainViewModelProvider))
          .put(LazyClassKeyProvider.chargeCardPresentViewModelKey, ((Provider) chargeCardPresentViewModelProvider))
          .put(LazyClassKeyProvider.chargeCardRefundViewModelKey, ((Provider) chargeCardRefundViewModelProvider))
          .put(LazyClassKeyProvider.chargeCardSelectPayCardViewModelKey, ((Provider) chargeCardSelectPayCardViewModelProvider))
          .put(LazyClassKeyProvider.chargeCardUseListDetailViewModelKey, ((Provider) chargeCardUseListDetailViewModelProvider))
          .put(LazyClassKeyProvider.completeWelcomeViewModelKey, ((Provider) completeWelcomeViewModelProvider))
          .put(LazyClassKeyProvider.curationHomeViewModelKey, ((Provider) curationHomeViewModelProvider))
          .put(LazyClassKeyProvider.curationSettingViewModelKey, ((Provider) curationSettingViewModelProvider))
          .put(LazyClassKeyProvider.emailInputViewModelKey, ((Provider) emailInputViewModelProvider))
          .put(LazyClassKeyProvider.errorShutdownViewModelKey, ((Provider) errorShutdownViewModelProvider))
          .put(LazyClassKeyProvider.faceCertViewModelKey, ((Provider) faceCertViewModelProvider))
          .put(LazyClassKeyProvider.fidoViewModelKey, ((Provider) fidoViewModelProvider))
          .put(LazyClassKeyProvider.healthAchievementViewModelKey, ((Provider) healthAchievementViewModelProvider))
          .put(LazyClassKeyProvider.healthHomeViewModelKey, ((Provider) healthHomeViewModelProvider))
          .put(LazyClassKeyProvider.homeViewModelKey, ((Provider) homeViewModelProvider))
          .put(LazyClassKeyProvider.idCardCameraViewModelKey, ((Provider) idCardCameraViewModelProvider))
          .put(LazyClassKeyProvider.idCardCertViewModelKey, ((Provider) idCardCertViewModelProvider))
          .put(LazyClassKeyProvider.insuranceViewModelKey, ((Provider) insuranceViewModelProvider))
          .put(LazyClassKeyProvider.introViewModelKey, ((Provider) introViewModelProvider))
          .put(LazyClassKeyProvider.joinTermViewModelKey, ((Provider) joinTermViewModelProvider))
          .put(LazyClassKeyProvider.juniorMoneyViewModelKey, ((Provider) juniorMoneyViewModelProvider))
          .put(LazyClassKeyProvider.juniorMoreViewModelKey, ((Provider) juniorMoreViewModelProvider))
          .put(LazyClassKeyProvider.juniorPlayViewModelKey, ((Provider) juniorPlayViewModelProvider))
          .put(LazyClassKeyProvider.juniorTodayViewModelKey, ((Provider) juniorTodayViewModelProvider))
          .put(LazyClassKeyProvider.loanViewModelKey, ((Provider) loanViewModelProvider))
          .put(LazyClassKeyProvider.loginViewModelKey, ((Provider) loginViewModelProvider))
          .put(LazyClassKeyProvider.mainHomeViewModelKey, ((Provider) mainHomeViewModelProvider))
          .put(LazyClassKeyProvider.memberInfoInputViewModelKey, ((Provider) memberInfoInputViewModelProvider))
          .put(LazyClassKeyProvider.quasarixAToAMainViewModelKey, ((Provider) quasarixAToAMainViewModelProvider))
          .put(LazyClassKeyProvider.quasarixAToAProcessViewModelKey, ((Provider) quasarixAToAProcessViewModelProvider))
          .put(LazyClassKeyProvider.quasarixAToARegViewModelKey, ((Provider) quasarixAToARegViewModelProvider))
          .put(LazyClassKeyProvider.quasarixCertificationIssueViewModelKey, ((Provider) quasarixCertificationIssueViewModelProvider))
          .put(LazyClassKeyProvider.quasarixCertificationMainViewModelKey, ((Provider) quasarixCertificationMainViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayAuthArsViewModelKey, ((Provider) quasarixPayAuthArsViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayAuthCardNumberViewModelKey, ((Provider) quasarixPayAuthCardNumberViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayAuthCardPwViewModelKey, ((Provider) quasarixPayAuthCardPwViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayAuthMoViewModelKey, ((Provider) quasarixPayAuthMoViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayBarcodeExpansionViewModelKey, ((Provider) quasarixPayBarcodeExpansionViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayCardAuthViewModelKey, ((Provider) quasarixPayCardAuthViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayMainViewModelKey, ((Provider) quasarixPayMainViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayManageViewModelKey, ((Provider) quasarixPayManageViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayNFilterViewModelKey, ((Provider) quasarixPayNFilterViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayOneStopViewModelKey, ((Provider) quasarixPayOneStopViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayPasswordChangeViewModelKey, ((Provider) quasarixPayPasswordChangeViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayPayViewModelKey, ((Provider) quasarixPayPayViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayQRCodeExpansionViewModelKey, ((Provider) quasarixPayQRCodeExpansionViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayRegSignViewModelKey, ((Provider) quasarixPayRegSignViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayRegisterTermsViewModelKey, ((Provider) quasarixPayRegisterTermsViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayRegisterViewModelKey, ((Provider) quasarixPayRegisterViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayTermsViewModelKey, ((Provider) quasarixPayTermsViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayThirdPartyCardAuthViewModelKey, ((Provider) quasarixPayThirdPartyCardAuthViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayVerifySimplePasswordViewModelKey, ((Provider) quasarixPayVerifySimplePasswordViewModelProvider))
          .put(LazyClassKeyProvider.quasarixPayVerifyViewModelKey, ((Provider) quasarixPayVerifyViewModelProvider))
          .put(LazyClassKeyProvider.quasarixServerViewModelKey, ((Provider) quasarixServerViewModelProvider))
          .put(LazyClassKeyProvider.moreWebViewModelKey, ((Provider) moreWebViewModelProvider))
          .put(LazyClassKeyProvider.myViewModelKey, ((Provider) myViewModelProvider))
          .put(LazyClassKeyProvider.quaviFenDialogViewModelKey, ((Provider) quaviFenDialogViewModelProvider))
          .put(LazyClassKeyProvider.nonBackableWebViewModelKey, ((Provider) nonBackableWebViewModelProvider))
          .put(LazyClassKeyProvider.notificationViewModelKey, ((Provider) notificationViewModelProvider))
          .put(LazyClassKeyProvider.paperCameraViewModelKey, ((Provider) paperCameraViewModelProvider))
          .put(LazyClassKeyProvider.parentAuthInfoBottomSheetViewModelKey, ((Provider) parentAuthInfoBottomSheetViewModelProvider))
          .put(LazyClassKeyProvider.parentInfoInputViewModelKey, ((Provider) parentInfoInputViewModelProvider))
          .put(LazyClassKeyProvider.parentSMSAuthNumInputViewModelKey, ((Provider) parentSMSAuthNumInputViewModelProvider))
          .put(LazyClassKeyProvider.partnerWebViewModelKey, ((Provider) partnerWebViewModelProvider))
          .put(LazyClassKeyProvider.paySignupInductionViewModelKey, ((Provider) paySignupInductionViewModelProvider))
          .put(LazyClassKeyProvider.pensionViewModelKey, ((Provider) pensionViewModelProvider))
          .put(LazyClassKeyProvider.photoSelectViewModelKey, ((Provider) photoSelectViewModelProvider))
          .put(LazyClassKeyProvider.profileEditEmailViewModelKey, ((Provider) profileEditEmailViewModelProvider))
          .put(LazyClassKeyProvider.profileEditMobileViewModelKey, ((Provider) profileEditMobileViewModelProvider))
          .put(LazyClassKeyProvider.profileSyncViewModelKey, ((Provider) profileSyncViewModelProvider))
          .put(LazyClassKeyProvider.profileViewModelKey, ((Provider) profileViewModelProvider))
          .put(LazyClassKeyProvider.qwertyKeypadViewModelKey, ((Provider) qwertyKeypadViewModelProvider))
          .put(LazyClassKeyProvider.reAgreeTermsViewModelKey, ((Provider) reAgreeTermsViewModelProvider))
          .put(LazyClassKeyProvider.receiveArsCallViewModelKey, ((Provider) receiveArsCallViewModelProvider))
          .put(LazyClassKeyProvider.smsAuthNumInputViewModelKey, ((Provider) smsAuthNumInputViewModelProvider))
          .put(LazyClassKeyProvider.scrapingMedicalViewModelKey, ((Provider) scrapingMedicalViewModelProvider))
          .put(LazyClassKeyProvider.selectAuthWayViewModelKey, ((Provider) selectAuthWayViewModelProvider))
          .put(LazyClassKeyProvider.selectCardCompanyViewModelKey, ((Provider) selectCardCompanyViewModelProvider))
          .put(LazyClassKeyProvider.selectInterestsViewModelKey, ((Provider) selectInterestsViewModelProvider))
          .put(LazyClassKeyProvider.selfCertifyPasswordSetViewModelKey, ((Provider) selfCertifyPasswordSetViewModelProvider))
          .put(LazyClassKeyProvider.selfCertifyPayPasswordViewModelKey, ((Provider) selfCertifyPayPasswordViewModelProvider))
          .put(LazyClassKeyProvider.selfCertifyViewModelKey, ((Provider) selfCertifyViewModelProvider))
          .put(LazyClassKeyProvider.serviceInspectionViewModelKey, ((Provider) serviceInspectionViewModelProvider))
          .put(LazyClassKeyProvider.settingsChangeParentInfoViewModelKey, ((Provider) settingsChangeParentInfoViewModelProvider))
          .put(LazyClassKeyProvider.settingsMyAccountEditViewModelKey, ((Provider) settingsMyAccountEditViewModelProvider))
          .put(LazyClassKeyProvider.settingsViewModelKey, ((Provider) settingsViewModelProvider))
          .put(LazyClassKeyProvider.simplePasswordAuthViewModelKey, ((Provider) simplePasswordAuthViewModelProvider))
          .put(LazyClassKeyProvider.simplePasswordConfirmViewModelKey, ((Provider) simplePasswordConfirmViewModelProvider))
          .put(LazyClassKeyProvider.simplePasswordErrorViewModelKey, ((Provider) simplePasswordErrorViewModelProvider))
          .put(LazyClassKeyProvider.simplePasswordInputViewModelKey, ((Provider) simplePasswordInputViewModelProvider))
          .put(LazyClassKeyProvider.stockViewModelKey, ((Provider) stockViewModelProvider))
          .put(LazyClassKeyProvider.termsViewModelKey, ((Provider) termsViewModelProvider))
          .put(LazyClassKeyProvider.thirdPartyCardManualInputViewModelKey, ((Provider) thirdPartyCardManualInputViewModelProvider))
          .put(LazyClassKeyProvider.tokenExpiredTimerViewModelKey, ((Provider) tokenExpiredTimerViewModelProvider))
          .put(LazyClassKeyProvider.tokenExpiredViewModelKey, ((Provider) tokenExpiredViewModelProvider))
          .put(LazyClassKeyProvider.trafficBaseViewModelKey, ((Provider) trafficBaseViewModelProvider))
          .put(LazyClassKeyProvider.trafficChargeSuccessViewModelKey, ((Provider) trafficChargeSuccessViewModelProvider))
          .put(LazyClassKeyProvider.trafficChargeViewModelKey, ((Provider) trafficChargeViewModelProvider))
          .put(LazyClassKeyProvider.trafficMainViewModelKey, ((Provider) trafficMainViewModelProvider))
          .put(LazyClassKeyProvider.trafficMenuViewModelKey, ((Provider) trafficMenuViewModelProvider))
          .put(LazyClassKeyProvider.trafficPostRetryViewModelKey, ((Provider) trafficPostRetryViewModelProvider))
          .put(LazyClassKeyProvider.trafficRefundViewModelKey, ((Provider) trafficRefundViewModelProvider))
          .put(LazyClassKeyProvider.trafficSetDefaultCardViewModelKey, ((Provider) trafficSetDefaultCardViewModelProvider))
          .put(LazyClassKeyProvider.trafficTermsViewModelKey, ((Provider) trafficTermsViewModelProvider))
          .put(LazyClassKeyProvider.webSupportViewModelKey, ((Provider) webSupportViewModelProvider))
          .put(LazyClassKeyProvider.webViewModelKey, ((Provider) webViewModelProvider)).build());
    }

    // No view model of the app takes assisted arguments, so this map is empty.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an ImmutableMap with no entries. Every lookup yields null, and any attempt to add
      // to it throws UnsupportedOperationException, so nothing can be registered through the
      // returned map.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Couples a provider to the three component objects it was built with and an integer id. Two
     * instances made with the same components differ only in providerId, so that id is what tells
     * the bindings apart. The compiler does not tie the type argument T to the id: whoever creates
     * an instance must pass an id and a T that belong together.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Held as a plain final reference. A SwitchingProvider keeps this component reachable for as
       * long as the provider itself is reachable.
       */
      public final SingletonComponentImpl singletonComponent;

      /**
       * Also final and set only by the constructor. It keeps the activity-retained component
       * reachable while this provider is referenced, which matters if the provider is stored
       * somewhere that lives longer.
       */
      public final ActivityRetainedComponentImpl activityRetainedComponent;

      /**
       * Points back at a ViewModelCImpl and, through it, at all that component's provider fields.
       * Holding any one SwitchingProvider therefore keeps that whole component and everything its
       * fields reference from being collected.
       */
      public final ViewModelCImpl mapHolder;

      /**
       * The constructor accepts any int here without a range check. An id that does not match a
       * binding is not noticed when the provider is constructed.
       */
      public final int providerId;

      /**
       * Stores its four arguments exactly as given, with no null checks. A null component goes
       * unnoticed here and surfaces only when something later reads that field.
       */
      public SwitchingProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelCImpl mapHolder, int providerId) {
        // The assignment order does not matter. All four fields are final and this constructor
        // lets no reference to the object escape, so under Java final-field rules any thread that
        // obtains the provider sees every field set.
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.mapHolder = mapHolder;
        this.providerId = providerId;
      }

    }
  }
}
