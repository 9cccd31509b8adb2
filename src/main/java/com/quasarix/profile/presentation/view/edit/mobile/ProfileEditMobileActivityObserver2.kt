/*
 * Collects Boolean flow values: each true value makes the activity's mover push the activity, and
 * false values do nothing.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import kotlinx.coroutines.flow.FlowCollector

class ProfileEditMobileActivityObserver2(
    private val activity: ProfileEditMobileActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(isChanged: Boolean) {
        if (isChanged) {
            activity.mover.push(activity)
        }
    }

}
