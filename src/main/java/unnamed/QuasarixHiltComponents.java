/*
 * Declares the Dagger component tree that Hilt uses to inject the app's Android classes. The
 * @Singleton ApplicationComponent is the root. Modules installed at each level attach child
 * subcomponents through their `subcomponents` attribute, which gives the chain root,
 * activity-retained, activity, fragment, view-with-fragment. A view level hangs off the activity
 * level, a ViewModel level off the activity-retained level, and a service level off the root.
 * Parents hand their children's builders to Hilt's component managers through entry points, so a
 * child is always built from a live parent. Where a class's injector interface sits decides which
 * bindings it can use: those of its own level and of every ancestor.
 */
package unnamed;

import com.quasarix.auth.presentation.account.views.AccountConfirmActivity_GeneratedInjector;
import com.quasarix.auth.presentation.account.views.AccountInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.account.views.dialog.BankSelectBottomSheetDialog_GeneratedInjector;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel_HiltModules;
import com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel_HiltModules;
import com.quasarix.auth.presentation.card.views.CardNumberInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.card.views.CardNumberInputViewModel_HiltModules;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallActivity_GeneratedInjector;
import com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel_HiltModules;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyActivity_GeneratedInjector;
import com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportActivity_GeneratedInjector;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportQrActivity_GeneratedInjector;
import com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.list.CertListActivity_GeneratedInjector;
import com.quasarix.auth.presentation.cert.views.list.CertListViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeActivity_GeneratedInjector;
import com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalActivity_GeneratedInjector;
import com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel_HiltModules;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyActivity_GeneratedInjector;
import com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayActivity_GeneratedInjector;
import com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthActivity_GeneratedInjector;
import com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmActivity_GeneratedInjector;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorActivity_GeneratedInjector;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel_HiltModules;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel_HiltModules;
import com.quasarix.auth.presentation.face.FaceCertViewModel_HiltModules;
import com.quasarix.auth.presentation.idcard.IdCardCertViewModel_HiltModules;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueActivity_GeneratedInjector;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueCompleteActivity_GeneratedInjector;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel_HiltModules;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainActivity_GeneratedInjector;
import com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel_HiltModules;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel_HiltModules;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetDialog_GeneratedInjector;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel_HiltModules;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel_HiltModules;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputActivity_GeneratedInjector;
import com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel_HiltModules;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingBottomSheetDialog_GeneratedInjector;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel_HiltModules;
import com.quasarix.base.BaseActivity_GeneratedInjector;
import com.quasarix.common.presentation.dialog.NoticePririRaBottomSheetDialog_GeneratedInjector;
import com.quasarix.common.presentation.dialog.TamperDetectDialog_GeneratedInjector;
import com.quasarix.common.presentation.email.EmailInputActivity_GeneratedInjector;
import com.quasarix.common.presentation.email.EmailInputViewModel_HiltModules;
import com.quasarix.common.presentation.paysignup.PaySignupInductionBottomSheetDialog_GeneratedInjector;
import com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel_HiltModules;
import com.quasarix.common.presentation.shutdown.ErrorShutdownActivity_GeneratedInjector;
import com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel_HiltModules;
import com.quasarix.common.presentation.signup.SignUpBottomSheetDialog_GeneratedInjector;
import com.quasarix.common.presentation.terms.ChannelTermsActivity_GeneratedInjector;
import com.quasarix.common.presentation.terms.ChannelTermsViewModel_HiltModules;
import com.quasarix.common.presentation.terms.JoinTermActivity_GeneratedInjector;
import com.quasarix.common.presentation.terms.JoinTermViewModel_HiltModules;
import com.quasarix.common.presentation.terms.TermsBottomSheetDialog_GeneratedInjector;
import com.quasarix.common.presentation.terms.TermsViewModel_HiltModules;
import com.quasarix.core_libs.fido.FidoActivity_GeneratedInjector;
import com.quasarix.core_libs.fido.FidoViewModel_HiltModules;
import com.quasarix.core_libs.quariro.view.camera.PaperCameraActivity_GeneratedInjector;
import com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel_HiltModules;
import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraActivity_GeneratedInjector;
import com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel_HiltModules;
import com.quasarix.core_libs.quariro.view.photo.PhotoSelectActivity_GeneratedInjector;
import com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel_HiltModules;
import com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel_HiltModules;
import com.quasarix.core_libs.garterel.QRDocumentActivity_GeneratedInjector;
import com.quasarix.core_libs.garterel.QrScanActivity_GeneratedInjector;
import com.quasarix.core_libs.ums.NotificationClickResultActivity_GeneratedInjector;
import com.quasarix.core_libs.ums.receiver.PushNotiInterceptReceiver_GeneratedInjector;
import com.quasarix.core_libs.v3.PackageEventReceiver_GeneratedInjector;
import com.quasarix.health.presentation.HealthAchievementRecordActivity_GeneratedInjector;
import com.quasarix.health.presentation.HealthAchievementViewModel_HiltModules;
import com.quasarix.health.presentation.HealthHomeActivity_GeneratedInjector;
import com.quasarix.health.presentation.HealthHomeViewModel_HiltModules;
import com.quasarix.intro.presentation.intro.views.IntroActivity_GeneratedInjector;
import com.quasarix.intro.presentation.intro.views.IntroViewModel_HiltModules;
import com.quasarix.intro.presentation.login.views.LoginActivity_GeneratedInjector;
import com.quasarix.intro.presentation.login.views.LoginViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeActivity_GeneratedInjector;
import com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeActivity_GeneratedInjector;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingActivity_GeneratedInjector;
import com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel_HiltModules;
import com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsActivity_GeneratedInjector;
import com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel_HiltModules;
import com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel_HiltModules;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionActivity_GeneratedInjector;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel_HiltModules;
import com.quasarix.intro.presentation.term.ReAgreeTermsViewModel_HiltModules;
import com.quasarix.intro.presentation.tutorial.TutorialActivity_GeneratedInjector;
import com.quasarix.main.presentation.views.MainHomeActivity_GeneratedInjector;
import com.quasarix.main.presentation.views.MainHomeViewModel_HiltModules;
import com.quasarix.main.presentation.views.asset.AssetViewModel_HiltModules;
import com.quasarix.main.presentation.views.benefit.BenefitViewModel_HiltModules;
import com.quasarix.main.presentation.views.dialog.AppShutdownDialog_GeneratedInjector;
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
import com.quasarix.monimopay.presentation.atoa.main.QuasarixAToAMainActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager;
import com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel_HiltModules;
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel_HiltModules;
import com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.charge.ChargeCardChargeActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.giftbox.ChargeCardGiftBoxActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.main.ChargeCardMainActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.present.ChargeCardPresentActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel_HiltModules;
import com.quasarix.monimopay.presentation.chargecard.refund.ChargeCardRefundActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel_HiltModules;
import com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel_HiltModules;
import com.quasarix.monimopay.presentation.di.ActivityManagerModule;
import com.quasarix.monimopay.presentation.di.ManagerModule;
import com.quasarix.monimopay.presentation.di.NavigationModule;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel_HiltModules;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel_HiltModules;
import com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.register.QuasarixPayTermsOneStopActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel_HiltModules;
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel_HiltModules;
import com.quasarix.monimopay.presentation.selfcertify.SelfCertifyActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel_HiltModules;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel_HiltModules;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeSuccessActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficIssueSuccessActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficMainActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficMenuActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficPostRetryActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficRefundActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficSetDefaultCardActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficTermsActivity_GeneratedInjector;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel_HiltModules;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel_HiltModules;
import com.quasarix.notification.presentation.views.NotificationActivity_GeneratedInjector;
import com.quasarix.notification.presentation.views.NotificationViewModel_HiltModules;
import com.quasarix.profile.presentation.view.ProfileActivity_GeneratedInjector;
import com.quasarix.profile.presentation.view.ProfileViewModel_HiltModules;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailActivity_GeneratedInjector;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel_HiltModules;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileActivity_GeneratedInjector;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel_HiltModules;
import com.quasarix.profile.presentation.view.edit.phone.ProfileEditPhoneActivity_GeneratedInjector;
import com.quasarix.profile.presentation.view.sync.ProfileSyncActivity_GeneratedInjector;
import com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel_HiltModules;
import com.quasarix.settings.presentation.views.SettingsActivity_GeneratedInjector;
import com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel_HiltModules;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditActivity_GeneratedInjector;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel_HiltModules;
import com.quasarix.settings.presentation.views.SettingsParentChangeInfoActivity_GeneratedInjector;
import com.quasarix.settings.presentation.views.SettingsViewModel_HiltModules;
import com.quasarix.token.presentation.views.TokenExpiredActivity_GeneratedInjector;
import com.quasarix.token.presentation.views.TokenExpiredTimerDialog_GeneratedInjector;
import com.quasarix.token.presentation.views.TokenExpiredTimerViewModel_HiltModules;
import com.quasarix.token.presentation.views.TokenExpiredViewModel_HiltModules;
import com.quasarix.web.bridge.BridgeActivity_GeneratedInjector;
import com.quasarix.web.di.WebViewModule;
import com.quasarix.web.media.service.MediaService_GeneratedInjector;
import com.quasarix.web.views.WebSupportActivity_GeneratedInjector;
import com.quasarix.web.views.WebSupportViewModel_HiltModules;
import com.quasarix.web.views.keypad.QwertyKeypadViewModel_HiltModules;
import com.quasarix.web.views.more.MoreWebViewModel_HiltModules;
import com.quasarix.web.views.picker.DatePickerBottomSheetDialog_GeneratedInjector;
import com.quasarix.web.views.picker.PeriodPickerBottomSheetDialog_GeneratedInjector;
import com.quasarix.web.views.picker.TimePickerBottomSheetDialog_GeneratedInjector;
import com.quasarix.webview.presentation.views.NonBackableWebViewModel_HiltModules;
import com.quasarix.webview.presentation.views.WebViewActivity_GeneratedInjector;
import com.quasarix.webview.presentation.views.WebViewModel_HiltModules;
import com.quasarix.webview.presentation.views.more.MoreWebViewActivity_GeneratedInjector;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity_GeneratedInjector;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.ib.android.smcard.QuasarixApplication_GeneratedInjector;
import net.ib.android.smcard.di.AppModule;
import net.ib.android.smcard.di.ClientModule;
import net.ib.android.smcard.di.CoroutineScopeModule;
import net.ib.android.smcard.di.LibModule;
import net.ib.android.smcard.di.MoverModule;
import net.ib.android.smcard.di.NetworkModule;
import net.ib.android.smcard.di.RepositoryModule;
import net.ib.android.smcard.di.UseCaseModule;
import net.ib.android.smcard.scheme.SchemeActivity_GeneratedInjector;

/**
 * This class only serves as a namespace and has no fields or logic. Its nested components and
 * modules refer to each other by nested name, such as ActivitySubcomponent.ActivityBuilder inside
 * ActivityModule, and Dagger reads the whole tree from these nested declarations, never from an
 * instance of this class.
 */
public final class QuasarixHiltComponents {
  /**
   * The private, empty constructor keeps the holder from being instantiated. Every member is a
   * static nested type, and the nested interfaces are static by language rule, so nothing here
   * needs an instance of the outer class.
   */
  private QuasarixHiltComponents() {
  }

  @Component(modules = {
    AppModule.class,
    ApplicationContextModule.class,
    ClientModule.class,
    CoroutineScopeModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
    LibModule.class,
    ManagerModule.class,
    net.ib.android.smcard.di.ManagerModule.class,
    ActivityRetainedModule.class,
    ServiceModule.class,
    MoverModule.class,
    NetworkModule.class,
    RepositoryModule.class,
    UseCaseModule.class
  })
  @Singleton
  public abstract static class ApplicationComponent implements PushNotiInterceptReceiver_GeneratedInjector, PackageEventReceiver_GeneratedInjector,
      ApplicationEntryPoints.ApplicationComponentEntryPoint, AToATossManager.A2ATossManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      QuasarixApplication_GeneratedInjector {
  }

  /**
   * This is the innermost level, for views created inside a Hilt fragment. FragmentSubcomponent
   * attaches it through ViewWithFragmentModule. It installs no modules and implements no injector
   * interface. Anything resolved from it therefore sees only the View handed to its builder, plus
   * the fragment, activity, activity-retained and root bindings above it. Because its parent is
   * the fragment level, such a view may depend on fragment bindings, which a view built from
   * ViewSubcomponent cannot reach.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The body is empty because every method it needs is inherited from
     * ViewWithFragmentComponentBuilder: the call that takes the View, then build(). Dagger
     * supplies the implementation. ViewWithFragmentModule binds it to that generic interface,
     * which is the only type Hilt's ViewComponentManager asks for through FragmentSubcomponent's
     * entry point. The manager therefore never names this nested type.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentBuilder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This is the fragment level. Each dialog and bottom-sheet injector listed is a fragment
   * injected here. Those classes may use activity, activity-retained and root bindings plus the
   * Fragment bound by the builder, but nothing from the view levels. ViewWithFragmentModule makes
   * the child builder injectable here, and ViewWithFragmentComponentBuilderEntryPoint hands it
   * out; both must stay, or Hilt cannot build views inside these fragments.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment fetch its default ViewModel
   * factory from this component. WebViewModule is installed here as well as at the activity and
   * view levels.
   */
  @Subcomponent(modules = {
    ViewWithFragmentModule.class,
    WebViewModule.class
  })
  public abstract static class FragmentSubcomponent implements BankSelectBottomSheetDialog_GeneratedInjector,
      ParentAuthInfoBottomSheetDialog_GeneratedInjector,
      AutoLoginSettingBottomSheetDialog_GeneratedInjector,
      NoticePririRaBottomSheetDialog_GeneratedInjector,
      TamperDetectDialog_GeneratedInjector,
      PaySignupInductionBottomSheetDialog_GeneratedInjector,
      SignUpBottomSheetDialog_GeneratedInjector,
      TermsBottomSheetDialog_GeneratedInjector,
      AppShutdownDialog_GeneratedInjector,
      TokenExpiredTimerDialog_GeneratedInjector,
      DatePickerBottomSheetDialog_GeneratedInjector,
      PeriodPickerBottomSheetDialog_GeneratedInjector,
      TimePickerBottomSheetDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's FragmentComponentManager reaches this builder through ActivitySubcomponent's
    // FragmentComponentBuilderEntryPoint, which returns the FragmentComponentBuilder that
    // FragmentModule binds to this type. Hilt passes the Fragment and then calls build(). A new
    // component is built for each fragment instance, so fragment-scoped objects are not shared
    // between two open dialogs of the same class.
    @Subcomponent.Builder
    public interface FragmentBuilder extends FragmentComponentBuilder {
    }
  }

  /**
   * This is the view level for views hosted directly by an activity rather than by a fragment.
   * ActivitySubcomponent attaches it through ViewModule. Its only module is WebViewModule, and it
   * implements no injector interface. A view resolved here sees WebViewModule, the View from its
   * builder, and activity, activity-retained and root bindings. It never sees fragment bindings,
   * because the fragment level is a sibling, not an ancestor.
   */
  @Subcomponent(modules = {
    WebViewModule.class
  })
  public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {
    // ViewModule binds this builder to ViewComponentBuilder, and ActivitySubcomponent's
    // ViewComponentBuilderEntryPoint hands it out, so Hilt's ViewComponentManager can build this
    // level knowing only the generic interface. Like the other builders, it declares nothing
    // itself; it inherits the call that takes the View and the final build().
    @Subcomponent.Builder
    public interface ViewBuilder extends ViewComponentBuilder {
    }
  }

  /**
   * This is the ViewModel level. Each BindsModule listed puts one ViewModel's provider into the
   * map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, keyed by the
   * ViewModel's class name. A ViewModel gets its injected constructor only when its BindsModule is
   * here and its KeyModule is in ActivityRetainedSubcomponent: the key decides whether Hilt
   * handles the class, and this map supplies the instance. NavigationModule and the factory's own
   * module are installed too. Because this level is a child of the activity-retained level,
   * nothing activity-scoped, including the Activity, is visible here.
   */
  @Subcomponent(modules = {
    AccountConfirmViewModel_HiltModules.BindsModule.class,
    AccountInputViewModel_HiltModules.BindsModule.class,
    AssetViewModel_HiltModules.BindsModule.class,
    AutoLoginSettingViewModel_HiltModules.BindsModule.class,
    BankViewModel_HiltModules.BindsModule.class,
    BenefitViewModel_HiltModules.BindsModule.class,
    CardNumberInputViewModel_HiltModules.BindsModule.class,
    CardViewModel_HiltModules.BindsModule.class,
    CertImportViewModel_HiltModules.BindsModule.class,
    CertListViewModel_HiltModules.BindsModule.class,
    CertPasswordChangeViewModel_HiltModules.BindsModule.class,
    CertVerifyViewModel_HiltModules.BindsModule.class,
    ChannelTermsViewModel_HiltModules.BindsModule.class,
    ChargeCardChargeViewModel_HiltModules.BindsModule.class,
    ChargeCardGiftBoxViewModel_HiltModules.BindsModule.class,
    ChargeCardMainViewModel_HiltModules.BindsModule.class,
    ChargeCardPresentViewModel_HiltModules.BindsModule.class,
    ChargeCardRefundViewModel_HiltModules.BindsModule.class,
    ChargeCardSelectPayCardViewModel_HiltModules.BindsModule.class,
    ChargeCardUseListDetailViewModel_HiltModules.BindsModule.class,
    CompleteWelcomeViewModel_HiltModules.BindsModule.class,
    CurationHomeViewModel_HiltModules.BindsModule.class,
    CurationSettingViewModel_HiltModules.BindsModule.class,
    EmailInputViewModel_HiltModules.BindsModule.class,
    ErrorShutdownViewModel_HiltModules.BindsModule.class,
    FaceCertViewModel_HiltModules.BindsModule.class,
    FidoViewModel_HiltModules.BindsModule.class,
    HealthAchievementViewModel_HiltModules.BindsModule.class,
    HealthHomeViewModel_HiltModules.BindsModule.class,
    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
    HomeViewModel_HiltModules.BindsModule.class,
    IdCardCameraViewModel_HiltModules.BindsModule.class,
    IdCardCertViewModel_HiltModules.BindsModule.class,
    InsuranceViewModel_HiltModules.BindsModule.class,
    IntroViewModel_HiltModules.BindsModule.class,
    JoinTermViewModel_HiltModules.BindsModule.class,
    JuniorMoneyViewModel_HiltModules.BindsModule.class,
    JuniorMoreViewModel_HiltModules.BindsModule.class,
    JuniorPlayViewModel_HiltModules.BindsModule.class,
    JuniorTodayViewModel_HiltModules.BindsModule.class,
    LoanViewModel_HiltModules.BindsModule.class,
    LoginViewModel_HiltModules.BindsModule.class,
    MainHomeViewModel_HiltModules.BindsModule.class,
    MemberInfoInputViewModel_HiltModules.BindsModule.class,
    QuasarixAToAMainViewModel_HiltModules.BindsModule.class,
    QuasarixAToAProcessViewModel_HiltModules.BindsModule.class,
    QuasarixAToARegViewModel_HiltModules.BindsModule.class,
    QuasarixCertificationIssueViewModel_HiltModules.BindsModule.class,
    QuasarixCertificationMainViewModel_HiltModules.BindsModule.class,
    QuasarixPayAuthArsViewModel_HiltModules.BindsModule.class,
    QuasarixPayAuthCardNumberViewModel_HiltModules.BindsModule.class,
    QuasarixPayAuthCardPwViewModel_HiltModules.BindsModule.class,
    QuasarixPayAuthMoViewModel_HiltModules.BindsModule.class,
    QuasarixPayBarcodeExpansionViewModel_HiltModules.BindsModule.class,
    QuasarixPayCardAuthViewModel_HiltModules.BindsModule.class,
    QuasarixPayMainViewModel_HiltModules.BindsModule.class,
    QuasarixPayManageViewModel_HiltModules.BindsModule.class,
    QuasarixPayNFilterViewModel_HiltModules.BindsModule.class,
    QuasarixPayOneStopViewModel_HiltModules.BindsModule.class,
    QuasarixPayPasswordChangeViewModel_HiltModules.BindsModule.class,
    QuasarixPayPayViewModel_HiltModules.BindsModule.class,
    QuasarixPayQRCodeExpansionViewModel_HiltModules.BindsModule.class,
    QuasarixPayRegSignViewModel_HiltModules.BindsModule.class,
    QuasarixPayRegisterTermsViewModel_HiltModules.BindsModule.class,
    QuasarixPayRegisterViewModel_HiltModules.BindsModule.class,
    QuasarixPayTermsViewModel_HiltModules.BindsModule.class,
    QuasarixPayThirdPartyCardAuthViewModel_HiltModules.BindsModule.class,
    QuasarixPayVerifySimplePasswordViewModel_HiltModules.BindsModule.class,
    QuasarixPayVerifyViewModel_HiltModules.BindsModule.class,
    QuasarixServerViewModel_HiltModules.BindsModule.class,
    MoreWebViewModel_HiltModules.BindsModule.class,
    MyViewModel_HiltModules.BindsModule.class,
    NavigationModule.class,
    QuaviFenDialogViewModel_HiltModules.BindsModule.class,
    NonBackableWebViewModel_HiltModules.BindsModule.class,
    NotificationViewModel_HiltModules.BindsModule.class,
    PaperCameraViewModel_HiltModules.BindsModule.class,
    ParentAuthInfoBottomSheetViewModel_HiltModules.BindsModule.class,
    ParentInfoInputViewModel_HiltModules.BindsModule.class,
    ParentSMSAuthNumInputViewModel_HiltModules.BindsModule.class,
    PartnerWebViewModel_HiltModules.BindsModule.class,
    PaySignupInductionViewModel_HiltModules.BindsModule.class,
    PensionViewModel_HiltModules.BindsModule.class,
    PhotoSelectViewModel_HiltModules.BindsModule.class,
    ProfileEditEmailViewModel_HiltModules.BindsModule.class,
    ProfileEditMobileViewModel_HiltModules.BindsModule.class,
    ProfileSyncViewModel_HiltModules.BindsModule.class,
    ProfileViewModel_HiltModules.BindsModule.class,
    QwertyKeypadViewModel_HiltModules.BindsModule.class,
    ReAgreeTermsViewModel_HiltModules.BindsModule.class,
    ReceiveArsCallViewModel_HiltModules.BindsModule.class,
    SMSAuthNumInputViewModel_HiltModules.BindsModule.class,
    ScrapingMedicalViewModel_HiltModules.BindsModule.class,
    SelectAuthWayViewModel_HiltModules.BindsModule.class,
    SelectCardCompanyViewModel_HiltModules.BindsModule.class,
    SelectInterestsViewModel_HiltModules.BindsModule.class,
    SelfCertifyPasswordSetViewModel_HiltModules.BindsModule.class,
    SelfCertifyPayPasswordViewModel_HiltModules.BindsModule.class,
    SelfCertifyViewModel_HiltModules.BindsModule.class,
    ServiceInspectionViewModel_HiltModules.BindsModule.class,
    SettingsChangeParentInfoViewModel_HiltModules.BindsModule.class,
    SettingsMySamsungEditViewModel_HiltModules.BindsModule.class,
    SettingsViewModel_HiltModules.BindsModule.class,
    SimplePasswordAuthViewModel_HiltModules.BindsModule.class,
    SimplePasswordConfirmViewModel_HiltModules.BindsModule.class,
    SimplePasswordErrorViewModel_HiltModules.BindsModule.class,
    SimplePasswordInputViewModel_HiltModules.BindsModule.class,
    StockViewModel_HiltModules.BindsModule.class,
    TermsViewModel_HiltModules.BindsModule.class,
    ThirdPartyCardManualInputViewModel_HiltModules.BindsModule.class,
    TokenExpiredTimerViewModel_HiltModules.BindsModule.class,
    TokenExpiredViewModel_HiltModules.BindsModule.class,
    TrafficBaseViewModel_HiltModules.BindsModule.class,
    TrafficChargeSuccessViewModel_HiltModules.BindsModule.class,
    TrafficChargeViewModel_HiltModules.BindsModule.class,
    TrafficMainViewModel_HiltModules.BindsModule.class,
    TrafficMenuViewModel_HiltModules.BindsModule.class,
    TrafficPostRetryViewModel_HiltModules.BindsModule.class,
    TrafficRefundViewModel_HiltModules.BindsModule.class,
    TrafficSetDefaultCardViewModel_HiltModules.BindsModule.class,
    TrafficTermsViewModel_HiltModules.BindsModule.class,
    WebSupportViewModel_HiltModules.BindsModule.class,
    WebViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt gives this builder the ViewModel's SavedStateHandle and builds a fresh component for
    // each ViewModel it creates. A binding scoped to this level is therefore shared only inside
    // one ViewModel's graph, never between two ViewModels. ViewModelModule binds the builder to
    // ViewModelComponentBuilder at the activity-retained level. Activities reach it through
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint because the activity level
    // inherits its parent's bindings.
    @Subcomponent.Builder
    public interface ViewModelBuilder extends ViewModelComponentBuilder {
    }
  }

  /**
   * This is the activity level, with one component per activity instance. Each activity injector
   * listed, including BaseActivity and SchemeActivity, is injected here and may use the Activity
   * bound by the builder plus activity-retained and root bindings. FragmentModule and ViewModule
   * attach the fragment and view levels, and the two builder entry points hand those builders to
   * Hilt's fragment and view managers. DefaultViewModelFactories.ActivityEntryPoint supplies the
   * activity's default ViewModel factory.
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint exposes the ViewModel builder and
   * key set inherited from the parent level. HiltWrapper_ActivityModule, ActivityManagerModule and
   * WebViewModule add activity-level bindings.
   */
  @Subcomponent(modules = {
    ActivityManagerModule.class,
    HiltWrapper_ActivityModule.class,
    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
    FragmentModule.class,
    ViewModule.class,
    WebViewModule.class
  })
  public abstract static class ActivitySubcomponent implements AccountConfirmActivity_GeneratedInjector,
      AccountInputActivity_GeneratedInjector,
      CardNumberInputActivity_GeneratedInjector,
      ReceiveArsCallActivity_GeneratedInjector,
      SelectCardCompanyActivity_GeneratedInjector,
      CertImportActivity_GeneratedInjector,
      CertImportQrActivity_GeneratedInjector,
      CertListActivity_GeneratedInjector,
      CertPasswordChangeActivity_GeneratedInjector,
      ScrapingMedicalActivity_GeneratedInjector,
      CertVerifyActivity_GeneratedInjector,
      MemberInfoInputActivity_GeneratedInjector,
      SelectAuthWayActivity_GeneratedInjector,
      SimplePasswordAuthActivity_GeneratedInjector,
      SimplePasswordConfirmActivity_GeneratedInjector,
      SimplePasswordErrorActivity_GeneratedInjector,
      SimplePasswordInputActivity_GeneratedInjector,
      QuasarixCertificationIssueActivity_GeneratedInjector,
      QuasarixCertificationIssueCompleteActivity_GeneratedInjector,
      QuasarixCertificationMainActivity_GeneratedInjector,
      ParentInfoInputActivity_GeneratedInjector,
      ParentSMSAuthNumInputActivity_GeneratedInjector,
      SMSAuthNumInputActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      EmailInputActivity_GeneratedInjector,
      ErrorShutdownActivity_GeneratedInjector,
      ChannelTermsActivity_GeneratedInjector,
      JoinTermActivity_GeneratedInjector,
      FidoActivity_GeneratedInjector,
      PaperCameraActivity_GeneratedInjector,
      IdCardCameraActivity_GeneratedInjector,
      PhotoSelectActivity_GeneratedInjector,
      QRDocumentActivity_GeneratedInjector,
      QrScanActivity_GeneratedInjector,
      NotificationClickResultActivity_GeneratedInjector,
      HealthAchievementRecordActivity_GeneratedInjector,
      HealthHomeActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      CompleteWelcomeActivity_GeneratedInjector,
      CurationHomeActivity_GeneratedInjector,
      CurationSettingActivity_GeneratedInjector,
      SelectInterestsActivity_GeneratedInjector,
      ServiceInspectionActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      MainHomeActivity_GeneratedInjector,
      QuasarixAToAMainActivity_GeneratedInjector,
      QuasarixAToARegActivity_GeneratedInjector,
      QuasarixPayAuthCardPwActivity_GeneratedInjector,
      QuasarixPayCardAuthActivity_GeneratedInjector,
      ChargeCardChargeActivity_GeneratedInjector,
      ChargeCardGiftBoxActivity_GeneratedInjector,
      ChargeCardMainActivity_GeneratedInjector,
      ChargeCardPresentActivity_GeneratedInjector,
      ChargeCardRefundActivity_GeneratedInjector,
      QuasarixAToAProcessActivity_GeneratedInjector,
      QuasarixPayMainActivity_GeneratedInjector,
      QuasarixPayBarcodeExpansionActivity_GeneratedInjector,
      QuasarixPayQRCodeExpansionActivity_GeneratedInjector,
      ThirdPartyCardManualInputActivity_GeneratedInjector,
      QuasarixPayManageActivity_GeneratedInjector,
      QuasarixPayThirdPartyCardAuthActivity_GeneratedInjector,
      QuasarixPayVerifyActivity_GeneratedInjector,
      QuasarixPayPayActivity_GeneratedInjector,
      QuasarixPayOneStopActivity_GeneratedInjector,
      QuasarixPayRegisterActivity_GeneratedInjector,
      QuasarixPayTermsOneStopActivity_GeneratedInjector,
      QuasarixPayRegSignActivity_GeneratedInjector,
      SelfCertifyActivity_GeneratedInjector,
      TrafficChargeActivity_GeneratedInjector,
      TrafficChargeSuccessActivity_GeneratedInjector,
      TrafficIssueSuccessActivity_GeneratedInjector,
      TrafficMainActivity_GeneratedInjector,
      TrafficMenuActivity_GeneratedInjector,
      TrafficPostRetryActivity_GeneratedInjector,
      TrafficRefundActivity_GeneratedInjector,
      TrafficSetDefaultCardActivity_GeneratedInjector,
      TrafficTermsActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ProfileEditEmailActivity_GeneratedInjector,
      ProfileEditMobileActivity_GeneratedInjector,
      ProfileEditPhoneActivity_GeneratedInjector,
      ProfileSyncActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SettingsMySamsungEditActivity_GeneratedInjector,
      SettingsParentChangeInfoActivity_GeneratedInjector,
      TokenExpiredActivity_GeneratedInjector,
      BridgeActivity_GeneratedInjector,
      WebSupportActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      MoreWebViewActivity_GeneratedInjector,
      PartnerWebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      SchemeActivity_GeneratedInjector {
    // Hilt's ActivityComponentManager gets this builder from the activity-retained level through
    // ActivityComponentBuilderEntryPoint, passes the Activity, and calls build(). Unlike its
    // parent, this component is rebuilt whenever the activity instance is recreated, for example
    // after a configuration change the activity does not handle itself. Activity-scoped objects
    // are therefore lost at that point, while activity-retained ones carry over.
    @Subcomponent.Builder
    public interface ActivityBuilder extends ActivityComponentBuilder {
    }
  }

  /**
   * This is the activity-retained level. It is kept across recreations of one activity and is the
   * parent of both the activity and ViewModel levels, through ActivityModule and ViewModelModule.
   * Each KeyModule adds one ViewModel class name to the key set that HiltViewModelFactory checks
   * first. For example, a request for LoginViewModel finds that name in the set, so the factory
   * builds a ViewModelSubcomponent and takes the provider stored under the name by
   * LoginViewModel's BindsModule. A ViewModel class with no KeyModule here goes to the default
   * factory instead. The lifecycle and SavedStateHandle modules serve this level and its children.
   */
  @Subcomponent(modules = {
    AccountConfirmViewModel_HiltModules.KeyModule.class,
    AccountInputViewModel_HiltModules.KeyModule.class,
    AssetViewModel_HiltModules.KeyModule.class,
    AutoLoginSettingViewModel_HiltModules.KeyModule.class,
    BankViewModel_HiltModules.KeyModule.class,
    BenefitViewModel_HiltModules.KeyModule.class,
    CardNumberInputViewModel_HiltModules.KeyModule.class,
    CardViewModel_HiltModules.KeyModule.class,
    CertImportViewModel_HiltModules.KeyModule.class,
    CertListViewModel_HiltModules.KeyModule.class,
    CertPasswordChangeViewModel_HiltModules.KeyModule.class,
    CertVerifyViewModel_HiltModules.KeyModule.class,
    ChannelTermsViewModel_HiltModules.KeyModule.class,
    ChargeCardChargeViewModel_HiltModules.KeyModule.class,
    ChargeCardGiftBoxViewModel_HiltModules.KeyModule.class,
    ChargeCardMainViewModel_HiltModules.KeyModule.class,
    ChargeCardPresentViewModel_HiltModules.KeyModule.class,
    ChargeCardRefundViewModel_HiltModules.KeyModule.class,
    ChargeCardSelectPayCardViewModel_HiltModules.KeyModule.class,
    ChargeCardUseListDetailViewModel_HiltModules.KeyModule.class,
    CompleteWelcomeViewModel_HiltModules.KeyModule.class,
    CurationHomeViewModel_HiltModules.KeyModule.class,
    CurationSettingViewModel_HiltModules.KeyModule.class,
    EmailInputViewModel_HiltModules.KeyModule.class,
    ErrorShutdownViewModel_HiltModules.KeyModule.class,
    FaceCertViewModel_HiltModules.KeyModule.class,
    FidoViewModel_HiltModules.KeyModule.class,
    HealthAchievementViewModel_HiltModules.KeyModule.class,
    HealthHomeViewModel_HiltModules.KeyModule.class,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
    HiltWrapper_SavedStateHandleModule.class,
    HomeViewModel_HiltModules.KeyModule.class,
    IdCardCameraViewModel_HiltModules.KeyModule.class,
    IdCardCertViewModel_HiltModules.KeyModule.class,
    InsuranceViewModel_HiltModules.KeyModule.class,
    IntroViewModel_HiltModules.KeyModule.class,
    JoinTermViewModel_HiltModules.KeyModule.class,
    JuniorMoneyViewModel_HiltModules.KeyModule.class,
    JuniorMoreViewModel_HiltModules.KeyModule.class,
    JuniorPlayViewModel_HiltModules.KeyModule.class,
    JuniorTodayViewModel_HiltModules.KeyModule.class,
    LoanViewModel_HiltModules.KeyModule.class,
    LoginViewModel_HiltModules.KeyModule.class,
    MainHomeViewModel_HiltModules.KeyModule.class,
    MemberInfoInputViewModel_HiltModules.KeyModule.class,
    QuasarixAToAMainViewModel_HiltModules.KeyModule.class,
    QuasarixAToAProcessViewModel_HiltModules.KeyModule.class,
    QuasarixAToARegViewModel_HiltModules.KeyModule.class,
    ActivityModule.class,
    ViewModelModule.class,
    QuasarixCertificationIssueViewModel_HiltModules.KeyModule.class,
    QuasarixCertificationMainViewModel_HiltModules.KeyModule.class,
    QuasarixPayAuthArsViewModel_HiltModules.KeyModule.class,
    QuasarixPayAuthCardNumberViewModel_HiltModules.KeyModule.class,
    QuasarixPayAuthCardPwViewModel_HiltModules.KeyModule.class,
    QuasarixPayAuthMoViewModel_HiltModules.KeyModule.class,
    QuasarixPayBarcodeExpansionViewModel_HiltModules.KeyModule.class,
    QuasarixPayCardAuthViewModel_HiltModules.KeyModule.class,
    QuasarixPayMainViewModel_HiltModules.KeyModule.class,
    QuasarixPayManageViewModel_HiltModules.KeyModule.class,
    QuasarixPayNFilterViewModel_HiltModules.KeyModule.class,
    QuasarixPayOneStopViewModel_HiltModules.KeyModule.class,
    QuasarixPayPasswordChangeViewModel_HiltModules.KeyModule.class,
    QuasarixPayPayViewModel_HiltModules.KeyModule.class,
    QuasarixPayQRCodeExpansionViewModel_HiltModules.KeyModule.class,
    QuasarixPayRegSignViewModel_HiltModules.KeyModule.class,
    QuasarixPayRegisterTermsViewModel_HiltModules.KeyModule.class,
    QuasarixPayRegisterViewModel_HiltModules.KeyModule.class,
    QuasarixPayTermsViewModel_HiltModules.KeyModule.class,
    QuasarixPayThirdPartyCardAuthViewModel_HiltModules.KeyModule.class,
    QuasarixPayVerifySimplePasswordViewModel_HiltModules.KeyModule.class,
    QuasarixPayVerifyViewModel_HiltModules.KeyModule.class,
    QuasarixServerViewModel_HiltModules.KeyModule.class,
    MoreWebViewModel_HiltModules.KeyModule.class,
    MyViewModel_HiltModules.KeyModule.class,
    QuaviFenDialogViewModel_HiltModules.KeyModule.class,
    NonBackableWebViewModel_HiltModules.KeyModule.class,
    NotificationViewModel_HiltModules.KeyModule.class,
    PaperCameraViewModel_HiltModules.KeyModule.class,
    ParentAuthInfoBottomSheetViewModel_HiltModules.KeyModule.class,
    ParentInfoInputViewModel_HiltModules.KeyModule.class,
    ParentSMSAuthNumInputViewModel_HiltModules.KeyModule.class,
    PartnerWebViewModel_HiltModules.KeyModule.class,
    PaySignupInductionViewModel_HiltModules.KeyModule.class,
    PensionViewModel_HiltModules.KeyModule.class,
    PhotoSelectViewModel_HiltModules.KeyModule.class,
    ProfileEditEmailViewModel_HiltModules.KeyModule.class,
    ProfileEditMobileViewModel_HiltModules.KeyModule.class,
    ProfileSyncViewModel_HiltModules.KeyModule.class,
    ProfileViewModel_HiltModules.KeyModule.class,
    QwertyKeypadViewModel_HiltModules.KeyModule.class,
    ReAgreeTermsViewModel_HiltModules.KeyModule.class,
    ReceiveArsCallViewModel_HiltModules.KeyModule.class,
    SMSAuthNumInputViewModel_HiltModules.KeyModule.class,
    ScrapingMedicalViewModel_HiltModules.KeyModule.class,
    SelectAuthWayViewModel_HiltModules.KeyModule.class,
    SelectCardCompanyViewModel_HiltModules.KeyModule.class,
    SelectInterestsViewModel_HiltModules.KeyModule.class,
    SelfCertifyPasswordSetViewModel_HiltModules.KeyModule.class,
    SelfCertifyPayPasswordViewModel_HiltModules.KeyModule.class,
    SelfCertifyViewModel_HiltModules.KeyModule.class,
    ServiceInspectionViewModel_HiltModules.KeyModule.class,
    SettingsChangeParentInfoViewModel_HiltModules.KeyModule.class,
    SettingsMySamsungEditViewModel_HiltModules.KeyModule.class,
    SettingsViewModel_HiltModules.KeyModule.class,
    SimplePasswordAuthViewModel_HiltModules.KeyModule.class,
    SimplePasswordConfirmViewModel_HiltModules.KeyModule.class,
    SimplePasswordErrorViewModel_HiltModules.KeyModule.class,
    SimplePasswordInputViewModel_HiltModules.KeyModule.class,
    StockViewModel_HiltModules.KeyModule.class,
    TermsViewModel_HiltModules.KeyModule.class,
    ThirdPartyCardManualInputViewModel_HiltModules.KeyModule.class,
    TokenExpiredTimerViewModel_HiltModules.KeyModule.class,
    TokenExpiredViewModel_HiltModules.KeyModule.class,
    TrafficBaseViewModel_HiltModules.KeyModule.class,
    TrafficChargeSuccessViewModel_HiltModules.KeyModule.class,
    TrafficChargeViewModel_HiltModules.KeyModule.class,
    TrafficMainViewModel_HiltModules.KeyModule.class,
    TrafficMenuViewModel_HiltModules.KeyModule.class,
    TrafficPostRetryViewModel_HiltModules.KeyModule.class,
    TrafficRefundViewModel_HiltModules.KeyModule.class,
    TrafficSetDefaultCardViewModel_HiltModules.KeyModule.class,
    TrafficTermsViewModel_HiltModules.KeyModule.class,
    WebSupportViewModel_HiltModules.KeyModule.class,
    WebViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The root hands out this builder through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    // which returns the generic builder that ActivityRetainedModule binds to this type. Children
    // are built from a live parent, so this component must exist before any activity or ViewModel
    // component for the same activity is built.
    @Subcomponent.Builder
    public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is the service level, a direct child of the root attached by ServiceModule. It installs
   * no modules, so MediaService, the one service injected here, resolves only the Service bound by
   * the builder plus root bindings. It sees nothing from the activity-retained, activity or
   * fragment levels, because none of them is its ancestor.
   */
  @Subcomponent
  public abstract static class ServiceSubcomponent implements MediaService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The root's ServiceComponentBuilderEntryPoint hands this builder to Hilt's
     * ServiceComponentManager as the generic ServiceComponentBuilder. The manager passes the
     * Service and builds one component per service instance, so service-scoped objects live as
     * long as that service does.
     */
    @Subcomponent.Builder
    public interface ServiceBuilder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ViewWithFragmentSubcomponent.class)
  public interface ViewWithFragmentModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(
        ViewWithFragmentSubcomponent.ViewWithFragmentBuilder builder);
  }

  /**
   * This module is installed in ActivitySubcomponent, so fragment components can be built from an
   * activity component or from anything below it. The root, activity-retained, ViewModel and
   * service levels have no such builder binding. Moving the module would change which bindings a
   * fragment inherits.
   */
  @dagger.Module(subcomponents = FragmentSubcomponent.class)
  public interface FragmentModule {
    /**
     * This binding maps FragmentSubcomponent.FragmentBuilder to FragmentComponentBuilder, so
     * ActivitySubcomponent's FragmentComponentBuilderEntryPoint can return it without naming the
     * nested type. The binding is unscoped, so each request gets a new builder and one fragment's
     * half-filled builder is never reused for another.
     */
    @Binds
    FragmentComponentBuilder bindFragmentBuilder(FragmentSubcomponent.FragmentBuilder builder);
  }

  /**
   * This module is installed in ActivitySubcomponent, which makes the view level a child of the
   * activity level rather than of the fragment level. Views that live inside fragments get their
   * component through ViewWithFragmentModule instead, which is why two separate view levels exist.
   */
  @dagger.Module(subcomponents = ViewSubcomponent.class)
  public interface ViewModule {
    /**
     * Hilt's ViewComponentManager gets this binding through ActivitySubcomponent's
     * ViewComponentBuilderEntryPoint. The manager passes the View and calls build(), producing one
     * view-level component per request.
     */
    @Binds
    ViewComponentBuilder bindViewBuilder(ViewSubcomponent.ViewBuilder builder);
  }

  /**
   * This module is installed in ActivityRetainedSubcomponent, not ActivitySubcomponent. ViewModel
   * components therefore sit below the retained level and never reach activity-scoped bindings. A
   * ViewModel, which outlives the activity instance, cannot be handed that instance through
   * injection.
   */
  @dagger.Module(subcomponents = ViewModelSubcomponent.class)
  public interface ViewModelModule {
    /**
     * HiltViewModelFactory relies on the nested builder being bound as ViewModelComponentBuilder.
     * Activities obtain it through HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, and
     * the fragment level inherits the same binding from its ancestors.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelBuilder(ViewModelSubcomponent.ViewModelBuilder builder);
  }

  /**
   * This module is installed in ActivityRetainedSubcomponent, which makes the activity level a
   * child of the retained level. An activity can therefore use bindings that survive its own
   * recreation, while the retained level cannot see the Activity.
   */
  @dagger.Module(subcomponents = ActivitySubcomponent.class)
  public interface ActivityModule {
    /**
     * ActivityRetainedSubcomponent's ActivityComponentBuilderEntryPoint returns this binding to
     * Hilt's ActivityComponentManager. Because that entry point is on the retained level, the
     * manager must have the retained component first and then builds the activity component from
     * it.
     */
    @Binds
    ActivityComponentBuilder bindActivityBuilder(ActivitySubcomponent.ActivityBuilder builder);
  }

  /**
   * This module is installed in the root ApplicationComponent, making the activity-retained level
   * its child. Together with the root's builder entry point, it is the first link from the
   * Application down to any activity or ViewModel.
   */
  @dagger.Module(subcomponents = ActivityRetainedSubcomponent.class)
  public interface ActivityRetainedModule {
    /**
     * The root's ActivityRetainedComponentBuilderEntryPoint returns this binding. Hilt builds one
     * retained component for an activity and keeps it while that activity is recreated, so every
     * activity component built for it shares the same parent.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedBuilder(
        ActivityRetainedSubcomponent.ActivityRetainedBuilder builder);
  }

  /**
   * This module is installed in the root, so services are injected from a direct child of the
   * application level, with no activity-related level between them.
   */
  @dagger.Module(subcomponents = ServiceSubcomponent.class)
  public interface ServiceModule {
    /**
     * The root's ServiceComponentBuilderEntryPoint returns this binding. Since it is unscoped,
     * each service start receives its own builder, and two running services never share one
     * service-level component.
     */
    @Binds
    ServiceComponentBuilder bindServiceBuilder(ServiceSubcomponent.ServiceBuilder builder);
  }
}
