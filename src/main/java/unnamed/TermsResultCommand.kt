package unnamed

import com.quasarix.common.domain.model.terms.WebTermsResult

// A terms result the web screen hands back to its caller
class TermsResultCommand(val result: WebTermsResult) : BaseMarker()
