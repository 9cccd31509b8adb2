/*
 * Suspending repository extension that maps a TermRequestData into a TermReq and hands it to
 * quasarixApisService, returning that service's wrapped TermsRes as is.
 */
package unnamed

import com.quasarix.common.data.model.request.TermReq
import com.quasarix.common.data.model.response.TermsRes
import com.quasarix.common.domain.model.terms.TermRequestData
import com.quasarix.network.model.base.PayloadWrapper

public suspend fun QuasarixRepositoryImpl.fetchTermDataSrnIdNoAuth(termRequestData: TermRequestData) : PayloadWrapper<TermsRes> {
        val apisService = quasarixApisService
        val mapper = TermReq()
        val request = mapper.toMapper(termRequestData)
        return apisService.fetchTermDataSrnIdNoAuth(params = request)
    }
