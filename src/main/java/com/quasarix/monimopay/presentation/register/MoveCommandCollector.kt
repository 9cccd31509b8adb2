/*
 * Forwards navigation from a command flow to the activity's view model, passing each Move's screen
 * id and ignoring every other command.
 */
package com.quasarix.monimopay.presentation.register

import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.Move
import kotlinx.coroutines.flow.FlowCollector

internal class MoveCommandCollector(
    private val activity: QuasarixPayRegisterActivity
) : FlowCollector<QuasarixPayCommand> {
    override suspend fun emit(value: QuasarixPayCommand) {
        if (value is Move) {
            activity.viewModel.navigate(value.screenId)
        }
    }
}
