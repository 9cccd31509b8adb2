/*
 * Thirteen named outcomes of a confirmation, from NEXT and BACK to the three POPUP_FINISH cases.
 */
package com.quasarix.auth.presentation.common.model

enum class ConfirmMoveTo {
    NEXT,
    BACK,
    CLOSE,
    FINISH,
    HOLD,
    LOGIN,
    SETTING,
    PASSWORD_AUTH,
    ASK_AUTO_LOGIN,
    SERVICE_INSPECTION_DEAD,
    POPUP_FINISH_APP_DSD,
    POPUP_FINISH_APP_ROOT,
    POPUP_FINISH_GUEST
}
