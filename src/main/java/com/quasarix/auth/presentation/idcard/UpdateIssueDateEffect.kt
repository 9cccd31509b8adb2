package com.quasarix.auth.presentation.idcard

import kotlinx.coroutines.flow.update

internal suspend fun IdCardCertViewModel.updateIssueDateEffect(date: String) {
    val isNotEmpty = date.isNotEmpty()

    if (isNotEmpty) {
        _idCardCertState.update { state ->
            // The recognized data is taken from the flow's current value, not from the lambda argument.
            state.copy(recognizedData = _idCardCertState.value.recognizedData?.copy(issueDate = date))
        }
    }
}
