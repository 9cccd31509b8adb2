/*
 * Maps navigation targets and dialog kinds to fully qualified class names held as strings, so a
 * screen in another module can be named without a compile-time reference to it. Package prefixes
 * are private constants joined in string templates. activityName returns null for the targets that
 * start none of these activities, and dialogName always returns a name. Both when expressions
 * cover their enum with no else branch, so a new TargetType or DialogType constant fails to
 * compile until it is mapped here, though the compiler never checks that a name points at a real
 * class.
 */
package com.quasarix.mover

/**
 * The class that opens each target. Names, not class literals, so that the mover does not hold
 * every screen of the app. Targets that open a system page or another app are not listed here.
 */
object TargetActivities {
    /**
     * Prefixes are const vals, so each template below is a compile-time constant; changing a
     * prefix moves every name built on it.
     */
    private const val AUTH = "com.quasarix.auth.presentation"
    private const val COMMON = "com.quasarix.common.presentation"
    private const val INTRO = "com.quasarix.intro.presentation"
    private const val PAY = "com.quasarix.monimopay.presentation"
    /**
     * TRAFFIC nests on PAY; for example TRAFFIC_MAIN resolves to
     * com.quasarix.monimopay.presentation.traffic.TrafficMainActivity.
     */
    private const val TRAFFIC = "$PAY.traffic"

    /** The launcher screen: splash and start checks. */
    const val LAUNCHER = "$INTRO.intro.views.IntroActivity"

    @JvmStatic
    fun activityName(type: TargetType): String? = when (type) {
        TargetType.ACCOUNT_INPUT -> "$AUTH.account.views.AccountInputActivity"
        TargetType.A_TO_A_MAIN -> "$PAY.atoa.main.QuasarixAToAMainActivity"
        TargetType.A_TO_A_PROCESS -> "$PAY.common.QuasarixAToAProcessActivity"
        TargetType.A_TO_A_REGISTER -> "$PAY.atoa.reg.QuasarixAToARegActivity"
        TargetType.CERT_IMPORT -> "$AUTH.cert.views.certimport.CertImportActivity"
        TargetType.CERT_LIST -> "$AUTH.cert.views.list.CertListActivity"
        TargetType.CERT_PASSWORD_CHANGE -> "$AUTH.cert.views.passwordchange.CertPasswordChangeActivity"
        TargetType.CERT_VERIFY -> "$AUTH.cert.views.verify.CertVerifyActivity"
        TargetType.CHARGE_CARD_CHARGE -> "$PAY.chargecard.charge.ChargeCardChargeActivity"
        TargetType.CHARGE_CARD_GIFTBOX -> "$PAY.chargecard.giftbox.ChargeCardGiftBoxActivity"
        TargetType.CHARGE_CARD_MAIN -> "$PAY.chargecard.main.ChargeCardMainActivity"
        TargetType.CHARGE_CARD_PRESENT -> "$PAY.chargecard.present.ChargeCardPresentActivity"
        TargetType.CHARGE_CARD_REFUND -> "$PAY.chargecard.refund.ChargeCardRefundActivity"
        TargetType.COMPLETE_WELCOME -> "$INTRO.onboard.views.completewelcome.CompleteWelcomeActivity"
        TargetType.CURATION_HOME -> "$INTRO.onboard.views.curationhome.CurationHomeActivity"
        TargetType.CURATION_SETTING -> "$INTRO.onboard.views.curationsetting.CurationSettingActivity"
        TargetType.EMAIL_INPUT -> "$COMMON.email.EmailInputActivity"
        // Several targets share one class, as ERROR_SHUTDOWN and MOBILE_EXCEPTION do here, so the
        // opened activity cannot tell which target it came from by its class alone.
        TargetType.ERROR_SHUTDOWN, TargetType.MOBILE_EXCEPTION -> "$COMMON.shutdown.ErrorShutdownActivity"
        // Packages that have no prefix constant are written out in full, so moving one of them
        // means editing each of its lines.
        TargetType.HEALTH_ACHIEVEMENT_RECORD -> "com.quasarix.health.presentation.HealthAchievementRecordActivity"
        TargetType.HEALTH_HOME -> "com.quasarix.health.presentation.HealthHomeActivity"
        TargetType.JOIN_TERM -> "$COMMON.terms.JoinTermActivity"
        // LOGIN and LOGIN_PAGE open the same activity; nothing in this mapping separates them.
        TargetType.LOGIN, TargetType.LOGIN_PAGE -> "$INTRO.login.views.LoginActivity"
        TargetType.MAIN_HOME -> "com.quasarix.main.presentation.views.MainHomeActivity"
        TargetType.MEMBER_INFO_INPUT, TargetType.PASSWORD_RE_REALNAME ->
            "$AUTH.common.views.memberinfoinput.MemberInfoInputActivity"
        TargetType.MORE_WEB_VIEW -> "com.quasarix.webview.presentation.views.more.MoreWebViewActivity"
        // Both web view targets get the same class, so the non-backable behaviour is not expressed
        // by this mapping.
        TargetType.NON_BACKABLE_WEB_VIEW, TargetType.WEB_VIEW -> "com.quasarix.webview.presentation.views.WebViewActivity"
        TargetType.NOTIFICATION -> "com.quasarix.notification.presentation.views.NotificationActivity"
        TargetType.PARENT_INFO_INPUT -> "$AUTH.parent.views.parent.ParentInfoInputActivity"
        TargetType.PARENT_SMS_AUTH_NUM_INPUT -> "$AUTH.parent.views.smsauth.ParentSMSAuthNumInputActivity"
        TargetType.PARTNER_WEB_VIEW -> "com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity"
        // Three targets share SimplePasswordAuthActivity; any difference between them has to come
        // from what the caller sends along, not from this name.
        TargetType.PASSWORD_CONFIRM, TargetType.QUASARIX_WITHDRAW_JUNIOR, TargetType.SIMPLE_PASSWORD_AUTH ->
            "$AUTH.common.views.simplepasswordauth.SimplePasswordAuthActivity"
        // The sign-up-complete target opens the one-stop register activity, not a class named
        // after completion.
        TargetType.PAY_SIGNUP_COMPLETE -> "$PAY.register.QuasarixPayOneStopActivity"
        TargetType.PROFILE -> "com.quasarix.profile.presentation.view.ProfileActivity"
        TargetType.PROFILE_EDIT_EMAIL -> "com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailActivity"
        TargetType.PROFILE_EDIT_MOBILE -> "com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileActivity"
        TargetType.PROFILE_EDIT_PHONE -> "com.quasarix.profile.presentation.view.edit.phone.ProfileEditPhoneActivity"
        TargetType.PROFILE_SYNC -> "com.quasarix.profile.presentation.view.sync.ProfileSyncActivity"
        TargetType.QUASARIX_CERTIFICATION_ISSUE -> "$AUTH.quasarix.views.QuasarixCertificationIssueActivity"
        TargetType.QUASARIX_CERTIFICATION_ISSUE_COMPLETE -> "$AUTH.quasarix.views.QuasarixCertificationIssueCompleteActivity"
        TargetType.QUASARIX_CERTIFICATION_MAIN -> "$AUTH.quasarix.views.QuasarixCertificationMainActivity"
        TargetType.RESET_PASSWORD_INFO -> "$AUTH.common.views.resetpasswordinfo.ResetPasswordInfoActivity"
        TargetType.SCRAPING_MEDICAL -> "$AUTH.cert.views.scraping.ScrapingMedicalActivity"
        TargetType.SELECT_AUTH_WAY -> "$AUTH.common.views.selectauthway.SelectAuthWayActivity"
        TargetType.SELECT_CARD_COMPANY -> "$AUTH.card.views.SelectCardCompanyActivity"
        TargetType.SELECT_INTERESTS -> "$INTRO.onboard.views.selectinterests.SelectInterestsActivity"
        TargetType.SELF_CERTIFY -> "$PAY.selfcertify.SelfCertifyActivity"
        TargetType.SERVICE_INSPECTION -> "$INTRO.serviceinspection.view.ServiceInspectionActivity"
        TargetType.SERVICE_INSPECTION_DEAD -> "$INTRO.serviceinspection.view.ServiceInspectionDeadActivity"
        // This class sits under com.quasarix.web, not under the com.quasarix.webview package used
        // by the web view targets.
        TargetType.SERVICE_UNAVAILABLE -> "com.quasarix.web.views.error.ServiceUnavailableActivity"
        TargetType.SETTINGS -> "com.quasarix.settings.presentation.views.SettingsActivity"
        TargetType.SETTINGS_MY_SAMSUNG_EDIT -> "com.quasarix.settings.presentation.views.SettingsMySamsungEditActivity"
        TargetType.SETTINGS_PARENT_CHANGE_INFO -> "com.quasarix.settings.presentation.views.SettingsParentChangeInfoActivity"
        TargetType.SIMPLE_PASSWORD_CONFIRM -> "$AUTH.common.views.simplepasswordconfirm.SimplePasswordConfirmActivity"
        TargetType.SIMPLE_PASSWORD_ERROR -> "$AUTH.common.views.simplepassworderror.SimplePasswordErrorActivity"
        TargetType.SIMPLE_PASSWORD_INPUT -> "$AUTH.common.views.simplepasswordinput.SimplePasswordInputActivity"
        TargetType.SMS_AUTH_NUM_INPUT -> "$AUTH.phone.views.SMSAuthNumInputActivity"
        TargetType.TOKEN_EXPIRED -> "com.quasarix.token.presentation.views.TokenExpiredActivity"
        TargetType.TRAFFIC_CHARGE -> "$TRAFFIC.TrafficChargeActivity"
        TargetType.TRAFFIC_CHARGE_SUCCESS -> "$TRAFFIC.TrafficChargeSuccessActivity"
        TargetType.TRAFFIC_ISSUE_SUCCESS -> "$TRAFFIC.TrafficIssueSuccessActivity"
        TargetType.TRAFFIC_MAIN -> "$TRAFFIC.TrafficMainActivity"
        TargetType.TRAFFIC_MENU -> "$TRAFFIC.TrafficMenuActivity"
        TargetType.TRAFFIC_REFUND -> "$TRAFFIC.TrafficRefundActivity"
        TargetType.TRAFFIC_SET_DEFAULT_CARD -> "$TRAFFIC.TrafficSetDefaultCardActivity"
        TargetType.TRAFFIC_TERMS -> "$TRAFFIC.TrafficTermsActivity"
        TargetType.TUTORIAL -> "$INTRO.tutorial.TutorialActivity"
        // These eight targets map to null, so callers must check the result before turning it into
        // a class.
        TargetType.APP_DEVICE_LOCK_SETTING, TargetType.APP_MANAGE_OVERLAY_PERMISSION, TargetType.APP_MARKET,
        TargetType.APP_NOTIFICATION_SETTING, TargetType.APP_PERMISSION_SETTING, TargetType.APP_SECURITY_SETTING,
        TargetType.KAKAO_MARKET, TargetType.SCHEME -> null
    }

    /**
     * Unlike activityName, this never returns null, because every DialogType constant has a class.
     */
    @JvmStatic
    fun dialogName(type: DialogType): String = when (type) {
        DialogType.APP_SHUTDOWN_POPUP -> "com.quasarix.main.presentation.views.dialog.AppShutdownDialog"
        DialogType.AUTOLOGIN_SETTING_BOTTOM_SHEET ->
            "com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingBottomSheetDialog"
        DialogType.DATE_PICKER_BOTTOM_SHEET -> "com.quasarix.web.views.picker.DatePickerBottomSheetDialog"
        // The class name here does not follow the constant's name, so a search by constant name
        // will not find it.
        DialogType.NOTICE_CALL_GATE_BOTTOM_SHEET -> "$COMMON.dialog.NoticePririRaBottomSheetDialog"
        DialogType.NOTIFICATION_OPTION_BOTTOM_SHEET ->
            "com.quasarix.notification.presentation.views.NotificationOptionBottomSheetDialog"
        DialogType.PAY_SIGNUP_INDUCTION_BOTTOM_SHEET -> "$COMMON.paysignup.PaySignupInductionBottomSheetDialog"
        DialogType.PERIOD_PICKER_BOTTOM_SHEET -> "com.quasarix.web.views.picker.PeriodPickerBottomSheetDialog"
        DialogType.TAMPER_DETECT_POPUP -> "$COMMON.dialog.TamperDetectDialog"
        DialogType.TERMS_BOTTOM_SHEET -> "$COMMON.terms.TermsBottomSheetDialog"
        DialogType.TIME_PICKER_BOTTOM_SHEET -> "com.quasarix.web.views.picker.TimePickerBottomSheetDialog"
        DialogType.TOKEN_EXPIRED_TIMER -> "com.quasarix.token.presentation.views.TokenExpiredTimerDialog"
    }
}
