/*
 * Registers and authenticates a stored member with a FIDO library by PIN, biometrics or an
 * auto-login code, and keeps per-member flags in a SessionStore. Most operations take two calls. A
 * start method builds a request message and returns an AuthStep, which is AuthParams with a
 * request id and message, or a state. The matching after method sets the user-verification level,
 * checks again that a request message can be made, runs PasscodeMgr or BiometricMgr, and passes
 * the raw SealedType to FidoResultHandler. PIN and auto-login results come back from a suspending
 * call, while biometric results arrive as a Flow that emits once and closes. initFidoLib sets the
 * library-wide user name that checkCondition generates messages for, so it should run before the
 * after methods.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent

import com.fendetra.fidota.Fido
import com.fendetra.fidota.auth.BiometricMgr
import com.fendetra.fidota.auth.FidoUtil
import com.fendetra.fidota.auth.OnFIDOListener
import com.fendetra.fidota.auth.PasscodeMgr
import com.fendetra.fidota.common.Constants
import com.fendetra.fidota.error.FidoErrorDefine
import com.fendetra.fidota.error.FidoResult
import com.quasarix.core_libs.fido.data.FidoMessageCondition
import com.quasarix.core_libs.fido.data.FidoOperation
import com.quasarix.core_libs.fido.data.TokenValidationData

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector

// FIDO 등록·인증 관리자

open class FidoAuthManager(
    private val application: Application,
    private val secureStore: SessionStore
) {
    /**
     * Declared before initResult because property initializers run in order, and initResult needs
     * this instance.
     */
    private val fido: Fido = Fido.getInstance()
    /**
     * The library is initialised while the manager is being constructed, once per instance.
     * initFidoLib() only inspects this stored result and never calls initFidoLib on the library
     * again.
     */
    private val initResult: FidoResult = fido.initFidoLib(
        application,
        StringDecoder.decode(-2084463278, byteArrayOf(), -466975970, -700668940, false),
        null
    )
    /**
     * Only initFidoLib assigns this. Once it is true it stays true, because initFidoLib returns at
     * its first check.
     */
    private var fidoInitialized = false

    /**
     * Marks the library ready for the stored member and sets the library-wide FIDO type and user
     * name that request-message generation relies on.
     */
    suspend fun initFidoLib() {
        if (fidoInitialized) return

        // Reads the stored member id. The same decoded value is passed alongside the key here and
        // in the other string reads.
        val quasarixId = secureStore.getValue(
            StringDecoder.decodeString(byteArrayOf(), 829935881, 1572822993, -1780486605, 2005506912, false),
            StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false)
        )
        Logger.log(message = "FIDO INIT quasarixId : $quasarixId")

        // With no stored id the flag stays false, so a later call (regPin makes one) tries again.
        if (quasarixId.isEmpty()) return

        Logger.info(message = "FIDO INIT RESULT :$initResult")

        // Only a NO_ERROR code from the constructor-time init counts. Any other code leaves the
        // manager uninitialised on every later call too, because initResult never changes.
        fidoInitialized = initResult.errCode == FidoErrorDefine.ErrorCode.NO_ERROR.value()
        if (fidoInitialized) {
            Constants.setFidoType(0)
            // For a stored id "abc" the library user name becomes "abc_*QUASARIX".
            Constants.setUserName(toQuasarixUserName(quasarixId))
        }
    }

    /**
     * True when the PIN-status entry is set. storeAutoFlag writes that same entry.
     */
    suspend fun isPinRegistered(): Boolean = fetchPinStatus()

    /**
     * On devices where BiometricChecker reports biometrics available, the answer is the stored
     * biometric flag. Otherwise it is a fixed comparison against a decoded number, not a stored
     * value.
     */
    suspend fun isAuthAvailable(): Boolean =
        if (BiometricChecker.isBiometricAvailable(application)) readBioFlag()
        else StringDecoder.decodeNumber(1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false)
            .toInt() > 1

    /**
     * Returns BiometricChecker.isLockedOut for the application context and nothing else.
     */
    fun isBioSupported(): Boolean =
        BiometricChecker.isLockedOut(application)

    // One biometric authentication of the stored member: AuthParams with the authenticator's token, else the step that stopped it.
    suspend fun authenticate(context: Context, txData: TokenValidationData? = null): AuthStep {
        // Any check failure in authBio ends the call here with its own state.
        val step = authBio(context, txData)
        if (step !is AuthParams) return step
        // Passing null for both encPin and showUi means the biometric prompt gets no TITLE or
        // SUB_TITLE extras. first() takes the single result, and cancelling the flow afterwards
        // runs its awaitClose block.
        val result = afterAuthBio(context, getQuasarixId(), null, null).first()
        // Keeps the request serial number from the start step and swaps in the authenticator's
        // token. Anything other than FidoTokenResponse, including FALLBACK and CodedFailure, is
        // wrapped as a state.
        return if (result is FidoTokenResponse) AuthParams(step.authSerialNumber, token = result.token) else AuthStepState(result)
    }

    /**
     * True if either the stored member id or the auto-login id is non-empty.
     */
    suspend fun isAutoAvailable() =
        getFidoAutoCodeAvailable() || getQuasarixAutoLoginIdAvailable()

    /**
     * Stores the result of a decoded-number comparison rather than a literal true.
     */
    suspend fun enableBio() = storeBioState(
        StringDecoder.decodeNumber(1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false)
            .toInt() > 1
    )

    suspend fun disableBio() = storeBioState(false)

    /** 저장된 ID 와 자동로그인 ID 를 비운다 */
    suspend fun disableAuto() {
        // Overwrites both the member id and the auto-login id with the same decoded value the
        // getters pass alongside their keys. isAutoAvailable therefore reports false afterwards
        // only if that value is empty.
        Logger.log(message = StringDecoder.decodeText(204880549, 450494080, byteArrayOf(), false))
        saveQuasarixId(StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false))
        saveAutoLoginId(StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false))
    }

    suspend fun clearFidoInformation() {
        Logger.log(message = StringDecoder.decodeKey(2143157374, 1979935195, byteArrayOf(), 1842704799, false))
        // Resets every stored entry this class writes.
        saveQuasarixId(StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false))
        saveAutoLoginId(StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false))
        storeBioState(false)
        // storeAutoFlag writes the PIN-status entry, so after this fetchPinStatus is false.
        // checkOverTryPinCode then returns false, and doAuthPin returns EmptyViewState.
        storeAutoFlag(false)
        // This method and storePinErrorCount are the only writers of the counter in this class.
        storePinErrorCount(0)
    }

    /** 시스템 생체 상태 변경 감지 */
    suspend fun didChangedBioStatus(): Boolean {
        // A change is reported only while biometrics are enabled here. authBio relies on this so
        // that a user who never enabled biometrics is not shown BioChangedState.
        if (!readBioFlag()) return false
        return bioDidChanged()
    }

    /** PIN 오류 5회 이상 여부 */
    suspend fun checkOverTryPinCode(): Boolean {
        // With no registered PIN the stored counter is ignored.
        if (!fetchPinStatus()) return false
        // The limit is inclusive, so 4 errors returns false and 5 returns true.
        return fetchPinErrorCount() >= 5
    }

    suspend fun getPinCodeErrorCount(): Int {
        // Reports 0 rather than any stored count when no PIN is registered.
        if (!fetchPinStatus()) return 0
        return fetchPinErrorCount()
    }

    suspend fun authBio(
        context: Context,
        txData: TokenValidationData? = null,
        autoLogin: Boolean = StringDecoder.decodeNumber(
            1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false
        ).toInt() > 1,
        encPin: Int? = null,
        showUi: Int? = null
    ): AuthStep {
        // The checks run in this order: unsupported device, changed biometrics, enabled flag. A
        // device without FIDO support never reaches the store reads.
        if (!BiometricChecker.isFidoSupported(context)) {
            return AuthStepState(FidoUnsupportedState)
        }
        // Stops before any request message is built when the system biometric enrolment no longer
        // matches.
        if (didChangedBioStatus()) {
            return AuthStepState(BioChangedState)
        }
        if (readBioFlag()) {
            // startBioAuth uses only the stored member id. The remaining arguments are accepted
            // but not forwarded.
            return startBioAuth(context, txData, autoLogin, encPin, showUi)
        }
        // Biometrics are supported and unchanged but not enabled here.
        return AuthStepState(EmptyViewState)
    }

    suspend fun afterAuthBio(
        context: Context,
        result: String,
        encPin: Int?,
        showUi: Int?
    ): Flow<HiddenBase> {
        // Only exceptions thrown before the Flow is returned become FALLBACK. The BiometricMgr is
        // created inside the callbackFlow, so errors there surface to whoever collects.
        return try {
            val fidoUtil = FidoUtil(context)

            // The verification level is 2 or 1, chosen by comparing a decoded number with 1.
            fidoUtil.setUserVerification(
                result,
                if (StringDecoder.decodeNumber(841847532, -748352568, -42307666, 142481312, byteArrayOf(-93), false)
                        .toInt() > 1
                ) 2 else 1
            )
            val fidoType = FidoOperation.Authentication

            // encPin and showUi are handed on as the prompt's title and subtitle resource ids. A
            // non-null value must therefore be a string resource id, because it goes through
            // context.getString.
            executeBioFido(result, fidoType) { requestBioAuthentication(context, result, encPin, showUi) }
        } catch (e: Exception) {
            flow<HiddenBase> { emit(FallbackHolder.FALLBACK) }
        }
    }

    suspend fun authPin(
        context: Context,
        quasarixId: String,
        autoId: String = StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false),
        encPin: TokenValidationData? = null,
        autoLogin: Boolean = StringDecoder.decodeNumber(
            1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false
        ).toInt() > 1,
        regBio: Boolean = StringDecoder.decodeNumber(
            1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false
        ).toInt() > 1
    ): AuthStep {
        // When regBio is true, the flag comes from one decoded comparison. When it is false, it
        // comes from another. doAuthPin then ANDs the value with a further decoded check.
        val localRegBio = if (regBio) {
            StringDecoder.decodeKey(1277629345, 1528172335, byteArrayOf(126), 1133786025, false).toInt() > 0
        } else {
            StringDecoder.decodeNumber(1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false)
                .toInt() > 1
        }
        // doAuthPin returns EmptyViewState when no PIN is registered, so auto-login is never
        // flagged in that case.
        val result = doAuthPin(context, quasarixId, autoId, encPin, localRegBio)
        // putAutoAvailable writes true to the PIN-status entry, not to an auto-login entry.
        if (result is AuthParams && autoLogin) putAutoAvailable()
        return result

    }

    suspend fun afterAuthPin(
        context: Context,
        quasarixId: String,
        result: String
    ): HiddenBase {
        return try {
            val fidoUtil = FidoUtil(context)
            // Unlike afterRegPin, this uses the member id rather than the result string as the
            // user. The level is 4 when the decoded number is at most 5, and 5 otherwise.
            fidoUtil.setUserVerification(
                quasarixId,
                if (StringDecoder.decodeNumber(-2064843150, -1964634501, 383294479, -1033022225, byteArrayOf(1), false)
                        .toInt() <= 5
                ) 4 else 5
            )
            val fidoType = FidoOperation.Authentication
            // The result string is sent to PasscodeMgr as the PIN.
            executeFido(quasarixId, fidoType) { requestPinAuthentication(context, quasarixId, result) }
        } catch (e: Exception) {
            FallbackHolder.FALLBACK
        }
    }

    suspend fun authAuto(
        context: Context,
        needWeb: Boolean = StringDecoder.decodeNumber(
            1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false
        ).toInt() > 1
    ): AuthItem {
        // Starts a registration, not an authentication, whenever auto-login is available or
        // needWeb forces it.
        val step = isAutoAvailable().let { ok ->
            if (ok || needWeb) startAutoRegister(context) else AuthStepState(
                EmptyViewState
            )
        }
        // Converts the AuthStep into the UI type through FidoBioHelper.
        return FidoBioHelper.mapToUiState(step)
    }

    suspend fun afterAuthAuto(context: Context, result: String): HiddenBase {
        return try {
            val fidoUtil = FidoUtil(context)
            // Level 128 is used for both auto-login authentication and auto-login registration.
            fidoUtil.setUserVerification(result, 128)
            val fidoType = FidoOperation.Authentication
            // requestAutoAuthentication reads the code from getAutoCode, which is the stored
            // member id. That id is then run through the passcode path as the PIN.
            executeFido(result, fidoType) { requestAutoAuthentication(context, result, this) }
        } catch (e: Exception) {
            FallbackHolder.FALLBACK
        }
    }

    /**
     * Builds a registration request for the given id. It does not check the biometric flag or the
     * device support that authBio checks.
     */
    suspend fun regBio(context: Context, quasarixId: String): AuthStep =
        startBioRegister(context, quasarixId)

    /**
     * Uses the stored member id, not one passed in.
     */
    suspend fun regAuto(context: Context): AuthStep =
        startAutoRegisterAsync(context)

    suspend fun afterRegBio(
        context: Context,
        result: String,
        regCode: Int?,
        showUi: Int?
    ): Flow<HiddenBase> {
        return try {
            val fidoUtil = FidoUtil(context)
            // Uses the same 2-or-1 level rule as afterAuthBio.
            fidoUtil.setUserVerification(
                result,
                if (StringDecoder.decodeNumber(841847532, -748352568, -42307666, 142481312, byteArrayOf(-93), false)
                        .toInt() > 1
                ) 2 else 1
            )
            val fidoType = FidoOperation.Registration
            // regCode and showUi become the prompt's title and subtitle resource ids.
            executeBioFido(result, fidoType) { requestBioRegistration(context, result, regCode, showUi) }
        } catch (e: Exception) {
            flow<HiddenBase> { emit(FallbackHolder.FALLBACK) }
        }
    }

    /**
     * Tries to initialise first. If no member id is stored, initialisation stays off and the
     * registration request is still built for the given id.
     */
    suspend fun regPin(context: Context, quasarixId: String): AuthStep {
        if (!fidoInitialized) initFidoLib()
        return startPinCodeRegister(context, quasarixId)
    }

    suspend fun afterRegPin(
        context: Context,
        result: String,
        quasarixId: String
    ): HiddenBase {
        return try {
            val fidoUtil = FidoUtil(context)
            // The level is 4 when the decoded number is above 3, and 3 otherwise.
            fidoUtil.setUserVerification(
                result,
                if (StringDecoder.decodeNumber(-2064843150, -1964634501, 383294479, -1033022225, byteArrayOf(1), false)
                        .toInt() > 3
                ) 4 else 3
            )
            val fidoType = FidoOperation.Registration
            // The result string is the user id here and quasarixId is the PIN. afterAuthPin uses
            // them the other way round.
            executeFido(result, fidoType) { requestPinRegistration(context, result, quasarixId) }
        } catch (e: Exception) {
            FallbackHolder.FALLBACK
        }
    }

    /**
     * includePin is accepted but not forwarded. This builds the same registration request as
     * regBio.
     */
    suspend fun regBioSecure(context: Context, quasarixId: String, includePin: Boolean): AuthStep =
        startBioAuthRegister(context, quasarixId, includePin)

    suspend fun afterRegAuto(context: Context, result: String, quasarixId: String): HiddenBase {
        return try {
            val fidoUtil = FidoUtil(context)
            // A failure to generate a request message returns a CodedFailure before autoCode is
            // used as the passcode.
            fidoUtil.setUserVerification(result, 128)
            val fidoType = FidoOperation.Registration
            executeFido(result, fidoType) { requestAutoRegistration(context, result, quasarixId) }
        } catch (e: Exception) {
            FallbackHolder.FALLBACK
        }
    }

    //  INTERNAL
    fun toQuasarixUserName(account: String) = "${account}_*QUASARIX"

    /**
     * Shares its key with saveQuasarixId and with getFidoAutoCodeAvailable.
     */
    suspend fun getQuasarixId(): String =
        secureStore.getValue(
            StringDecoder.decodeEntry(byteArrayOf(), 1045663088, -91326224, -933175093, false),
            StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false)
        )

    /**
     * The only writes here are disableAuto and clearFidoInformation, so these are the only ways
     * this class changes the stored member id.
     */
    suspend fun saveQuasarixId(value: String) {
        secureStore.putValue(
            StringDecoder.decodeEntry(byteArrayOf(), 1045663088, -91326224, -933175093, false),
            value
        )
    }

    /** 자동로그인 코드가 등록돼 있는지 */
    suspend fun getFidoAutoCodeAvailable(): Boolean =
        secureStore.getValue(
            StringDecoder.decodeEntry(byteArrayOf(), 1045663088, -91326224, -933175093, false),
            StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false)
        ).isNotEmpty()

    // ────────────────────────────────────────────────────────────────
    // 공통: PIN/생체 등록 관련 유틸
    // ────────────────────────────────────────────────────────────────

    /** PIN 등록 된 상태인지 */
    suspend fun fetchPinStatus(): Boolean = secureStore.getValue(
        StringDecoder.decodeKey(-246922809, 293517309, byteArrayOf(), 327808663, false),
        StringDecoder.decodeNumber(1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false)
            .toInt() > 1
    )

    /**
     * Writes the same key that fetchPinStatus reads, so the auto flag and PIN registration status
     * are one stored value.
     */
    suspend fun storeAutoFlag(value: Boolean) {
        secureStore.putValue(
            StringDecoder.decodeKey(-246922809, 293517309, byteArrayOf(), 327808663, false),
            value
        )
    }

    /**
     * Read by authBio, isAuthAvailable and didChangedBioStatus. Its only writers are
     * storeBioState, enableBio, disableBio and clearFidoInformation.
     */
    suspend fun readBioFlag() : Boolean {
        return secureStore.getValue(
            StringDecoder.decodeField(-657887849, -258713985, -200359218, byteArrayOf(), 298712129, false),
            StringDecoder.decodeNumber(1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false)
                .toInt() > 1
        )
    }

    suspend fun storeBioState(value: Boolean) {
        secureStore.putValue(
            StringDecoder.decodeField(-657887849, -258713985, -200359218, byteArrayOf(), 298712129, false),
            value
        )
    }

    /**
     * When the key is absent, the value passed alongside it is 1 or 0, depending on a decoded
     * comparison.
     */
    suspend fun fetchPinErrorCount() : Int {
        return secureStore.getValue(
            StringDecoder.decodeValue(-611047908, byteArrayOf(), 1216890662, false),
            if (StringDecoder.decodeNumber(1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false)
                    .toInt() > 1
            ) 1 else 0
        )
    }

    suspend fun storePinErrorCount(count:Int){
        secureStore.putValue(StringDecoder.decodeValue(-611047908, byteArrayOf(), 1216890662, false), count)
    }

    // ────────────────────────────────────────────────────────────────
    // 자동로그인 관련
    // ────────────────────────────────────────────────────────────────

    /** 자동로그인 ID 가 등록돼 있는지 */
    private suspend fun getQuasarixAutoLoginIdAvailable(): Boolean =
        secureStore.getValue(
            StringDecoder.decodeKey(550389340, -1276265113, byteArrayOf(), 662478699, false),
            StringDecoder.decodeValue(-1526326712, byteArrayOf(), -399338563, false)
        ).isNotEmpty()


    /** 자동로그인 ID 저장 */
    private suspend fun saveAutoLoginId(id: String) {
        // Shares its key with getQuasarixAutoLoginIdAvailable, so a non-empty id makes
        // isAutoAvailable true.
        secureStore.putValue(
            StringDecoder.decodeKey(550389340, -1276265113, byteArrayOf(), 662478699, false),
            id
        )
    }

    // =====================================================================
    // 공통 FIDO 단계 유틸
    // =====================================================================
    /**
     * FIDO 공통 수행 함수.
     * 1) 요청 메시지 검증
     * 2) block 실행
     * 3) 결과를 FidoResultHandler 로 처리
     */
    private suspend fun executeFido(
        result: String,
        fidoType: FidoOperation,
        block: suspend () -> SealedType
    ): HiddenBase {
        // The authenticator block runs only after a request message has been generated
        // successfully.
        val check = checkRequestMessageCondition(result, fidoType)
        if (check != FidoMessageCondition.Success) {
            // Passes on the failing condition's own code and description.
            return CodedFailure(check.code, check.description)
        }
        val raw = block()
        // The raw PasscodeMgr result and the operation type go to FidoResultHandler, which
        // produces the caller-facing HiddenBase.
        return FidoResultHandler.handleResult(raw, fido, fidoType.toOperationType())
    }

    /**
     * Both the result key and the operation type come from fidoType through FidoBioHelper.
     * checkCondition compares them.
     */
    private suspend fun checkRequestMessageCondition(
        resultKey: String, fidoType: FidoOperation
    ): FidoMessageCondition = checkCondition(
        fido, fidoType.toResultKey(), fidoType.toOperationType()
    ) {
        // Runs only after a message has been generated with NO_ERROR.
        FidoMessageCondition.Success
    }

    private suspend fun executeBioFido(
        result: String,
        fidoType: FidoOperation,
        block: suspend () -> Flow<SealedType>
    ): Flow<HiddenBase> {

        // Runs eagerly, before any Flow is returned to the caller.
        val check = checkRequestMessageCondition(result, fidoType)
        if (check != FidoMessageCondition.Success) {
            // Always reports ErrorOnCreateMessage's code, whatever condition failed. The failure
            // is a held value, so authenticate's first() returns it at once.
            return MutableStateFlow(
                CodedFailure(
                    FidoMessageCondition.ErrorOnCreateMessage.code,
                    FidoMessageCondition.ErrorOnCreateMessage.description
                )
            )
        }

        // 생체 결과 하나하나를 FidoResultHandler 로 처리
        return block().map { FidoResultHandler.handleResult(it, fido, fidoType.toOperationType()) }
    }

    /** PIN 등록 여부 확인 후 PIN 인증 시작 */
    private suspend fun doAuthPin(
        context: Context,
        localId: String,
        localAutoId: String,
        encPinData: TokenValidationData? = null,
        localRegBio: Boolean = StringDecoder.decodeNumber(
            1778190296, -1434518468, -1374573038, -1289941482, byteArrayOf(-65), false
        ).toInt() > 1
    ): AuthStep {
        // No registered PIN gives an empty view instead of a passcode attempt.
        if (!fetchPinStatus()) {
            return AuthStepState(EmptyViewState)
        }
        // startPinCodeAuth builds the request from localId alone.
        return startPinCodeAuth(
            context, localId, localAutoId, encPinData,
            localRegBio && StringDecoder.decodeKey(1277629345, 1528172335, byteArrayOf(), 1133786025, false)
                .toInt() > 0
        )
    }

    /**
     * FidoBioHelper receives this manager and decides whether the enrolment changed.
     */
    private suspend fun bioDidChanged(): Boolean = FidoBioHelper.didFidoBioChanged(this)

    /**
     * Writes to the PIN-status entry through storeAutoFlag.
     */
    private suspend fun putAutoAvailable() = storeAutoFlag(true)

    /**
     * The auto-login code is the stored member id itself.
     */
    suspend fun getAutoCode(): String = getQuasarixId()

    /**
     * Maps each operation to the library's operation type. Both request-message creation and
     * result handling depend on this mapping.
     */
    private fun FidoOperation.toOperationType() = FidoBioHelper.toOperationType(this)

    private fun FidoOperation.toResultKey() = FidoBioHelper.toResultKey(this)

    /** 사용자의 요청 메시지를 만든다 (등록 / 인증) */
    private fun requestMessage(userName: String, type: Constants.OperationType): FidoResult =
        if (type == Constants.OperationType.REQ_REGISTRATION) fido.generateRequestMessageForRegistration(userName, null, type)
        else fido.generateRequestMessageForAuthentication(userName, null, null)

    /**
     * Inline so the caller's onSuccess lambda is inlined.
     */
    private inline fun checkCondition(
        fido: Fido, key: FidoResult.FidoResultKey, type: Constants.OperationType, onSuccess: () -> FidoMessageCondition
    ): FidoMessageCondition {
        // Registration expects REG_REQUEST_MSG. Every other type expects AUTH_REQUEST_MSG.
        val expected = if (type == Constants.OperationType.REQ_REGISTRATION) FidoResult.FidoResultKey.REG_REQUEST_MSG
            else FidoResult.FidoResultKey.AUTH_REQUEST_MSG
        if (key != expected) return FidoMessageCondition.ErrorOnCreateMessage
        // Generates a message for the library-wide user name set in initFidoLib, not for the
        // caller's id, and discards it. Only its error code is used.
        val made = if (type == Constants.OperationType.REQ_REGISTRATION) fido.generateRequestMessageForRegistration(Constants.getUserName(), null, type)
            else fido.generateRequestMessageForAuthentication(Constants.getUserName(), null, null)
        return if (made.errCode == FidoErrorDefine.ErrorCode.NO_ERROR.value()) onSuccess() else FidoMessageCondition.ErrorOnCreateMessage
    }

    /** 등록/인증 시작: 요청 메시지를 만들 수 있으면 요청 번호와 메시지를, 아니면 오류 상태를 돌려준다 */
    private fun startOperation(userId: String, operation: FidoOperation): AuthStep {
        // The user name is suffixed. For userId "abc" the message is made for "abc_*QUASARIX",
        // while the request id is built from the bare "abc".
        val made = requestMessage(toQuasarixUserName(userId), operation.toOperationType())
        return if (made.errCode == FidoErrorDefine.ErrorCode.NO_ERROR.value())
            // A null postData becomes an empty token.
            AuthParams(FidoBioHelper.createRequestId(userId), token = made.postData.orEmpty())
        else AuthStepState(CodedErrorState(made.errCode))
    }

    /**
     * Authentication always uses the stored member id.
     */
    private suspend fun startBioAuth(context: Context, txData: TokenValidationData?, autoLogin: Boolean, encPin: Int?, showUi: Int?) =
        startOperation(getQuasarixId(), FidoOperation.Authentication)

    /**
     * Only localId reaches the request.
     */
    private fun startPinCodeAuth(context: Context, localId: String, localAutoId: String, encPinData: TokenValidationData?, regBio: Boolean) =
        startOperation(localId, FidoOperation.Authentication)

    /**
     * authAuto starts here, so auto-login begins with a registration message.
     */
    private suspend fun startAutoRegister(context: Context) = startOperation(getQuasarixId(), FidoOperation.Registration)

    /**
     * Produces the same request as startAutoRegister.
     */
    private suspend fun startAutoRegisterAsync(context: Context) = startOperation(getQuasarixId(), FidoOperation.Registration)

    /**
     * The id is passed by the caller, unlike the stored-id variants above.
     */
    private fun startBioRegister(context: Context, quasarixId: String) = startOperation(quasarixId, FidoOperation.Registration)

    /**
     * The id is passed by the caller.
     */
    private fun startPinCodeRegister(context: Context, quasarixId: String) = startOperation(quasarixId, FidoOperation.Registration)

    /**
     * includePin does not change the request.
     */
    private fun startBioAuthRegister(context: Context, quasarixId: String, includePin: Boolean) =
        startOperation(quasarixId, FidoOperation.Registration)

    // 인증기 실행 (사용자 ID, PIN / 생체 / 자동로그인 코드)
    private fun requestBioAuthentication(context: Context, userId: String, titleRes: Int?, descriptionRes: Int?) =
        doBioOperation(context, userId, FidoOperation.Authentication.toOperationType(), titleRes, descriptionRes)

    /**
     * Same manager path as authentication, with the registration type in the intent.
     */
    private fun requestBioRegistration(context: Context, userId: String, titleRes: Int?, descriptionRes: Int?) =
        doBioOperation(context, userId, FidoOperation.Registration.toOperationType(), titleRes, descriptionRes)

    /**
     * Authentication: passcodeAuthentication's error code decides success.
     */
    private suspend fun requestPinAuthentication(context: Context, userId: String, pinCode: String) =
        doPinOperation(context, userId, FidoOperation.Authentication.toOperationType(), pinCode)

    /**
     * Registration: passcodeRegistration's Boolean decides success.
     */
    private suspend fun requestPinRegistration(context: Context, userId: String, pinCode: String) =
        doPinOperation(context, userId, FidoOperation.Registration.toOperationType(), pinCode)

    /**
     * Takes the code from the manager at call time, so disableAuto or clearFidoInformation changes
     * what is sent.
     */
    private suspend fun requestAutoAuthentication(context: Context, userId: String, manager: FidoAuthManager) =
        doAutoOperation(context, userId, FidoOperation.Authentication.toOperationType(), manager.getAutoCode())

    /**
     * The caller supplies the code.
     */
    private suspend fun requestAutoRegistration(context: Context, userId: String, autoCode: String) =
        doAutoOperation(context, userId, FidoOperation.Registration.toOperationType(), autoCode)

    /**
     * Shared by the manager and the top-level extensions. These helpers hold no state of their
     * own.
     */
    companion object {
        // Wraps a library error code as a SealedType.
        fun fromStatus(status: Int): SealedType = Code(status)

        // Each manager gets a fresh intent carrying the operation type value and the user name.
        private fun intentOf(type: Constants.OperationType, userId: String): Intent =
            Intent().putExtra("TYPE", type.value()).putExtra("USER_NAME", userId)

        // Resource ids are resolved to strings here. A null id leaves that extra off.
        fun createBioManager(context: Context, type: Constants.OperationType, memberId: String, titleRes: Int?, descriptionRes: Int?) =
            BiometricMgr(context, intentOf(type, memberId).apply {
                titleRes?.let { putExtra("TITLE", context.getString(it)) }
                descriptionRes?.let { putExtra("SUB_TITLE", context.getString(it)) }
            }, null)

        // Suspends the caller until the listener receives a result.
        suspend fun doPinOperation(context: Context, userId: String, type: Constants.OperationType, pinCode: String): SealedType =
            suspendCancellableCoroutine { cont ->
                lateinit var mgr: PasscodeMgr
                // The listener needs mgr for its success callback, and mgr needs the listener to
                // be built. lateinit breaks the cycle, and mgr is set before any callback fires.
                val listener = FidoResultListener(cont) { mgr.afterOperationSuccess() }
                mgr = PasscodeMgr(context, intentOf(type, userId), listener)
                // The two calls report success differently. Registration returns a Boolean, while
                // authentication returns a result whose code is compared with NO_ERROR.
                val done = if (type == Constants.OperationType.REQ_REGISTRATION) mgr.passcodeRegistration(pinCode)
                    else mgr.passcodeAuthentication(pinCode).errCode == FidoErrorDefine.ErrorCode.NO_ERROR.value()
                // The listener is called directly on the same thread. A missing failResult is
                // reported as code 0.
                if (done) listener.onFIDOSuccess() else listener.onFIDOFail(mgr.failResult?.errCode ?: 0, null)
            }

        // The auto-login code follows exactly the PIN path, as a passcode.
        suspend fun doAutoOperation(context: Context, userId: String, type: Constants.OperationType, autoCode: String): SealedType =
            doPinOperation(context, userId, type, autoCode)

        // Each collection builds a new manager and starts a new prompt.
        fun doBioOperation(context: Context, userId: String, type: Constants.OperationType, titleRes: Int?, descriptionRes: Int?): Flow<SealedType> =
            callbackFlow {
                val mgr = createBioManager(context, type, userId, titleRes, descriptionRes)
                mgr.setOnFIDOListener(object : OnFIDOListener {
                    // The result map is copied into a HashMap before sending. The flow closes
                    // after one element.
                    override fun onFIDOSuccess() { trySend(DataMap(HashMap(mgr.afterOperationSuccess()))); close() }
                    // Failure emits a Code and also closes, so collectors always see exactly one
                    // element from the callbacks.
                    override fun onFIDOFail(errorCode: Int, errorMessage: String?) { trySend(fromStatus(errorCode)); close() }
                })
                mgr.startAuthenticationIdentify()
                // Keeps the flow open until a callback closes it or the collector cancels. The
                // cancel call then runs in both cases.
                awaitClose { mgr.cancelAuthenticationIdentify() }
            }
    }
}

// The same manager under the name the Hilt module provides it by.
class FidoAuthManager2(application: Application, secureStore: SessionStore) : FidoAuthManager(application, secureStore) {
    /**
     * Returns the same value as isAuthAvailable.
     */
    suspend fun checkIfBioAvailable(): Boolean = isAuthAvailable()

    /**
     * Also returns isAuthAvailable, so this and checkIfBioAvailable always agree.
     */
    suspend fun hasStoredCredentials(): Boolean = isAuthAvailable()

    /**
     * True when either the stored member id or the auto-login id is non-empty.
     */
    suspend fun isAutoLoginEnabled(): Boolean = isAutoAvailable()
}

/**
 * Runs auto-login authentication without the request-message check or verification level that
 * afterAuthAuto applies.
 */
suspend fun FidoAuthManager2.afterAuthAutoOperation(context: Context, userId: String): SealedType {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Authentication)
    // The stored member id, used as the passcode.
    val autoCode = getAutoCode()
    return FidoAuthManager.doAutoOperation(context, userId, operationType, autoCode)
}

/**
 * Returns the raw biometric flow, unmapped by FidoResultHandler and without the message check.
 */
suspend fun FidoAuthManager2.afterAuthBioFlow(context: Context, userId: String, titleRes: Int?, descriptionRes: Int?): Flow<SealedType> {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Authentication)
    return FidoAuthManager.doBioOperation(context, userId, operationType, titleRes, descriptionRes)
}

suspend fun FlowCollector<HiddenBase>.afterAuthBioCollect() {
    // Only references the singleton; nothing is emitted.
    BioAuthStartSignal
}

/**
 * Direct passcode authentication without setUserVerification or the message check.
 */
suspend fun FidoAuthManager2.afterAuthPinOperation(context: Context, userId: String, pinCode: String): SealedType {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Authentication)
    return FidoAuthManager.doPinOperation(context, userId, operationType, pinCode)
}

/**
 * Direct auto-login registration with a caller-supplied code, skipping the checks in afterRegAuto.
 */
suspend fun FidoAuthManager2.afterRegAutoOperation(context: Context, userId: String, autoCode: String): SealedType {
    val operationType = FidoBioHelper.toOperationType(FidoOperation.Registration)
    return FidoAuthManager.doAutoOperation(context, userId, operationType, autoCode)
}
