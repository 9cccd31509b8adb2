/*
 * Sends app-card registration and authentication requests through ApiService, building most
 * request bodies from the preference store with its encoded token as the customer number. The list
 * and status fetches collect the request flow until handleResult yields a success or failure. Each
 * registration and verification method suspends the caller in suspendCancellableCoroutine,
 * launches on a fresh IO scope, and hands the continuation to a helper together with this
 * repository. The caller stays suspended until that continuation is resumed. The helpers reach the
 * service and store back through the getters and companion accessors here.
 */
package unnamed

import android.content.Context
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import com.quasarix.monimopay.domain.model.RequestArsNumberResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * App card registration requests of the pay service (SAPCMM03xx, 04xx, 06xx, 12xx).
 */
class PayCardRepository @Inject constructor(
    @JvmField val appConfig: AppPreferenceStore,
    @JvmField val apiService: ApiService
) {
    /**
     * Property forms of the two injected collaborators; they return the same instances as the
     * fields and getters.
     */
    val payCardApi: ApiService get() = apiService
    val applicationConfig: AppPreferenceStore get() = appConfig

    /**
     * getAppConfig and getApcConfig both return the one injected store.
     */
    fun getApiService(): ApiService = apiService
    fun getAppConfig(): AppPreferenceStore = appConfig
    fun getApcConfig(): AppPreferenceStore = appConfig

    /**
     * Direct pass-throughs: each returns whatever the matching ApiService method returns, with no
     * mapping.
     */
    suspend fun request0205S10(req: SAPCMM0205S10Req) = apiService.request0205S10(req)
    suspend fun request0601V01(req: SAPCMM0601V01Req) = apiService.request0601V01(req)
    suspend fun request1202S01(req: SAPCMM1202S01Req) = apiService.request1202S01(req)
    suspend fun request1203S01(req: SAPCMM1203S01Req) = apiService.request1203S01(req)
    suspend fun request1503S04(req: SAPCMM1503S04Req) = apiService.request1503S04(req)

    // The customer's cards not yet registered in the app: the first success or failure of the call.
    suspend fun fetchAppCardUnRegCardList(): ApcResponseType<SAPCMM0205S10Resp> {
        // The customer number field gets the store's encoded token, as in most requests built
        // here.
        val req = SAPCMM0205S10Req(appConfig).apply { cstMngtNo = appConfig.encodedToken }
        // Stays null until handleResult runs one of its two handlers for an emitted outcome.
        var result: ApcResponseType<SAPCMM0205S10Resp>? = null
        // first stops collecting and cancels the flow at the first outcome that sets result. If
        // the flow ends before that, first throws NoSuchElementException. A success with a null
        // body is reported as not successful, with null data.
        apiService.request0205S10(req).first { outcome ->
            outcome.handleResult(
                onSuccess = { result = ApcResponseType(it != null, it) },
                onError = { result = ApcResponseType(false, apcFailure = it) },
            )
            // An outcome for which neither handler runs leaves result null, so collection goes on
            // to the next emission.
            result != null
        }
        // Reached only after the predicate has seen a non-null result, so the assertion does not
        // fail here.
        return result!!
    }

    // The status of a third-party company's card (1205S01): the first success or failure of the call.
    suspend fun updateThirdPartyAppCardStatus(oacdCdcoDvC: String, oacdCnfmCardId: String): ApcResponseType<SAPCMM1205S01Resp> {
        // Same shape as the list fetch, with the card company code and confirmed card id copied
        // onto the request.
        val req = SAPCMM1205S01Req(appConfig).apply {
            cstMngtNo = appConfig.encodedToken
            this.oacdCdcoDvC = oacdCdcoDvC
            this.oacdCnfmCardId = oacdCnfmCardId
        }
        var result: ApcResponseType<SAPCMM1205S01Resp>? = null
        // Same collect-until-set step as above, with the same NoSuchElementException if no outcome
        // ever sets result.
        apiService.request1205S01(req).first { outcome ->
            outcome.handleResult(
                onSuccess = { result = ApcResponseType(it != null, it) },
                onError = { result = ApcResponseType(false, apcFailure = it) },
            )
            result != null
        }
        return result!!
    }

    /**
     * The launched job belongs to a new scope, not to the caller. Cancelling the caller ends its
     * wait but does not cancel the launched job.
     */
    suspend fun registerAppCardPw(pswd: String, sesInfCn: String): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request carries the token, password and session info; run gets the launched
                // coroutine's scope.
                RegAppCardPwCoroutine(
                    this@PayCardRepository,
                    SAPCMM0301I01Req(appConfig, appConfig.encodedToken, pswd, sesInfCn),
                    continuation
                ).run(this)
            }
        }

    // The common attributes (SAPCMM1503S04): the first success or failure, through CommonAttributesCoroutine.
    suspend fun requestCommonAttributes(req: SAPCMM1503S04Req): ApcResponseType<SAPCMM1503S04Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The helper gets the caller's request unchanged, not one built from the store.
                CommonAttributesCoroutine(this@PayCardRepository, req, continuation).execute()
            }
        }

    suspend fun verifyAppCardPw(pswd: String): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // This helper is a function called with the launched scope, the request and the
                // continuation.
                verifyAppCardPwFlowLambda(this, SAPCMM0301V01Req(appConfig, appConfig.encodedToken, pswd), continuation)
            }
        }

    suspend fun registerSign(signData: String): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The signature data goes into the request with the token; invoke gets the
                // launched scope.
                RegSignSubmitLambda(
                    this@PayCardRepository,
                    SAPCMM0301I02Req(appConfig, appConfig.encodedToken, signData),
                    continuation
                ).invoke(this)
            }
        }

    /**
     * authType is sent as its decimal string, so 2 becomes "2".
     */
    suspend fun registerFirstCard(authType: Int, cdnoId: String, sesInfCn: String): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The argument order session info, auth type, card id follows the helper's
                // constructor, not this method's parameter order.
                RegFirstCardSubmitLambda(this@PayCardRepository, sesInfCn, authType.toString(), cdnoId, continuation)
                    .invoke(this)
            }
        }

    suspend fun registerAdditionalCard(cdnoId: String): ApcResponseType<SAPCMM0401I01Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // Only the card id and the continuation are passed, and invoke takes no scope.
                RegAppCardRequest(this@PayCardRepository, cdnoId, continuation).invoke()
            }
        }

    suspend fun registerAppCardWithA2a(sesInfCn: String): ApcResponseType<SAPCMM0401I03Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                RegAppCardWithA2ACoroutine(this@PayCardRepository, sesInfCn, continuation).run(this)
            }
        }

    /**
     * Card number parts, password, CVC and phone go through unchanged. The customer number is the
     * caller's cstMngtNo, not the store's token.
     */
    suspend fun registerCard(
        cdno1: String,
        cdno2: String,
        cdno3: String,
        cdno4: String,
        pwd: String,
        cvc: String,
        mpno: String,
        cstMngtNo: String
    ): ApcResponseType<SAPCMM0604V03Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                AuthCreditCardRequest(
                    this@PayCardRepository, cdno1, cdno2, cdno3, cdno4, pwd, cvc, mpno, cstMngtNo, continuation
                ).invoke()
            }
        }

    suspend fun registerThirdPartyAppCard(
        sesInfCn: String,
        oacdSesCrtDtm: String,
        oacdCdcoDvC: String,
        oacdCdcoMbId: String,
        oacdCnfmCardId: String,
        cardAuthenticationSession: String
    ): ApcResponseType<SAPCMM1201S01Resp> =
        suspendCancellableCoroutine { continuation ->
            val request = SAPCMM1201S01Req(appConfig).apply {
                this.sesInfCn = sesInfCn
                // The customer number comes from the store's token; every other field is a
                // parameter copied as given.
                this.cstMngtNo = appConfig.encodedToken
                this.oacdSesCrtDtm = oacdSesCrtDtm
                this.oacdCdcoDvC = oacdCdcoDvC
                this.oacdCdcoMbId = oacdCdcoMbId
                this.oacdCnfmCardId = oacdCnfmCardId
                this.cardAuthenticationSession = cardAuthenticationSession
            }
            // The request is built before launching, on the thread that called this method.
            CoroutineScope(Dispatchers.IO).launch {
                RegCardCoroutine(this@PayCardRepository, request, continuation).invoke(this)
            }
        }

    suspend fun requestSmsAuthNum(mpno: String): ApcResponseType<SAPCMM0602I01Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request carries the token and the phone number.
                SmsAuthNumRequestCoroutine(
                    this@PayCardRepository,
                    SAPCMM0602I01Req(appConfig, appConfig.encodedToken, mpno),
                    continuation
                ).run()
            }
        }

    suspend fun verifySmsAuthNum(mosvCtfStr: String, mpno: String): ApcFailure? =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The helper receives mpno before mosvCtfStr, the reverse of this method's
                // parameter order; the result type is a nullable failure.
                ReqVerifySmsAuthNumBlock(this@PayCardRepository, mpno, mosvCtfStr, continuation).invoke(this)
            }
        }

    suspend fun requestArsNumber(
        context: Context,
        segCd: String,
        mpno: String
    ): ApcResponseType<RequestArsNumberResponse> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The phone number fills two request arguments, next to the context and segment
                // code.
                ArsAuthNumRequestLambda(
                    this@PayCardRepository,
                    SAPCMM0601S01Req(context, appConfig, segCd, mpno, mpno),
                    continuation
                ).invoke(this)
            }
        }

    /**
     * Declared as Any?, so callers get the resumed value untyped.
     */
    suspend fun requestCallArs(
        context: Context,
        segCd: String,
        arsCtfNo: String,
        arsTrId: String,
        mpno: String
    ): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request also carries the store's user name with the ARS code and transaction
                // id.
                ArsCallLambda(
                    this@PayCardRepository,
                    SAPCMM0601I01Req(appConfig, context, appConfig.encodedToken, mpno, segCd, appConfig.userName, arsCtfNo, arsTrId),
                    continuation
                ).invoke(this)
            }
        }

    suspend fun requestArsAuthNum(
        context: Context,
        segCd: String,
        arsCtfNo: String,
        arsTrId: String,
        mpno: String
    ): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // As in requestArsNumber, the phone number fills two request arguments.
                CheckArsAuthNumCoroutine(
                    this@PayCardRepository,
                    SAPCMM0601V01Req(appConfig, context, segCd, mpno, mpno, arsCtfNo, arsTrId),
                    continuation
                ).execute()
            }
        }

    /**
     * Static accessors returning the same two fields as the instance getters.
     */
    companion object {
        const val TAG = "PayCardRepository"

        fun getApiService(repository: PayCardRepository): ApiService = repository.apiService

        fun getAppConfig(repository: PayCardRepository): AppPreferenceStore = repository.appConfig
    }
}
