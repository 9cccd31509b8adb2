/*
 * Side effect that carries one ViewModelMoveTarget for whatever observes login effects.
 */
package com.quasarix.intro.presentation.login.model

import unnamed.ViewModelMoveTarget

internal class MoveTarget(val moveTarget: ViewModelMoveTarget) : LoginSideEffectState()
