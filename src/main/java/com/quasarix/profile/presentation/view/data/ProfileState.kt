/*
 * Immutable state for a profile screen: flags for nickname, image and field editing, sync-terms
 * visibility and agreement, the nickname and notice text, and the expanded affiliate types.
 */
package com.quasarix.profile.presentation.view.data

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.model.ProfileEditState
import unnamed.StringDecoder

/**
 * Every field is a val with a default, so updates make a new instance, usually with copy, and
 * nickName and notice start from the same decoded string.
 */
data class ProfileState(
    val isNickNameEdit: Boolean = false,
    val isProfileImageEdit: Boolean = false,
    val editState: ProfileEditState = ProfileEditState.NONE,
    val showSyncTerms: Boolean = false,
    val hasEditedField: Boolean = false,
    val nickName: String = StringDecoder.decode(95333551, ByteArray(0), 960469557, -2079703922, false),
    val expandList: List<AffiliatesType> = emptyList(),
    val notice: String = StringDecoder.decode(95333551, ByteArray(0), 960469557, -2079703922, false),
    val isSyncTermsAgreeData: Boolean = false
)
