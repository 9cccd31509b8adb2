/*
 * Contract for receiving each ProfileEditPhoneAction; implementers decide how it is handled.
 */
package com.quasarix.profile.presentation.view.edit.phone.data

interface ProfileEditPhoneActionDispatcher {
    fun dispatch(action: ProfileEditPhoneAction)
}
