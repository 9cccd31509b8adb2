/*
 * Runs a simple-password check and turns its outcome into a VerifiedResultData that carries either
 * success with a session value or failure with error counts. The entered password and its secure
 * form live in one state flow. onComplete reads them, authenticates the PIN through fidoManager,
 * and then either confirms the password with verifyUseCase or, when called from registration,
 * registers it through registrationUseCase. Some FIDO failures fall back to authPasswordOnlyApc
 * instead. errorCount and failCount are plain fields shared by all these paths; initialize seeds
 * errorCount from fidoManager, and each success resets both.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.GoPasswordReset
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApcService
import unnamed.AuthParams
import unnamed.AuthStepState
import unnamed.EmptyViewState
import unnamed.FidoManager
import unnamed.PinLockedError
import unnamed.PinVerifyError
import unnamed.Logger
import unnamed.PayCardRepository
import unnamed.ResultCode
import unnamed.StringDecoder
import unnamed.UiEventSink

class QuasarixPayVerifySimplePasswordViewModel @Inject constructor(
    private val application: Application,
    private val fidoManager: FidoManager,
    private val verifyUseCase: ApcService,
    private val registrationUseCase: PayCardRepository,
    private val zenrerixManager: UiEventSink
) : BaseQuasarixPayViewModel() {
    /**
     * Backing state for the screen; only updateData writes it, and each write replaces the whole
     * value.
     */
    private val _verifySimplePasswordData =
        MutableStateFlow(QuasarixPayVerifySimplePasswordData())
    val verifySimplePasswordData: StateFlow<QuasarixPayVerifySimplePasswordData> =
        _verifySimplePasswordData

    var isPayPassword = false
    /**
     * Running count of failed attempts, reported against MAX_ERROR_COUNT; it is seeded by
     * initErrorCount and reset by clearErrorCount.
     */
    private var errorCount = 0
    /**
     * Grows once per failed registration in onComplete and is also reported by
     * authPasswordOnlyApc.
     */
    private var failCount = 0

    /**
     * _showNFilter is pulsed true by showNFilter, while _blockNFilter is set by blockNFilter.
     */
    private val _showNFilter = MutableStateFlow(false)
    private val _blockNFilter = MutableStateFlow(false)
    val nFilter: StateFlow<Boolean>
        get() = _showNFilter.asStateFlow()
    val block: StateFlow<Boolean>
        get() = _blockNFilter.asStateFlow()

    companion object {
        const val TAG = "QuasarixPayVerifySimplePasswordViewModel"

        // Sent with every failure result; a lock reason from FIDO sets errorCount straight to this
        // value.
        const val MAX_ERROR_COUNT = 5
    }

    /**
     * Suspends until the APC password check answers. A data result clears both counters and
     * resumes with success and its sesInfCn. An apcFailure resumes with failure, and its
     * errorCount comes from the failure's msgCode, so an unknown code reports 0.
     */
    private suspend fun authPasswordOnlyApc(password: String): VerifiedResultData = suspendCancellableCoroutine { cot ->
        repositoryCall {
            val res = verifyUseCase.requestAuthPassword(password)
            res.data?.let { data ->
                    clearErrorCount()
                    cot.resumeIfActive(VerifiedResultData(true, data.sesInfCn))
                }
            res.apcFailure?.let { errorData ->
                    val errorCode = errorData.msgCode.orEmpty()
                    cot.resumeIfActive(VerifiedResultData(
                        false,
                        failCount = failCount,
                        errorCount = getApcErrorCount(errorCode),
                        maxErrorCount = MAX_ERROR_COUNT
                    ))
                }
        }
    }

    // maps an APC error code to the error count it stands for, 0 if none
    private fun getApcErrorCount(code: String): Int {
        return when {
                // The codes do not map in declaration order: WSAPC0113 gives 1, 0114 gives 2, 0112
                // gives 3, 0115 gives 4 and 0116 gives 5, which equals MAX_ERROR_COUNT.
                code == MPayErrorCode.WSAPC0112.code -> {
                3
            }

                code == MPayErrorCode.WSAPC0113.code -> {
                1
            }

                code == MPayErrorCode.WSAPC0114.code -> {
                2
            }

                code == MPayErrorCode.WSAPC0115.code -> {
                4
            }

                code == MPayErrorCode.WSAPC0116.code -> {
                5
            }

            else -> {
                0
            }
        }
    }

    /**
     * observe and initErrorCount both launch in viewModelScope, so errorCount stays 0 until
     * fidoManager answers.
     */
    override fun initialize() {
        Logger.log(TAG, StringDecoder.decrypt(byteArrayOf(), 1200835197, 1505062022, -2001651672, -1278646791, false))

        observe()
        initErrorCount()
    }

    private fun initErrorCount() {
        viewModelScope.launch {
            // Any exception from fidoManager is logged and counted as zero errors instead of
            // ending the coroutine.
            errorCount = try {
                fidoManager.getPinCodeErrorCount()
            } catch (t: Exception) {
                Logger.logInfo(TAG, "initErrorCount: ${t.message}")
                0
            }
            Logger.logDebug(TAG, "initErrorCount: $errorCount")
        }
    }

    private fun observe(): Job {
        val scope = viewModelScope
        Logger.log(TAG, StringDecoder.decrypt(byteArrayOf(), 1200835197, 1505062022, -2001651672, -1278646791, false))
        return scope.launch {
            // The returned Job is not kept by initialize, so this collector runs for the life of
            // viewModelScope; collectLatest drops an unfinished log call when a newer error
            // arrives.
            error.collectLatest {
                Logger.log(TAG, "observe it= $it")
            }
        }
    }

    /**
     * A later result is dropped by resumeIfActive. isFromRegistration selects registering the
     * secure password under sesInfCn instead of checking it, and it also passes forPay as false to
     * the PIN check.
     */
    suspend fun onComplete(
        context: Context?,
        isFromRegistration: Boolean = false,
        sesInfCn: String? = StringDecoder.decrypt(1392322364, 1463827278, -89895026, -1963035871, byteArrayOf(), false)
    ): VerifiedResultData = suspendCancellableCoroutine { cot ->
        Logger.log(TAG, StringDecoder.decrypt(-199946219, 888185169, -1046461830, byteArrayOf(), 1184167851, false))

        repositoryCall {
            // Uses the application context when the caller passes null.
            val result = fidoManager.authenticatePin(
                context ?: application,
                _verifySimplePasswordData.value.password,
                "", null, false,
                forPay = !isFromRegistration
            )
            Logger.log(TAG, "onComplete result = $result")
            when (result) {
                is AuthParams -> {
                    // APC password flow
                    if (!isFromRegistration) {
                        // Sends the secure password together with the FIDO token.
                        val type = verifyUseCase.requestAuthPasswordWithFido(
                            _verifySimplePasswordData.value.secure,
                            result.token
                        )
                        Logger.log(TAG, "onComplete requestAuthPasswordWithFido : $type")
                        val data = type.data as VerifiedResultData?
                        if (data != null) {
                            clearErrorCount()
                            cot.resumeIfActive(VerifiedResultData(true, data.sesInfCn))
                        }
                        val apcFailure = type.apcFailure ?: return@repositoryCall
                        // A known code sets errorCount to the server's count, so WSAPC0114 gives
                        // 2. An unknown code adds one to the local count and also passes the
                        // failure to sendError.
                        val count = getApcErrorCount(apcFailure.msgCode.orEmpty())
                        if (count > 0) {
                            errorCount = count
                        } else {
                            errorCount++
                            sendError(apcFailure)
                        }
                        // Replaces the typed password and publishes the new count, so the screen
                        // can show attempts against the maximum.
                        updateData(
                            password = StringDecoder.decrypt(-1161719827, byteArrayOf(), -826885406, false),
                            errorData = VerifySimplePasswordErrorData(errorCount, MAX_ERROR_COUNT)
                        )
                        cot.resumeIfActive(
                            VerifiedResultData(
                                false,
                                errorCount = errorCount,
                                maxErrorCount = MAX_ERROR_COUNT
                            )
                        )

                    } else {
                        // Here the outcome depends only on the response; on failure errorCount is
                        // reported unchanged and failCount grows by one.
                        val response = registrationUseCase.registerAppCardPw(
                            _verifySimplePasswordData.value.secure,
                            sesInfCn.orEmpty()
                        )
                        if (response.success) {
                            clearErrorCount()
                            cot.resumeIfActive(VerifiedResultData(true, sesInfCn.orEmpty()))
                        } else {
                            val count = errorCount
                            failCount++
                            cot.resumeIfActive(
                                VerifiedResultData(
                                    false,
                                    errorCount = count,
                                    maxErrorCount = MAX_ERROR_COUNT,
                                    failCount = failCount
                                )
                            )
                        }
                    }
                }

                is AuthStepState -> {
                    // Every FIDO failure counts one attempt before its reason is examined.
                    errorCount++
                    Logger.log(TAG, "onComplete FidoCheckFailed = ${result.error}")

                    when (result.error) {
                        // these reasons lock the password at once
                        PinLockedError,
                        EmptyViewState -> {
                            Logger.logInfo(TAG, StringDecoder.decrypt(-899242676, byteArrayOf(), 1958166701, 1290724776, 473478922, false))

                            // Lock reasons jump straight to the limit, for example from 2 to 5,
                            // whatever the count was.
                            errorCount = MAX_ERROR_COUNT
                            updateData(
                                password = StringDecoder.decrypt(-1161719827, byteArrayOf(), -826885406, false),
                                errorData = VerifySimplePasswordErrorData(errorCount, MAX_ERROR_COUNT)
                            )

                            cot.resumeIfActive(
                                VerifiedResultData(
                                    false,
                                    errorCount = errorCount,
                                    maxErrorCount = MAX_ERROR_COUNT
                                )
                            )
                        }
                        // fall back to verifying the password through APC only
                        is PinVerifyError,
                        is ResultCode -> {
                            // The APC-only result is passed through unchanged, so the caller sees
                            // the server-derived count, not the local one raised above.
                            val errData = authPasswordOnlyApc(verifySimplePasswordData.value.secure)
                            cot.resumeIfActive(errData)
                        }

                        else -> {
                            // Other reasons report the count as raised above.
                            cot.resumeIfActive(
                                VerifiedResultData(
                                    false,
                                    errorCount = errorCount,
                                    maxErrorCount = MAX_ERROR_COUNT
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Resuming a continuation twice throws, so this drops any result after the first; a
     * continuation that is not cancellable fails at once.
     */
    private inline fun Continuation<VerifiedResultData>.resumeIfActive(data: VerifiedResultData) {
        if (this !is CancellableContinuation<*>) {
            throw IllegalStateException(StringDecoder.decrypt(byteArrayOf(), 622283526, -25490140, false))
        }
        if (isActive) {
            resume(data)
        }
    }

    /**
     * Returns the launched Job; the flag is written inside the coroutine.
     */
    fun blockNFilter(isBlock: Boolean) = viewModelScope.launch {
        _blockNFilter.value = isBlock
    }

    /**
     * Called on each success path, so the next attempt starts from zero.
     */
    fun clearErrorCount() {
        errorCount = 0
        failCount = 0
    }

    /**
     * Writes the same decoded value into both fields, so password and secure stay in step.
     */
    fun clearPassword() {
        updateData(
            password = StringDecoder.decrypt(1392322364, 1463827278, -89895026, -1963035871, byteArrayOf(), false),
            secure = StringDecoder.decrypt(1392322364, 1463827278, -89895026, -1963035871, byteArrayOf(), false)
        )
    }

    fun forgetPassword(isA2A: Boolean) {
        Logger.log(TAG, "forgetPassword $isA2A")

        // Leaves navigation to the base class as a GoPasswordReset command that carries isA2A.
        setCommand(GoPasswordReset(isA2A))
    }

    fun setPassword(pwd: String, secure: String) {
        updateData(password = pwd, secure = secure)
    }

    /**
     * The block is released first so the pulse is not held back by it.
     */
    fun showNFilter() = viewModelScope.launch {
        Logger.log(TAG, "showNFilter block: ${block.value}")
        // release the block before showing nFilter
        if (block.value) {
            blockNFilter(false)
        }

        // show nFilter
        _showNFilter.value = true
        // The true value lasts about 300 ms and is then reset, so the flow acts as a short pulse;
        // a collector that misses that window never sees it.
        delay(300)
        _showNFilter.value = false
    }

    fun uiTag(type: UITagType) {
        // Forwards the tag to zenrerixManager unchanged.
        zenrerixManager.setTag(type)
    }

    /**
     * Each argument defaults to the current value, so callers change only the fields they name. id
     * defaults to the current time, so a call normally yields a state unequal to the last one even
     * when nothing else changed, which keeps StateFlow from dropping it as a duplicate.
     */
    fun updateData(
        id: Long = System.currentTimeMillis(),
        password: String = verifySimplePasswordData.value.password,
        secure: String = verifySimplePasswordData.value.secure,
        errorData: VerifySimplePasswordErrorData? = verifySimplePasswordData.value.errorData
    ) {
        _verifySimplePasswordData.value = _verifySimplePasswordData.value.copy(
            id,
            password,
            secure,
            errorData
        )
    }
}
