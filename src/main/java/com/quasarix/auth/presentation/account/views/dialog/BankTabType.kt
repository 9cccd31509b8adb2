/*
 * Tab kinds, Bank or Stock, of the bank select dialog.
 */
package com.quasarix.auth.presentation.account.views.dialog

enum class BankTabType {
    Bank,
    Stock
}
