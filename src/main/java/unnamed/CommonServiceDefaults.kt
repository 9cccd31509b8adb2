package unnamed

import com.quasarix.common.data.model.request.FinancialCertValidateReq
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.common.data.service.CommonWCMSService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The common services' calls in the compiled `$default` form their continuation classes use (the services'
// QuasarixApisCalls/WCMSCalls helpers): the continuation comes in, COROUTINE_SUSPENDED or the response goes out.
// A null url keeps the service's URL of the call; the mask and marker of the defaults are not read.

private fun <T> cps(c: Continuation<Any?>, call: suspend () -> T): Any? = call.startCoroutineUninterceptedOrReturn(c)

object CommonQuasarixApisServiceDefaults {
    object QuasarixApisCalls {
        fun fetchFinancialCertValidate(service: CommonQuasarixApisService, url: String?, req: FinancialCertValidateReq, c: Continuation<Any?>, mask: Int, marker: Any?): Any? =
            cps(c) { if (url == null) service.fetchFinancialCertValidate(params = req) else service.fetchFinancialCertValidate(url, req) }

        fun fetchNoticeEmergencyPopup(service: CommonQuasarixApisService, url: String?, c: Continuation<Any?>, mask: Int, marker: Any?): Any? =
            cps(c) { if (url == null) service.fetchNoticeEmergencyPopup() else service.fetchNoticeEmergencyPopup(url) }
    }
}

object CommonWCMSServiceDefaults {
    object WCMSCalls {
        fun invokeFetchOpenBankingList(service: CommonWCMSService, url: String?, c: Continuation<Any?>, mask: Int, marker: Any?): Any? =
            cps(c) { if (url == null) service.fetchOpenBankingList() else service.fetchOpenBankingList(url) }

        fun invokeFetchParentTermDataSignup(service: CommonWCMSService, url: String?, c: Continuation<Any?>, mask: Int, marker: Any?): Any? =
            cps(c) { if (url == null) service.fetchParentTermDataSignup() else service.fetchParentTermDataSignup(url) }

        fun invokeFetchPaySignupInductionPopup(service: CommonWCMSService, url: String?, c: Continuation<Any?>, mask: Int, marker: Any?): Any? =
            cps(c) { if (url == null) service.fetchPaySignupInductionPopup() else service.fetchPaySignupInductionPopup(url) }
    }
}
