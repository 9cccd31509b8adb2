package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SearchFastPaymentAgreementCoroutine(
    private val repository: PaymentRepository,
    private val termsId: String,
    private val isCreateSession: Boolean,
    private val continuation: CancellableContinuation<ApcResponseType<BarcodeFastPaymentAgreementData>>
) {

    /**
     * 결제 동의 상태 및 간편결제 정보를 조회한다. (SAPCMM0303S02)
     *
     * */
    suspend operator fun invoke(scope: CoroutineScope) {

        val apiService = repository.clientConfig

        val form = SAPCMM0303S02Req(
            repository.paymentApi,
            repository.paymentApi.sessionKey(),
            termsId,
            STLcnt.STLcol(-1878711939, -1666456381, byteArrayOf(), -404215189, false),
            if (isCreateSession) STLcnt.STLcom(-1752564709, -1654015989, 1010317445, byteArrayOf(-19), false)
            else STLcnt.STLcop(-894004171, -891735437, byteArrayOf(-61), -1059598419, 531702902, false)
        )

        Integer.parseInt(STLcnt.STLcon(byteArrayOf(81), -870645184, 1451904534, -1802124531, -1782390508, false))
        Logger.log(
            hostName = null,
            message = "requestSearchFastPaymentAgreement id: $termsId" + "${
                if (isCreateSession)
                    Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-100), 1083319968, 1829802593, 594993727, false)) > 0
                else
                    Integer.parseInt(STLcnt.STLcon(byteArrayOf(81), -870645184, 1451904534, -1802124531, -1782390508, false)) > 1
            }"
        )

        apiService.request0303S02(form).collectLatest(FastPaymentAgreementCollector(continuation)::invoke)
    }
}
