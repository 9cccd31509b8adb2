/*
 * Snapshot of what the phone edit screen renders: button enablement, title visibility, title
 * resource and the number.
 */
package com.quasarix.profile.presentation.view.edit.phone.data

import com.quasarix.profile.presentation.R

import unnamed.StringDecoder

/**
 * By default the bottom button starts disabled and the title is shown, using the home phone title
 * string resource.
 */
data class ProfileEditPhoneState(
    val isEnabledBottomBtn: Boolean = false,
    val isShowTitle: Boolean = true,
    val typeTitle: Int = R.string.profile_field_title_home_phone,
    val number: String = StringDecoder.decode(2029852089, 1721193449, ByteArray(0), false)
)
