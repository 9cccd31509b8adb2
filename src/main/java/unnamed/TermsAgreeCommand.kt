package unnamed

import org.json.JSONObject

// The terms agreement the web page sent; the screen returns it as a WebTermsResult
class TermsAgreeCommand(val termsData: JSONObject) : BaseMarker()
