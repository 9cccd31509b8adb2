/*
 * Calls fetchQuasarixProfile with true only when a decoded string, parsed as an Int, is greater
 * than 1.
 */
package com.quasarix.profile.presentation.view

import unnamed.StringDecoder

private suspend fun ProfileViewModel.updateProfileName() {
    // toInt throws NumberFormatException if the decoded text is not numeric.
    fetchQuasarixProfile(
        StringDecoder.decode(
            -1712890553,
            -1472416830,
            -8338436,
            byteArrayOf(
                0x20
            ),
            1415742561,
            false
        ).toInt() > 1
    )
}
