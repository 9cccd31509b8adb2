/*
 * Runs three device checks against the server through AppCardRepository and returns each result
 * from a single suspend call. Each method builds a request from values held in ConfigValue,
 * launches the repository flow on a new IO-dispatched scope, and resumes the suspended caller from
 * inside the handleResult callbacks. Failures are not thrown; every outcome comes back as an
 * ApcResponseType, so callers read success, data and apcFailure. The methods share only the two
 * injected dependencies and need no particular call order.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.init.SAPCMM0102V01Req
import com.belrelor.appcard.data.model.init.SAPCMM0102V02Req
import com.belrelor.appcard.data.model.init.SAPCMM0103S01Req
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.repository.AppCardRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps no mutable state of its own; every request reads its identifiers from configValue each
 * time a method runs.
 */
class DeviceCheckUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
) {
    /**
     * Suspends until the repository flow yields a result, then maps it to two booleans. A lock
     * flag is true only when the server field equals "Y" ignoring case, so "y" gives true and "N"
     * gives false. A success with no body (onJustSuccess) reports both locks as false. forceSkip
     * goes to the repository unchanged.
     */
    suspend fun checkDeviceLock(forceSkip: Boolean = true): ApcResponseType<CheckDeviceLock> {

        // Bridges the flow to a suspend return. Because of the isActive guard in each callback,
        // only the first outcome resumes the caller. A later emission, or one that arrives after
        // cancellation, is dropped instead of causing a second resume, which would throw.
        return suspendCancellableCoroutine { continuation ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                MLog.w("checkDeviceLock")
                // Each emitted result goes to exactly one of the three callbacks. Whichever runs
                // first settles the return value.
                appCardRepository.requestDeviceLockCheck(
                    SAPCMM0103S01Req(configValue, cstMngtNo = configValue.prefCstMngtNo),
                    forceSkip
                ).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { response ->
                            val success = ApcResponseType(
                                success = true,
                                data = CheckDeviceLock(
                                    stlmPswdLockYn = response.stlmPswdLockYn.equals("Y", ignoreCase = true),
                                    spacdLockYn = response.spacdLockYn.equals("Y", ignoreCase = true)
                                )
                            )
                            if (continuation.isActive) continuation.resume(success)
                        },
                        onFailure = {
                            val error = ApcResponseType<CheckDeviceLock>(
                                success = false,
                                data = null,
                                apcFailure = it
                            )
                            if (continuation.isActive) continuation.resume(error)
                        },
                        onJustSuccess = {
                            val success = ApcResponseType(
                                success = true,
                                data = CheckDeviceLock(
                                    stlmPswdLockYn = false,
                                    spacdLockYn = false
                                )
                            )
                            if (continuation.isActive) continuation.resume(success)
                        }
                    )
                }
            }
            // Cancelling the calling coroutine also cancels the launched job. Otherwise the
            // repository request would keep running in its detached IO scope.
            continuation.invokeOnCancellation { job.cancel() }
        }
    }

    /**
     * Same bridging as checkDeviceLock, sending the stored customer number and
     * prefIpInsideDeviceKey. A full response copies its four fields into CheckFdsDeviceData. A
     * success with no body fills all four with empty strings, so data is non-null on every
     * success.
     */
    suspend fun checkFdsDevice(forceSkip: Boolean = true): ApcResponseType<CheckFdsDeviceData> {

        // The scope is new and not tied to the caller. The isActive checks still keep a late or
        // repeated result from resuming the continuation twice.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                MLog.w("checkFdsDevice")
                appCardRepository.requestFdsDeviceCheck(
                    SAPCMM0102V02Req(configValue, cstMngtNo = configValue.prefCstMngtNo, ipInsideDeviceKey = configValue.prefIpInsideDeviceKey),
                    forceSkip,
                ).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { response ->
                            val success = ApcResponseType(
                                success = true,
                                data = CheckFdsDeviceData(
                                    spacdMbId = response.spacdMbId,
                                    dvcCtfInf = response.dvcCtfInf,
                                    cstMngtNo = response.cstMngtNo,
                                    cstMngtNoE = response.cstMngtNoE
                                )
                            )
                            if (continuation.isActive) continuation.resume(success)
                        },
                        onFailure = {
                            val error = ApcResponseType<CheckFdsDeviceData>(
                                success = false,
                                data = null,
                                apcFailure = it
                            )
                            if (continuation.isActive) continuation.resume(error)
                        },
                        onJustSuccess = {
                            val success = ApcResponseType(
                                success = true,
                                data = CheckFdsDeviceData(
                                    spacdMbId = "",
                                    dvcCtfInf = "",
                                    cstMngtNo = "",
                                    cstMngtNoE = ""
                                )
                            )
                            if (continuation.isActive) continuation.resume(success)
                        }
                    )
                }
            }
        }
    }

    /**
     * Sends the stored device id, customer number and prefPhoneNumE, and keeps only spacdMbId and
     * cstMngtNoE from a successful response. A failure returns success = false with the failure in
     * apcFailure and data null.
     */
    suspend fun checkDevice(): ApcResponseType<CheckDeviceData> {

        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                MLog.w("checkFdsDevice")
                // The trailing argument is positional after named ones, so it binds to the fourth
                // parameter of SAPCMM0102V01Req's constructor.
                appCardRepository.requestDeviceCheck(
                    SAPCMM0102V01Req(
                        configValue,
                        dvcId = configValue.prefDeviceId,
                        cstMngtNo = configValue.prefCstMngtNo,
                        configValue.prefPhoneNumE,
                    )
                ).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { response ->
                            val spacdMbId = response.spacdMbId
                            val cstMngtNoE = response.cstMngtNoE
                            val success = ApcResponseType(
                                success = true,
                                data = CheckDeviceData(
                                    cstMngtNoE = cstMngtNoE,
                                    spacdMbId = spacdMbId
                                )
                            )
                            if (continuation.isActive) continuation.resume(success)
                        },
                        onFailure = {
                            val error = ApcResponseType<CheckDeviceData>(
                                success = false,
                                data = null,
                                apcFailure = it
                            )
                            if (continuation.isActive) continuation.resume(error)
                        }
                    )
                }
            }
        }
    }
}
