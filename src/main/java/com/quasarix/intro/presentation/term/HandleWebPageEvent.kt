/*
 * Turns a web page call into a terms effect: Marketing-level calls open the total-agree page with
 * their secondLevelCode, and every other level opens the detail page.
 */
package com.quasarix.intro.presentation.term

import com.quasarix.common.model.terms.MoveDetailPage
import com.quasarix.common.model.terms.MoveTotalAgreePage
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData

internal fun ReAgreeTermsViewModel.handleWebPageEvent(webEvent: WebPageCallData) {


    setTermEffect(if (webEvent.type == TermLevel.Marketing) {
        MoveTotalAgreePage(webEvent.secondLevelCode)
    } else {
        MoveDetailPage(webEvent)
    })
}
