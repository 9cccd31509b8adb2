/*
 * Holds four mutable boolean UI flags, all false by default.
 */
package com.quasarix.auth.presentation.common.model

data class MemberInfoInputUiState(
    var isShowNFilter: Boolean = false,
    var isEnableButton: Boolean = false,
    var showCarrier: Boolean = false,
    var clearFocus: Boolean = false,
)
