/*
 * Declares the suspending network contract the data layer calls. Two argument-free fetches return
 * a health-check response and an end-to-end server certificate response. Every other member takes
 * one transaction's request model and returns a Flow of Outcome wrapping that transaction's
 * response model. Request and response types are paired by the code after SAPCMM, so
 * request0922S14 takes SAPCMM0922S14Req and yields SAPCMM0922S14Resp, except where the shared
 * ApcApiResp is returned. No shared state or required call order is declared here, so any
 * sequencing between transactions is up to implementations and callers.
 */
package unnamed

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

import kotlinx.coroutines.flow.Flow

/**
 * None of these members has a body, so every implementation must provide all of them. Kotlin
 * forbids an override from restating a default argument, so the retry defaults of request0102V02
 * and request0103S01 can only be set in this interface, and an implementation receives just the
 * resulting Boolean. That default expression runs again on every call that leaves retry out. A
 * caller that passes retry explicitly never runs it.
 */
interface ApiService {
    /**
     * Takes no request model. The payload type is nullable, so an Outcome from this method may
     * wrap null instead of a HealthCheckResponse, and collectors have to allow for that before
     * reading any field.
     */
    suspend fun fetchHealthCheck(): Flow<Outcome<HealthCheckResponse?>>

    /**
     * Its response type comes from the common model package rather than the app's own model
     * packages, the same package that supplies ApcApiResp. Like the health check, it takes no
     * argument, and its payload is nullable.
     */
    suspend fun fetchE2EServerCert(): Flow<Outcome<ApcE2EServerCertResponse?>>

    /**
     * Takes only its request model. In contrast, the two init-package transactions declared right
     * after it, 0102V02 and 0103S01, also accept a retry flag with a computed default. Adding a
     * default argument here would have to be done in this interface, not in an implementation.
     */
    suspend fun request0102V01(req: SAPCMM0102V01Req): Flow<Outcome<SAPCMM0102V01Resp?>>

    // The default flag is computed from a decoded string at call time
    suspend fun request0102V02(
        req: SAPCMM0102V02Req,
        retry: Boolean = StringDecoder.decodeString(
            -172328388,
            -351174419,
            -1888210292,
            byteArrayOf(97),
            945008616,
            false
        ).toInt() > 0
    ): Flow<Outcome<SAPCMM0102V02Resp?>>

    // The default flag is computed from a decoded string at call time
    suspend fun request0103S01(
        req: SAPCMM0103S01Req,
        retry: Boolean = StringDecoder.decodeString(
            -172328388,
            -351174419,
            -1888210292,
            byteArrayOf(97),
            945008616,
            false
        ).toInt() > 0
    ): Flow<Outcome<SAPCMM0103S01Resp?>>

    /**
     * From here to the end, each method takes exactly one parameter, its request model. So what it
     * sends can vary only with that model and with whatever state the implementation holds.
     */
    suspend fun request0402V01(req: SAPCMM0402V01Req): Flow<Outcome<SAPCMM0402V01Resp?>>

    /**
     * Each method is a suspend function that returns a Flow. A caller must first call it from a
     * coroutine and then collect the returned Flow, because Outcome values reach the caller only
     * through collection. Calling without collecting gives the caller nothing.
     */
    suspend fun request0205S10(req: SAPCMM0205S10Req): Flow<Outcome<SAPCMM0205S10Resp?>>

    suspend fun request1201S01(req: SAPCMM1201S01Req): Flow<Outcome<SAPCMM1201S01Resp?>>

    /**
     * 1202S01 and 1205S01 take management-package models, while their neighbours 1201S01 and
     * 1203S01 come from the registration package. The order of members follows neither package nor
     * transaction number, so find members by name rather than by position.
     */
    suspend fun request1202S01(req: SAPCMM1202S01Req): Flow<Outcome<SAPCMM1202S01Resp?>>

    /**
     * Returns the shared ApcApiResp instead of a transaction-specific response model, so a caller
     * gets only what that common type carries. Six more methods below use the same shared response
     * type.
     */
    suspend fun request1203S01(req: SAPCMM1203S01Req): Flow<Outcome<ApcApiResp?>>

    suspend fun request1205S01(req: SAPCMM1205S01Req): Flow<Outcome<SAPCMM1205S01Resp?>>

    /**
     * 1503S04 is a management transaction, placed between the registration transactions 1205S01
     * and 1501S01. 1504S01, declared further down, is registration again.
     */
    suspend fun request1503S04(req: SAPCMM1503S04Req): Flow<Outcome<SAPCMM1503S04Resp?>>

    suspend fun request1501S01(req: SAPCMM1501S01Req): Flow<Outcome<SAPCMM1501S01Resp?>>

    suspend fun request1101S01(req: SAPCMM1101S01Req): Flow<Outcome<SAPCMM1101S01Resp?>>

    /**
     * The 0601 and 0602 transactions mix two response shapes. 0602I01, 0602V01 and 0601S01 each
     * have their own response model, while 0601I01 and 0601V01 answer with ApcApiResp. Switching
     * one of them between the two shapes changes what every caller collects.
     */
    suspend fun request0602I01(req: SAPCMM0602I01Req): Flow<Outcome<SAPCMM0602I01Resp?>>

    suspend fun request0602V01(req: SAPCMM0602V01Req): Flow<Outcome<SAPCMM0602V01Resp?>>

    suspend fun request0601S01(req: SAPCMM0601S01Req): Flow<Outcome<SAPCMM0601S01Resp?>>

    suspend fun request0601I01(req: SAPCMM0601I01Req): Flow<Outcome<ApcApiResp?>>

    suspend fun request0601V01(req: SAPCMM0601V01Req): Flow<Outcome<ApcApiResp?>>

    /**
     * 0605V01 comes from the registration package, unlike the 0604 transactions further down,
     * which come from payment or auth.
     */
    suspend fun request0605V01(req: SAPCMM0605V01Req): Flow<Outcome<SAPCMM0605V01Resp?>>

    /**
     * 0301V01, 0301I01 and 0301I02 answer with the shared ApcApiResp. 0301S01, further down, has
     * its own SAPCMM0301S01Resp from the main package. Sharing the 0301 prefix does not give these
     * four methods the same response shape.
     */
    suspend fun request0301V01(req: SAPCMM0301V01Req): Flow<Outcome<ApcApiResp?>>

    suspend fun request0304V02(req: SAPCMM0304V02Req): Flow<Outcome<SAPCMM0304V02Resp?>>

    /**
     * 0302S06 uses registration-package models, while 0302S07 and 0302S05, which follow it, use
     * auth-package models. Their request and response types are therefore separate classes, even
     * though the transaction numbers look alike.
     */
    suspend fun request0302S06(req: SAPCMM0302S06Req): Flow<Outcome<SAPCMM0302S06Resp?>>

    suspend fun request0302S07(req: SAPCMM0302S07Req): Flow<Outcome<SAPCMM0302S07Resp?>>

    suspend fun request0302S05(req: SAPCMM0302S05Req): Flow<Outcome<SAPCMM0302S05Resp?>>

    suspend fun request0301I01(req: SAPCMM0301I01Req): Flow<Outcome<ApcApiResp?>>

    suspend fun request0301I02(req: SAPCMM0301I02Req): Flow<Outcome<ApcApiResp?>>

    /**
     * 0401I01, 0401I02 and 0401I03 are registration transactions with their own response models,
     * while 0401D01, declared later, takes management-package models. The three I-suffixed methods
     * are not declared in numeric order.
     */
    suspend fun request0401I02(req: SAPCMM0401I02Req): Flow<Outcome<SAPCMM0401I02Resp?>>

    /**
     * 0303I01 takes models from the terms package, while 0303S02, declared just below it, takes
     * main-package models.
     */
    suspend fun request0303I01(req: SAPCMM0303I01Req): Flow<Outcome<SAPCMM0303I01Resp?>>

    suspend fun request0401I01(req: SAPCMM0401I01Req): Flow<Outcome<SAPCMM0401I01Resp?>>

    suspend fun request0401I03(req: SAPCMM0401I03Req): Flow<Outcome<SAPCMM0401I03Resp?>>

    suspend fun request0303S02(req: SAPCMM0303S02Req): Flow<Outcome<SAPCMM0303S02Resp?>>

    /**
     * 0204, 0206, 0207 and 0301S01 take main-package models. 0208S02, 0208S04, 0205U03 and 0205S11
     * take management-package models. These groups are spread across the next block rather than
     * declared together.
     */
    suspend fun request0206S01(req: SAPCMM0206S01Req): Flow<Outcome<SAPCMM0206S01Resp?>>

    suspend fun request1301S01(req: SAPCMM1301S01Req): Flow<Outcome<SAPCMM1301S01Resp?>>

    suspend fun request1504S01(req: SAPCMM1504S01Req): Flow<Outcome<SAPCMM1504S01Resp?>>

    /**
     * 0207S02 is declared before 0206S02 and 0207S03, so the numbering of neighbouring methods
     * does not show their order of use.
     */
    suspend fun request0207S02(req: SAPCMM0207S02Req): Flow<Outcome<SAPCMM0207S02Resp?>>

    suspend fun request0206S02(req: SAPCMM0206S02Req): Flow<Outcome<SAPCMM0206S02Resp?>>

    suspend fun request0207S03(req: SAPCMM0207S03Req): Flow<Outcome<SAPCMM0207S03Resp?>>

    suspend fun request0301S01(req: SAPCMM0301S01Req): Flow<Outcome<SAPCMM0301S01Resp?>>

    /**
     * 0801S20 and 0801S01 use traffic-package models. So do 0802U01 and 0802S01, which are
     * declared much further down.
     */
    suspend fun request0801S20(req: SAPCMM0801S20Req): Flow<Outcome<SAPCMM0801S20Resp?>>

    suspend fun request0801S01(req: SAPCMM0801S01Req): Flow<Outcome<SAPCMM0801S01Resp?>>

    suspend fun request0204S01(req: SAPCMM0204S01Req): Flow<Outcome<SAPCMM0204S01Resp?>>

    suspend fun request0204S02(req: SAPCMM0204S02Req): Flow<Outcome<SAPCMM0204S02Resp?>>

    suspend fun request0208S02(req: SAPCMM0208S02Req): Flow<Outcome<SAPCMM0208S02Resp?>>

    suspend fun request0208S04(req: SAPCMM0208S04Req): Flow<Outcome<SAPCMM0208S04Resp?>>

    suspend fun request0205U03(req: SAPCMM0205U03Req): Flow<Outcome<SAPCMM0205U03Resp?>>

    /**
     * 0604I02, 0604V01 and 0604S01 use payment-package models, but 0604V03, declared with them,
     * uses an auth-package request and response. An edit to the 0604 payment models leaves 0604V03
     * untouched.
     */
    suspend fun request0604I02(req: SAPCMM0604I02Req): Flow<Outcome<SAPCMM0604I02Resp?>>

    suspend fun request0604V01(req: SAPCMM0604V01Req): Flow<Outcome<SAPCMM0604V01Resp?>>

    suspend fun request0604S01(req: SAPCMM0604S01Req): Flow<Outcome<SAPCMM0604S01Resp?>>

    suspend fun request0604V03(req: SAPCMM0604V03Req): Flow<Outcome<SAPCMM0604V03Resp?>>

    /**
     * 0401D01's models come from the management package, not from the registration package that
     * supplies the other 0401 transactions.
     */
    suspend fun request0401D01(req: SAPCMM0401D01Req): Flow<Outcome<SAPCMM0401D01Resp?>>

    suspend fun request0205S11(req: SAPCMM0205S11Req): Flow<Outcome<SAPCMM0205S11Resp?>>

    /**
     * The a2a transactions run from here to request0205S13. Each uses models from its own
     * subpackage under the a2a model package, one subpackage per outside payment provider. Within
     * a provider, the S-suffixed and I-suffixed transactions share that subpackage.
     */
    suspend fun request0511S01(req: SAPCMM0511S01Req): Flow<Outcome<SAPCMM0511S01Resp?>>

    suspend fun request0511I01(req: SAPCMM0511I01Req): Flow<Outcome<SAPCMM0511I01Resp?>>

    suspend fun request0512S01(req: SAPCMM0512S01Req): Flow<Outcome<SAPCMM0512S01Resp?>>

    /**
     * request0503S01 and request0503I01 are the only methods whose Outcome type argument is
     * non-nullable. Every other method uses a nullable response type. Wherever Outcome exposes its
     * type parameter, callers of these two can read the response without a null check. Making
     * either nullable would stop such callers from compiling until they handle null.
     */
    suspend fun request0503S01(req: SAPCMM0503S01Req): Flow<Outcome<SAPCMM0503S01Resp>>

    suspend fun request0503I01(req: SAPCMM0503I01Req): Flow<Outcome<SAPCMM0503I01Resp>>

    /**
     * 0504I01 is declared before 0504S01, and 0509S01 before 0508S01. Both pairs reverse the
     * numeric order, which again does not reflect any required sequence.
     */
    suspend fun request0504I01(req: SAPCMM0504I01Req): Flow<Outcome<SAPCMM0504I01Resp?>>

    suspend fun request0504S01(req: SAPCMM0504S01Req): Flow<Outcome<SAPCMM0504S01Resp?>>

    suspend fun request0505S01(req: SAPCMM0505S01Req): Flow<Outcome<SAPCMM0505S01Resp?>>

    suspend fun request0506S01(req: SAPCMM0506S01Req): Flow<Outcome<SAPCMM0506S01Resp?>>

    suspend fun request0507I01(req: SAPCMM0507I01Req): Flow<Outcome<SAPCMM0507I01Resp?>>

    suspend fun request0507S02(req: SAPCMM0507S02Req): Flow<Outcome<SAPCMM0507S02Resp?>>

    suspend fun request0509S01(req: SAPCMM0509S01Req): Flow<Outcome<SAPCMM0509S01Resp?>>

    suspend fun request0508S01(req: SAPCMM0508S01Req): Flow<Outcome<SAPCMM0508S01Resp?>>

    suspend fun request0510S01(req: SAPCMM0510S01Req): Flow<Outcome<SAPCMM0510S01Resp?>>

    suspend fun request0510I01(req: SAPCMM0510I01Req): Flow<Outcome<SAPCMM0510I01Resp?>>

    /**
     * Despite its 0205 number, 0205S13 takes models from an a2a subpackage, while 0205S10 uses
     * registration models and 0205S11 and 0205U03 use management models.
     */
    suspend fun request0205S13(req: SAPCMM0205S13Req): Flow<Outcome<SAPCMM0205S13Resp?>>

    /**
     * 0912S02 is a chargecard transaction set among the a2a and etc ones. Its partner 0912S01 is
     * declared further down with the other chargecard methods.
     */
    suspend fun request0912S02(req: SAPCMM0912S02Req): Flow<Outcome<SAPCMM0912S02Resp?>>

    /**
     * The only method whose models come from the etc package.
     */
    suspend fun request0502I01(req: SAPCMM0502I01Req): Flow<Outcome<SAPCMM0502I01Resp?>>

    /**
     * 0404S11, 0514T01, 0501I01, 1601S01 and 1602S01 all take payment-package models. This is the
     * second payment group, after the 0604 transactions above.
     */
    suspend fun request0404S11(req: SAPCMM0404S11Req): Flow<Outcome<SAPCMM0404S11Resp?>>

    suspend fun request0514T01(req: SAPCMM0514T01Req): Flow<Outcome<SAPCMM0514T01Resp?>>

    suspend fun request0501I01(req: SAPCMM0501I01Req): Flow<Outcome<SAPCMM0501I01Resp?>>

    suspend fun request1601S01(req: SAPCMM1601S01Req): Flow<Outcome<SAPCMM1601S01Resp?>>

    suspend fun request1602S01(req: SAPCMM1602S01Req): Flow<Outcome<SAPCMM1602S01Resp?>>

    /**
     * Chargecard transactions from 0922, 0923 and 0924 run from here to request0515I01. They are
     * interleaved out of numeric order, for example 0924I02 before 0924I01 and 0922N08 before
     * 0922I07.
     */
    suspend fun request0923S05(req: SAPCMM0923S05Req): Flow<Outcome<SAPCMM0923S05Resp?>>

    suspend fun request0922S14(req: SAPCMM0922S14Req): Flow<Outcome<SAPCMM0922S14Resp?>>

    suspend fun request0924I02(req: SAPCMM0924I02Req): Flow<Outcome<SAPCMM0924I02Resp?>>

    suspend fun request0924I01(req: SAPCMM0924I01Req): Flow<Outcome<SAPCMM0924I01Resp?>>

    /**
     * 0922N08 and 0922S08 share the number 08 but differ in suffix letter, so they are separate
     * request and response classes and must not be swapped.
     */
    suspend fun request0922N08(req: SAPCMM0922N08Req): Flow<Outcome<SAPCMM0922N08Resp?>>

    suspend fun request0922I07(req: SAPCMM0922I07Req): Flow<Outcome<SAPCMM0922I07Resp?>>

    suspend fun request0912S01(req: SAPCMM0912S01Req): Flow<Outcome<SAPCMM0912S01Resp?>>

    suspend fun request0922I03(req: SAPCMM0922I03Req): Flow<Outcome<SAPCMM0922I03Resp?>>

    suspend fun request0923S09(req: SAPCMM0923S09Req): Flow<Outcome<SAPCMM0923S09Resp?>>

    suspend fun request0922S10(req: SAPCMM0922S10Req): Flow<Outcome<SAPCMM0922S10Resp?>>

    suspend fun request0922S08(req: SAPCMM0922S08Req): Flow<Outcome<SAPCMM0922S08Resp?>>

    suspend fun request0922I04(req: SAPCMM0922I04Req): Flow<Outcome<SAPCMM0922I04Resp?>>

    suspend fun request0922I05(req: SAPCMM0922I05Req): Flow<Outcome<SAPCMM0922I05Resp?>>

    suspend fun request0922S01(req: SAPCMM0922S01Req): Flow<Outcome<SAPCMM0922S01Resp?>>

    suspend fun request0922I06(req: SAPCMM0922I06Req): Flow<Outcome<SAPCMM0922I06Resp?>>

    suspend fun request0923S04(req: SAPCMM0923S04Req): Flow<Outcome<SAPCMM0923S04Resp?>>

    suspend fun request0923S08(req: SAPCMM0923S08Req): Flow<Outcome<SAPCMM0923S08Resp?>>

    /**
     * 0104S05 takes management-package models, even though it sits inside the chargecard block.
     */
    suspend fun request0104S05(req: SAPCMM0104S05Req): Flow<Outcome<SAPCMM0104S05Resp?>>

    /**
     * 0907U01, 0901S01 and 0515I01 close the chargecard group. 0515I01 has a 05 number like the
     * a2a transactions but takes chargecard-package models.
     */
    suspend fun request0907U01(req: SAPCMM0907U01Req): Flow<Outcome<SAPCMM0907U01Resp?>>

    suspend fun request0901S01(req: SAPCMM0901S01Req): Flow<Outcome<SAPCMM0901S01Resp?>>

    suspend fun request0515I01(req: SAPCMM0515I01Req): Flow<Outcome<SAPCMM0515I01Resp?>>

    suspend fun request0802U01(req: SAPCMM0802U01Req): Flow<Outcome<SAPCMM0802U01Resp?>>

    suspend fun request0802S01(req: SAPCMM0802S01Req): Flow<Outcome<SAPCMM0802S01Resp?>>

    /**
     * 0105S01 and 0115I01 are the only methods using models from the pc package.
     */
    suspend fun request0105S01(req: SAPCMM0105S01Req): Flow<Outcome<SAPCMM0105S01Resp?>>

    suspend fun request0115I01(req: SAPCMM0115I01Req): Flow<Outcome<SAPCMM0115I01Resp?>>

    /**
     * The selfcertify transactions 0701S01, 0702V01, 0701N01, 0701S02 and 0702I01 each take models
     * from a separate subpackage under selfcertify. Moving one model class means updating only its
     * own import.
     */
    suspend fun request0701S01(req: SAPCMM0701S01Req): Flow<Outcome<SAPCMM0701S01Resp?>>

    suspend fun request0702V01(req: SAPCMM0702V01Req): Flow<Outcome<SAPCMM0702V01Resp?>>

    suspend fun request0701N01(req: SAPCMM0701N01Req): Flow<Outcome<SAPCMM0701N01Resp?>>

    suspend fun request0701S02(req: SAPCMM0701S02Req): Flow<Outcome<SAPCMM0701S02Resp?>>

    suspend fun request0702I01(req: SAPCMM0702I01Req): Flow<Outcome<SAPCMM0702I01Resp?>>

    /**
     * The last transaction uses an auth-package request and, like the other six noted above,
     * answers with the shared ApcApiResp instead of its own response model.
     */
    suspend fun request0603V02(req: SAPCMM0603V02Req): Flow<Outcome<ApcApiResp?>>
}
