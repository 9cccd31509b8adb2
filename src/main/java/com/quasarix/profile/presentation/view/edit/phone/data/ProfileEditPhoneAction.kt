/*
 * User intents for the phone edit screen: confirm a typed number, or go back.
 */
package com.quasarix.profile.presentation.view.edit.phone.data

sealed class ProfileEditPhoneAction {
    data class OnConfirm(val number: String) : ProfileEditPhoneAction()
    data object OnBack : ProfileEditPhoneAction()
}
