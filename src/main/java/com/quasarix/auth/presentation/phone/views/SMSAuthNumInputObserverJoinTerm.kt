/*
 * Collects a Boolean flag and, when it is true, asks the activity's mover to open the join-terms
 * screen with the activity as context.
 */
package com.quasarix.auth.presentation.phone.views

import com.quasarix.mover.TargetType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MoveTarget2

internal class SMSAuthNumInputObserverJoinTerm(private val activity: SMSAuthNumInputActivity) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false emission does nothing, while each true emission navigates again.
        if (value) {
            activity.mover.navigate(
                MoveTarget2(
                    type = TargetType.JOIN_TERM,
                    context = activity
                )
            )
        }
    }
}
