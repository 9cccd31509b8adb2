/*
 * Pairs a terms-agreement flag, false unless set, with the web page request data it answers.
 */
package com.quasarix.common.domain.model.terms

import com.quasarix.common.model.terms.WebPageCallData
import java.io.Serializable

data class WebTermsResult(val isAgree: Boolean = false, val requestData: WebPageCallData) : Serializable
