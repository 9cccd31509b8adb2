/*
 * Calls disableAuto on the fido manager, then moves the view model to the LOGIN target with
 * autoLoginFailCase in the extra Bundle.
 */
package com.quasarix.intro.presentation.intro.views

import android.os.Bundle
import com.quasarix.mover.TargetType
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

class MoveToLoginFailAction(
    private val model: IntroViewModel,
    private val autoLoginFailCase: Int
) {
    suspend operator fun invoke() {
        // This runs before the move, so auto mode is already off when LOGIN is requested.
        model.fidoManager.disableAuto()
        val bundle = Bundle()
        bundle.putInt(
            STLcnt.STLcoo(-446557378, byteArrayOf(), -258162496, -904763580, 697699893, false),
            autoLoginFailCase
        )

        model.moveTarget(
            ViewModelMoveTarget(type = TargetType.LOGIN,
                extra = bundle
            )
        )
    }
}
