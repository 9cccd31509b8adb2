/*
 * Holds the agreement flag together with the request it answers. It is Serializable, so
 * WebPageCallData must serialize too.
 */
package net.ib.android.smcard.activity.web.data

import java.io.Serializable

import net.ib.android.smcard.refac.ui.terms.data.WebPageCallData

data class WebTermsResult(val isAgree: Boolean = false, val requestData: WebPageCallData) :
    Serializable
