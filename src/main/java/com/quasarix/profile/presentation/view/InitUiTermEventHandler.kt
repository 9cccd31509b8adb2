/*
 * Function object that passes each TermEvent it receives straight to the view model's handleEvent.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.common.model.terms.TermEvent

class InitUiTermEventHandler(private val viewModel: ProfileViewModel) :
    Function1<TermEvent, Unit> {
    override fun invoke(event: TermEvent) {
        viewModel.handleEvent(event)
    }
}
