/*
 * Waits 100 ms, then sets the shared bottom-sheet flag from a decoded value and resets the auth
 * selection to NONE.
 */
package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.auth.domain.model.AuthSelectedType
import kotlinx.coroutines.delay
import unnamed.StringDecoder

class RegisterSheetDismissal(
    private val bottomSheetShow: androidx.compose.runtime.MutableState<Boolean>,
    private val selectAuthSelectedType: androidx.compose.runtime.MutableState<AuthSelectedType>,
) {
    suspend fun run() {
        delay(100L)
        // The flag becomes true only when the decoded value exceeds one.
        bottomSheetShow.value =
            StringDecoder.decodeWithThreeKeys(-318052901, -747176378, 1565316760, byteArrayOf(-82), false).toInt() > 1
        selectAuthSelectedType.value = AuthSelectedType.NONE
    }
}
