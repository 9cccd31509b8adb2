/*
 * Defines a closed set of one-shot events, each a data class or object carrying only the values
 * its handler needs; because the class is sealed, a when over it can be exhaustive.
 */
package com.quasarix.auth.presentation.idcard.data

import android.graphics.Rect
import com.quasarix.common.model.terms.TermsData

sealed class IdCardCertSideEffect {
    /**
     * rect defaults to null, so callers may omit a position.
     */
    data class ShowToast(val message: String, val rect: Rect? = null) : IdCardCertSideEffect()
    data object MoveToPermissionSetting : IdCardCertSideEffect()
    /**
     * Both flags default to false, so Finish() alone is a plain, unforced finish.
     */
    data class Finish(val force: Boolean = false, val isFromBridge:Boolean = false) : IdCardCertSideEffect()
    data class ShowDatePicker(val date: String): IdCardCertSideEffect()
    data class ShowTerms(val terms: TermsData): IdCardCertSideEffect()
    data class MoveToFaceCert(val userId: String, val enableLog: Boolean, val isFromBridge:Boolean = false) : IdCardCertSideEffect()
    data class VerifyFinish(val isSucceed: Boolean, val userId: String) : IdCardCertSideEffect()
    data class UpgradeFinish(val isSucceed: Boolean, val isFromBridge:Boolean = false) : IdCardCertSideEffect()
}
