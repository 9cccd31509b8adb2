/*
 * Immutable UI state holding seven boolean flags that default to false, and a year string whose
 * default comes from StringDecoder.decode.
 */
package com.quasarix.auth.presentation.common.model

import unnamed.StringDecoder

/**
 * As a data class, it is updated through copy(), so any field not named in the call keeps its
 * current value.
 */
data class ParentInfoInputUiState(
    val isShowNFilter: Boolean = false,
    val isEnableButton: Boolean = false,
    val showCarrier: Boolean = false,
    val clearFocus: Boolean = false,
    val parentMaxYear: String = StringDecoder.decode(-1971115777, byteArrayOf(), 915792132, false),
    val isParentAuthReq: Boolean = false,
    val isChangePhoneNumber: Boolean = false,
    val isRead: Boolean = false
)
