/*
 * Account input screen state; an empty bankList makes AccountInputActivity load banks before
 * showing the picker.
 */
package com.quasarix.auth.presentation.account.model

import com.quasarix.common.domain.model.banking.BankItemData

data class InputUiState(
    val bankList: List<BankItemData> = emptyList(),
    val stockList: List<BankItemData> = emptyList(),
    val accountNumber: String = "",
)
