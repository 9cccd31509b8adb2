/*
 * A TermsBase case that carries its terms data as a JSONObject.
 */
package unnamed

import org.json.JSONObject

data class OnReturnTermsAgree(val termsData: JSONObject) : TermsBase()
