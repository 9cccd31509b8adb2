/*
 * Turns a web page call into a terms effect on the view model: a marketing-level call opens the
 * total-agree page with its second-level code, and any other call opens the detail page carrying
 * the whole event.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData

/**
 * Handle an effect from web view
 */
class ChannelTermsViewModelWebEventEffect(
    private val webEvent: WebPageCallData,
    private val model: ChannelTermsViewModel
) {
    suspend fun run() {
        val effect: TermEffect = if (webEvent.type == TermLevel.Marketing) {
            MoveTotalAgreePage(webEvent.secondLevelCode)
        } else {
            MoveDetailPage(webEvent)
        }
        model.setTermEffect(effect)
    }
}
