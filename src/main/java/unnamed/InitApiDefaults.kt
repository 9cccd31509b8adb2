/*
 * Static entry points to InitApiInterface calls, in three shapes. The DefaultUrl calls, and the
 * dispatch calls that take no url, are plain suspend forwarders. The url-taking dispatch calls
 * pick between the one- and two-argument interface methods by a null check. The Default calls take
 * the continuation as a parameter and run through cps. So a caller that is not itself suspending
 * gets back either the finished Response or COROUTINE_SUSPENDED, and in the second case the
 * Response arrives later through that continuation. The object holds no state, so calls can run in
 * any order and at the same time.
 */
package unnamed

import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Req
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Req
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Resp
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Req
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Req
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import com.quasarix.monimopay.data.model.auth.SAPCMM0603V02Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Req
import com.quasarix.monimopay.data.model.etc.SAPCMM0502I01Resp
import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Resp
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0301S01Resp
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Req
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Resp
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Req
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Req
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Req
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Resp
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Req
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Resp
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Req
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Resp
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Req
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Resp
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import okhttp3.RequestBody
import retrofit2.Response
import unnamed.ApiEndpoint
import unnamed.SpayEndpoint
import unnamed.TossEndpoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The APC API calls in the static forms their compiled callers use: the default-URL calls, InitApiInterface's
 * DefaultImpls `$default` helpers (continuation-passing: the continuation comes in, COROUTINE_SUSPENDED or the
 * response goes out) and the masked dispatches. A null url leaves the interface's URL of the call.
 */
object InitApiDefaults {

    /**
     * Starts call on the caller's thread with no dispatcher hop and runs it up to its first
     * suspension. If it finishes first, the Response is returned directly and c is never resumed.
     * If it suspends, COROUTINE_SUSPENDED is returned and c later receives the Response or the
     * failure. An exception thrown before any suspension is rethrown from here rather than passed
     * to c, so callers must handle both paths.
     */
    private fun <T> cps(c: Continuation<T>, call: suspend () -> T): Any? = call.startCoroutineUninterceptedOrReturn(c)

    /**
     * Always uses the one-argument interface call, so no URL can be chosen here. The body is
     * passed as given, and the Response or any exception comes straight back through the caller's
     * own suspension.
     */
    suspend fun reqApcCustomerBirthdayDefaultUrl(api: InitApiInterface, body: SAPCMM0801S01Req) = api.reqApcCustomerBirthday(body)

    /**
     * Same forwarding pattern for the SAPCMM0204S01Req body. The return type is inferred from the
     * interface method rather than written here, so changing that method changes this signature
     * too.
     */
    suspend fun reqApcCustomerInfoDefaultUrl(api: InitApiInterface, body: SAPCMM0204S01Req) = api.reqApcCustomerInfo(body)

    /**
     * Forwards the SAPCMM0801S20Req body as given. No check is made on the body here, so any
     * validation rests with the interface method and the server.
     */
    suspend fun reqApcCustomerStateDefaultUrl(api: InitApiInterface, body: SAPCMM0801S20Req) = api.reqApcCustomerState(body)

    /**
     * Despite the dispatch prefix, it takes no url and always uses the interface's own URL for
     * reqApcIsPayComplete.
     */
    suspend fun dispatchApcIsPayComplete(api: InitApiInterface, body: SAPCMM0207S02Req) = api.reqApcIsPayComplete(body)

    /**
     * QR counterpart of the previous call, with the SAPCMM0207S03Req body. Both follow the
     * interface signatures and must be changed together with them.
     */
    suspend fun dispatchApcIsPayCompleteQR(api: InitApiInterface, body: SAPCMM0207S03Req) = api.reqApcIsPayCompleteQR(body)

    /**
     * Continuation-passing form, so c must expect Response<SAPCMM0205S11Resp>, the type of both
     * branches. Example: url = null takes the one-argument reqApcNewCardList, and any non-null
     * url, whatever its content, takes the two-argument form, because only null is tested.
     */
    fun reqApcNewCardListDefault(
        api: InitApiInterface, body: SAPCMM0205S11Req, url: String?, c: Continuation<Response<SAPCMM0205S11Resp>>, mask: Int, marker: Any?
    ): Any? = cps(c) { if (url == null) api.reqApcNewCardList(body) else api.reqApcNewCardList(body, url) }

    /**
     * Same shape for reqApcPayOtc. The returned Any? is either the Response itself or
     * COROUTINE_SUSPENDED, so callers compare it against that marker before casting.
     */
    fun reqApcPayOtcDefault(
        api: InitApiInterface, body: SAPCMM0206S01Req, url: String?, c: Continuation<Response<SAPCMM0206S01Resp>>, mask: Int, marker: Any?
    ): Any? = cps(c) { if (url == null) api.reqApcPayOtc(body) else api.reqApcPayOtc(body, url) }

    /**
     * Forwards to reqApcPayOtcQR, spelled with upper-case QR as in the interface, while this
     * function is spelled with Qr. Search for both spellings when renaming.
     */
    fun reqApcPayOtcQrDefault(
        api: InitApiInterface, body: SAPCMM0206S02Req, url: String?, c: Continuation<Response<SAPCMM0206S02Resp>>, mask: Int, marker: Any?
    ): Any? = cps(c) { if (url == null) api.reqApcPayOtcQR(body) else api.reqApcPayOtcQR(body, url) }

    /**
     * Sign request through cps. The url branch sits inside the lambda, so it is evaluated only
     * once the coroutine starts, on the caller's thread.
     */
    fun reqApcPaySignDefault(
        api: InitApiInterface, body: SAPCMM0301S01Req, url: String?, c: Continuation<Response<SAPCMM0301S01Resp>>, mask: Int, marker: Any?
    ): Any? = cps(c) { if (url == null) api.reqApcPaySign(body) else api.reqApcPaySign(body, url) }

    /**
     * Payment confirmation through cps. The generic Continuation parameter makes the compiler
     * reject a continuation whose type is not Response<SAPCMM0501I01Resp>.
     */
    fun reqApcPaymentConfirmDefault(
        api: InitApiInterface, body: SAPCMM0501I01Req, url: String?, c: Continuation<Response<SAPCMM0501I01Resp>>, mask: Int, marker: Any?
    ): Any? = cps(c) { if (url == null) api.reqApcPaymentConfirm(body) else api.reqApcPaymentConfirm(body, url) }

    /**
     * Plain suspend form: url = null picks reqSetFidoHistory(body), otherwise
     * reqSetFidoHistory(body, url). The inferred return type is the common type of both branches.
     */
    suspend fun dispatchSetFidoHistory(api: InitApiInterface, body: SAPCMM0302S07Req, url: String?, mask: Int, marker: Any?) =
        if (url == null) api.reqSetFidoHistory(body) else api.reqSetFidoHistory(body, url)

    /**
     * Same null test for reqSimpleCertification. Unlike the cps forms, this suspends inside the
     * caller's own coroutine, so cancellation and exceptions follow that coroutine.
     */
    suspend fun dispatchSimpleCertification(api: InitApiInterface, body: SAPCMM0604S01Req, url: String?, mask: Int, marker: Any?) =
        if (url == null) api.reqSimpleCertification(body) else api.reqSimpleCertification(body, url)

    /**
     * Unlike the others, this always calls the two-argument reqSmsAuthNum. Example: url = null
     * sends ApcApi.API_APC_CHK_SMS_REQUEST.url, and a given url is passed unchanged, so the
     * fallback here is that enum entry's url.
     */
    suspend fun dispatchSmsAuthNum(api: InitApiInterface, body: SAPCMM0602I01Req, url: String?, mask: Int, marker: Any?) =
        api.reqSmsAuthNum(body, url ?: ApcApi.API_APC_CHK_SMS_REQUEST.url)

    /**
     * Terms-agreement call with the usual null test, and the body is passed as given.
     */
    suspend fun dispatchTermsAgree(api: InitApiInterface, body: SAPCMM0303I01Req, url: String?, mask: Int, marker: Any?) =
        if (url == null) api.reqTermsAgree(body) else api.reqTermsAgree(body, url)

    /**
     * Card-delete call with the same null test. It returns whatever Response the chosen interface
     * method returns.
     */
    suspend fun dispatchThirdPartyAppCardDelete(api: InitApiInterface, body: SAPCMM1203S01Req, url: String?, mask: Int, marker: Any?) =
        if (url == null) api.reqThirdPartyAppCardDelete(body) else api.reqThirdPartyAppCardDelete(body, url)
}
