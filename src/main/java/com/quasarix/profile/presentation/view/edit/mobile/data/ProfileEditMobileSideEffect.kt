/*
 * Defines the two one-off side effects of the mobile profile edit flow: a move carrying auth
 * request type and origin, or showing terms data.
 */
package com.quasarix.profile.presentation.view.edit.mobile.data

import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.terms.TermsData

sealed class ProfileEditMobileSideEffect {

    /**
     * Both fields default to NONE, so a bare MoveTo() carries neither request type nor origin.
     */
    data class MoveTo(
        val authRequestType: AuthRequestType = AuthRequestType.NONE,
        val authFrom: AuthFrom = AuthFrom.NONE
    ) : ProfileEditMobileSideEffect()

    data class ShowTerms(
        val data: TermsData
    ) : ProfileEditMobileSideEffect()
}
