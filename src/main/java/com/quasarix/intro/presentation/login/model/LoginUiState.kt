/*
 * Immutable login screen state that is updated by copying with changed fields.
 */
package com.quasarix.intro.presentation.login.model

import unnamed.StringDecoder

data class LoginUiState(
    val password: String = StringDecoder.decodeWithThreeSeeds(-1224870995, ByteArray(0), -1242617783, 1159508989, false),
    val passwordErrorText: String = StringDecoder.decodeWithThreeSeeds(-1224870995, ByteArray(0), -1242617783, 1159508989, false),
    val autoLoginCheck: Boolean = false,
    val discardAutoLogin: AutoLoginBannerType? = null,
    val showQuickLink: Boolean = false
)
