package unnamed

import android.app.Application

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

class ApiServiceImpl @Inject constructor(
    application: Application,
    private val networkClient: NetworkClient
) : SafeApiCaller(application), ApiService {

    companion object {
        const val EMPTY = ""
    }

    override suspend fun requestHealthCheck(): Flow<Outcome<HealthCheckResponse>> {
        return safePureApiCall {
            networkClient.requestHealthCheck()
        }
    }

    override suspend fun getE2EServerCert(): Flow<Outcome<ApcE2EServerCertResponse>>{
        return safePureApiCall {
            networkClient.getE2EServerCert()
        }
    }

    override suspend fun requestDeviceCheck(req: SAPCMM0102V01Req): Flow<Outcome<SAPCMM0102V01Resp>> {
        return safeCall {
            networkClient.requestDeviceCheck(req)
        }
    }

    override suspend fun requestFdsDeviceCheck(
        req: SAPCMM0102V02Req,
        isRetry: Boolean
    ): Flow<Outcome<SAPCMM0102V02Resp>> {
        return safeCall(isRetry = isRetry) {
            networkClient.requestFdsDeviceCheck(req)
        }
    }

    override suspend fun requestDeviceLockCheck(
        req: SAPCMM0103S01Req,
        isRetry: Boolean
    ): Flow<Outcome<SAPCMM0103S01Resp>> {
        return safeCall(isRetry = isRetry) {
            networkClient.requestDeviceLockCheck(req)
        }
    }

    override suspend fun reqSetAppCardRegInfo(
        req: SAPCMM0402V01Req
    ): Flow<Outcome<SAPCMM0402V01Resp>> {
        return safeCall {
            networkClient.reqSetAppCardRegInfo(req)
        }
    }

    override suspend fun reqAppCardUnRegCardList(req: SAPCMM0205S10Req): Flow<Outcome<SAPCMM0205S10Resp>> {
        return safeCall {
            networkClient.reqAppCardUnRegCardList(req)
        }
    }

    override suspend fun reqThirdPartyAppCardReg(req: SAPCMM1201S01Req): Flow<Outcome<SAPCMM1201S01Resp>> {
        return safeCall {
            networkClient.reqThirdPartyAppCardReg(req)
        }
    }

    override suspend fun reqThirdPartyAppCardUnRegCardList(
        req: SAPCMM1202S01Req
    ): Flow<Outcome<SAPCMM1202S01Resp>> {
        return safeCall {
            networkClient.reqThirdPartyAppCardUnRegCardList(req)
        }
    }

    override suspend fun reqThirdPartyAppCardDelete(
        req: SAPCMM1203S01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqThirdPartyAppCardDelete(req)
        }
    }

    override suspend fun reqThirdPartyAppCardStatus(
        req: SAPCMM1205S01Req
    ): Flow<Outcome<SAPCMM1205S01Resp>> {
        return safeCall {
            networkClient.reqThirdPartyAppCardStatus(req)
        }
    }

    override suspend fun reqCommonAttributes(
        req: SAPCMM1503S04Req
    ): Flow<Outcome<SAPCMM1503S04Resp>> {
        return safeCall {
            networkClient.reqCommonAttributes(req)
        }
    }

    override suspend fun reqPaybleThirdPartyCardList(
        req: SAPCMM1501S01Req
    ): Flow<Outcome<SAPCMM1501S01Resp>> {
        return safeCall {
            networkClient.reqPaybleThirdPartyCardList(req)
        }
    }

    override suspend fun reqThirdPartyCardPw(
        req: SAPCMM1101S01Req
    ): Flow<Outcome<SAPCMM1101S01Resp>> {
        return safeCall {
            networkClient.reqThirdPartyCardPw(req)
        }
    }

    override suspend fun reqSmsAuthNum(req: SAPCMM0602I01Req): Flow<Outcome<SAPCMM0602I01Resp>> {
        return safeCall {
            networkClient.reqSmsAuthNum(req)
        }
    }

    override suspend fun reqVerifySmsAuthNum(req: SAPCMM0602V01Req): Flow<Outcome<SAPCMM0602V01Resp>> {
        return safeCall {
            networkClient.reqVerifySmsAuthNum(req)
        }
    }

    override suspend fun reqArsAuthNum(req: SAPCMM0601S01Req): Flow<Outcome<SAPCMM0601S01Resp>> {
        return safeCall {
            networkClient.reqArsAuthNum(req)
        }
    }

    override suspend fun reqArsCall(
        req: SAPCMM0601I01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqArsCall(req)
        }
    }

    override suspend fun reqCheckArsAuthNum(req: SAPCMM0601V01Req): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqCheckArsAuthNum(req)
        }
    }

    override suspend fun reqAuthCard(req: SAPCMM0605V01Req): Flow<Outcome<SAPCMM0605V01Resp>> {
        return safeCall {
            networkClient.reqAuthCard(req)
        }
    }

    override suspend fun reqVerifyAppCardPw(
        req: SAPCMM0301V01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqVerifyAppCardPw(req)
        }
    }

    override suspend fun reqAuthAppCardPw(
        req: SAPCMM0304V02Req
    ): Flow<Outcome<SAPCMM0304V02Resp>> {
        return safeCall {
            networkClient.reqAuthAppCardPw(req)
        }
    }

    override suspend fun reqAuthAppCardPwFido(req: SAPCMM0302S06Req): Flow<Outcome<SAPCMM0302S06Resp>> {
        return safeCall {
            networkClient.reqAuthAppCardPwFido(req)
        }
    }

    override suspend fun reqSetFidoHistory(
        req: SAPCMM0302S07Req
    ): Flow<Outcome<SAPCMM0302S07Resp>> {
        return safeCall {
            networkClient.reqSetFidoHistory(req)
        }
    }

    override suspend fun verifyFidoToken(req: SAPCMM0302S05Req): Flow<Outcome<SAPCMM0302S05Resp>> {
        return safeCall {
            networkClient.verifyFidoToken(req)
        }
    }

    override suspend fun reqRegAppCardPw(
        req: SAPCMM0301I01Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqRegAppCardPw(req)
        }
    }

    override suspend fun reqRegSign(
        req: SAPCMM0301I02Req
    ): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqRegSign(req)
        }
    }

    override suspend fun reqRegFirstCard(
        req: SAPCMM0401I02Req
    ): Flow<Outcome<SAPCMM0401I02Resp>> {
        return safeCall {
            networkClient.reqRegFirstCard(req)
        }
    }

    override suspend fun reqTermsAgree(
        req: SAPCMM0303I01Req
    ): Flow<Outcome<SAPCMM0303I01Resp>> {
        return safeCall {
            networkClient.reqTermsAgree(req)
        }
    }

    override suspend fun reqRegAppCard(
        req: SAPCMM0401I01Req
    ): Flow<Outcome<SAPCMM0401I01Resp>> {
        return safeCall {
            networkClient.reqRegAppCard(req)
        }
    }

    override suspend fun reqRegAppCardWithA2A(req: SAPCMM0401I03Req): Flow<Outcome<SAPCMM0401I03Resp>> {
        return safeCall {
            networkClient.reqRegAppCardWithA2A(req)
        }
    }

    override suspend fun reqApcAgreeFastBarcode(
        req: SAPCMM0303S02Req
    ): Flow<Outcome<SAPCMM0303S02Resp>> {
        return safeCall {
            networkClient.reqApcAgreeFastBarcode(req)
        }
    }

    override suspend fun reqApcPayOtc(
        req: SAPCMM0206S01Req
    ): Flow<Outcome<SAPCMM0206S01Resp>> {
        return safeCall {
            networkClient.reqApcPayOtc(req)
        }
    }

    override suspend fun reqApcThirdPartyPayOtc(
        req: SAPCMM1301S01Req
    ): Flow<Outcome<SAPCMM1301S01Resp>> {
        return safeCall {
            networkClient.reqApcThirdPartyPayOtc(req)
        }
    }

    override suspend fun reqApcThirdPartyPayComplete(
        req: SAPCMM1504S01Req
    ): Flow<Outcome<SAPCMM1504S01Resp>> {
        return safeCall {
            networkClient.reqApcThirdPartyPayComplete(req)
        }
    }

    override suspend fun reqApcIsPayComplete(
        req: SAPCMM0207S02Req
    ): Flow<Outcome<SAPCMM0207S02Resp>> {
        return safeCall {
            networkClient.reqApcIsPayComplete(req)
        }
    }

    override suspend fun reqApcPayOtcQR(
        req: SAPCMM0206S02Req
    ): Flow<Outcome<SAPCMM0206S02Resp>> {
        return safeCall {
            networkClient.reqApcPayOtcQR(req)
        }
    }

    override suspend fun reqApcIsPayCompleteQR(
        req: SAPCMM0207S03Req
    ): Flow<Outcome<SAPCMM0207S03Resp>> {
        return safeCall {
            networkClient.reqApcIsPayCompleteQR(req)
        }
    }

    override suspend fun reqApcPaySign(
        req: SAPCMM0301S01Req
    ): Flow<Outcome<SAPCMM0301S01Resp>> {
        return safeCall {
            networkClient.reqApcPaySign(req)
        }
    }

    override suspend fun reqApcCustomerState(
        req: SAPCMM0801S20Req
    ): Flow<Outcome<SAPCMM0801S20Resp>> {
        return safeCall {
            networkClient.reqApcCustomerState(req)
        }
    }

    override suspend fun reqApcCustomerBirthDay(req: SAPCMM0801S01Req): Flow<Outcome<SAPCMM0801S01Resp>> {
        return safeCall {
            networkClient.reqApcCustomerBirthDay(req)
        }
    }

    override suspend fun reqApcCustomerInfo(req: SAPCMM0204S01Req): Flow<Outcome<SAPCMM0204S01Resp>> {
        return safeCall {
            networkClient.reqApcCustomerInfo(req)
        }
    }

    override suspend fun reqCheckSenior(
        req: SAPCMM0204S02Req
    ): Flow<Outcome<SAPCMM0204S02Resp>> {
        return safeCall {
            networkClient.reqCheckSenior(req)
        }
    }

    override suspend fun reqApcCardSyncSearch(
        req: SAPCMM0208S02Req
    ): Flow<Outcome<SAPCMM0208S02Resp>> {
        return safeCall {
            networkClient.reqApcCardSyncSearch(req)
        }
    }

    override suspend fun reqApcCardSyncList(req: SAPCMM0208S04Req): Flow<Outcome<SAPCMM0208S04Resp>> {
        return safeCall {
            networkClient.reqApcCardSyncList(req)
        }
    }

    override suspend fun reqApcCardSyncAgreeUpdate(
        req: SAPCMM0205U03Req
    ): Flow<Outcome<SAPCMM0205U03Resp>> {
        return safeCall {
            networkClient.reqApcCardSyncAgreeUpdate(req)
        }
    }

    override suspend fun reqCreateLoginCodeForA2A(
        req: SAPCMM0604I02Req
    ): Flow<Outcome<SAPCMM0604I02Resp>> {
        return safeCall {
            networkClient.reqCreateLoginCodeForA2A(req)
        }
    }

    override suspend fun reqVerifyLoginCodeForA2A(req: SAPCMM0604V01Req): Flow<Outcome<SAPCMM0604V01Resp>> {
        return safeCall {
            networkClient.reqVerifyLoginCodeForA2A(req)
        }
    }

    override suspend fun reqSimpleCertification(req: SAPCMM0604S01Req): Flow<Outcome<SAPCMM0604S01Resp>> {
        return safeCall {
            networkClient.reqSimpleCertification(req)
        }
    }

    override suspend fun reqAuthCreditCard(req: SAPCMM0604V03Req): Flow<Outcome<SAPCMM0604V03Resp>> {
        return safeCall {
            networkClient.reqAuthCreditCard(req)
        }
    }

    override suspend fun reqApcCardDelete(req: SAPCMM0401D01Req): Flow<Outcome<SAPCMM0401D01Resp>> {
        return safeCall {
            networkClient.reqApcCardDelete(req)
        }
    }

    override suspend fun reqApcNewCardList(req: SAPCMM0205S11Req): Flow<Outcome<SAPCMM0205S11Resp>> {
        return safeCall {
            networkClient.reqApcNewCardList(req)
        }
    }

    override suspend fun reqApcAvailableCardListCouPay(req: SAPCMM0511S01Req): Flow<Outcome<SAPCMM0511S01Resp>> {
        return safeCall {
            networkClient.reqApcAvailableCardListCouPay(req)
        }
    }

    override suspend fun reqApcRegCardToCouPay(req: SAPCMM0511I01Req): Flow<Outcome<SAPCMM0511I01Resp>> {
        return safeCall {
            networkClient.reqApcRegCardToCouPay(req)
        }
    }

    override suspend fun reqApcCardListForPossibleRegBaeminPay(req: SAPCMM0512S01Req): Flow<Outcome<SAPCMM0512S01Resp>> {
        return safeCall {
            networkClient.reqApcCardListForPossibleRegBaeminPay(req)
        }
    }

    override suspend fun reqApcAvailableCardListKakaoPay(req: SAPCMM0503S01Req): Flow<Outcome<SAPCMM0503S01Resp>> {
        return safeCall {
            networkClient.reqApcAvailableCardListKakaoPay(req)
        }
    }

    override suspend fun reqApcRegCardToKakaoPay(req: SAPCMM0503I01Req): Flow<Outcome<SAPCMM0503I01Resp>> {
        return safeCall {
            networkClient.reqApcRegCardToKakaoPay(req)
        }
    }

    override suspend fun reqApcRegCardToLPay(req: SAPCMM0504I01Req): Flow<Outcome<SAPCMM0504I01Resp>> {
        return safeCall {
            networkClient.reqApcRegCardToLPay(req)
        }
    }

    override suspend fun reqApcCardListForPossibleRegLPay(req: SAPCMM0504S01Req): Flow<Outcome<SAPCMM0504S01Resp>> {
        return safeCall {
            networkClient.reqApcCardListForPossibleRegLPay(req)
        }
    }

    override suspend fun reqApcAvailableCardListNaverPay(req: SAPCMM0505S01Req): Flow<Outcome<SAPCMM0505S01Resp>> {
        return safeCall {
            networkClient.reqApcAvailableCardListNaverPay(req)
        }
    }

    override suspend fun reqApcSimpleRegInfoPayco(req: SAPCMM0506S01Req): Flow<Outcome<SAPCMM0506S01Resp>> {
        return safeCall {
            networkClient.reqApcSimpleRegInfoPayco(req)
        }
    }

    override suspend fun reqApcRegCardSmilePay(req: SAPCMM0507I01Req): Flow<Outcome<SAPCMM0507I01Resp>> {
        return safeCall {
            networkClient.reqApcRegCardSmilePay(req)
        }
    }

    override suspend fun reqApcUserAuthInfoSmilePay(req: SAPCMM0507S02Req): Flow<Outcome<SAPCMM0507S02Resp>> {
        return safeCall {
            networkClient.reqApcUserAuthInfoSmilePay(req)
        }
    }

    override suspend fun reqApcAuthInfoSsgPay(req: SAPCMM0509S01Req): Flow<Outcome<SAPCMM0509S01Resp>> {
        return safeCall {
            networkClient.reqApcAuthInfoSsgPay(req)
        }
    }

    override suspend fun reqApcAvailableCardListSsgPay(req: SAPCMM0508S01Req): Flow<Outcome<SAPCMM0508S01Resp>> {
        return safeCall {
            networkClient.reqApcAvailableCardListSsgPay(req)
        }
    }

    override suspend fun reqApcAvailableCardListToss(req: SAPCMM0510S01Req): Flow<Outcome<SAPCMM0510S01Resp>> {
        return safeCall {
            networkClient.reqApcAvailableCardListToss(req)
        }
    }

    override suspend fun reqApcRegCardToToss(req: SAPCMM0510I01Req): Flow<Outcome<SAPCMM0510I01Resp>> {
        return safeCall {
            networkClient.reqApcRegCardToToss(req)
        }
    }

    override suspend fun reqApcSimplePayList(req: SAPCMM0205S13Req): Flow<Outcome<SAPCMM0205S13Resp>> {
        return safeCall {
            networkClient.reqApcSimplePayList(req)
        }
    }

    override suspend fun reqApcSpayCardList(req: SAPCMM0912S02Req): Flow<Outcome<SAPCMM0912S02Resp>> {
        return safeCall {
            networkClient.reqApcSpayCardList(req)
        }
    }

    override suspend fun reqSendFdsInfo(req: SAPCMM0502I01Req): Flow<Outcome<SAPCMM0502I01Resp>> {
        return safeCall {
            networkClient.reqSendFdsInfo(req)
        }
    }

    override suspend fun reqPaymentInfo(req: SAPCMM0404S11Req): Flow<Outcome<SAPCMM0404S11Resp>> {
        return safeCall {
            networkClient.reqPaymentInfo(req)
        }
    }

    override suspend fun reqAuthOnlinePaymentInfo(req: SAPCMM0514T01Req): Flow<Outcome<SAPCMM0514T01Resp>> {
        return safeCall {
            networkClient.reqAuthOnlinePaymentInfo(req)
        }
    }

    override suspend fun reqApcPaymentConfirm(req: SAPCMM0501I01Req): Flow<Outcome<SAPCMM0501I01Resp>> {
        return safeCall {
            networkClient.reqApcPaymentConfirm(req)
        }
    }

    override suspend fun reqThirdPartyOnlinePayInfo(req: SAPCMM1601S01Req): Flow<Outcome<SAPCMM1601S01Resp>> {
        return safeCall {
            networkClient.reqThirdPartyOnlinePayInfo(req)
        }
    }

    override suspend fun reqThirdPartyOnlinePayAuthResult(req: SAPCMM1602S01Req): Flow<Outcome<SAPCMM1602S01Resp>> {
        return safeCall {
            networkClient.reqThirdPartyOnlinePayAuthResult(req)
        }
    }

    /**
     * 최근계좌조회
     */
    override suspend fun reqRecentAccountList(req: SAPCMM0923S05Req): Flow<Outcome<SAPCMM0923S05Resp>> {
        return safeCall {
            networkClient.reqRecentAccountList(req)
        }
    }

    override suspend fun reqHaveBonusSingle(req: SAPCMM0922S14Req): Flow<Outcome<SAPCMM0922S14Resp>> {
        return safeCall {
            networkClient.reqHaveBonusSingle(req)
        }
    }

    override suspend fun reqAdpayRegularCharge(req: SAPCMM0924I02Req): Flow<Outcome<SAPCMM0924I02Resp>> {
        return safeCall {
            networkClient.reqAdpayRegularCharge(req)
        }
    }

    override suspend fun reqManageCharge(req: SAPCMM0924I01Req): Flow<Outcome<SAPCMM0924I01Resp>> {
        return safeCall {
            networkClient.reqManageCharge(req)
        }
    }

    override suspend fun reqAdpayPresentSend(req: SAPCMM0922N08Req): Flow<Outcome<SAPCMM0922N08Resp>> {
        return safeCall {
            networkClient.reqAdpayPresentSend(req)
        }
    }

    /**
     * <p>선물하기 답장</p>
     */
    override suspend fun reqAdpayPresentAnswer(req: SAPCMM0922I07Req): Flow<Outcome<SAPCMM0922I07Resp>> {
        return safeCall {
            networkClient.reqAdpayPresentAnswer(req)
        }
    }

    override suspend fun reqExtendCardData(req: SAPCMM0912S01Req): Flow<Outcome<SAPCMM0912S01Resp>> {
        return safeCall {
            networkClient.reqExtendCardData(req)
        }
    }

    override suspend fun reqAdpayTermination(req: SAPCMM0922I03Req): Flow<Outcome<SAPCMM0922I03Resp>> {
        return safeCall {
            networkClient.reqAdpayTermination(req)
        }
    }

    override suspend fun reqAdpaySearchAll(req: SAPCMM0923S09Req): Flow<Outcome<SAPCMM0923S09Resp>> {
        return safeCall {
            networkClient.reqAdpaySearchAll(req)
        }
    }

    override suspend fun reqAdpayCheckMemberPhone(req: SAPCMM0922S10Req): Flow<Outcome<SAPCMM0922S10Resp>> {
        return safeCall {
            networkClient.reqAdpayCheckMemberPhone(req)
        }
    }

    override suspend fun reqAdpayRefundCardList(req: SAPCMM0922S08Req): Flow<Outcome<SAPCMM0922S08Resp>> {
        return safeCall {
            networkClient.reqAdpayRefundCardList(req)
        }
    }

    override suspend fun reqAdpayRefund(req: SAPCMM0922I04Req): Flow<Outcome<SAPCMM0922I04Resp>> {
        return safeCall {
            networkClient.reqAdpayRefund(req)
        }
    }

    override suspend fun reqAdpayRefundByCase(req: SAPCMM0922I05Req): Flow<Outcome<SAPCMM0922I05Resp>> {
        return safeCall {
            networkClient.reqAdpayRefundByCase(req)
        }
    }

    override suspend fun reqApcChrgCardChargeList(req: SAPCMM0922S01Req): Flow<Outcome<SAPCMM0922S01Resp>> {
        return safeCall {
            networkClient.reqApcChrgCardChargeList(req)
        }
    }

    override suspend fun reqApcChrgCardRefundCard(req: SAPCMM0922I06Req): Flow<Outcome<SAPCMM0922I06Resp>> {
        return safeCall {
            networkClient.reqApcChrgCardRefundCard(req)
        }
    }

    override suspend fun reqAdpayPresentList(
        req: SAPCMM0923S04Req
    ): Flow<Outcome<SAPCMM0923S04Resp>> {
        return safeCall {
            networkClient.reqAdpayPresentList(req)
        }
    }

    override suspend fun reqApcChrgCardNewPresentInfo(req: SAPCMM0923S08Req): Flow<Outcome<SAPCMM0923S08Resp>> {
        return safeCall {
            networkClient.reqApcChrgCardNewPresentInfo(req)
        }
    }

    override suspend fun reqSearchBalance(req: SAPCMM0104S05Req): Flow<Outcome<SAPCMM0104S05Resp>> {
        return safeCall {
            networkClient.reqSearchBalance(req)
        }
    }

    override suspend fun reqAdpayTermnCancel(req: SAPCMM0907U01Req): Flow<Outcome<SAPCMM0907U01Resp>> {
        return safeCall {
            networkClient.reqAdpayTermnCancel(req)
        }
    }

    override suspend fun reqAdpayUseListDetail(req: SAPCMM0901S01Req): Flow<Outcome<SAPCMM0901S01Resp>> {
        return safeCall {
            networkClient.reqAdpayUseListDetail(req)
        }
    }

    override suspend fun reqRegAdpaySpay(req: SAPCMM0515I01Req): Flow<Outcome<SAPCMM0515I01Resp>> {
        return safeCall {
            networkClient.reqRegAdpaySpay(req)
        }
    }

    /**
     * 교통카드등록
     */
    override suspend fun reqTrafficCardAddData(req: SAPCMM0802U01Req): Flow<Outcome<SAPCMM0802U01Resp>> {
        return safeCall {
            networkClient.reqTrafficCardAddData(req)
        }
    }

    override suspend fun reqTrafficRegInfo(req: SAPCMM0802S01Req): Flow<Outcome<SAPCMM0802S01Resp>> {
        return safeCall {
            networkClient.reqTrafficRegInfo(req)
        }
    }

    override suspend fun reqPcRegList(req: SAPCMM0105S01Req): Flow<Outcome<SAPCMM0105S01Resp>> {
        return safeCall {
            networkClient.reqPcRegList(req)
        }
    }

    override suspend fun reqPcCancel(req: SAPCMM0115I01Req): Flow<Outcome<SAPCMM0115I01Resp>> {
        return safeCall {
            networkClient.reqPcCancel(req)
        }
    }

    override suspend fun reqSelfCertifyUseCheck(req: SAPCMM0701S01Req): Flow<Outcome<SAPCMM0701S01Resp>> {
        return safeCall {
            networkClient.reqSelfCertifyUseCheck(req)
        }
    }

    override suspend fun reqSelfCertifyPwCheck(req: SAPCMM0702V01Req): Flow<Outcome<SAPCMM0702V01Resp>> {
        return safeCall {
            networkClient.reqSelfCertifyPwCheck(req)
        }
    }

    override suspend fun reqSelfCertifyAuthSend(req: SAPCMM0701N01Req): Flow<Outcome<SAPCMM0701N01Resp>> {
        return safeCall {
            networkClient.reqSelfCertifyAuthSend(req)
        }
    }

    override suspend fun reqSelfCertifyHistoryList(req: SAPCMM0701S02Req): Flow<Outcome<SAPCMM0701S02Resp>> {
        return safeCall {
            networkClient.reqSelfCertifyHistoryList(req)
        }
    }

    override suspend fun reqSelfCertifyRegPw(req: SAPCMM0702I01Req): Flow<Outcome<SAPCMM0702I01Resp>> {
        return safeCall {
            networkClient.reqSelfCertifyRegPw(req)
        }
    }

    override suspend fun reqApcCertAnsimClickVerify(req: SAPCMM0603V02Req): Flow<Outcome<out ApcApiResp>> {
        return safeCall {
            networkClient.reqApcCertAnsimClickVerify(req)
        }
    }

}
