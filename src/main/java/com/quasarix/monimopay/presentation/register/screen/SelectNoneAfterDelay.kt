/*
 * Waits 100 ms, then closes the bottom sheet and clears the auth selection to NONE, closing the
 * sheet first.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.runtime.MutableState
import com.quasarix.auth.domain.model.AuthSelectedType
import kotlinx.coroutines.delay

suspend fun selectNoneAfterDelay(
    bottomSheetShow: MutableState<Boolean>,
    selectAuthSelectedType: MutableState<AuthSelectedType>
) {
    delay(100L)
    bottomSheetShow.value = false
    selectAuthSelectedType.value = AuthSelectedType.NONE
}
