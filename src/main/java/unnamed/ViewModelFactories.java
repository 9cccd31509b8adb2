/*
 * Declares a holder, LazyClassKeyProvider, nested inside ViewModelCImpl. The holder has two static
 * strings that StringDecoder produces when the class is initialized, plus one public instance
 * field for each of the view model types imported above. No method is declared; the two strings
 * are the only computed values, and they are evaluated in textual order on first initialization.
 * The view model fields are plain instance fields, so in a new LazyClassKeyProvider every one of
 * them holds null until outside code assigns it.
 */
package unnamed;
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
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel;
import com.quasarix.common.presentation.email.EmailInputViewModel;
import com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel;
import com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel;
import com.quasarix.common.presentation.terms.ChannelTermsViewModel;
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
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel;

/**
 * Final and made only of the nested ViewModelCImpl, so it serves as a namespace; it declares no
 * fields, constructors or methods of its own and cannot be subclassed.
 */
public final class ViewModelFactories {

  /**
   * Adds nothing to AppComponents.ViewModelC apart from the nested LazyClassKeyProvider, so any
   * behavior of ViewModelCImpl instances comes from the superclass. Because the nested class is
   * static, creating or using LazyClassKeyProvider never requires a ViewModelCImpl instance.
   */
  public static final class ViewModelCImpl extends AppComponents.ViewModelC {

    /**
     * Groups two static strings with a long run of instance fields. The statics are shared by the
     * whole class and set once during initialization. The instance fields are separate for every
     * LazyClassKeyProvider object, and each starts as null.
     */
    public static final class LazyClassKeyProvider {
      // Keys are decoded once when the class is loaded.
      public static String classKeyPrimary = StringDecoder.decodeExtended(-1752083488, -572142820, new byte[]{}, -175630622, 2142745259, false);

      /**
       * Set by the plain decode variant, which takes two ints, an empty byte array and false;
       * classKeyPrimary above uses decodeExtended, which takes four ints. As static initializers,
       * both calls run once, classKeyPrimary first. If either throws, class initialization fails
       * with ExceptionInInitializerError, and later uses of the class then fail too. Neither field
       * is final, so code with access can replace the decoded value after initialization.
       */
      public static String classKeySecondary = StringDecoder.decode(-1334193345, 1958308660, new byte[]{}, false);

      /**
       * Every field name below is built from its type's package path, with dots turned into
       * underscores, followed by the simple class name and a trailing 2. AccountConfirmViewModel
       * in com.quasarix.auth.presentation.account.views.viewmodel becomes
       * com_quasarix_auth_presentation_account_views_viewmodel_AccountConfirmViewModel2. Since the
       * package is part of the name, two types with the same simple name in different packages
       * would still get distinct fields. Moving or renaming a type does not rename its field, so
       * the name must be updated by hand.
       */
      public AccountConfirmViewModel com_quasarix_auth_presentation_account_views_viewmodel_AccountConfirmViewModel2;

      public AccountInputViewModel com_quasarix_auth_presentation_account_views_viewmodel_AccountInputViewModel2;

      public CardNumberInputViewModel com_quasarix_auth_presentation_card_views_CardNumberInputViewModel2;

      public ReceiveArsCallViewModel com_quasarix_auth_presentation_card_views_ReceiveArsCallViewModel2;

      public SelectCardCompanyViewModel com_quasarix_auth_presentation_card_views_SelectCardCompanyViewModel2;

      public CertImportViewModel com_quasarix_auth_presentation_cert_views_certimport_CertImportViewModel2;

      /**
       * The cert screens each keep their package segment (certimport, list, passwordchange,
       * scraping, verify) in the field name, so these five fields sort by sub-package rather than
       * by class name.
       */
      public CertListViewModel com_quasarix_auth_presentation_cert_views_list_CertListViewModel2;

      public CertPasswordChangeViewModel com_quasarix_auth_presentation_cert_views_passwordchange_CertPasswordChangeViewModel2;

      public ScrapingMedicalViewModel com_quasarix_auth_presentation_cert_views_scraping_ScrapingMedicalViewModel2;

      public CertVerifyViewModel com_quasarix_auth_presentation_cert_views_verify_CertVerifyViewModel2;

      public MemberInfoInputViewModel com_quasarix_auth_presentation_common_views_memberinfoinput_MemberInfoInputViewModel2;

      public SelectAuthWayViewModel com_quasarix_auth_presentation_common_views_selectauthway_SelectAuthWayViewModel2;

      public SimplePasswordAuthViewModel com_quasarix_auth_presentation_common_views_simplepasswordauth_SimplePasswordAuthViewModel2;

      /**
       * QuasarixPayPasswordChangeViewModel is imported from the simplepasswordconfirm package of
       * the auth module, and its field name follows that package. That is why it sits among the
       * simple password fields and not with the pay module fields further down.
       */
      public QuasarixPayPasswordChangeViewModel com_quasarix_auth_presentation_common_views_simplepasswordconfirm_QuasarixPayPasswordChangeViewModel2;

      public SimplePasswordConfirmViewModel com_quasarix_auth_presentation_common_views_simplepasswordconfirm_SimplePasswordConfirmViewModel2;

      public SimplePasswordErrorViewModel com_quasarix_auth_presentation_common_views_simplepassworderror_SimplePasswordErrorViewModel2;

      public SimplePasswordInputViewModel com_quasarix_auth_presentation_common_views_simplepasswordinput_SimplePasswordInputViewModel2;

      public FaceCertViewModel com_quasarix_auth_presentation_face_FaceCertViewModel2;

      public IdCardCertViewModel com_quasarix_auth_presentation_idcard_IdCardCertViewModel2;

      public QuasarixCertificationIssueViewModel com_quasarix_auth_presentation_quasarix_views_QuasarixCertificationIssueViewModel2;

      public QuasarixCertificationMainViewModel com_quasarix_auth_presentation_quasarix_views_QuasarixCertificationMainViewModel2;

      /**
       * The parent fields cover three sub-packages (parent, parentinfoauth, smsauth). Each segment
       * appears in its name, so these names do not clash with SMSAuthNumInputViewModel under phone
       * views.
       */
      public ParentInfoInputViewModel com_quasarix_auth_presentation_parent_views_parent_ParentInfoInputViewModel2;

      public ParentAuthInfoBottomSheetViewModel com_quasarix_auth_presentation_parent_views_parentinfoauth_ParentAuthInfoBottomSheetViewModel2;

      public ParentSMSAuthNumInputViewModel com_quasarix_auth_presentation_parent_views_smsauth_ParentSMSAuthNumInputViewModel2;

      public SMSAuthNumInputViewModel com_quasarix_auth_presentation_phone_views_SMSAuthNumInputViewModel2;

      /**
       * Ends the auth group, and is the only field whose type comes from the autologin module.
       */
      public AutoLoginSettingViewModel com_quasarix_autologin_presentation_autologinsetting_views_AutoLoginSettingViewModel2;

      /**
       * The common module fields start here: email, paysignup, shutdown and three terms view
       * models. Each is typed with its own class, so assigning an instance of a different view
       * model type is rejected at compile time.
       */
      public EmailInputViewModel com_quasarix_common_presentation_email_EmailInputViewModel2;

      public PaySignupInductionViewModel com_quasarix_common_presentation_paysignup_PaySignupInductionViewModel2;

      public ErrorShutdownViewModel com_quasarix_common_presentation_shutdown_ErrorShutdownViewModel2;

      public ChannelTermsViewModel com_quasarix_common_presentation_terms_ChannelTermsViewModel2;

      public JoinTermViewModel com_quasarix_common_presentation_terms_JoinTermViewModel2;

      public TermsViewModel com_quasarix_common_presentation_terms_TermsViewModel2;

      /**
       * The core_libs types come from the fido, quariro and quavifen packages. Their field names
       * keep those segments unchanged, and the camera, idcard and photo sub-packages of quariro
       * each appear in turn.
       */
      public FidoViewModel com_quasarix_core_libs_fido_FidoViewModel2;

      public PaperCameraViewModel com_quasarix_core_libs_quariro_view_camera_PaperCameraViewModel2;

      public IdCardCameraViewModel com_quasarix_core_libs_quariro_view_idcard_IdCardCameraViewModel2;

      public PhotoSelectViewModel com_quasarix_core_libs_quariro_view_photo_PhotoSelectViewModel2;

      public QuaviFenDialogViewModel com_quasarix_core_libs_quavifen_view_QuaviFenDialogViewModel2;

      /**
       * The two health view models share one package with no sub-package, so their names differ
       * only in the simple class name.
       */
      public HealthAchievementViewModel com_quasarix_health_presentation_HealthAchievementViewModel2;

      public HealthHomeViewModel com_quasarix_health_presentation_HealthHomeViewModel2;

      /**
       * The intro module fields follow, covering intro, login, onboard (four sub-packages),
       * serverselect, serviceinspection and term. Serviceinspection uses a view segment instead of
       * views, and the field name keeps that singular form.
       */
      public IntroViewModel com_quasarix_intro_presentation_intro_views_IntroViewModel2;

      public LoginViewModel com_quasarix_intro_presentation_login_views_LoginViewModel2;

      public CompleteWelcomeViewModel com_quasarix_intro_presentation_onboard_views_completewelcome_CompleteWelcomeViewModel2;

      public CurationHomeViewModel com_quasarix_intro_presentation_onboard_views_curationhome_CurationHomeViewModel2;

      public CurationSettingViewModel com_quasarix_intro_presentation_onboard_views_curationsetting_CurationSettingViewModel2;

      public SelectInterestsViewModel com_quasarix_intro_presentation_onboard_views_selectinterests_SelectInterestsViewModel2;

      public QuasarixServerViewModel com_quasarix_intro_presentation_serverselect_views_QuasarixServerViewModel2;

      public ServiceInspectionViewModel com_quasarix_intro_presentation_serviceinspection_view_ServiceInspectionViewModel2;

      public ReAgreeTermsViewModel com_quasarix_intro_presentation_term_ReAgreeTermsViewModel2;

      /**
       * The main module fields begin with MainHomeViewModel, which sits directly in the views
       * package. It therefore has a shorter prefix than the asset, benefit, home, junior and my
       * fields after it.
       */
      public MainHomeViewModel com_quasarix_main_presentation_views_MainHomeViewModel2;

      public AssetViewModel com_quasarix_main_presentation_views_asset_AssetViewModel2;

      public BenefitViewModel com_quasarix_main_presentation_views_benefit_BenefitViewModel2;

      public HomeViewModel com_quasarix_main_presentation_views_home_HomeViewModel2;

      /**
       * The four junior view models share one package, and each stays a separate field, so each
       * can refer to a different object or stay null on its own.
       */
      public JuniorMoneyViewModel com_quasarix_main_presentation_views_junior_JuniorMoneyViewModel2;

      public JuniorMoreViewModel com_quasarix_main_presentation_views_junior_JuniorMoreViewModel2;

      public JuniorPlayViewModel com_quasarix_main_presentation_views_junior_JuniorPlayViewModel2;

      public JuniorTodayViewModel com_quasarix_main_presentation_views_junior_JuniorTodayViewModel2;

      /**
       * The my package holds seven view models (bank, card, insurance, loan, my, pension, stock).
       * These fields run through StockViewModel and then give way to the pay module.
       */
      public BankViewModel com_quasarix_main_presentation_views_my_BankViewModel2;

      public CardViewModel com_quasarix_main_presentation_views_my_CardViewModel2;

      public InsuranceViewModel com_quasarix_main_presentation_views_my_InsuranceViewModel2;

      public LoanViewModel com_quasarix_main_presentation_views_my_LoanViewModel2;

      public MyViewModel com_quasarix_main_presentation_views_my_MyViewModel2;

      public PensionViewModel com_quasarix_main_presentation_views_my_PensionViewModel2;

      public StockViewModel com_quasarix_main_presentation_views_my_StockViewModel2;

      /**
       * Everything from here to the end is typed with classes from the monimopay presentation
       * packages, grouped by sub-package: atoa, auth, cardauth, chargecard, common, main, pay,
       * register and selfcertify.
       */
      public QuasarixAToAMainViewModel com_quasarix_monimopay_presentation_atoa_main_viewmodel_QuasarixAToAMainViewModel2;

      public QuasarixAToARegViewModel com_quasarix_monimopay_presentation_atoa_reg_viewmodel_QuasarixAToARegViewModel2;

      /**
       * The five auth view models of the pay module each sit in their own sub-package (ars,
       * cardnumber, cardpassword, mo, simplepassword), and that segment comes before the class
       * name in every field.
       */
      public QuasarixPayAuthArsViewModel com_quasarix_monimopay_presentation_auth_ars_QuasarixPayAuthArsViewModel2;

      public QuasarixPayAuthCardNumberViewModel com_quasarix_monimopay_presentation_auth_cardnumber_QuasarixPayAuthCardNumberViewModel2;

      public QuasarixPayAuthCardPwViewModel com_quasarix_monimopay_presentation_auth_cardpassword_QuasarixPayAuthCardPwViewModel2;

      public QuasarixPayAuthMoViewModel com_quasarix_monimopay_presentation_auth_mo_QuasarixPayAuthMoViewModel2;

      public QuasarixPayVerifySimplePasswordViewModel com_quasarix_monimopay_presentation_auth_simplepassword_QuasarixPayVerifySimplePasswordViewModel2;

      public QuasarixPayCardAuthViewModel com_quasarix_monimopay_presentation_cardauth_viewmodel_QuasarixPayCardAuthViewModel2;

      /**
       * The chargecard fields span charge, giftbox, main, present and refund sub-packages. Charge
       * and main each contribute two view models, so those pairs share everything in their names
       * except the class part.
       */
      public ChargeCardChargeViewModel com_quasarix_monimopay_presentation_chargecard_charge_viewmodel_ChargeCardChargeViewModel2;

      public ChargeCardSelectPayCardViewModel com_quasarix_monimopay_presentation_chargecard_charge_viewmodel_ChargeCardSelectPayCardViewModel2;

      public ChargeCardGiftBoxViewModel com_quasarix_monimopay_presentation_chargecard_giftbox_viewmodel_ChargeCardGiftBoxViewModel2;

      public ChargeCardMainViewModel com_quasarix_monimopay_presentation_chargecard_main_viewmodel_ChargeCardMainViewModel2;

      public ChargeCardUseListDetailViewModel com_quasarix_monimopay_presentation_chargecard_main_viewmodel_ChargeCardUseListDetailViewModel2;

      public ChargeCardPresentViewModel com_quasarix_monimopay_presentation_chargecard_present_viewmodel_ChargeCardPresentViewModel2;

      public ChargeCardRefundViewModel com_quasarix_monimopay_presentation_chargecard_refund_viewmodel_ChargeCardRefundViewModel2;

      /**
       * QuasarixAToAProcessViewModel comes from the pay module's common viewmodel package, not
       * from the atoa packages above, so its field is ordered here by that package path.
       */
      public QuasarixAToAProcessViewModel com_quasarix_monimopay_presentation_common_viewmodel_QuasarixAToAProcessViewModel2;

      public QuasarixPayMainViewModel com_quasarix_monimopay_presentation_main_QuasarixPayMainViewModel2;

      public QuasarixPayTermsViewModel com_quasarix_monimopay_presentation_main_QuasarixPayTermsViewModel2;

      /**
       * The barcode and QR code expansion view models share the barcode feature package, and the
       * two verify view models further down share the verify package. Within each pair, only the
       * class segment of the name differs.
       */
      public QuasarixPayBarcodeExpansionViewModel com_quasarix_monimopay_presentation_main_feature_barcode_QuasarixPayBarcodeExpansionViewModel2;

      public QuasarixPayQRCodeExpansionViewModel com_quasarix_monimopay_presentation_main_feature_barcode_QuasarixPayQRCodeExpansionViewModel2;

      public ThirdPartyCardManualInputViewModel com_quasarix_monimopay_presentation_main_feature_cardinput_ThirdPartyCardManualInputViewModel2;

      public QuasarixPayManageViewModel com_quasarix_monimopay_presentation_main_feature_manage_QuasarixPayManageViewModel2;

      public QuasarixPayThirdPartyCardAuthViewModel com_quasarix_monimopay_presentation_main_feature_verify_QuasarixPayThirdPartyCardAuthViewModel2;

      public QuasarixPayVerifyViewModel com_quasarix_monimopay_presentation_main_feature_verify_QuasarixPayVerifyViewModel2;

      public QuasarixPayPayViewModel com_quasarix_monimopay_presentation_pay_viewmodel_QuasarixPayPayViewModel2;

      public QuasarixPayRegSignViewModel com_quasarix_monimopay_presentation_register_regsign_QuasarixPayRegSignViewModel2;

      public QuasarixPayRegisterTermsViewModel com_quasarix_monimopay_presentation_register_terms_QuasarixPayRegisterTermsViewModel2;

      /**
       * Three register view models share one viewmodel package, while regsign and terms each have
       * their own sub-package, which places them before these three.
       */
      public QuasarixPayNFilterViewModel com_quasarix_monimopay_presentation_register_viewmodel_QuasarixPayNFilterViewModel2;

      public QuasarixPayOneStopViewModel com_quasarix_monimopay_presentation_register_viewmodel_QuasarixPayOneStopViewModel2;

      public QuasarixPayRegisterViewModel com_quasarix_monimopay_presentation_register_viewmodel_QuasarixPayRegisterViewModel2;

      public SelfCertifyPasswordSetViewModel com_quasarix_monimopay_presentation_selfcertify_viewmodel_SelfCertifyPasswordSetViewModel2;

      /**
       * The last field, holding null until assigned like every other field here. It completes the
       * selfcertify pair that begins with SelfCertifyPasswordSetViewModel.
       */
      public SelfCertifyPayPasswordViewModel com_quasarix_monimopay_presentation_selfcertify_viewmodel_SelfCertifyPayPasswordViewModel2;
    }
  }
}
