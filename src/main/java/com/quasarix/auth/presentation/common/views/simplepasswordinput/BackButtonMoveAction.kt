/*
 * When invoked, emits MoveTo.BACK into the view model's _moveTo flow to request backward
 * navigation.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

class BackButtonMoveAction(
    private val viewModel: SimplePasswordInputViewModel
) {
    suspend operator fun invoke() {
        viewModel._moveTo.emit(MoveTo.BACK)
    }
}
