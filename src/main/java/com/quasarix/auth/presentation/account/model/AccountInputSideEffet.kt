/*
 * One-shot events from the account input view model; Back finishes the activity.
 */
package com.quasarix.auth.presentation.account.model

sealed class AccountInputSideEffet {
    data object Back : AccountInputSideEffet()
}
