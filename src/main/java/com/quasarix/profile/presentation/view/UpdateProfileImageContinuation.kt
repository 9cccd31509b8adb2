/*
 * Reloads the Quasarix profile, passing a loading flag derived from a decoded value.
 */
package com.quasarix.profile.presentation.view

import unnamed.StringDecoder

internal suspend fun ProfileViewModel.updateProfileImageContinuation() {
    val isNeedLoading = StringDecoder.decode(byteArrayOf(-44), -556095990, 763197040, false).toInt() > 0
    fetchQuasarixProfile(isNeedLoading)
}
