/*
 * Runs one FIDO authentication or registration flow, chosen by a request type passed in saved
 * state, and publishes its outcome on authResult. startFido checks the arguments, then
 * requestFidoAuth hands the request to one per-type method. That method calls fidoManager or
 * autoLoginManager, and checkFidoResult turns the response into a FidoResult, either by server
 * token validation or by pay verification through verifyUseCase. Every outcome goes out through
 * setAuthResult, so observers must collect authResult before startFido is called. The flows share
 * state outside this class: the stored auto-login id in dataStoreManager, and the PIN registration
 * flag and PIN error count in fidoManager.
 */
package com.quasarix.core_libs.fido

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasarix.common.domain.model.fido.ValidateFidoCtfTknData
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.core_libs.fido.data.AuthenticatorType
import com.quasarix.core_libs.fido.data.AutoLoginDiscardType
import com.quasarix.core_libs.fido.data.FidoRequestType
import com.quasarix.core_libs.fido.data.TokenValidationData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AutoLoginManager
import unnamed.AutoLoginSuccess
import unnamed.CommonRepository
import unnamed.DataStoreManager
import unnamed.EmptyFidoResponse
import unnamed.FidoError
import unnamed.FidoFailure
import unnamed.FidoManager
import unnamed.FidoResponse
import unnamed.FidoResult
import unnamed.FidoSuccess
import unnamed.FidoTokenResponse
import unnamed.PinLockedError
import unnamed.FidoBioHelper
import unnamed.STLcnt
import unnamed.StringDecoder
import unnamed.HiddenBase
import unnamed.EmptyState
import unnamed.ApcService

class FidoViewModel @Inject constructor(
    internal val fidoManager: FidoManager,
    private val autoLoginManager: AutoLoginManager,
    private val dataStoreManager: DataStoreManager,
    private val verifyUseCase: ApcService,
    private val commonRepository: CommonRepository,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * Arguments are read once, when the ViewModel is built, and never change after that; a missing
     * type makes startFido fail with error 600.
     */
    private val type: FidoRequestType? = handle[STLcnt.STLcon(byteArrayOf(), 291468670, -436700141, 971236571, 1134017057, false)]
    private val pinCode: String? = handle[STLcnt.STLcoj(byteArrayOf(), 2113183614, -1140275007, 178775092, false)]
    private val srnId: String? = handle[STLcnt.STLcom(-2105747211, -985957171, -19173427, byteArrayOf(), false)]
    private val tokenValidationData : TokenValidationData? = handle[STLcnt.STLcop(-757539718, 509197260, byteArrayOf(), 1843965896, 1837363204, false)]
    /**
     * An absent boolean argument counts as false, so both registration and pay handling fall back
     * to the plain path.
     */
    private val isNewRegisterRequest = handle.get<Boolean>(STLcnt.STLcoi(-1160898377, 351119812, byteArrayOf(), false)) ?: false
    private val forQuasarixPay = handle.get<Boolean>(STLcnt.STLcoq(-1774148338, -1776464824, 1170019884, byteArrayOf(), -276994972, false)) ?: false
    private val titleRes: Int? = handle[STLcnt.STLcol(-75348016, -793977739, byteArrayOf(), -1121076073, false)]
    private val descriptionRes: Int? = handle[STLcnt.STLcog(byteArrayOf(), -88596153, 588877732, false)]

    /**
     * The flow keeps no replay, so a result emitted while nobody is collecting is not delivered
     * later.
     */
    private val _authResult = MutableSharedFlow<FidoResult>()
    val authResult: SharedFlow<FidoResult> = _authResult.asSharedFlow()

    fun startFido(context: Context) {
        when {
            // Error 600 covers a missing type, and also the two PIN types when no PIN was given.
            // For example, RegisterPinCode with a null pinCode fails here, before any coroutine
            // starts.
            type == null -> setAuthResult(FidoFailure(FidoError(600)))
            (type == FidoRequestType.AuthPinCode || type == FidoRequestType.RegisterPinCode) && pinCode.isNullOrEmpty() -> setAuthResult(
                FidoFailure(FidoError(600))
            )
            else -> viewModelScope.launch {
                // Each type here is non-null, so the smart cast lets it pass as a FidoRequestType;
                // the fallback values only fill the parameters that the chosen branch ignores.
                requestFidoAuth(
                    context,
                    type,
                    pinCode ?: STLcnt.STLcom(1243959580, 1995677326, -820453506, ByteArray(0), false),
                    srnId ?: STLcnt.STLcom(1243959580, 1995677326, -820453506, ByteArray(0), false)
                )
            }
        }
    }

    private suspend fun requestFidoAuth(
        context: Context,
        type: FidoRequestType,
        pinCode: String,
        srnId: String
    ) {
        // Every branch except AuthAppCard applies !! to this id, so a null id throws inside the
        // launched coroutine; AuthAppCard needs only the PIN.
        val userId: String? = fidoManager.getQuasarixId()
        when (type) {
            FidoRequestType.AuthPinCode -> requestAuthPin(context, userId!!, pinCode, srnId)
            FidoRequestType.AuthBio -> requestAuthBio(context, userId!!)
            FidoRequestType.AuthAuto -> requestAuthAuto(context, userId!!)
            FidoRequestType.AuthAppCard -> requestAuthAppCard(pinCode)
            FidoRequestType.RegisterPinCode -> requestRegisterPin(context, userId!!, pinCode)
            FidoRequestType.RegisterBio -> requestRegisterBio(context, userId!!)
            FidoRequestType.RegisterAuto -> requestRegisterAuto(context, userId!!)
        }
    }

    private suspend fun requestAuthPin(context: Context, userId: String, pinCode: String, srnId: String) {
        val errorCount = fidoManager.fetchPinErrorCount()
        // Once five or more failures are counted, the PIN prompt is refused outright. A count of 4
        // still goes on to afterAuthPin, and a count of 5 emits PinLockedError.
        if (errorCount >= 5) {
            setAuthResult(FidoFailure(PinLockedError))
            return
        }

        AppLogger.log(message = STLcnt.STLcoi(-854077089, 45013681, byteArrayOf(), false))
        // Validation runs in a new coroutine, so requestAuthPin returns before the result is
        // emitted. The PIN is passed along so that pay mode can send it with the token.
        fidoManager.afterAuthPin(context, userId, pinCode).also {
            viewModelScope.launch {
                checkFidoResult(
                    type = AuthenticatorType.TYPE_PASSCODE,
                    fidoResponse = it,
                    pinCode = pinCode,
                ).also { result ->
                    setAuthResult(result)
                }
            }
        }
    }

    private suspend fun requestAuthBio(context: Context, userId: String) {
        // Each emission of the biometric flow is judged on its own; processBioResult drops
        // FidoError emissions, and every other emission produces one result.
        fidoManager.afterAuthBio(
            context,
            userId,
            titleRes,
            descriptionRes,
        ).collect { process ->
            processBioResult(process) {
                checkFidoResult(
                    type = AuthenticatorType.TYPE_FINGERPRINT,
                    fidoResponse = process,
                ).also { setAuthResult(it) }
            }
        }
    }

    private suspend fun requestAuthAuto(context: Context, userId: String) {
        // A non-empty stored auto-login id means auto-login was registered through
        // autoLoginManager, so that path is tried before the FIDO auto authenticator.
        dataStoreManager.getValue(
            STLcnt.STLcol(-1066558761, -1000212711, byteArrayOf(), -1724542293, false),
            STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false)
        ).also { quasarixAutoLoginId ->

            if(quasarixAutoLoginId.isNotEmpty()) {
                autoLoginManager
                    .certificationAutoLogin()
                    .also {
                        if(it is FidoFailure) {
                            val errorCase = it.failure
                            // Only failure codes that AutoLoginDiscardType marks as discard clear
                            // the stored id. After that, the next AuthAuto request takes the
                            // afterAuthAuto branch. The failure is still emitted in any case.
                            if(errorCase is FidoError && AutoLoginDiscardType.isDiscard(errorCase.code)) {
                                AppLogger.log(message = "[FIDO] isQuasarixAutoAuthDiscardCase = ${errorCase.code}")
                                clearQuasarixAutoLoginId()
                            }
                        }
                    }
                    .also {setAuthResult(it)}
            }
            else {
                fidoManager.afterAuthAuto(context, userId).also {
                    setAuthResult(checkFidoResult(type = AuthenticatorType.TYPE_AUTO, fidoResponse = it))
                }
            }
        }
    }

    /**
     * App-card auth makes no FIDO call; the PIN goes straight to pay verification, and the token
     * parameter keeps its default.
     */
    private suspend fun requestAuthAppCard(pinCode: String) {
        doCheckFidoResultForPay(
            type = AuthenticatorType.TYPE_APP_CARD,
            pinCode = pinCode,
        ).also { setAuthResult(it) }
    }

    private suspend fun requestRegisterPin(context: Context, userId: String, pinCode: String) {
        val response = fidoManager.afterRegPin(context, userId, pinCode)
        AppLogger.log(message = STLcnt.STLcon(byteArrayOf(), -452928239, -1507103679, 315318897, -1025204272, false))
        val result = checkFidoResult(type = AuthenticatorType.TYPE_PASSCODE, fidoResponse = response)

        // A failed registration marks the PIN as not registered, so later checks see no PIN.
        if (result !is FidoSuccess) {
            AppLogger.log(message = STLcnt.STLcog(byteArrayOf(), 1980352752, 1174116319, false))
            fidoManager.setPinRegistered(false)
            setAuthResult(result)
            return
        }

        AppLogger.log(message = STLcnt.STLcol(-1293164536, -1833601109, byteArrayOf(), 1329016240, false))
        fidoManager.setPinRegistered(true)
        // Resetting the count to 0 starts the five-failure lock in requestAuthPin fresh for the
        // new PIN.
        fidoManager.updatePinErrorCount(0)
        setAuthResult(result)
    }

    private suspend fun requestRegisterBio(context: Context, userId: String) {
        fidoManager.afterRegBio(
            context,
            userId,
            titleRes,
            descriptionRes,
        ).collect { process ->
            processBioResult(process) {
                checkFidoResult(
                    type = AuthenticatorType.TYPE_FINGERPRINT,
                    fidoResponse = process,
                ).also { setAuthResult(it) }
            }
        }
    }

    private suspend fun requestRegisterAuto(context: Context, userId: String) {
        // This is a var because a failed server-side registration replaces it with the fallback
        // value before it is saved.
        var quasarixId = FidoBioHelper.createRequestId(
            dataStoreManager.getCachedValue(
                STLcnt.STLcok(1706417530, byteArrayOf(), 84634512, -1603184301, false),
                STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false)
            )
        )
        val response = fidoManager.afterRegAuto(context, userId, quasarixId)
        val result = checkFidoResult(type = AuthenticatorType.TYPE_AUTO, fidoResponse = response)

        if (result !is FidoSuccess) {
            // A failure at the FIDO step stores the fallback id right away and skips the server
            // registration.
            fidoManager.saveQuasarixId(STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false))
            setAuthResult(result)
            return
        }

        // The result is smart-cast to FidoSuccess here, which gives access to the token sent to
        // the server.
        val registerResult = requestRegisterQuasarixAuto(result.token, isNewRegisterRequest)
        if (registerResult is AutoLoginSuccess) {
            setAuthResult(result)
        } else {
            setAuthResult(FidoFailure(registerResult))
            quasarixId = STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false)
        }
        // On success this saves the id built for this request. When the server step failed, it
        // saves the fallback id.
        fidoManager.saveQuasarixId(quasarixId)
    }

    /**
     * A success stores the returned id under the same key that requestAuthAuto reads, which
     * enables the auto-login path; any other response clears that key.
     */
    private suspend fun requestRegisterQuasarixAuto(token: String, isNewRegisterReq: Boolean): FidoResponse = autoLoginManager
        .certificationAutoLogin(
            token,
            if (isNewRegisterReq) {
                STLcnt.STLcog(byteArrayOf(38), 1593419220, -143774556, false).toInt() > 0
            } else {
                STLcnt.STLcoh(-1956804050, byteArrayOf(109), -1624590665, false).toInt() > 1
            }
        )
        .also { getResult ->
            when(getResult) {
                is AutoLoginSuccess -> {
                    AppLogger.log(message = STLcnt.STLcog(byteArrayOf(), 1921149933, 199721566, false))
                    dataStoreManager.putValue(
                        STLcnt.STLcol(-1066558761, -1000212711, byteArrayOf(), -1724542293, false),
                        getResult.id
                    )
                }
                else -> {
                    AppLogger.log(message = STLcnt.STLcoj(byteArrayOf(), 1094310358, -1580202433, -412111709, false))
                    clearQuasarixAutoLoginId()
                }
            }
        }

    private suspend fun clearQuasarixAutoLoginId() {
        AppLogger.log(message = STLcnt.STLcom(-1296068945, -650741558, 1979231665, byteArrayOf(), false))
        dataStoreManager.putValue(
            STLcnt.STLcol(-1066558761, -1000212711, byteArrayOf(), -1724542293, false),
            STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false)
        )
    }

    /**
     * In pay mode, every non-null response is first recorded through setFidoHistory, whatever
     * happens next. Token responses are then routed by mode and type. Anything else, including
     * null, becomes a FidoFailure wrapping the response or EmptyFidoResponse.
     */
    internal suspend fun checkFidoResult(
        type: AuthenticatorType,
        fidoResponse: FidoResponse?,
        pinCode: String = STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false),
    ): FidoResult = run {
        if(forQuasarixPay) fidoResponse?.also{setFidoHistory(it)}

        when(fidoResponse) {
            is FidoTokenResponse -> {
                when {
                    forQuasarixPay -> when(type) {
                        AuthenticatorType.TYPE_FINGERPRINT, AuthenticatorType.TYPE_PASSCODE,
                        AuthenticatorType.TYPE_APP_CARD -> doCheckFidoResultForPay(type, fidoResponse.token, pinCode)
                        // Auto responses skip pay verification even in pay mode, because
                        // doCheckFidoResultForPay rejects TYPE_AUTO with 601.
                        AuthenticatorType.TYPE_AUTO -> doCheckFidoResult(type, fidoResponse.token)
                    }
                    else -> doCheckFidoResult(type, fidoResponse.token)
                }
            }
            else -> FidoFailure(fidoResponse ?: EmptyFidoResponse)
        }
    }

    // Validates the FIDO token with the server and maps the response to a FIDO result.
    private suspend fun doCheckFidoResult(type: AuthenticatorType, token: String): FidoResult = type.loginAuthCode.let {
        // Only the first emission of the repository flow is used. Without tokenValidationData, all
        // four screen fields are sent as null.
        commonRepository.validateFidoCertToken(
            ctfTkn = token,
            authCode = it,
            userAgntId = dataStoreManager.getValue(
                STLcnt.STLcom(2052132187, -702678282, -440413964, byteArrayOf(), false),
                STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false)
            ),
            screenId = tokenValidationData?.screenId,
            aflCode = tokenValidationData?.aflCode,
            customerServiceCode = tokenValidationData?.customerServiceCode,
            detailProgramName = tokenValidationData?.detailProgramName
        ).first()
    }.let { validationResult ->
        AppLogger.log(message = "[FIDO] newFido doCheckFidoResult result : ${validationResult::class.java.simpleName}")

        // Any result other than Success, whatever its cause, maps to error 601; on success the
        // original token is kept in FidoSuccess.
        when (validationResult) {
            is RequestResult.Success -> FidoSuccess((validationResult.data as ValidateFidoCtfTknData).mnmCtfSn, token = token)
            else -> FidoFailure(FidoError(601))
        }
    }

    private suspend fun doCheckFidoResultForPay(
        type: AuthenticatorType,
        token: String = STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false),
        pinCode: String = STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false),
    ) : FidoResult {
        // Fingerprint sends the token only, passcode sends both PIN and token, and app card sends
        // the PIN only.
        val result = when (type) {
            AuthenticatorType.TYPE_FINGERPRINT -> verifyUseCase.verifyFidoToken(STLcnt.STLcoh(-594710614, byteArrayOf(), -486680594, false), token)
            AuthenticatorType.TYPE_PASSCODE -> verifyUseCase.requestAuthPasswordWithFido(pinCode, token)
            AuthenticatorType.TYPE_APP_CARD -> verifyUseCase.requestAuthPassword(pinCode)
            // Auto has no pay verification call, so it returns 601 before any request is made.
            AuthenticatorType.TYPE_AUTO -> return FidoFailure(FidoError(601))
        }
        // The session value is taken from VerifiedResultData when present, otherwise the default
        // value is used; any unsuccessful verification becomes 601.
        return when (result.success) {
            true -> FidoSuccess(
                STLcnt.STLcoh(-1956804050, byteArrayOf(), -1624590665, false),
                (result.data as VerifiedResultData?)?.sesInfCn
                    ?: STLcnt.STLcoo(1134478490, ByteArray(0), -1842489179, 1172335245, 1951496867, false),
                token
            )
            false -> FidoFailure(FidoError(601))
        }
    }

    /**
     * FidoError emissions are ignored without emitting anything, so the caller waits for a later
     * emission. Every other response calls onSuccess, and checkFidoResult then turns non-token
     * responses into failures.
     */
    internal suspend fun processBioResult(process : FidoResponse, onSuccess : suspend () -> Unit) {
        when (process) {
            is FidoTokenResponse -> onSuccess()
            is FidoError -> {}
            else -> onSuccess()
        }
    }

    /**
     * The result is emitted from a launched coroutine, so non-suspending code can call this; the
     * emit suspends until the collectors have received the value.
     */
    internal fun setAuthResult(fidoResult : FidoResult) {
        viewModelScope.launch {
            _authResult.emit(fidoResult)
        }
    }

    /**
     * History is sent without awaiting it, so it never delays or changes the auth result.
     */
    private fun setFidoHistory(fidoResult: FidoResponse) {
        viewModelScope.launch {
            // Token responses send one fixed event code. Other responses are mapped through
            // FidoBioHelper.getEventCode, and a response that is not a HiddenBase is mapped as
            // EmptyState.
            verifyUseCase.requestSetFidoHistory(if (fidoResult is FidoTokenResponse) StringDecoder.decode(1075825278, 1410865807, -656192132, byteArrayOf(), -1837956164, false) else FidoBioHelper.getEventCode(fidoResult as? HiddenBase ?: EmptyState).toString())
        }
    }
}
