/*
 * Stores the AES-encoded keypad input as passwordEnc, or an empty string if encoding gives null.
 * It then emits MoveTo.NEXT, so the encoded value is set before navigation.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import com.quasarix.util.android.AesPasswordUtils

internal suspend fun SimplePasswordInputViewModel.reqCheckValidPasswordStep() {
    this@reqCheckValidPasswordStep._loginUiState.value =
        this@reqCheckValidPasswordStep.loginUiState.value.copy(
            passwordEnc = AesPasswordUtils.encodeAES(this@reqCheckValidPasswordStep.nFilterKeypad.inputText).orEmpty(),
        )

    // 성공시 다음 단계로 이동
    this@reqCheckValidPasswordStep._moveTo.emit(MoveTo.NEXT)
}
