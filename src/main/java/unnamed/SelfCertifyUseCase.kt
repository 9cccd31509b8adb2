/*
 * Sends self-certification requests through ApiService and turns each returned flow of Outcome
 * values into one ApcResponse. Every public method follows the same path. It builds a SAPCMM
 * request with appPreferenceStore first and the token from getEncodedToken(), calls the matching
 * request method, then awaits firstResponse. The class keeps no state of its own between calls.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Req
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Req
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Req
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Req
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Req
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Self-certification (자기증명) requests: each answers the first success or failure of its call as an ApcResponse.
// The requests take their fields in the order of SelfCertifyRepository's pieces (SelfCertify*Coroutine, RegPwRequestCoroutine).
class SelfCertifyUseCase @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {
    /**
     * The token is read again on every call, so a token change after construction is picked up.
     */
    suspend fun checkAvailable(spacdStlmCNo: String, dlngNo: String): ApcResponse =
        apiService.request0701S01(
            SAPCMM0701S01Req(appPreferenceStore, appPreferenceStore.getEncodedToken(), spacdStlmCNo, dlngNo),
        ).firstResponse()

    /**
     * procsDv and pswde go before the token and the other three go after it, in the order the
     * request constructor expects.
     */
    suspend fun regPw(procsDv: String, pswde: String, spacdStlmCNo: String, dlngNo: String, sesInfCn: String): ApcResponse =
        apiService.request0702I01(
            SAPCMM0702I01Req(appPreferenceStore, procsDv, pswde, appPreferenceStore.getEncodedToken(), spacdStlmCNo, dlngNo, sesInfCn),
        ).firstResponse()

    /**
     * Unlike the other requests, the second field is not an argument from the caller. It is
     * whatever STLcnt.STLcoq returns for fixed inputs.
     */
    suspend fun checkPw(pswde: String, spacdStlmCNo: String, dlngNo: String): ApcResponse =
        apiService.request0702V01(
            SAPCMM0702V01Req(
                appPreferenceStore,
                STLcnt.STLcoq(1762371863, -2035425734, 1719241622, byteArrayOf(0), -69450278, false),
                pswde,
                appPreferenceStore.getEncodedToken(),
                spacdStlmCNo,
                dlngNo,
            ),
        ).firstResponse()

    /**
     * The date range and the four next-key strings are passed through unchanged, in this order,
     * after the token.
     */
    suspend fun historyList(
        inqrStrtdt: String,
        inqrEnddt: String,
        no1NextKeyCn: String,
        no2NextKeyCn: String,
        no3NextKeyCn: String,
        no4NextKeyCn: String,
    ): ApcResponse =
        apiService.request0701S02(
            SAPCMM0701S02Req(
                appPreferenceStore,
                appPreferenceStore.getEncodedToken(),
                inqrStrtdt,
                inqrEnddt,
                no1NextKeyCn,
                no2NextKeyCn,
                no3NextKeyCn,
                no4NextKeyCn,
            ),
        ).firstResponse()

    /**
     * All eight Strings follow the token in the order given. Swapping two of them still compiles
     * but fills the wrong request fields.
     */
    suspend fun sendVerify(
        spacdStlmCNo: String,
        cdnoId: String,
        dlngNo: String,
        ctfMthC: String,
        sesInfCn: String,
        metaTskDvC: String,
        cnntChnlDvC: String,
        spacdLgnTskDvC: String,
    ): ApcResponse =
        apiService.request0701N01(
            SAPCMM0701N01Req(
                appPreferenceStore,
                appPreferenceStore.getEncodedToken(),
                spacdStlmCNo,
                cdnoId,
                dlngNo,
                ctfMthC,
                sesInfCn,
                metaTskDvC,
                cnntChnlDvC,
                spacdLgnTskDvC,
            ),
        ).firstResponse()

    // The first success or failure the call emits (loading states are skipped).
    private suspend fun <R> Flow<Outcome<R>>.firstResponse(): ApcResponse {
        // The value is captured from inside the predicate, because first returns the matching
        // Outcome, not the ApcResponse built from it.
        var result: ApcResponse? = null
        // first stops collecting once the predicate is true. If the flow completes before any
        // success or failure, first throws NoSuchElementException.
        first { outcome ->
            outcome.handleResult(
                onSuccess = { result = ApcResponse(true, it) },
                onError = { result = ApcResponse(false, apcFailure = it) },
            )
            // Stays false for outcomes where neither handler ran, so those outcomes are skipped.
            result != null
        }
        // Cannot be null here, because first only returns after the predicate has seen result set.
        return result!!
    }
}
