/*
 * Sends one account-auth confirmation request: invoke packs the three constructor strings into an
 * AccountAuthConfirmReq and returns the common service's wrapped response as is.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.AccountAuthConfirmReq
import com.quasarix.auth.data.common.model.response.AccountAuthConfirmRes
import com.quasarix.network.model.base.PayloadWrapper

internal class AccountAuthConfirmFetcher(
    private val repository: AuthRepositoryImpl,
    private val procsDvC: String,
    private val owDpAkKeyCn: String,
    private val owDpBnkbSmryCn: String,
) {
    suspend operator fun invoke(): PayloadWrapper<AccountAuthConfirmRes> {
        // All three fields are Strings passed by position, so reordering them here or in the
        // request class would compile and still swap the values sent.
        val request = AccountAuthConfirmReq(
            procsDvC,
            owDpAkKeyCn,
            owDpBnkbSmryCn
        )
        // The service's first parameter keeps its default value.
        return repository
            .getCommonService()
            .fetchAccountAuthConfirm(params = request)
    }
}
