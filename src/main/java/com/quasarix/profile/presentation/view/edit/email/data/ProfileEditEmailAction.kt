/*
 * Actions the email edit screen sends: leaving, typing, checking an address for duplicates and
 * confirming.
 */
package com.quasarix.profile.presentation.view.edit.email.data

sealed class ProfileEditEmailAction {
    data object OnBack : ProfileEditEmailAction()
    data class OnEmailChanged(val email: String) : ProfileEditEmailAction()
    data class DuplicateCheck(val email: String) : ProfileEditEmailAction()
    data object OnConfirm : ProfileEditEmailAction()
}
