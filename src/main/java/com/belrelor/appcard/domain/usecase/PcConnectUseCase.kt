/*
 * Turns two flow-based repository calls, the registered PC list query and the PC deregistration,
 * into one-shot suspend functions that return ApcResponseType. Each function builds its request
 * from the injected ConfigValue and its prefCstMngtNo, starts collecting the repository flow in a
 * new scope on the IO dispatcher, and hands the first handled result back to the caller through a
 * cancellable continuation. A successful list result becomes WrapperPcData holding PcItemData
 * entries, while failures are passed on as apcFailure. The two functions share only the injected
 * config and repository, and no call order is required.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.quasarix.util.utils.DateUtil
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.pc.SAPCMM0105S01Req
import com.belrelor.appcard.data.model.pc.SAPCMM0115I01Req
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.repository.AppCardRepository

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

class PcConnectUseCase @Inject constructor(
    val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
) {
    companion object {
        /**
         * Log tag taken from the class's simple name, used by every MLog warning here.
         */
        private val TAG = PcConnectUseCase::class.simpleName
    }

    suspend fun requestRegisteredPcList(): ApcResponseType<WrapperPcData> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // On success, each returned item is copied into a PcItemData: mpno becomes phone,
                // and rgDtm is reformatted from the yyyyMMddHHmmss pattern to yyyy.MM.dd HH:mm:ss.
                appCardRepository.reqPcRegList(
                    SAPCMM0105S01Req(
                        requestConfigValue = configValue,
                        cstMngtNo = configValue.prefCstMngtNo
                    ).also {
                        // Logs only that the request is being sent, not its fields.
                        MLog.w(TAG, "requestRegisteredPcList SAPCMM0105S01Req")
                    }
                ).collectLatest { result ->
                    result.handleResult(
                        onSuccess = { data ->
                            MLog.w(
                                TAG,
                                "requestRegisteredPcList SAPCMM0105S01Resp: ${data.dataItemList.toList()}"
                            )
                            val response: ApcResponseType<WrapperPcData> = ApcResponseType(
                                success = true,
                                data = WrapperPcData(
                                    data.dataItemList.map { item ->
                                        PcItemData(
                                            uuid = item.uuid,
                                            phone = item.mpno,
                                            date = DateUtil.convertTimeFormat(
                                                inputFormat = "yyyyMMddHHmmss",
                                                outputFormat = "yyyy.MM.dd HH:mm:ss",
                                                date = item.rgDtm
                                            ),
                                            osName = item.cptrOsNm,
                                            webName = item.webPrbePgmNm
                                        )
                                    }
                                )
                            )
                            if (continuation.isActive) {
                                // The continuation stops being active once it has been resumed or
                                // the caller is cancelled, so this check keeps later flow
                                // emissions from resuming it a second time, which would throw
                                // IllegalStateException.
                                continuation.resume(response)
                            }
                        },
                        onFailure = { failure ->
                            val response: ApcResponseType<WrapperPcData> =
                                ApcResponseType(success = false, apcFailure = failure)
                            if (continuation.isActive) {
                                // A failure result carries success false and no data, so callers
                                // must check success before reading data.
                                continuation.resume(response)
                            }
                        }
                    )
                }
            }
        }

    /**
     * The phone argument is sent as the request's cardNo field, and on success the returned data
     * is the response code rspC rather than any PC details.
     */
    suspend fun requestDeRegistrationPc(uuid: String, phone: String) : ApcResponseType<String> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            appCardRepository.reqPcCancel(
                SAPCMM0115I01Req(
                    requestConfigValue = configValue,
                    cstMngtNo = configValue.prefCstMngtNo,
                    reqUuid = uuid,
                    cardNo = phone
                ).also {
                    // Unlike the list request, this log includes the whole request through its
                    // string form.
                    MLog.w(TAG, "requestDeRegistrationPc SAPCMM0115I01Req: $it")
                }
            ).collectLatest { result ->
                result.handleResult(
                    onSuccess = { data ->
                        val response: ApcResponseType<String> =
                            ApcResponseType(success = true, data = data.rspC)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    },
                    onFailure = { failure ->
                        val response: ApcResponseType<String> =
                            ApcResponseType(success = false, apcFailure = failure)
                        if (continuation.isActive) {
                            // Uses the same isActive guard as the success branch, so only the
                            // first result reaches the caller.
                            continuation.resume(response)
                        }
                   }
                )
            }
        }
    }
}
