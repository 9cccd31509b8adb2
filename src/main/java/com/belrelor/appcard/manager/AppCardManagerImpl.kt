/*
 * Implements the app card manager and the app's preferences interface on top of singleton-scoped
 * Hilt bindings. Every collaborator (the use cases, ConfigValue, E2EManager and AppCardClient) is
 * fetched lazily through AppCardManagerEntryPoint, so none is resolved until first use. Flow-based
 * use-case calls are turned into suspend functions with suspendCancellableCoroutine, while
 * registration and the senior check call suspend use cases directly. Most state lives in
 * ConfigValue; the health-check result is cached in appCardServerAlive and later read by
 * isAppCardRegistered and isAppCardServerAlive. The ApcPreferences members at the end forward to
 * these methods and ConfigValue fields and convert results into the common model types.
 */
package com.belrelor.appcard.manager

import android.content.Context
import com.quasarix.util.e2e.E2EManager
import com.quasarix.util.log.MLog
import com.quasarix.util.utils.Utils
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.client.AppCardClient
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.init.E2EServerCertResponse
import com.belrelor.appcard.data.model.main.SAPCMM0204S02Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Resp
import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.model.AppCardRegInfoResponse
import com.belrelor.appcard.domain.usecase.InitUseCase
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.RegistrationUseCase
import com.belrelor.appcard.util.AppCardUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import unnamed.ApcPreferences
import com.google.gson.Gson
import com.quasarix.common.model.apc.ApcE2EServerCertResponse as ApcCertResp
import com.quasarix.common.model.apc.ApcFailure as QuasarixApcFailure
import com.quasarix.common.model.apc.ApcResponse as QuasarixApcResponse
import com.quasarix.common.model.apc.ApcResponseType as QuasarixApcResponseType
import com.quasarix.common.model.apc.AppCardRegInfoResponse as QuasarixRegInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Only the application context is injected; because the other dependencies are lazy, constructing
 * the manager resolves none of them.
 */
class AppCardManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppCardManager, ApcPreferences {

    /**
     * Each lazy property below asks EntryPointAccessors for the same entry point and takes one
     * member; the default synchronized lazy resolves each at most once per manager instance.
     */
    private val initUseCase: InitUseCase by lazy {
        EntryPointAccessors.fromApplication(
            context,
            AppCardManagerEntryPoint::class.java
        ).initUseCase
    }

    private val registrationUseCase: RegistrationUseCase by lazy {
        EntryPointAccessors.fromApplication(
            context,
            AppCardManagerEntryPoint::class.java
        ).registrationUseCase
    }

    private val mainUseCase: MainUseCase by lazy {
        EntryPointAccessors.fromApplication(
            context,
            AppCardManagerEntryPoint::class.java
        ).mainUseCase
    }

    private val configValue: ConfigValue by lazy {
        EntryPointAccessors.fromApplication(
            context,
            AppCardManagerEntryPoint::class.java
        ).configValue
    }

    private val e2eManager: E2EManager by lazy {
        EntryPointAccessors.fromApplication(
            context,
            AppCardManagerEntryPoint::class.java
        ).e2EManager
    }

    private val client: AppCardClient by lazy {
        EntryPointAccessors.fromApplication(
            context,
            AppCardManagerEntryPoint::class.java
        ).client
    }

    /**
     * The URL goes into ConfigValue first, which is where getOfflinePlaceUrl and
     * isTargetToOperation read it, and the client is then started with the same URL and debug
     * flag.
     */
    override fun setTargetServer(serverUrl: String, isDebug: Boolean) {
        configValue.baseUrl = serverUrl
        client.start(serverUrl, isDebug)
    }

    /**
     * Cached health-check result. It starts as true, so isAppCardRegistered(true) relies on the
     * stored flag alone until isAlive has run; isAlive writes it from IO threads.
     */
    private var appCardServerAlive = true

    /**
     * Suspends until the health check resolves to a Boolean. The request runs in a new IO scope,
     * and the first result resumes the caller; the isActive guards stop a later emission or the
     * catch block from resuming a second time.
     */
    override suspend fun isAlive(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                MLog.d(TAG, "isAlive")
                try {
                    // After 5 seconds withTimeout throws, and the catch below turns that into
                    // false; any other exception from the flow reaches the same catch and also
                    // yields false.
                    withTimeout(5_000) {
                        initUseCase.requestHealthCheck().collect {
                            it.handleResult(
                                { resp ->
                                    MLog.d(TAG, "isAlive onSuccess $resp")
                                    //서버 정상여부 체크
                                    if (resp.body?.isQuasarixPayAlive == "N") {
                                        MLog.d(
                                            TAG,
                                            "isAlive onSuccess $resp but isQuasarixPayAlive is N"
                                        )
                                        // Each outcome writes the cached flag before resuming, so
                                        // a caller reading isAppCardServerAlive after isAlive
                                        // returns sees the same answer.
                                        appCardServerAlive = false
                                        if (continuation.isActive) continuation.resume(false)
                                    } else {
                                        MLog.d(TAG, "isAlive onSuccess $resp")
                                        appCardServerAlive = true
                                        if (continuation.isActive) continuation.resume(true)
                                    }
                                },
                                { err ->
                                    MLog.d(TAG, "isAlive onFailure $err")
                                    appCardServerAlive = false
                                    if (continuation.isActive) continuation.resume(false)
                                }
                            )
                        }
                    }
                } catch (e: Exception) {
                    MLog.w(TAG, "quasarix Pay Server Health Check Timeout 5sec")
                    appCardServerAlive = false
                    if (continuation.isActive) continuation.resume(false)
                }
            }
        }
    }

    /**
     * Fetches the server certificate and wraps the outcome in ApcResponseType. On success the
     * certificate is passed to E2EManager before the caller resumes; on failure the use case's
     * failure object is returned unchanged.
     */
    override suspend fun getE2E(): ApcResponseType<E2EServerCertResponse> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                initUseCase.getE2EServerCert().collect {
                    it.handleResult(
                        { resp ->
                            MLog.d(TAG, "getE2EServerCert onSuccess $resp")
                            e2eManager.setE2ECertKey(resp.svrCert)
                            if (continuation.isActive) continuation.resume(
                                ApcResponseType(
                                    success = true,
                                    data = resp
                                )
                            )
                        },
                        {
                            MLog.d(TAG, "getE2EServerCert onFailure $it")
                            if (continuation.isActive) continuation.resume(
                                ApcResponseType(
                                    success = false,
                                    apcFailure = it
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun isE2EInitialized(): Boolean {
        return e2eManager.isEnableMagicE2E()
    }

    /**
     * Customer number, name and carrier are overwritten on every call, but device id and version
     * name are kept once set: ifBlank keeps a stored non-blank value, so a new versionName is
     * ignored until clearData blanks it. A device id is generated from the context only when none
     * is stored.
     */
    override fun updateUserInfo(cstMngtNo: String, carrierCd: String, name: String, versionName: String) {
        configValue.prefCstMngtNo = cstMngtNo
        configValue.prefDeviceId = configValue.prefDeviceId.ifBlank {
            AppCardUtil.getDeviceId(context)
        }
        configValue.versionName = configValue.versionName.ifBlank {
            versionName
        }
        configValue.prefCstNm = name
        configValue.prefCarrierCd = carrierCd
    }

    override suspend fun requestAppCardRegInfo(
        context: Context,
        authType: Int,
        cstMngtNo: String,
        mnmHsCtfProcsDtmCn: String,
        carrierCd: String,
        mpno: String,
        versionName: String,
        name: String
    ): ApcResponse {
        // Uses the stored prefDeviceId, which updateUserInfo fills, and maps authType to the
        // certification code; the same mapping is repeated in the result below.
        val response = registrationUseCase.reqSetAppCardRegInfo(
            cstMngtNo,
            mpno,
            configValue.prefDeviceId,
            carrierCd,
            mnmHsCtfProcsDtmCn,
            AppCardUtil.getDgtlMmbrCtfDvC(authType),
            versionName
        )
        // Only a SAPCMM0402V01Resp payload is processed; any other payload, including null data,
        // makes the method return the use case's response unchanged.
        if (response.data is SAPCMM0402V01Resp) {
            MLog.d(TAG, "response : ${response.data}")
            // A message code equal to ErrorCode.ISAPC0021 turns the call into a failure even
            // though a payload arrived; null message fields become empty strings.
            if (response.data.message?.msgC == ErrorCode.ISAPC0021.code) {
                return ApcResponse(
                    success = false,
                    apcFailure = ApcFailure.ApiError(
                        response.data.message?.msgC ?: "",
                        response.data.message?.msgKrnCn ?: "",
                        "SAPCMM0402V01"
                    )
                )
            }
            // For authType 3000 a pextMphDscrpnYn of Y yields a PHONE_CHANGE error whose message
            // is the enum name. Both early returns happen before any preference is written.
            if(authType == 3000 && response.data.pextMphDscrpnYn == "Y") {
                return ApcResponse(
                    success = false,
                    apcFailure = ApcFailure.ApiError(
                        ErrorCode.PHONE_CHANGE.code,
                        ErrorCode.PHONE_CHANGE.name,
                        "SAPCMM0402V01"
                    )
                )
            }
            // Written only on the success path: the phone number after Utils.decodeXss, and the
            // CVC flag as true only for exactly Y.
            configValue.prefPhoneNumE = Utils.decodeXss(response.data.mpno)
            configValue.prefCvcCtfYn = response.data.cvcCtfYn=="Y"
            val regInfo = AppCardRegInfoResponse(
                arsSvUYn = response.data.arsSvUYn,
                mbAgNcstYn = response.data.mbAgNcstYn,
                dgtlMmbrCtfDvC = AppCardUtil.getDgtlMmbrCtfDvC(authType),
                cvcCtfYn = response.data.cvcCtfYn,
                authType = authType,
                carrierCd = carrierCd,
                sesInfCn = mnmHsCtfProcsDtmCn
            )
            MLog.d(TAG, "regInfo : $regInfo")
            // A second request fills regInfo.cardList. clear then addAll replaces the list rather
            // than appending; when that request has no data or a null list, the list stays as
            // built and success is still returned.
            registrationUseCase.reqAppCardUnRegCardList().data?.let {
                it.spacdList?.let { list ->
                    with(regInfo.cardList) {
                        clear()
                        addAll(list)
                    }
                }
            }
            return ApcResponse(success = true, data = regInfo)
        } else {
            return response
        }
    }

    override fun setAppCardRegistered(registered: Boolean) {
        MLog.i(TAG, "setAppCardRegistered $registered")
        configValue.prefRegisteredAppCard = registered
    }

    /**
     * With withStatus true, registration also requires the last health check to have found the
     * server alive; for example, a stored true with a failed isAlive gives false.
     */
    override fun isAppCardRegistered(withStatus: Boolean): Boolean {
        val result = if(withStatus) {
            configValue.prefRegisteredAppCard && appCardServerAlive
        } else {
            configValue.prefRegisteredAppCard
        }
        MLog.i(TAG, "isAppCardRegistered withStatus($withStatus) return $result")
        return result
    }

    override fun getCstMngtNo(): String {
        val cstMngtNo = configValue.prefCstMngtNo
        MLog.i(TAG, "getCstMngtNo return $cstMngtNo")
        return cstMngtNo
    }

    override fun setDeviceKey(key: String) {
        configValue.prefIpInsideDeviceKey = key
    }

    /**
     * Appends a fixed path and query to whatever baseUrl ConfigValue holds at call time.
     */
    override fun getOfflinePlaceUrl(): String {
        return configValue.baseUrl + "/useGuide/UAPCLE0801L3.jsp?gbn=A"
    }

    /**
     * Resets stored registration and user state; withOutScheme true keeps prefSavedSchemeInfo. The
     * device id, base URL, phone number, device key and member flags are left as they are, and
     * versionName is blanked so the next updateUserInfo can set it again.
     */
    override fun clearData(withOutScheme: Boolean) {
        MLog.d(TAG, "clear Data")

        configValue.hasCard = false
        configValue.prefCstMngtNo = ""
        configValue.prefRegisteredAppCard = false
        if(!withOutScheme) {
            configValue.prefSavedSchemeInfo = ""
        }
        configValue.prefAppCardPwFailMaxCountOver = false
        configValue.prefDateFastPaymentDisagree = ""
        configValue.prefLastBarcodeCertCode = ""
        configValue.prefRegisteredFastPayment = false
        configValue.prefAppCardOrder = ""
        configValue.prefAppCardCdNoId = ""
        configValue.prefCstNm = ""
        configValue.versionName = ""
        configValue.prefCarrierCd = ""
        // The tooltip flag goes back to true while the other flags go back to false.
        configValue.prefShowToolTip = true
        configValue.prefCvcCtfYn = false
        showConfigValue()
    }

    /**
     * True whenever baseUrl lacks the fixed host string, including when baseUrl is empty.
     */
    override fun isTargetToOperation(): Boolean {
        return !configValue.baseUrl.contains("203.0.113.5")
    }

    /**
     * Returns true only when the call succeeds and data is a SAPCMM0204S02Resp with snctznYn equal
     * to Y. After a successful call the result, true or false, is stored in prefIsSenior, and data
     * of another type stores false; on failure nothing is stored.
     */
    override suspend fun isSenior(rrno: String): Boolean {
        val response = mainUseCase.requestCheckSenior(rrno)
        if(response.success) {
            return with(response.data as? SAPCMM0204S02Resp) {
                val result = this?.snctznYn == "Y"
                configValue.prefIsSenior = result
                // This return leaves isSenior itself, not only the with block.
                return result
            }
        } else {
            return false
        }
    }

    private fun showConfigValue() {
        configValue.printAll()
    }

    override fun setCardMemberStatus(chnlMbYn: Boolean, cntrMbYn: Boolean) {
        configValue.prefChnlMbYn = chnlMbYn
        configValue.prefCntrMbYn = cntrMbYn
        MLog.i(TAG, "setCardMemberStatus chnlMbYn: $chnlMbYn, cntrMbYn: $cntrMbYn")
    }

    override fun isCardChnlMember(): Boolean {
        val result = configValue.prefChnlMbYn
        MLog.i(TAG, "isCardChnlMember : $result")
        return result
    }

    override fun isCardCntrMember(): Boolean {
        val result = configValue.prefCntrMbYn
        MLog.i(TAG, "isCardCntrMember : $result")
        return result
    }

    /**
     * Reads the cached value without a network call; it stays true until isAlive first reports
     * otherwise.
     */
    override fun isAppCardServerAlive(): Boolean {
        return appCardServerAlive
    }

    companion object {
        internal const val TAG = "AppCardManager"
    }


    // ApcPreferences: the app's names for the members above and for ConfigValue's flags.
    private var storedCertSerial: String? = null
    /**
     * The certificate serial is held only in memory, so it reads null in a new manager instance
     * until setCertSerial runs.
     */
    override val certSerial: String? get() = storedCertSerial
    override fun setCertSerial(certSerial: String) { storedCertSerial = certSerial }
    override fun getCertPin(): String = configValue.prefCarrierCd
    override fun setUserId(userId: String) = setDeviceKey(userId)
    override fun getDeviceKey(): String = configValue.prefIpInsideDeviceKey
    override fun setRetryNeeded(isNeeded: Boolean) { configValue.isOnGoingPayment = isNeeded }
    override fun isRetryNeeded(): Boolean = configValue.isOnGoingPayment
    override suspend fun isCertExpired(certSerial: String): Boolean = configValue.isOnGoingPayment
    override fun setDebugMode(isDebug: Boolean) { configValue.isOnGoingAuthentication = isDebug }
    override fun isDebugMode(): Boolean = configValue.isOnGoingAuthentication
    /**
     * The lock state is likewise in memory only and starts unlocked.
     */
    private var locked = false
    override fun setLocked(isLocked: Boolean) { locked = isLocked }
    override fun isLocked(): Boolean = locked
    override fun setAccessToken(accessToken: String) { configValue.prefCstMngtNoE = accessToken }
    override fun getAccessToken(): String? = configValue.prefCstMngtNoE
    override fun setPinCode(pinCode: String) { configValue.prefSavedSchemeInfo = pinCode }
    override fun getDeviceId(): String = configValue.prefSavedSchemeInfo
    override fun setServerUrl(serverUrl: String) { configValue.versionName = serverUrl }
    /**
     * isFirstRun reports true until setNotified(true) is called, and again after
     * setNotified(false).
     */
    private var notified = false
    override fun setNotified(isNotified: Boolean) { notified = isNotified }
    override fun isFirstRun(): Boolean = !notified
    override fun setCertEnabled(isEnabled: Boolean) = setAppCardRegistered(isEnabled)
    override fun isCertEnabled(): Boolean = configValue.prefRegisteredAppCard
    override fun setBiometricEnabled(isEnabled: Boolean) = clearData(isEnabled)
    override fun clearRegistration() = clearData(false)
    override fun getCardOrderId(): String = configValue.prefAppCardOrder
    override suspend fun isCertValid(): Boolean = isAlive()
    override fun isCertRegistered(): Boolean = isE2EInitialized()
    override fun isServerCertSaved(): Boolean = isE2EInitialized()
    /**
     * Logged in means a non-empty customer number, so clearData makes this false.
     */
    override fun isLoggedIn(): Boolean = getCstMngtNo().isNotEmpty()
    override fun getStoredCode(): String = getCstMngtNo()
    override fun setCertState(expired: Boolean, fullyRegistered: Boolean) = setCardMemberStatus(expired, fullyRegistered)
    override fun setCertFlag(certSerial: String, isReady: Boolean) = setTargetServer(certSerial, isReady)
    override fun updateSessionFlag(forceCheck: Boolean): Boolean = isAppCardRegistered(forceCheck)
    /**
     * Arguments map by position: certSerial becomes cstMngtNo, certPin the carrier, serverToken
     * the name, and a null accessToken an empty version name.
     */
    override fun saveCertInfo(certSerial: String, certPin: String, serverToken: String, accessToken: String?) =
        updateUserInfo(certSerial, certPin, serverToken, accessToken.orEmpty())

    /**
     * Rebuilds getE2E's result in the common type, copying success and showPopup, copying only
     * svrCert from the certificate, and converting the failure with toQuasarix.
     */
    override suspend fun fetchServerCert(): QuasarixApcResponseType<ApcCertResp> = getE2E().let {
        QuasarixApcResponseType(it.success, it.data?.let { d -> ApcCertResp(d.svrCert) }, it.showPopup, it.apcFailure.toQuasarix())
    }

    override suspend fun requestCert(
        caller: Context, certType: Int, reqObjVal: String, ctfCno: String, bfrKeyGntiCno: String,
        bfrKeyGntiNm: String, bfrKeyGntiRmk: String, dmndSchMn: String
    ): QuasarixApcResponse = requestAppCardRegInfo(caller, certType, reqObjVal, ctfCno, bfrKeyGntiCno, bfrKeyGntiNm, bfrKeyGntiRmk, dmndSchMn).let {
        // An AppCardRegInfoResponse is copied into the common type by a Gson round trip, so fields
        // match by their serialized names; any other data object is passed through as it is.
        val data = (it.data as? AppCardRegInfoResponse)?.let { d -> Gson().run { fromJson(toJson(d), QuasarixRegInfo::class.java) } } ?: it.data
        QuasarixApcResponse(it.success, data, it.showPopup, it.apcFailure.toQuasarix())
    }

    /**
     * Maps each failure subtype to its counterpart, carrying code, message and request id, and the
     * throwable for exceptions; null stays null.
     */
    private fun ApcFailure?.toQuasarix(): QuasarixApcFailure? = when (this) {
        is ApcFailure.ApiError -> QuasarixApcFailure.ApiError(errorCode, errorMessage, errorRequest)
        is ApcFailure.Exception -> QuasarixApcFailure.Exception(throwable, errorMessage, errorRequest, errorCode)
        null -> null
    }

    /**
     * Gives a class that receives only the application context access to singleton bindings; each
     * property below names one binding the lazy fields read.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppCardManagerEntryPoint {
        val initUseCase: InitUseCase
        val registrationUseCase: RegistrationUseCase
        val mainUseCase: MainUseCase
        val configValue: ConfigValue
        val e2EManager: E2EManager
        val client: AppCardClient
    }
}
