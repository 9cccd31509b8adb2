/*
 * Wires view-model providers for a Hilt view-model component. ViewModelCImpl declares 77 public
 * Provider fields, one per view-model class, and its private initialize method fills them in
 * source order with SwitchingProvider instances. Those instances share the same three component
 * references and differ only in an integer index. The first six indices are picked at run time by
 * parsing a string into an int and comparing it with a threshold; the rest are literals that rise
 * by one. Until initialize runs the fields hold null, and an exception from one of the early
 * parses stops the method before any later field is set.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Serves only as an outer holder: it declares no fields or methods of its own, just the nested
 * static component class below, so it carries no state.
 */
public final class ComponentFactories {

  /**
   * Concrete view-model component that keeps one typed Provider per view-model class. The fields
   * are public and non-final, so any code with a reference can read or replace them; in the shown
   * code, initialize is the only place that writes them, and each declared field is written there
   * exactly once.
   */
  public static final class ViewModelCImpl extends QuasarixHiltComponents.ViewModelSubcomponent {
    /**
     * Gets index 0 or 1 in initialize from a threshold check on a parsed value rather than from a
     * literal; calling get() on it before initialize has run dereferences null.
     */
    public Provider<AccountConfirmViewModel> accountConfirmProvider;

    /**
     * Also picks between 0 and 1, but against a threshold of 0 instead of 1, so any positive
     * parsed value gives 1 here.
     */
    public Provider<AccountInputViewModel> accountInputProvider;

    /**
     * Picks between 2 and 3 in initialize, depending on whether the parsed value exceeds 3.
     */
    public Provider<AssetViewModel> assetProvider;

    /**
     * Picks between 3 and 4, depending on whether the parsed value exceeds 4.
     */
    public Provider<AutoLoginSettingViewModel> autoLoginSettingProvider;

    /**
     * Also picks between 3 and 4, but against a threshold of 3 rather than 4, so a parsed 4 gives
     * 4 here while it gives 3 for the field above.
     */
    public Provider<BankViewModel> bankProvider;

    /**
     * Picks between 5 and 6; it is the last provider whose index is computed instead of written as
     * a literal.
     */
    public Provider<BenefitViewModel> benefitProvider;

    /**
     * From this field on, initialize passes a literal index; this one gets 6, the same number the
     * computed branch for the field above can produce.
     */
    public Provider<CardNumberInputViewModel> cardNumberInputProvider;

    public Provider<CardViewModel> cardProvider;

    public Provider<CertImportViewModel> certImportProvider;

    public Provider<CertListViewModel> certListProvider;

    public Provider<CertPasswordChangeViewModel> certPasswordChangeProvider;

    /**
     * Receives literal 11, closing the run of certificate-related providers that take 8 through 11
     * in declaration order.
     */
    public Provider<CertVerifyViewModel> certVerifyProvider;

    public Provider<ChannelTermsViewModel> channelTermsProvider;

    /**
     * Starts the charge-card group, which takes indices 13 through 19 in the order the seven
     * fields are declared here.
     */
    public Provider<ChargeCardChargeViewModel> chargeCardChargeViewModelProvider;

    public Provider<ChargeCardGiftBoxViewModel> chargeCardGiftBoxViewModelProvider;

    public Provider<ChargeCardMainViewModel> chargeCardMainViewModelProvider;

    public Provider<ChargeCardPresentViewModel> chargeCardPresentViewModelProvider;

    public Provider<ChargeCardRefundViewModel> chargeCardRefundViewModelProvider;

    public Provider<ChargeCardSelectPayCardViewModel> chargeCardSelectPayCardViewModelProvider;

    public Provider<ChargeCardUseListDetailViewModel> chargeCardUseListDetailViewModelProvider;

    /**
     * Index 20; the three onboarding providers declared from here take 20, 21 and 22.
     */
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
     * Index 29; like the other literal-indexed fields, its number matches its position among the
     * literal assignments, counting up from 6.
     */
    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<IdCardCameraViewModel> idCardCameraViewModelProvider;

    public Provider<IdCardCertViewModel> idCardCertViewModelProvider;

    public Provider<InsuranceViewModel> insuranceViewModelProvider;

    public Provider<IntroViewModel> introViewModelProvider;

    /**
     * Index 34; the four junior providers declared right after it take 35 through 38.
     */
    public Provider<JoinTermViewModel> joinTermViewModelProvider;

    public Provider<JuniorMoneyViewModel> juniorMoneyViewModelProvider;

    public Provider<JuniorMoreViewModel> juniorMoreViewModelProvider;

    public Provider<JuniorPlayViewModel> juniorPlayViewModelProvider;

    public Provider<JuniorTodayViewModel> juniorTodayViewModelProvider;

    public Provider<LoanViewModel> loanViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainHomeViewModel> mainHomeViewModelProvider;

    public Provider<MemberInfoInputViewModel> memberInfoInputViewModelProvider;

    /**
     * Opens the run of Quasarix-prefixed providers, which receive 43 through 68 in the order
     * declared.
     */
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

    /**
     * Index 54 within the Quasarix run; renaming or moving a field changes nothing unless its
     * assignment line moves with it, because the index is bound at the assignment.
     */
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

    /**
     * Declared after the Quasarix run and given 69, so the field order is not alphabetical by
     * field name, and an index cannot be worked out by sorting names.
     */
    public Provider<MoreWebViewModel> moreWebViewModelProvider;

    public Provider<MyViewModel> myViewModelProvider;

    public Provider<QuaviFenDialogViewModel> quaviFenDialogViewModelProvider;

    public Provider<NonBackableWebViewModel> nonBackableWebViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<PaperCameraViewModel> paperCameraViewModelProvider;

    public Provider<ParentAuthInfoBottomSheetViewModel> parentAuthInfoBottomSheetViewModelProvider;

    /**
     * Last field declared here; it receives literal 76 in initialize.
     */
    public Provider<ParentInfoInputViewModel> parentInfoInputViewModelProvider;

    // Assigns every view-model provider its switching index; the first few indices are
    // derived from decoded strings.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The string from the decoder call is parsed as a decimal int, and a result above 1 picks
      // index 1, otherwise 0; so a parsed 1 gives 0 and a parsed 2 gives 1. Integer.parseInt
      // throws NumberFormatException for text that is not a plain integer, including an empty
      // string. Nothing here catches it, so initialize would stop and leave this field and every
      // later one null.
      this.accountConfirmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self,
          Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1520282357, 1523791171, new byte[]{-80}, 939622768, false)) > 1 ? 1
          : 0);
      // With a threshold of 0, a parsed 0 or any negative number gives 0 and a parsed 1 gives 1;
      // the result falls in the same 0 to 1 range as the assignment above.
      this.accountInputProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self,
          Integer.parseInt(StringDecoder.decodeIntIntIntBytes(1100547927, 201389544, -1033872384, new byte[]{74}, false)) > 0 ? 1
          : 0);
      // A parsed value above 3 yields 3 and anything else yields 2; for example, 4 gives 3 and 3
      // gives 2. The ternary wraps across lines but is a single argument expression.
      this.assetProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self,
          Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-449453450, 722045686, new byte[]{59}, 1908298217, 892575205, false))
          > 3 ? 3 : 2);
      // A threshold of 4 chooses between 4 and 3: a parsed 5 gives 4 and a parsed 4 gives 3.
      this.autoLoginSettingProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self,
          Integer.parseInt(StringDecoder.decodeIntIntBytes(-1157704736, 1618137061, new byte[]{-17}, false)) > 4 ? 4 : 3);
      // Here the threshold, 3, is one below the higher index, 4, so a parsed 4 gives 4 and a
      // parsed 3 gives 3; the outcome is still one of 3 or 4, as on the line above, though the
      // cut-off differs.
      this.bankProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self,
          Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{86}, 397501148, 1488978700, -464661752, 1729867363, false))
          > 3 ? 4 : 3);
      // A threshold of 6 picks 6 or 5: a parsed 7 gives 6 and a parsed 6 gives 5. This is the last
      // computed index; any failure in the six parses happens before the literal assignments
      // start.
      this.benefitProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self,
          Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{33}, -2085933314, 264834324, 1314956037, false)) > 6 ? 6
          : 5);
      // From here each index is a literal that goes up by one per line, from 6 to 99, with no gap
      // or repeat inside that run. The three component references never change, so the integer
      // alone tells these providers apart, and inserting a provider mid-run means renumbering
      // every later literal to keep the run unbroken.
      this.cardNumberInputProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 6);
      this.cardProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 7);
      this.certImportProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 8);
      this.certListProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 9);
      this.certPasswordChangeProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 10);
      this.certVerifyProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 11);
      this.channelTermsProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 12);
      // Charge-card providers take 13 through 19 here, in the same order as their field
      // declarations.
      this.chargeCardChargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 13);
      this.chargeCardGiftBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 14);
      this.chargeCardMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 15);
      this.chargeCardPresentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 16);
      this.chargeCardRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 17);
      this.chargeCardSelectPayCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 18);
      this.chargeCardUseListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 19);
      // Indices 20 to 22 go to the three onboarding providers in a row; from this point to the
      // end, each line's literal equals the previous one plus one.
      this.completeWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 20);
      this.curationHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 21);
      this.curationSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 22);
      this.emailInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 23);
      this.errorShutdownViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 24);
      this.faceCertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 25);
      // Index 26; no condition or lookup happens in this part of the method, so these assignments
      // cannot fail on their own.
      this.fidoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 26);
      this.healthAchievementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 27);
      this.healthHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 28);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 29);
      this.idCardCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 30);
      this.idCardCertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 31);
      this.insuranceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 32);
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 33);
      this.joinTermViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 34);
      this.juniorMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 35);
      this.juniorMoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 36);
      this.juniorPlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 37);
      this.juniorTodayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 38);
      this.loanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 39);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 40);
      this.mainHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 41);
      this.memberInfoInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 42);
      // Quasarix-prefixed providers follow one after another from 43 to 68, matching the order
      // their fields are declared in.
      this.quasarixAToAMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 43);
      this.quasarixAToAProcessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 44);
      this.quasarixAToARegViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 45);
      this.quasarixCertificationIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 46);
      this.quasarixCertificationMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 47);
      this.quasarixPayAuthArsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 48);
      this.quasarixPayAuthCardNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 49);
      this.quasarixPayAuthCardPwViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 50);
      this.quasarixPayAuthMoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 51);
      this.quasarixPayBarcodeExpansionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 52);
      this.quasarixPayCardAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 53);
      // Index 54 sits at the middle of the Quasarix run; keeping this line's place relative to its
      // neighbours keeps the numbering in step with the declarations.
      this.quasarixPayMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 54);
      this.quasarixPayManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 55);
      this.quasarixPayNFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 56);
      this.quasarixPayOneStopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 57);
      this.quasarixPayPasswordChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 58);
      this.quasarixPayPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 59);
      this.quasarixPayQRCodeExpansionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 60);
      this.quasarixPayRegSignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 61);
      this.quasarixPayRegisterTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 62);
      this.quasarixPayRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 63);
      this.quasarixPayTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 64);
      this.quasarixPayThirdPartyCardAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 65);
      this.quasarixPayVerifySimplePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 66);
      this.quasarixPayVerifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 67);
      this.quasarixServerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 68);
      // This provider comes after the Quasarix run and takes 69, in step with where its field is
      // declared, not where its name would sort.
      this.moreWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 69);
      this.myViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 70);
      this.quaviFenDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 71);
      this.nonBackableWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 72);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 73);
      this.paperCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 74);
      this.parentAuthInfoBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 75);
      // Index 76 goes to the last of the fields declared above; the assignments below carry the
      // same one-per-line count on from 77.
      this.parentInfoInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 76);
      // Indices 77 through 99 follow the same pattern: literal values, the same three references,
      // and no computed thresholds.
      this.parentSMSAuthNumInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 77);
      this.partnerWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 78);
      this.paySignupInductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 79);
      this.pensionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 80);
      this.photoSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 81);
      this.profileEditEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 82);
      this.profileEditMobileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 83);
      this.profileSyncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 84);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 85);
      this.qwertyKeypadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 86);
      this.reAgreeTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 87);
      // Index 88; like every assignment in this literal run, it replaces whatever the field held
      // before, so a second call to initialize would swap in fresh provider objects.
      this.receiveArsCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 88);
      this.smsAuthNumInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 89);
      this.scrapingMedicalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 90);
      this.selectAuthWayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 91);
      this.selectCardCompanyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 92);
      this.selectInterestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 93);
      this.selfCertifyPasswordSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 94);
      this.selfCertifyPayPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 95);
      this.selfCertifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 96);
      this.serviceInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 97);
      this.settingsChangeParentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 98);
      // Index 99 is the highest assigned. Initialize returns nothing, so its whole effect is these
      // field writes, made in source order from top to bottom.
      this.settingsMySamsungEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 99);
    }

  }
}
