/*
 * A closed set of one-time UI effects for face certification: showing terms or a toast, opening
 * permission settings, or finishing with a flag or a verification result.
 */
package com.quasarix.auth.presentation.face.data

import android.graphics.Rect
import com.quasarix.common.model.terms.TermsData

sealed class FaceCertSideEffect {
    data class ShowTerms(val terms: TermsData) : FaceCertSideEffect()
    data class Finish(val force: Boolean = false, val isFromBridge: Boolean = false) : FaceCertSideEffect()
    data class VerifyFinish(val isSucceed: Boolean, val isFromBridge: Boolean = false) : FaceCertSideEffect()
    /**
     * The rect is optional and defaults to null.
     */
    data class ShowToast(val message: String, val rect: Rect? = null) : FaceCertSideEffect()
    data object MoveToPermissionSetting : FaceCertSideEffect()
}
