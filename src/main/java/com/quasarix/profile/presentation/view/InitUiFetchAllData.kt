/*
 * Suspend callback that takes a coroutine scope and starts fetchAllData on the given activity's
 * view model.
 */
package com.quasarix.profile.presentation.view

import kotlinx.coroutines.CoroutineScope

class InitUiFetchAllData(private val activity: ProfileActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.fetchAllData()
    }
}
