/*
 * Immutable screen state with defaults: bottom button disabled, title shown, no duplicate email.
 */
package com.quasarix.common.presentation.email.data

data class EmailInputUiState(
    val isEnabledBottomBtn: Boolean = false,
    val isShowTitle: Boolean = true,
    val isDuplicationEmail: Boolean = false,
)
