/*
 * Packs the two constructor strings into a ValidateFidoCtfPinSeReq and sends it through the
 * repository's commonService. The wrapped response comes back as received.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.ValidateFidoCtfPinSeReq
import com.quasarix.auth.data.common.model.response.ValidateFidoCtfPinSeRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchValidateFidoCtfPinSeCall(
    private val mnmCstMngtNo: String,
    private val pswde: String,
    private val repository: AuthRepositoryImpl
) {
    suspend operator fun invoke(): PayloadWrapper<ValidateFidoCtfPinSeRes> {
        // Both strings go into the request unchanged. Nothing here checks them for empty or blank
        // values.
        val req = ValidateFidoCtfPinSeReq(
            mnmCstMngtNo = mnmCstMngtNo,
            pswde = pswde
        )
        // the service's first parameter keeps its default value
        return repository.commonService.fetchValidateFidoCtfPinSe(params = req)
    }
}
