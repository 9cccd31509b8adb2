package com.quasarix.profile.presentation.view.data

/**
 * Interface for dispatching profile-related actions.
 */
interface ProfileActionDispatcher {
    fun dispatch(action: ProfileAction)
}
