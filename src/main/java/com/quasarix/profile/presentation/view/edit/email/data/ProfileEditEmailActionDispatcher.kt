/*
 * Contract for sending ProfileEditEmailAction values to whatever handles them.
 */
package com.quasarix.profile.presentation.view.edit.email.data

interface ProfileEditEmailActionDispatcher {
    fun dispatch(action: ProfileEditEmailAction)
}
