/*
 * Outcomes for the phone edit screen: Finish carries a number string, while Back carries nothing.
 */
package com.quasarix.profile.presentation.view.edit.phone.data

sealed class ProfileEditPhoneSideEffect {
    data class Finish(val number: String) : ProfileEditPhoneSideEffect()
    data object Back : ProfileEditPhoneSideEffect()
}
