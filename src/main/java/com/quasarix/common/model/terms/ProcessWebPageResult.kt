/*
 * A TermEvent pairing the didAgree flag with the WebPageCallData request.
 */
package com.quasarix.common.model.terms

class ProcessWebPageResult(
    val didAgree: Boolean,
    val requestData: WebPageCallData
) : TermEvent()
