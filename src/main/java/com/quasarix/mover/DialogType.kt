package com.quasarix.mover

/**
 * Dialogs and bottom sheets that the mover shows (see TargetActivities for the class of each).
 */
enum class DialogType {
    APP_SHUTDOWN_POPUP,
    AUTOLOGIN_SETTING_BOTTOM_SHEET,
    DATE_PICKER_BOTTOM_SHEET,
    NOTICE_CALL_GATE_BOTTOM_SHEET,
    NOTIFICATION_OPTION_BOTTOM_SHEET,
    PAY_SIGNUP_INDUCTION_BOTTOM_SHEET,
    PERIOD_PICKER_BOTTOM_SHEET,
    TAMPER_DETECT_POPUP,
    TERMS_BOTTOM_SHEET,
    TIME_PICKER_BOTTOM_SHEET,
    TOKEN_EXPIRED_TIMER,
}
