/*
 * Adapts header events into a plain function value. It captures the view model, navigation
 * controller, screen type, back and next callbacks and two Compose states, and forwards each
 * HeaderEventType to onHeaderEvent together with all of them.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import com.quasarix.util.compose.component.HeaderEventType

class ManageWrapperHeaderEventHandler(
    private val model: QuasarixPayManageViewModel,
    private val onBack: () -> Unit,
    private val controller: NavHostController,
    private val type: QuasarixPayManageScreenType,
    private val onNext: () -> Unit,
    private val intState: MutableIntState,
    private val mutableState: MutableState<*>,
) : (HeaderEventType) -> Unit {
    /**
     * The captured values go to onHeaderEvent in its parameter order, with the event itself last.
     */
    override fun invoke(p1: HeaderEventType) {
        onHeaderEvent(model, onBack, controller, type, onNext, intState, mutableState, p1)
    }
}
