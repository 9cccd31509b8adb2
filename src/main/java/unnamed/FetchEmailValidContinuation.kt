package unnamed

import com.quasarix.common.data.model.request.ValidateEmadrDupReq
import com.quasarix.common.data.model.response.ValidateEmadrDupRes
import com.quasarix.network.model.base.PayloadWrapper

/**
 * Suspend block that asks the API service whether [email] is already in use.
 */
class FetchEmailValidContinuation(
    private val email: String,
    private val dataSource: CommonRemoteDataSource,
) : suspend () -> PayloadWrapper<ValidateEmadrDupRes> {

    override suspend fun invoke(): PayloadWrapper<ValidateEmadrDupRes> {
        val req = ValidateEmadrDupReq(email)
        val service = CommonRemoteDataSource.getApisService(dataSource)
        // The first parameter of the service call keeps its default value.
        return service.fetchEmailValid(params = req)
    }
}
