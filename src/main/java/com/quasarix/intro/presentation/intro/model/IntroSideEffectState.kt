/*
 * Groups the intro screen's pending actions in one immutable value: finishing the app, move or
 * dialog targets, MoveMPay, and permission lists. A default instance requests none of them.
 */
package com.quasarix.intro.presentation.intro.model

import com.quasarix.intro.domain.intro.model.MoveMPay

import unnamed.MoveDialogTarget
import unnamed.ViewModelMoveTarget

data class IntroSideEffectState(
    val finishApplication: Boolean = false,
    val moveTarget: ViewModelMoveTarget? = null,
    val moveDialogTarget: MoveDialogTarget? = null,
    val moveMPay: MoveMPay? = null,
    val reqPermission: List<String>? = null,
    val reqOptionalPermission: List<String>? = null,
)
