/*
 * Turns one queued web-page call into a navigation effect on JoinTermViewModel. As a suspend
 * function type, it is invoked with a coroutine scope that it does not use.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData

import kotlinx.coroutines.CoroutineScope

class JoinTermWebEventEffect(
    private val webEvent: WebPageCallData,
    private val viewModel: JoinTermViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
        // Marketing terms open the total-agree page, all others open the detail page
        val effect: TermEffect = if (webEvent.type == TermLevel.Marketing) {
            // For a marketing call, secondLevelCode holds the group's code, which SelectAll
            // queues.
            MoveTotalAgreePage(
                data = webEvent.secondLevelCode
            )
        } else {
            MoveDetailPage(
                data = webEvent
            )
        }
        viewModel.setTermEffect(effect)
    }
}
