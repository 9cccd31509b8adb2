/*
 * Sends one account-auth send request: invoke builds an AccountAuthSendReq from the two
 * constructor strings and returns the common service's wrapped response unchanged.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.AccountAuthSendReq
import com.quasarix.auth.data.common.model.response.AccountAuthSendRes
import com.quasarix.network.model.base.PayloadWrapper

internal class AccountAuthSendFetcher(
    private val repository: AuthRepositoryImpl,
    private val bnkC: String,
    private val acnoe: String,
) {
    suspend operator fun invoke(): PayloadWrapper<AccountAuthSendRes> {
        // Both fields are Strings passed by position, so their order must match the request
        // constructor.
        val request = AccountAuthSendReq(
            bnkC,
            acnoe
        )
        // The service's first parameter keeps its default value.
        return repository
            .getCommonService()
            .fetchAccountAuthSend(params = request)
    }
}
