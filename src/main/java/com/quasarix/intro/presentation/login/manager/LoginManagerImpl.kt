/*
 * Runs the sign-in flow and reports each outcome to a callback supplied by the caller. Both public
 * login entry points lead into loginImpl, which reads the stored member id, sends one login
 * request and passes its first emitted result to handleLoginSuccess or handleLoginError. A success
 * code is accepted only after the access token's subject matches the stored member id. After that,
 * the code updates tokens, account info, affiliate data, age-based settings, shortcuts and
 * widgets, and several follow-up steps run as coroutines launched on the injected scope. A
 * separate path asks for an APC password check and validates the result with the server, and
 * logout tears down migration, token and registration state.
 */
package com.quasarix.intro.presentation.login.manager

import android.app.Application
import android.util.Base64
import com.quasarix.common.domain.model.terms.IntegratedMarketingList
import com.quasarix.common.domain.model.terms.TermsAgreeListData
import com.quasarix.common.model.affiliate.AffiliateData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.storage.LoginInfo
import com.quasarix.core_libs.selvedex.SelveDexAction
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.core_libs.fido.data.AuthenticatorType
import com.quasarix.intro.domain.login.model.GnbType
import com.quasarix.intro.domain.login.model.LoginError
import com.quasarix.intro.domain.login.model.LoginQuasarixData
import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.intro.domain.login.model.LoginResultCode
import com.quasarix.intro.domain.login.model.LoginResults
import com.quasarix.intro.domain.login.model.LoginSuccess
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationData
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationReqData
import com.quasarix.intro.presentation.migration.manager.MigrationManager
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.android.ShortcutUtils
import javax.inject.Inject
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AffiliateService
import unnamed.AppDataStore
import unnamed.ApcService
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.RsaKeyManager
import unnamed.FidoAuthManager2
import unnamed.LoginFlows
import unnamed.LoginRepository
import unnamed.Logger
import unnamed.QuasarixRepository
import unnamed.QuaviFenController2
import unnamed.SdkInitializer
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.StepTracker
import unnamed.StringDecoder
import unnamed.TmsManager
import unnamed.TokenManager
import unnamed.UiEventSink
import unnamed.WidgetToggler

/**
 * Implements LoginRepository by coordinating the injected managers. It has no mutable fields, so
 * all state lives in the stores and managers passed in. Work launched on coroutineScope can
 * outlive each call and finishes in no fixed order relative to the callback.
 */
class LoginManagerImpl @Inject constructor(
    private val application: Application,
    private val coroutineScope: CoroutineScope,
    private val loginUseCase: LoginFlows,
    private val commonUseCase: QuasarixRepository,
    private val fidoManager: FidoAuthManager2,
    private val appOptionManager: AppDataStore,
    private val accountManger: AuthStateStore,
    private val networkManager: SessionStorage2,
    private val jobInfoManager: AuthStateStore2,
    private val affiliateManager: AffiliateService,
    private val tokenManager: TokenManager,
    internal val dataStoreManager: SessionStore,
    private val selveDexManager: SelveDexManager,
    private val zenrerixManager: UiEventSink,
    private val tmsManager: TmsManager,
    private val belbeNiaManager: SdkInitializer,
    private val quaviFenManager: QuaviFenController2,
    private val verifyUseCase: ApcService,
    private val migrationManager: MigrationManager,
) : LoginRepository {
    /**
     * Passes the caller's auth code through unchanged and leaves the signature and transaction
     * arguments at loginImpl's decoded defaults. isRegiAutoLogin lets an auth type other than
     * TYPE_AUTO still request auto-login.
     */
    override suspend fun loginWithCredentialsAndFlag(
        authTypeCode: String,
        serialNumber: String,
        isRegiAutoLogin: Boolean,
        function: (LoginResults) -> Unit
    ) {
        loginImpl(
            authTypeCode = authTypeCode,
            serialNumber = serialNumber,
            isRegiAutoLogin = isRegiAutoLogin,
            function = function
        )
    }

    /**
     * Auto-login entry point. It always uses the TYPE_AUTO auth code and builds two signatures
     * from the stored member id instead of taking credentials from the caller.
     */
    override suspend fun loginWithCredentials(serialNumber: String, transactionId: String, function: (LoginResults) -> Unit) {
        // Reads the member id under its own decoded key, with the shared decoded fallback as the
        // default. If no value is stored, that fallback is what gets signed.
        val memberId = dataStoreManager.getString(StringDecoder.decode(byteArrayOf(), -814036967, 1226871371, false), StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        val authTypeCode = AuthenticatorType.TYPE_AUTO.loginAuthCode
        // The first signature covers the member id alone. The second covers the member id joined
        // with the transaction id, which ties the request to this transaction.
        val signedAutoLoginCode = RsaKeyManager.signData(memberId)
        val autoLgnSignCn = RsaKeyManager.signConcatenated(memberId, transactionId)
        loginImpl(
            authTypeCode = authTypeCode,
            serialNumber = serialNumber,
            signedAutoLoginCode = signedAutoLoginCode,
            autoLgnSignCn = autoLgnSignCn,
            transactionId = transactionId,
            function = function
        )
    }

    /**
     * Asks the APC service for a password check. When verified data comes back, its session
     * content is forwarded for server validation, which reports through the same callback.
     */
    override suspend fun checkLoginStatus(request: String, function: (Boolean, String) -> Unit) {
        val response = verifyUseCase.requestAuthPassword(request)
        (response.data as VerifiedResultData?)?.let { data ->
            Logger.log(message = "requestAuthPassword sesInfCn: ${data.sesInfCn}")
            requestValidatePasswordCertification(data.sesInfCn, function)
        }
        // A failure reports false with the shared decoded fallback as the id. A response carrying
        // both data and a failure calls the callback twice, once from each branch, and a response
        // with neither never calls it.
        if (response.apcFailure != null) {
            function(false, StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        }
    }

    /**
     * Ends the session in a fixed order. Migration is finished only when a stored flag is set,
     * then the token manager and registration state are updated, and the device vibrates last.
     */
    override suspend fun logout() {
        if (dataStoreManager.getValue(StringDecoder.decode(1963345893, byteArrayOf(), 1199928352, -474034150, false), false)) {
            migrationManager.finishMigration()
        }
        tokenManager.onLoginCompleted()
        jobInfoManager.clearRegistration()
        DeviceUtil.runVibrator(application)
    }

    /**
     * Shared body of both login paths. The default values for the signature and transaction
     * arguments are the shared decoded fallback, and these defaults are what the
     * credential-and-flag path sends. Only the first emission of the login flow is used, and the
     * callback is called from the success or error handler.
     */
    private suspend fun loginImpl(
        authTypeCode: String,
        serialNumber: String,
        isRegiAutoLogin: Boolean = false,
        signedAutoLoginCode: String = StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false),
        autoLgnSignCn: String = StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false),
        transactionId: String = StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false),
        function: (LoginResults) -> Unit
    ) {
        // The logging, the affiliate refresh and the step marker run before any stored values are
        // read, so they happen even when the request later fails.
        belbeNiaManager.logMessage(StringDecoder.decode(658762270, 925561137, -1805770539, -1669995466, byteArrayOf(), false))
        affiliateManager.refresh()
        StepTracker.mark(StepTracker.Type.LOGIN_START)
        // The lookup yields null for a code that matches no AuthenticatorType; in that case
        // handleLoginSuccess stores the fallback login type.
        val authType = AuthenticatorType.entries.find { it.loginAuthCode == authTypeCode }
        val isAutoLogin = authTypeCode == AuthenticatorType.TYPE_AUTO.loginAuthCode
        val memberId = dataStoreManager.getString(StringDecoder.decode(153172754, byteArrayOf(), -1259235558, -402101459, false), StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        val isAflUpdated = dataStoreManager.getValue(StringDecoder.decode(135735838, 2028254851, 2135079165, byteArrayOf(), false), false)
        val isFidoAvailable = fidoManager.isAuthAvailable()
        // Auto-login is requested when either the caller's flag is set or the code is TYPE_AUTO.
        // The last argument requests affiliate data only while the stored update flag is still
        // false.
        loginUseCase.loginQuasarix(
            LoginQuasarixReqData(
                memberId,
                serialNumber,
                authTypeCode,
                isFidoAvailable,
                isRegiAutoLogin || isAutoLogin,
                autoLgnSignCn,
                signedAutoLoginCode,
                transactionId,
                !isAflUpdated
            )
        ).first().onSuccess { data: LoginQuasarixData ->
            handleLoginSuccess(data, function, authType, memberId, isAflUpdated)
        }.onError { data, e ->
            handleLoginError(data, isAutoLogin, function, e)
        }
    }

    /**
     * Handles a reply that arrived without a transport error. Only the SUCCESS result code counts
     * as a login; any other code reports a LoginError with no arguments.
     */
    private fun handleLoginSuccess(data: LoginQuasarixData, function: (LoginResults) -> Unit, authType: AuthenticatorType?, memberId: String, isAflUpdated: Boolean) {
        Logger.log(message = StringDecoder.decode(2132328557, -80167612, byteArrayOf(), 393036134, false))
        // This is cancelled first, so it stops on every server reply, whether the login is
        // accepted or not.
        quaviFenManager.cancel()

        if (data.mnmLgnProcsRsDvC == LoginResultCode.SUCCESS.code) {
            Logger.log(message = StringDecoder.decode(byteArrayOf(), -682585614, -817676139, false))
            val userId = dataStoreManager.getValue(StringDecoder.decode(153172754, byteArrayOf(), -1259235558, -402101459, false), StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
            // Rejects the login when the token subject differs from the id read under the
            // member-id key. No tokens or account data have been stored at this point, so nothing
            // needs undoing.
            if (!isValidAccessToken(data.accessToken, userId)) {
                Logger.log(message = StringDecoder.decode(-1971056484, -1814172833, 1769550536, byteArrayOf(), false))
                belbeNiaFailTransaction(data.mnmLgnProcsRsDvC)
                val errorMessage = application.getString(com.quasarix.intro.presentation.R.string.login_invalid_access_token_msg)
                function(LoginError(errorMessage, StringDecoder.decode(-1317416126, -2045320431, byteArrayOf(), 2113190614, 1673049923, false)))
                return
            }
            // The remaining steps run in this order: token state, login type, stored session data,
            // the SelveDex action, the affiliate check, the TMS login, and then the success
            // callback. The affiliate check and the coroutines started inside setLoginResult may
            // still be running when LoginSuccess is delivered.
            tokenManager.onLoginSuccess()
            appOptionManager.setAccountInfo(appOptionManager.getAccountInfo().copy(loginType = authType?.type ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false)))
            setLoginResult(data)
            selvedexAction(memberId)
            aflCheckAndUpdate(isAflUpdated, memberId)
            // The TMS result is only logged and does not change the login outcome.
            tmsManager.login(userId) { success, message ->
                Logger.log(message = "$success $message")
            }
            belbeNiaManager.logVerbose(StringDecoder.decode(658762270, 925561137, -1805770539, -1669995466, byteArrayOf(), false))
            function(LoginSuccess(data))
        } else {
            Logger.log(message = StringDecoder.decode(528505420, byteArrayOf(), -1615516025, -548521038, 2055714227, false))
            belbeNiaFailTransaction(data.mnmLgnProcsRsDvC)
            function(LoginError())
        }
    }
    /**
     * Both branches build the same LoginError. The message is the server message, else the
     * exception message, else the shared decoded fallback. The auto-login branch only adds the
     * discard check.
     */
    private fun handleLoginError(
        data: ErrorData,
        isAutoLogin: Boolean,
        function: (LoginResults) -> Unit,
        e: Exception?
    ) {
        belbeNiaManager.logError(StringDecoder.decode(658762270, 925561137, -1805770539, -1669995466, byteArrayOf(), false), Throwable(data.message))
        val result = if (isAutoLogin) {
            // A missing server code is replaced by a separate decoded default before it is mapped
            // to an auth failure result.
            val resultCode = RsaKeyManager.getAuthFailResult(data.code ?: StringDecoder.decode(byteArrayOf(), 1281803688, 1020295644, -1183293815, false))
            // For discard-type codes, auto authentication is disabled in a launched coroutine, so
            // the error callback can run before the disabling finishes.
            if (RsaKeyManager.isDiscardType(resultCode.code)) {
                Logger.log(message = "[FIDO] isQuasarixAutoLoginDiscardCase = ${resultCode.code}")
                coroutineScope.launch {
                    fidoManager.disableAuto()
                }
            }
            LoginError(data.message ?: e?.message
            ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false), data.code ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        } else {
            LoginError(data.message ?: e?.message
            ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false), data.code ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        }
        function(result)
    }

    // Compares the subject claim of the token payload with the stored member id.
    private fun isValidAccessToken(accessToken: String, quasarixId: String?): Boolean {
        // Stays false unless parsing reaches the comparison, so any exception, such as bad Base64
        // or invalid JSON, makes the token count as invalid.
        var res = false
        try {
            val token = accessToken.split(StringDecoder.decode(2021029791, -645525246, -1387678822, byteArrayOf(), -1540805418, false))
            // At least three pieces are required. For example, a token that splits into two pieces
            // returns false before anything is decoded.
            if (token.size < 3) {
                Logger.log(message = StringDecoder.decode(-1971056484, -1814172833, 1769550536, byteArrayOf(), false))
                return false
            }
            // Only the second piece is decoded, as URL-safe Base64 without padding or line wraps,
            // and then read as UTF-8.
            val decoded = String(Base64.decode(token[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            Logger.log(message = "DecodeAccessToken : $decoded")
            // A missing claim yields the shared decoded fallback, which is a String. A null stored
            // id therefore never matches, so null always fails.
            res = quasarixId == JSONObject(decoded).optString(SUB, StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        } catch (e: Exception) {
            Logger.logError(message = e.message ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        }
        return res
    }

    /**
     * Notifies SelveDex of the login, passing the member id.
     */
    private fun selvedexAction(memberId: String) {
        selveDexManager.doAction(SelveDexAction.Login(memberId))
    }

    /**
     * Runs only when the stored affiliate flag was false at login start, which is the same case in
     * which affiliate data was requested.
     */
    private fun aflCheckAndUpdate(updateFlag: Boolean, memberId: String) {

        if (!updateFlag) {
            coroutineScope.launch {
                // When a quick link is active, only its affiliate types are checked; otherwise
                // every AflType entry is checked.
                val targetAffiliates = if (appOptionManager.getQuickLink().isQuickLink()) {
                    appOptionManager.getQuickLink().aflType
                } else {
                    AflType.entries.toTypedArray()
                }
                affiliateManager.checkAflTypes(memberId, targetAffiliates)
                commonUseCase.fetchAgreeStatus().first()
                // The flag is written only after the affiliate check and the agree-status fetch
                // return. If either step throws, the flag stays unset.
                dataStoreManager.putValue(StringDecoder.decode(-2110823206, 647213267, byteArrayOf(), 1531387290, 607947800, false), true)
            }
        }
    }

    /**
     * Logs a failed login under the same decoded label as the start and success logs, wrapping the
     * result code (which may be null) in a Throwable.
     */
    private fun belbeNiaFailTransaction(message: String?) {
        belbeNiaManager.logError(StringDecoder.decode(658762270, 925561137, -1805770539, -1669995466, byteArrayOf(), false), Throwable(message))
    }

    /**
     * Reports marketing-consent status for four screens. An empty agreement list and a failed
     * fetch both send the event with no arguments.
     */
    private fun zenrerixManagerUpdate() {
        coroutineScope.launch {
            commonUseCase.fetchTermsAgreeList(IntegratedMarketingList.getScreenIds).first().onSuccess { data: TermsAgreeListData ->
                if (data.prvAgList.isEmpty()) {
                    zenrerixManager.trackEvent()
                } else {
                    zenrerixManager.trackEvent(
                        data.getYn(IntegratedMarketingList.LIFE.screenId),
                        data.getYn(IntegratedMarketingList.FIRE.screenId),
                        data.getYn(IntegratedMarketingList.CARD.screenId),
                        data.getYn(IntegratedMarketingList.STOCK.screenId)
                    )
                }
            }.onError { _, _ ->
                zenrerixManager.trackEvent()
            }
        }
    }

    /**
     * Validates the APC session content for the stored member id. On success the callback receives
     * true and the certification serial; on any error it receives false and the shared decoded
     * fallback.
     */
    private suspend fun requestValidatePasswordCertification(sessionInfoContent: String, function: (Boolean, String) -> Unit) {
        val memberId = dataStoreManager.getString(StringDecoder.decode(153172754, byteArrayOf(), -1259235558, -402101459, false), StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        loginUseCase.validatePasswordCertification(ValidatePasswordCertificationReqData(memberId, sessionInfoContent)).first().onSuccess { data: ValidatePasswordCertificationData ->
            function(true, data.mnmCtfSn)
        }.onError { _, _ ->
            function(false, StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false))
        }
    }

    /**
     * Applies a successful login to local state: header tokens, account login info, affiliate
     * data, age-grade settings, the session reset, shortcuts and widgets, and finally the consent
     * report.
     */
    private fun setLoginResult(loginQuasarixData: LoginQuasarixData) {
        // Writing into the header info object makes later requests carry the new access and
        // refresh tokens.
        networkManager.getHeaderInfo().authKey = loginQuasarixData.accessToken
        networkManager.getHeaderInfo().refreshAuthKey = loginQuasarixData.refreshToken

        // Null text fields fall back to the shared decoded value, while the result code and the
        // affiliate lists are stored as received.
        appOptionManager.setAccountInfo(
            appOptionManager.getAccountInfo().copy(
                loginInfo = LoginInfo(
                    cstMngtNo = loginQuasarixData.cstMngtNo ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false),
                    ltLgnDtm = loginQuasarixData.ltLgnDtm ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false),
                    cstNm = loginQuasarixData.cstNm ?: StringDecoder.decode(-919551745, 459005158, 743240464, 514613197, ByteArray(0), false),
                    mnmLgnProcsRsDvC = loginQuasarixData.mnmLgnProcsRsDvC,
                    aflcmpCstDrmNoList = loginQuasarixData.aflcmpCstDrmNoList,
                    aflcmpEncrChkMbrDtaList = loginQuasarixData.aflcmpEncrChkMbrDtaList,
                    aflcmpEncrRegMbrDtaList = loginQuasarixData.aflcmpEncrRegMbrDtaList
                )
            )
        )

        // DRM numbers are stored only when present, but affiliate data is saved even when both
        // lists are null.
        loginQuasarixData.aflcmpCstDrmNoList?.let { affiliateManager.storeDrmNumbers(it) }
        val data = AffiliateData(loginQuasarixData.aflcmpEncrChkMbrDtaList, loginQuasarixData.aflcmpEncrRegMbrDtaList)
        affiliateManager.saveAffiliateData(data)
        // The Job returned by launch is non-null, so the elvis branch runs only when the age-grade
        // code is null. That branch stores ADULT under its own decoded key.
        loginQuasarixData.mnmMbAgeGdC?.let {
            accountManger.userId = it
            coroutineScope.launch {
                val key = StringDecoder.decode(-1015375071, byteArrayOf(), -926580833, 901112341, 1690804581, false)
                // Exactly one decoded code maps to ADULT; every other non-null grade maps to
                // JUNIOR.
                val value = (if (it == StringDecoder.decode(byteArrayOf(), 105473797, 1247042763, false)) GnbType.ADULT else GnbType.JUNIOR).value
                dataStoreManager.putValue(key, value)
            }
        } ?: coroutineScope.launch {
            val key = StringDecoder.decode(-883131895, byteArrayOf(), 1663208538, -1968371120, -1913126353, false)
            val value = GnbType.ADULT.value
            dataStoreManager.putValue(key, value)
        }
        // A forced conversion policy is applied only when the server sends one.
        loginQuasarixData.mnmMbAgeGdCvOj?.let {
            accountManger.setForcedConversionPolicy(it)
        }

        // When a stored flag is set, another stored flag is cleared in the background and the
        // account session is cleared immediately.
        if (dataStoreManager.getValue(StringDecoder.decode(1689227739, byteArrayOf(), -1732259598, 864971253, false), false)) {
            coroutineScope.launch {
                val key = StringDecoder.decode(1469273562, -228274419, byteArrayOf(), false)
                dataStoreManager.putValue(key, false)
            }
            accountManger.clearSession()
        }

        // All shortcuts are added first, so the conversion check below can then remove the pay
        // shortcut when needed.
        ShortcutUtils.addQuasarixAllShortcut(application)

        // While conversion is required, the pay shortcut is removed and widgets are disabled;
        // otherwise widgets are enabled.
        if (accountManger.isConversionRequired) {
            ShortcutUtils.removeQuasarixPayShortcut(application)
            WidgetToggler.disableWidgets(application)
        } else {
            WidgetToggler.enableWidgets(application)
        }

        // Runs last and in a launched coroutine, so the consent report does not delay the login
        // callback.
        zenrerixManagerUpdate()
    }

    companion object {
        @JvmField
        val SUB = StringDecoder.decode(-979371316, 528061020, byteArrayOf(), 456104387, false)
    }


}
