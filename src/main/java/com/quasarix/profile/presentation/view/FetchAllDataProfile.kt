/*
 * Starts the view model's profile request, passing a flag computed from a decoded value.
 */
package com.quasarix.profile.presentation.view

import unnamed.StringDecoder

internal suspend fun ProfileViewModel.fetchAllDataProfile() {
    fetchQuasarixProfile(
        StringDecoder.decode(326808408,
            -495588166,
            byteArrayOf(120),
            false).toInt() > 0
    )
    return Unit
}
