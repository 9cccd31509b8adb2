/*
 * Suspending repository extension that packs seven caller strings into a ValidateFidoCtfTknReq and
 * returns quasarixApisService's wrapped reply unchanged, without checking the values.
 */
package unnamed

import com.quasarix.common.data.model.request.ValidateFidoCtfTknReq
import com.quasarix.common.data.model.response.ValidateFidoCtfTknResp
import com.quasarix.network.model.base.PayloadWrapper

public suspend fun QuasarixRepositoryImpl.fetchValidateFidoCtfTkn(
        ctfTknCn: String,
        mnmHsCtfTpDvC: String,
        mnmCstMngtNo: String,
        mnmSrnId: String,
        mnmAflcmpC: String,
        mnmCstSvDvC: String,
        mnmCstSvDtlPgmNm: String,
    ) :PayloadWrapper<ValidateFidoCtfTknResp> {

        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        val request = ValidateFidoCtfTknReq(
            ctfTknCn,
            mnmHsCtfTpDvC,
            mnmCstMngtNo,
            mnmSrnId,
            mnmAflcmpC,
            mnmCstSvDvC,
            mnmCstSvDtlPgmNm,
        )

        return quasarixApisService.fetchValidateFidoCtfTkn(params = request)
    }
