/*
 * One-shot events that the profile ViewModel emits for the screen to act on, such as navigation,
 * authentication prompts, terms detail and calls. Each event carries the data its target needs.
 */
package com.quasarix.profile.presentation.view.data

import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.model.EditFieldBasicData
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.model.ProfileFieldType

sealed class ProfileSideEffect {
    /**
     * The default NONE is used when no edit state is given.
     */
    data class AuthSimplePassword(val editState: ProfileEditState = ProfileEditState.NONE) : ProfileSideEffect()
    data object AuthCertification : ProfileSideEffect()
    data class MoveEditField(val fieldType: ProfileFieldType, val value: String, val data: EditFieldBasicData) : ProfileSideEffect()
    data class MoveToEditWeb(val url: String, val refresh: Boolean = false) : ProfileSideEffect()
    /**
     * signSerial holds the certification token or the earlier auth token, and updateDateTime may
     * be empty.
     */
    data class MoveToSync(val types: List<AffiliatesType>, val updateDateTime: String, val signSerial: String) : ProfileSideEffect()
    data object Back : ProfileSideEffect()
    data class MoveToTermsDetail(val data: WebPageCallData) : ProfileSideEffect()
    data object MoveToPermissionSetting : ProfileSideEffect()
    data class MoveToCall(val type: AffiliatesType) : ProfileSideEffect()
}
