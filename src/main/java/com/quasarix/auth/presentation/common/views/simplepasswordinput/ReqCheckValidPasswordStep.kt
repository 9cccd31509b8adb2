package com.quasarix.auth.presentation.common.views.simplepasswordinput

import com.quasarix.util.android.AesPasswordUtils

internal suspend fun SimplePasswordInputViewModel.reqCheckValidPasswordStep() {
    this@reqCheckValidPasswordStep._loginUiState.value =
        this@reqCheckValidPasswordStep.loginUiState.value.copy(
            encodedPassword = AesPasswordUtils.encodeAES(this@reqCheckValidPasswordStep.nFilterKeypad.getInputText()),
        )

    // 성공시 다음 단계로 이동
    this@reqCheckValidPasswordStep._moveTo.emit(MoveTo.NEXT)
}
