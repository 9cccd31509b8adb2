package com.quasarix.main.presentation.views

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

fun MainHomeViewModel.requestSignUpContent(isQuasarixPayRegistered: Boolean) {
    viewModelScope.launch {
        Logger.logResult(
            null,
            "requestSignUpContent isQuasarixPayRegistered: $isQuasarixPayRegistered",
            Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2132273647, byteArrayOf(100), 1622377852, 1982463783, false)) > 1
        )
        signUpPopupManager.loadContent(isQuasarixPayRegistered, viewModelScope)
    }
}
