/*
 * Forwards each ApiService request to a matching member of networkClient.initApi and hands back
 * the result as a Flow of Outcome values. Each endpoint method is a single delegation wrapped in a
 * helper inherited from SafeApiCaller. The health check and E2E server certificate fetch use
 * safePureApiCall, every other method uses safeCall, and exactly two of those pass along an
 * isRetry flag. Some calls also pass an address from an ApcApi entry's url, while the rest pass
 * only the request and leave the address to the initApi member. The class declares no mutable
 * state of its own, and its only stored dependency is networkClient.
 */
package unnamed

import android.app.Application
import com.quasarix.monimopay.data.api.ApcApi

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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Built by the injector through the annotated constructor. application is a plain parameter, not a
 * property, so it is only handed to the SafeApiCaller constructor and no method here can reach it.
 * networkClient, by contrast, is stored and read by every endpoint method below. No method writes
 * a field of this class, so the order in which the methods are called does not matter to this
 * class itself.
 */
class ApiServiceImpl @Inject constructor(
    application: Application,
    private val networkClient: NetworkClient
) : SafeApiCaller(application), ApiService {

    companion object {
        /**
         * Compile-time constant that sits in the companion object, so it can be read as
         * ApiServiceImpl.EMPTY without an instance.
         */
        const val EMPTY = ""
    }

    /**
     * Takes no request object and goes through safePureApiCall instead of safeCall, so any
     * handling that differs between the two inherited helpers applies here. Because the function
     * is suspend and returns a Flow, a caller needs a coroutine to obtain the Flow and must then
     * collect it to read the Outcome.
     */
    override suspend fun fetchHealthCheck(): Flow<Outcome<HealthCheckResponse>> {
        return safePureApiCall {
            // The address is passed in from the ApcApi entry rather than written into the call, so
            // changing the url of API_HEALTH_CHECK changes where this request goes without
            // touching this method.
            networkClient.initApi.healthCheck(ApcApi.API_HEALTH_CHECK.url)
        }
    }

    /**
     * Second and last user of safePureApiCall. Its response type, ApcE2EServerCertResponse, comes
     * from the shared common model package rather than from an SAPCMM response class.
     */
    override suspend fun fetchE2EServerCert(): Flow<Outcome<ApcE2EServerCertResponse>>{
        return safePureApiCall {
            networkClient.initApi.getE2EServerCert(ApcApi.API_E2E_SERVER_CERT.url)
        }
    }

    /**
     * Passes both the request and the API_APC_CHECK_DEVICE url to initApi.reqDeviceCheck. No
     * isRetry is given, so safeCall runs with whatever value it uses when that argument is left
     * out.
     */
    override suspend fun request0102V01(req: SAPCMM0102V01Req): Flow<Outcome<SAPCMM0102V01Resp>> {
        return safeCall {
            networkClient.initApi.reqDeviceCheck(req, ApcApi.API_APC_CHECK_DEVICE.url)
        }
    }

    /**
     * One of only two methods that accept isRetry, and it is the caller's choice on every call.
     */
    override suspend fun request0102V02(
        req: SAPCMM0102V02Req,
        isRetry: Boolean
    ): Flow<Outcome<SAPCMM0102V02Resp>> {
        // The flag is forwarded by name and unchanged. For example, request0102V02(req, true)
        // becomes safeCall(isRetry = true), and false is passed on as false rather than falling
        // back to safeCall's own value.
        return safeCall(isRetry = isRetry) {
            networkClient.initApi.reqFdsDeviceCheck(req, ApcApi.API_APC_FDS_CHECK_DEVICE.url)
        }
    }

    /**
     * Same retry handling as request0102V02, but it sends the request with the API_APC_APP_LOCK
     * url to initApi.reqDeviceLockCheck.
     */
    override suspend fun request0103S01(
        req: SAPCMM0103S01Req,
        isRetry: Boolean
    ): Flow<Outcome<SAPCMM0103S01Resp>> {
        return safeCall(isRetry = isRetry) {
            networkClient.initApi.reqDeviceLockCheck(req, ApcApi.API_APC_APP_LOCK.url)
        }
    }

    /**
     * Sends the request with the API_APC_REG_INFO url to initApi.reqSetAppCardRegInfo. It takes no
     * retry flag.
     */
    override suspend fun request0402V01(
        req: SAPCMM0402V01Req
    ): Flow<Outcome<SAPCMM0402V01Resp>> {
        return safeCall {
            networkClient.initApi.reqSetAppCardRegInfo(req, ApcApi.API_APC_REG_INFO.url)
        }
    }

    /**
     * Result comes from initApi.reqAppCardUnRegCardList, called with the API_APC_UNREG_CARD_LIST
     * url.
     */
    override suspend fun request0205S10(req: SAPCMM0205S10Req): Flow<Outcome<SAPCMM0205S10Resp>> {
        return safeCall {
            networkClient.initApi.reqAppCardUnRegCardList(req, ApcApi.API_APC_UNREG_CARD_LIST.url)
        }
    }

    /**
     * Passes the API_APC_REG_THIRD_PARTY_CARD url explicitly. It is the last method in this run of
     * calls that supplies an ApcApi address before the request-only calls begin.
     */
    override suspend fun request1201S01(req: SAPCMM1201S01Req): Flow<Outcome<SAPCMM1201S01Resp>> {
        return safeCall {
            networkClient.initApi.reqThirdPartyAppCardReg(req, ApcApi.API_APC_REG_THIRD_PARTY_CARD.url)
        }
    }

    override suspend fun request1202S01(
        req: SAPCMM1202S01Req
    ): Flow<Outcome<SAPCMM1202S01Resp>> {
        return safeCall {
            // Unlike request1201S01 above, no url is passed, so the address used is whatever
            // initApi.reqThirdPartyAppCardUnRegCardList defines for itself.
            networkClient.initApi.reqThirdPartyAppCardUnRegCardList(req)
        }
    }

    /**
     * Declared as Outcome<out ApcApiResp>, so callers can read the payload only as ApcApiResp.
     * Whatever ApcApiResp type initApi.reqThirdPartyAppCardDelete yields fits without a cast.
     */
    override suspend fun request1203S01(
        req: SAPCMM1203S01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqThirdPartyAppCardDelete(req)
        }
    }

    /**
     * Delegates to initApi.reqThirdPartyAppCardStatus with only the request. The response is typed
     * as SAPCMM1205S01Resp.
     */
    override suspend fun request1205S01(
        req: SAPCMM1205S01Req
    ): Flow<Outcome<SAPCMM1205S01Resp>> {
        return safeCall {
            networkClient.initApi.reqThirdPartyAppCardStatus(req)
        }
    }

    /**
     * Result comes from initApi.reqCommonAttributes, and the address is left to that member.
     */
    override suspend fun request1503S04(
        req: SAPCMM1503S04Req
    ): Flow<Outcome<SAPCMM1503S04Resp>> {
        return safeCall {
            networkClient.initApi.reqCommonAttributes(req)
        }
    }

    /**
     * Wraps initApi.reqPaybleThirdPartyCardList. The member name is spelled that way in initApi
     * and must be kept as is for this call to compile.
     */
    override suspend fun request1501S01(
        req: SAPCMM1501S01Req
    ): Flow<Outcome<SAPCMM1501S01Resp>> {
        return safeCall {
            networkClient.initApi.reqPaybleThirdPartyCardList(req)
        }
    }

    /**
     * Delegates to initApi.reqThirdPartyCardPw with the request object alone.
     */
    override suspend fun request1101S01(
        req: SAPCMM1101S01Req
    ): Flow<Outcome<SAPCMM1101S01Resp>> {
        return safeCall {
            networkClient.initApi.reqThirdPartyCardPw(req)
        }
    }

    /**
     * Sends the request with the API_APC_CHK_SMS_REQUEST url to initApi.reqSmsAuthNum. It is one
     * of the few calls after the device checks that still passes an explicit address.
     */
    override suspend fun request0602I01(req: SAPCMM0602I01Req): Flow<Outcome<SAPCMM0602I01Resp>> {
        return safeCall {
            networkClient.initApi.reqSmsAuthNum(req, ApcApi.API_APC_CHK_SMS_REQUEST.url)
        }
    }

    /**
     * Delegates to initApi.reqVerifySmsAuthNum and passes no url, unlike request0602I01 just
     * above.
     */
    override suspend fun request0602V01(req: SAPCMM0602V01Req): Flow<Outcome<SAPCMM0602V01Resp>> {
        return safeCall {
            networkClient.initApi.reqVerifySmsAuthNum(req)
        }
    }

    /**
     * Result comes from initApi.reqArsAuthNum, typed as SAPCMM0601S01Resp.
     */
    override suspend fun request0601S01(req: SAPCMM0601S01Req): Flow<Outcome<SAPCMM0601S01Resp>> {
        return safeCall {
            networkClient.initApi.reqArsAuthNum(req)
        }
    }

    /**
     * Typed as out ApcApiResp, so callers of this reqArsCall wrapper see only the base response
     * fields.
     */
    override suspend fun request0601I01(
        req: SAPCMM0601I01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqArsCall(req)
        }
    }

    /**
     * Another out ApcApiResp result, this time produced by initApi.reqCheckArsAuthNum.
     */
    override suspend fun request0601V01(req: SAPCMM0601V01Req): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqCheckArsAuthNum(req)
        }
    }

    /**
     * Delegates to initApi.reqAuthCard with the request alone.
     */
    override suspend fun request0605V01(req: SAPCMM0605V01Req): Flow<Outcome<SAPCMM0605V01Resp>> {
        return safeCall {
            networkClient.initApi.reqAuthCard(req)
        }
    }

    /**
     * The payload is readable only as ApcApiResp because of the out projection on the return type.
     * The value comes from initApi.reqVerifyAppCardPw.
     */
    override suspend fun request0301V01(
        req: SAPCMM0301V01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqVerifyAppCardPw(req)
        }
    }

    /**
     * Result comes from initApi.reqAuthAppCardPw, typed as SAPCMM0304V02Resp.
     */
    override suspend fun request0304V02(
        req: SAPCMM0304V02Req
    ): Flow<Outcome<SAPCMM0304V02Resp>> {
        return safeCall {
            networkClient.initApi.reqAuthAppCardPw(req)
        }
    }

    /**
     * Delegates to initApi.reqAuthAppCardPwFido through safeCall with its default retry handling.
     */
    override suspend fun request0302S06(req: SAPCMM0302S06Req): Flow<Outcome<SAPCMM0302S06Resp>> {
        return safeCall {
            networkClient.initApi.reqAuthAppCardPwFido(req)
        }
    }

    /**
     * Result comes from initApi.reqSetFidoHistory. The response type is SAPCMM0302S07Resp.
     */
    override suspend fun request0302S07(
        req: SAPCMM0302S07Req
    ): Flow<Outcome<SAPCMM0302S07Resp>> {
        return safeCall {
            networkClient.initApi.reqSetFidoHistory(req)
        }
    }

    /**
     * Wraps initApi.verifyFidoToken, the only initApi member called here whose name does not start
     * with req.
     */
    override suspend fun request0302S05(req: SAPCMM0302S05Req): Flow<Outcome<SAPCMM0302S05Resp>> {
        return safeCall {
            networkClient.initApi.verifyFidoToken(req)
        }
    }

    /**
     * out ApcApiResp result produced by initApi.reqRegAppCardPw, so there is no endpoint-specific
     * response type for callers.
     */
    override suspend fun request0301I01(
        req: SAPCMM0301I01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqRegAppCardPw(req)
        }
    }

    /**
     * Same out ApcApiResp shape as request0301I01, with the value coming from initApi.reqRegSign.
     */
    override suspend fun request0301I02(
        req: SAPCMM0301I02Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqRegSign(req)
        }
    }

    /**
     * Delegates to initApi.reqRegFirstCard with only the request.
     */
    override suspend fun request0401I02(
        req: SAPCMM0401I02Req
    ): Flow<Outcome<SAPCMM0401I02Resp>> {
        return safeCall {
            networkClient.initApi.reqRegFirstCard(req)
        }
    }

    /**
     * Result comes from initApi.reqTermsAgree, typed as SAPCMM0303I01Resp.
     */
    override suspend fun request0303I01(
        req: SAPCMM0303I01Req
    ): Flow<Outcome<SAPCMM0303I01Resp>> {
        return safeCall {
            networkClient.initApi.reqTermsAgree(req)
        }
    }

    /**
     * Wraps initApi.reqRegAppCard through safeCall.
     */
    override suspend fun request0401I01(
        req: SAPCMM0401I01Req
    ): Flow<Outcome<SAPCMM0401I01Resp>> {
        return safeCall {
            networkClient.initApi.reqRegAppCard(req)
        }
    }

    /**
     * Delegates to initApi.reqRegAppCardA2A, a separate member from the one used by
     * request0401I01.
     */
    override suspend fun request0401I03(req: SAPCMM0401I03Req): Flow<Outcome<SAPCMM0401I03Resp>> {
        return safeCall {
            networkClient.initApi.reqRegAppCardA2A(req)
        }
    }

    /**
     * Result comes from initApi.reqApcAgreeFastBarcode, and the address is left to that member.
     */
    override suspend fun request0303S02(
        req: SAPCMM0303S02Req
    ): Flow<Outcome<SAPCMM0303S02Resp>> {
        return safeCall {
            networkClient.initApi.reqApcAgreeFastBarcode(req)
        }
    }

    /**
     * Delegates to initApi.reqApcPayOtc with the request alone.
     */
    override suspend fun request0206S01(
        req: SAPCMM0206S01Req
    ): Flow<Outcome<SAPCMM0206S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcPayOtc(req)
        }
    }

    /**
     * Wraps initApi.reqApcThirdPartyPayOtc, typed as SAPCMM1301S01Resp.
     */
    override suspend fun request1301S01(
        req: SAPCMM1301S01Req
    ): Flow<Outcome<SAPCMM1301S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcThirdPartyPayOtc(req)
        }
    }

    /**
     * Result comes from initApi.reqApcThirdPartyPayComplete through safeCall.
     */
    override suspend fun request1504S01(
        req: SAPCMM1504S01Req
    ): Flow<Outcome<SAPCMM1504S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcThirdPartyPayComplete(req)
        }
    }

    /**
     * Delegates to initApi.reqApcIsPayComplete. Each call makes one delegation, and any repeated
     * querying has to be driven by the caller.
     */
    override suspend fun request0207S02(
        req: SAPCMM0207S02Req
    ): Flow<Outcome<SAPCMM0207S02Resp>> {
        return safeCall {
            networkClient.initApi.reqApcIsPayComplete(req)
        }
    }

    /**
     * Wraps initApi.reqApcPayOtcQR, kept as a separate method from request0206S01 with its own
     * request and response types.
     */
    override suspend fun request0206S02(
        req: SAPCMM0206S02Req
    ): Flow<Outcome<SAPCMM0206S02Resp>> {
        return safeCall {
            networkClient.initApi.reqApcPayOtcQR(req)
        }
    }

    /**
     * Result comes from initApi.reqApcIsPayCompleteQR, typed as SAPCMM0207S03Resp.
     */
    override suspend fun request0207S03(
        req: SAPCMM0207S03Req
    ): Flow<Outcome<SAPCMM0207S03Resp>> {
        return safeCall {
            networkClient.initApi.reqApcIsPayCompleteQR(req)
        }
    }

    /**
     * Delegates to initApi.reqApcPaySign with only the request.
     */
    override suspend fun request0301S01(
        req: SAPCMM0301S01Req
    ): Flow<Outcome<SAPCMM0301S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcPaySign(req)
        }
    }

    /**
     * Result comes from initApi.reqApcCustomerState through safeCall.
     */
    override suspend fun request0801S20(
        req: SAPCMM0801S20Req
    ): Flow<Outcome<SAPCMM0801S20Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCustomerState(req)
        }
    }

    /**
     * Wraps initApi.reqApcCustomerBirthday and is typed as SAPCMM0801S01Resp.
     */
    override suspend fun request0801S01(req: SAPCMM0801S01Req): Flow<Outcome<SAPCMM0801S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCustomerBirthday(req)
        }
    }

    /**
     * Delegates to initApi.reqApcCustomerInfo with the request alone.
     */
    override suspend fun request0204S01(req: SAPCMM0204S01Req): Flow<Outcome<SAPCMM0204S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCustomerInfo(req)
        }
    }

    /**
     * Result comes from initApi.reqCheckSenior.
     */
    override suspend fun request0204S02(
        req: SAPCMM0204S02Req
    ): Flow<Outcome<SAPCMM0204S02Resp>> {
        return safeCall {
            networkClient.initApi.reqCheckSenior(req)
        }
    }

    /**
     * Wraps initApi.reqApcCardSyncSearch, typed as SAPCMM0208S02Resp.
     */
    override suspend fun request0208S02(
        req: SAPCMM0208S02Req
    ): Flow<Outcome<SAPCMM0208S02Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardSyncSearch(req)
        }
    }

    /**
     * Delegates to initApi.reqApcCardSyncList through safeCall.
     */
    override suspend fun request0208S04(req: SAPCMM0208S04Req): Flow<Outcome<SAPCMM0208S04Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardSyncList(req)
        }
    }

    /**
     * Result comes from initApi.reqApcCardSyncAgreeUpdate with only the request.
     */
    override suspend fun request0205U03(
        req: SAPCMM0205U03Req
    ): Flow<Outcome<SAPCMM0205U03Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardSyncAgreeUpdate(req)
        }
    }

    /**
     * Wraps initApi.reqCreateLoginCodeForA2A, typed as SAPCMM0604I02Resp.
     */
    override suspend fun request0604I02(
        req: SAPCMM0604I02Req
    ): Flow<Outcome<SAPCMM0604I02Resp>> {
        return safeCall {
            networkClient.initApi.reqCreateLoginCodeForA2A(req)
        }
    }

    /**
     * Delegates to initApi.reqVerifyLoginCodeForA2A, and the address is left to that member.
     */
    override suspend fun request0604V01(req: SAPCMM0604V01Req): Flow<Outcome<SAPCMM0604V01Resp>> {
        return safeCall {
            networkClient.initApi.reqVerifyLoginCodeForA2A(req)
        }
    }

    /**
     * Result comes from initApi.reqSimpleCertification.
     */
    override suspend fun request0604S01(req: SAPCMM0604S01Req): Flow<Outcome<SAPCMM0604S01Resp>> {
        return safeCall {
            networkClient.initApi.reqSimpleCertification(req)
        }
    }

    /**
     * Wraps initApi.reqAuthCreditCard, typed as SAPCMM0604V03Resp.
     */
    override suspend fun request0604V03(req: SAPCMM0604V03Req): Flow<Outcome<SAPCMM0604V03Resp>> {
        return safeCall {
            networkClient.initApi.reqAuthCreditCard(req)
        }
    }

    /**
     * Delegates to initApi.reqApcCardDelete. The Outcome carries an SAPCMM0401D01Resp rather than
     * the base response type.
     */
    override suspend fun request0401D01(req: SAPCMM0401D01Req): Flow<Outcome<SAPCMM0401D01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardDelete(req)
        }
    }

    /**
     * Result comes from initApi.reqApcNewCardList through safeCall.
     */
    override suspend fun request0205S11(req: SAPCMM0205S11Req): Flow<Outcome<SAPCMM0205S11Resp>> {
        return safeCall {
            networkClient.initApi.reqApcNewCardList(req)
        }
    }

    /**
     * Delegates to the initApi member bound to SAPCMM0511S01Req, passing only the request object.
     */
    override suspend fun request0511S01(req: SAPCMM0511S01Req): Flow<Outcome<SAPCMM0511S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegCoupay(req)
        }
    }

    /**
     * Wraps the matching initApi registration member for SAPCMM0511I01Req, with the address set
     * inside initApi.
     */
    override suspend fun request0511I01(req: SAPCMM0511I01Req): Flow<Outcome<SAPCMM0511I01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcRegCardToCoupay(req)
        }
    }

    /**
     * Delegates to the initApi member taking SAPCMM0512S01Req. It is the only method in this class
     * that uses a request from that request package.
     */
    override suspend fun request0512S01(req: SAPCMM0512S01Req): Flow<Outcome<SAPCMM0512S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegBaeminPay(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0503S01Req, called with the request
     * alone.
     */
    override suspend fun request0503S01(req: SAPCMM0503S01Req): Flow<Outcome<SAPCMM0503S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegKakaoPay(req)
        }
    }

    /**
     * Wraps the initApi member for SAPCMM0503I01Req and returns SAPCMM0503I01Resp.
     */
    override suspend fun request0503I01(req: SAPCMM0503I01Req): Flow<Outcome<SAPCMM0503I01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcRegCardToKakaoPay(req)
        }
    }

    /**
     * Delegates to the initApi member taking SAPCMM0504I01Req, through safeCall with default retry
     * handling.
     */
    override suspend fun request0504I01(req: SAPCMM0504I01Req): Flow<Outcome<SAPCMM0504I01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcRegCardToLPay(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0504S01Req.
     */
    override suspend fun request0504S01(req: SAPCMM0504S01Req): Flow<Outcome<SAPCMM0504S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegLPay(req)
        }
    }

    /**
     * Delegates to the initApi member for SAPCMM0505S01Req with no explicit address.
     */
    override suspend fun request0505S01(req: SAPCMM0505S01Req): Flow<Outcome<SAPCMM0505S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegNaverPay(req)
        }
    }

    /**
     * Wraps the initApi member taking SAPCMM0506S01Req and returns SAPCMM0506S01Resp.
     */
    override suspend fun request0506S01(req: SAPCMM0506S01Req): Flow<Outcome<SAPCMM0506S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcSimpleRegInfoPayco(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0507I01Req.
     */
    override suspend fun request0507I01(req: SAPCMM0507I01Req): Flow<Outcome<SAPCMM0507I01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcRegCardSmilePay(req)
        }
    }

    /**
     * Delegates to the initApi member for SAPCMM0507S02Req, passing only the request.
     */
    override suspend fun request0507S02(req: SAPCMM0507S02Req): Flow<Outcome<SAPCMM0507S02Resp>> {
        return safeCall {
            networkClient.initApi.reqApcUserAuthInfoSmilePay(req)
        }
    }

    /**
     * Wraps the initApi member taking SAPCMM0509S01Req. It is declared before request0508S01, but
     * that order has no effect on behavior.
     */
    override suspend fun request0509S01(req: SAPCMM0509S01Req): Flow<Outcome<SAPCMM0509S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcSimpleAuthInfoSSGPay(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0508S01Req.
     */
    override suspend fun request0508S01(req: SAPCMM0508S01Req): Flow<Outcome<SAPCMM0508S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegSSGPay(req)
        }
    }

    /**
     * Delegates to the initApi member for SAPCMM0510S01Req through safeCall.
     */
    override suspend fun request0510S01(req: SAPCMM0510S01Req): Flow<Outcome<SAPCMM0510S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcCardListForPossibleRegToss(req)
        }
    }

    /**
     * Wraps the initApi member taking SAPCMM0510I01Req and returns SAPCMM0510I01Resp.
     */
    override suspend fun request0510I01(req: SAPCMM0510I01Req): Flow<Outcome<SAPCMM0510I01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcRegCardToToss(req)
        }
    }

    /**
     * Result comes from initApi.reqApcSimplePayList with only the request.
     */
    override suspend fun request0205S13(req: SAPCMM0205S13Req): Flow<Outcome<SAPCMM0205S13Resp>> {
        return safeCall {
            networkClient.initApi.reqApcSimplePayList(req)
        }
    }

    /**
     * Delegates to the initApi member bound to SAPCMM0912S02Req.
     */
    override suspend fun request0912S02(req: SAPCMM0912S02Req): Flow<Outcome<SAPCMM0912S02Resp>> {
        return safeCall {
            networkClient.initApi.reqApcSpayCardList(req)
        }
    }

    /**
     * Wraps initApi.reqSendFdsInfo. The Outcome still carries a typed SAPCMM0502I01Resp.
     */
    override suspend fun request0502I01(req: SAPCMM0502I01Req): Flow<Outcome<SAPCMM0502I01Resp>> {
        return safeCall {
            networkClient.initApi.reqSendFdsInfo(req)
        }
    }

    /**
     * Result comes from initApi.reqPaymentInfo, typed as SAPCMM0404S11Resp.
     */
    override suspend fun request0404S11(req: SAPCMM0404S11Req): Flow<Outcome<SAPCMM0404S11Resp>> {
        return safeCall {
            networkClient.initApi.reqPaymentInfo(req)
        }
    }

    /**
     * Delegates to initApi.reqAuthOnlinePaymentInfo with the request alone.
     */
    override suspend fun request0514T01(req: SAPCMM0514T01Req): Flow<Outcome<SAPCMM0514T01Resp>> {
        return safeCall {
            networkClient.initApi.reqAuthOnlinePaymentInfo(req)
        }
    }

    /**
     * Wraps initApi.reqApcPaymentConfirm through safeCall with default retry handling.
     */
    override suspend fun request0501I01(req: SAPCMM0501I01Req): Flow<Outcome<SAPCMM0501I01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcPaymentConfirm(req)
        }
    }

    /**
     * Result comes from initApi.reqThirdPartyOnlinePayInfo.
     */
    override suspend fun request1601S01(req: SAPCMM1601S01Req): Flow<Outcome<SAPCMM1601S01Resp>> {
        return safeCall {
            networkClient.initApi.reqThirdPartyOnlinePayInfo(req)
        }
    }

    /**
     * Delegates to initApi.reqThirdPartyOnlinePayAuthResult and returns SAPCMM1602S01Resp.
     */
    override suspend fun request1602S01(req: SAPCMM1602S01Req): Flow<Outcome<SAPCMM1602S01Resp>> {
        return safeCall {
            networkClient.initApi.reqThirdPartyOnlinePayAuthResult(req)
        }
    }

    /**
     * 최근계좌조회
     */
    override suspend fun request0923S05(req: SAPCMM0923S05Req): Flow<Outcome<SAPCMM0923S05Resp>> {
        // Result comes from initApi.reqRecentAccountList, with the address left to that member.
        return safeCall {
            networkClient.initApi.reqRecentAccountList(req)
        }
    }

    /**
     * Wraps initApi.reqHaveBonusSingle, typed as SAPCMM0922S14Resp.
     */
    override suspend fun request0922S14(req: SAPCMM0922S14Req): Flow<Outcome<SAPCMM0922S14Resp>> {
        return safeCall {
            networkClient.initApi.reqHaveBonusSingle(req)
        }
    }

    /**
     * Delegates to the initApi member bound to SAPCMM0924I02Req.
     */
    override suspend fun request0924I02(req: SAPCMM0924I02Req): Flow<Outcome<SAPCMM0924I02Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayRegularCharge(req)
        }
    }

    /**
     * Result comes from initApi.reqManageCharge with only the request.
     */
    override suspend fun request0924I01(req: SAPCMM0924I01Req): Flow<Outcome<SAPCMM0924I01Resp>> {
        return safeCall {
            networkClient.initApi.reqManageCharge(req)
        }
    }

    /**
     * Wraps the initApi member taking SAPCMM0922N08Req through safeCall.
     */
    override suspend fun request0922N08(req: SAPCMM0922N08Req): Flow<Outcome<SAPCMM0922N08Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayPresentSend(req)
        }
    }

    /**
     * <p>선물하기 답장</p>
     */
    override suspend fun request0922I07(req: SAPCMM0922I07Req): Flow<Outcome<SAPCMM0922I07Resp>> {
        // Delegates to the initApi member for SAPCMM0922I07Req and returns SAPCMM0922I07Resp.
        return safeCall {
            networkClient.initApi.reqAdpayPresentAnswer(req)
        }
    }

    /**
     * Result comes from initApi.reqExtendCardData.
     */
    override suspend fun request0912S01(req: SAPCMM0912S01Req): Flow<Outcome<SAPCMM0912S01Resp>> {
        return safeCall {
            networkClient.initApi.reqExtendCardData(req)
        }
    }

    /**
     * Wraps the initApi member bound to SAPCMM0922I03Req.
     */
    override suspend fun request0922I03(req: SAPCMM0922I03Req): Flow<Outcome<SAPCMM0922I03Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayTermination(req)
        }
    }

    /**
     * Delegates to the initApi member taking SAPCMM0923S09Req, with the request alone.
     */
    override suspend fun request0923S09(req: SAPCMM0923S09Req): Flow<Outcome<SAPCMM0923S09Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpaySearchAll(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0922S10Req.
     */
    override suspend fun request0922S10(req: SAPCMM0922S10Req): Flow<Outcome<SAPCMM0922S10Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayCheckMemberPhone(req)
        }
    }

    /**
     * Wraps the initApi member for SAPCMM0922S08Req and returns SAPCMM0922S08Resp.
     */
    override suspend fun request0922S08(req: SAPCMM0922S08Req): Flow<Outcome<SAPCMM0922S08Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayRefundCardList(req)
        }
    }

    /**
     * Delegates to the initApi member taking SAPCMM0922I04Req through safeCall.
     */
    override suspend fun request0922I04(req: SAPCMM0922I04Req): Flow<Outcome<SAPCMM0922I04Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayRefund(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0922I05Req, a separate member from the
     * one request0922I04 uses.
     */
    override suspend fun request0922I05(req: SAPCMM0922I05Req): Flow<Outcome<SAPCMM0922I05Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayRefundByCase(req)
        }
    }

    /**
     * Wraps initApi.reqApcChrgCardChargeList with only the request.
     */
    override suspend fun request0922S01(req: SAPCMM0922S01Req): Flow<Outcome<SAPCMM0922S01Resp>> {
        return safeCall {
            networkClient.initApi.reqApcChrgCardChargeList(req)
        }
    }

    /**
     * Delegates to initApi.reqApcChrgcardRefundCard. Note the lower-case c in the member name,
     * which must match initApi exactly.
     */
    override suspend fun request0922I06(req: SAPCMM0922I06Req): Flow<Outcome<SAPCMM0922I06Resp>> {
        return safeCall {
            networkClient.initApi.reqApcChrgcardRefundCard(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0923S04Req.
     */
    override suspend fun request0923S04(
        req: SAPCMM0923S04Req
    ): Flow<Outcome<SAPCMM0923S04Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayPresentList(req)
        }
    }

    /**
     * Wraps initApi.reqApcChrgCardNewPresentInfo, typed as SAPCMM0923S08Resp.
     */
    override suspend fun request0923S08(req: SAPCMM0923S08Req): Flow<Outcome<SAPCMM0923S08Resp>> {
        return safeCall {
            networkClient.initApi.reqApcChrgCardNewPresentInfo(req)
        }
    }

    /**
     * Delegates to initApi.reqSearchBalance with the request alone.
     */
    override suspend fun request0104S05(req: SAPCMM0104S05Req): Flow<Outcome<SAPCMM0104S05Resp>> {
        return safeCall {
            networkClient.initApi.reqSearchBalance(req)
        }
    }

    /**
     * Result comes from the initApi member bound to SAPCMM0907U01Req.
     */
    override suspend fun request0907U01(req: SAPCMM0907U01Req): Flow<Outcome<SAPCMM0907U01Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayTermnCancel(req)
        }
    }

    /**
     * Wraps the initApi member taking SAPCMM0901S01Req through safeCall.
     */
    override suspend fun request0901S01(req: SAPCMM0901S01Req): Flow<Outcome<SAPCMM0901S01Resp>> {
        return safeCall {
            networkClient.initApi.reqAdpayUseListDetail(req)
        }
    }

    /**
     * Delegates to the initApi member for SAPCMM0515I01Req and returns SAPCMM0515I01Resp.
     */
    override suspend fun request0515I01(req: SAPCMM0515I01Req): Flow<Outcome<SAPCMM0515I01Resp>> {
        return safeCall {
            networkClient.initApi.reqRegAdpaySpay(req)
        }
    }

    /**
     * 교통카드등록
     */
    override suspend fun request0802U01(req: SAPCMM0802U01Req): Flow<Outcome<SAPCMM0802U01Resp>> {
        // Result comes from initApi.reqTrafficCardAddData, with the address left to that member.
        return safeCall {
            networkClient.initApi.reqTrafficCardAddData(req)
        }
    }

    /**
     * Wraps initApi.reqTrafficRegInfo, typed as SAPCMM0802S01Resp.
     */
    override suspend fun request0802S01(req: SAPCMM0802S01Req): Flow<Outcome<SAPCMM0802S01Resp>> {
        return safeCall {
            networkClient.initApi.reqTrafficRegInfo(req)
        }
    }

    /**
     * Delegates to initApi.reqPcRegList with only the request.
     */
    override suspend fun request0105S01(req: SAPCMM0105S01Req): Flow<Outcome<SAPCMM0105S01Resp>> {
        return safeCall {
            networkClient.initApi.reqPcRegList(req)
        }
    }

    /**
     * Result comes from initApi.reqPcCancel through safeCall.
     */
    override suspend fun request0115I01(req: SAPCMM0115I01Req): Flow<Outcome<SAPCMM0115I01Resp>> {
        return safeCall {
            networkClient.initApi.reqPcCancel(req)
        }
    }

    /**
     * Wraps initApi.reqSelfCertifyUseCheck, typed as SAPCMM0701S01Resp.
     */
    override suspend fun request0701S01(req: SAPCMM0701S01Req): Flow<Outcome<SAPCMM0701S01Resp>> {
        return safeCall {
            networkClient.initApi.reqSelfCertifyUseCheck(req)
        }
    }

    /**
     * Delegates to initApi.reqSelfCertifyPwCheck with the request alone.
     */
    override suspend fun request0702V01(req: SAPCMM0702V01Req): Flow<Outcome<SAPCMM0702V01Resp>> {
        return safeCall {
            networkClient.initApi.reqSelfCertifyPwCheck(req)
        }
    }

    /**
     * Result comes from initApi.reqSelfCertifyAuthSend.
     */
    override suspend fun request0701N01(req: SAPCMM0701N01Req): Flow<Outcome<SAPCMM0701N01Resp>> {
        return safeCall {
            networkClient.initApi.reqSelfCertifyAuthSend(req)
        }
    }

    /**
     * Wraps initApi.reqSelfCertifyHistoryList and returns SAPCMM0701S02Resp.
     */
    override suspend fun request0701S02(req: SAPCMM0701S02Req): Flow<Outcome<SAPCMM0701S02Resp>> {
        return safeCall {
            networkClient.initApi.reqSelfCertifyHistoryList(req)
        }
    }

    /**
     * Delegates to initApi.reqSelfCertifyRegPw through safeCall.
     */
    override suspend fun request0702I01(req: SAPCMM0702I01Req): Flow<Outcome<SAPCMM0702I01Resp>> {
        return safeCall {
            networkClient.initApi.reqSelfCertifyRegPw(req)
        }
    }

    /**
     * Last endpoint in this class. Like the other out ApcApiResp methods, it gives callers only
     * the base response type, here produced by initApi.reqApcCertAnsimClickVerify.
     */
    override suspend fun request0603V02(req: SAPCMM0603V02Req): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.initApi.reqApcCertAnsimClickVerify(req)
        }
    }

}
