/*
 * One-shot results of the email edit screen: go back, or finish with an email.
 */
package com.quasarix.profile.presentation.view.edit.email.data

sealed class ProfileEditEmailSideEffect {
    data object Back : ProfileEditEmailSideEffect()
    data class Finish(val email: String) : ProfileEditEmailSideEffect()
}
