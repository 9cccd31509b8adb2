/*
 * Wraps six card-management calls of AppCardRepository (sync search, sync list, sync consent
 * update, deletion, new-card list and charged-card balance) as suspend functions that return a
 * single response object. Each method builds a request from the injected ConfigValue, its
 * prefCstMngtNo and any caller argument, then starts collecting the repository flow in a new IO
 * coroutine. The caller stays suspended until that flow reports success or failure. Either outcome
 * becomes ApcResponse or ApcResponseType with success set, so failures come back as values rather
 * than thrown exceptions. The methods share no mutable state and can be called in any order.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.management.SAPCMM0104S05Req
import com.belrelor.appcard.data.model.management.SAPCMM0205S11Req
import com.belrelor.appcard.data.model.management.SAPCMM0205U03Req
import com.belrelor.appcard.data.model.management.SAPCMM0208S02Card
import com.belrelor.appcard.data.model.management.SAPCMM0208S02Req
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Req
import com.belrelor.appcard.data.model.management.SAPCMM0401D01Req
import com.belrelor.appcard.data.model.management.SAPCMM0401D01Resp
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.repository.AppCardRepository
import com.belrelor.appcard.util.AppCardUtil

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.resume

/**
 * 카드 관리 UseCase
 */
class ManagementUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
){
    // 카드 동기화 검색
    suspend fun requestCardSyncSearch(cardList: List<Card>): ApcResponse {
        // The flow callbacks are bridged into a single return value: the caller suspends here and
        // resumes only when one of the handleResult lambdas below calls continuation.resume.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // Converts each Card into the request's card shape in the same order as the input;
                // an empty input list gives an empty list and a count of "0".
                val _cardList = mutableListOf<SAPCMM0208S02Card>()

                cardList.forEach {
                    // mblImgUrl passes through AppCardUtil.decodeXss before it is sent, while
                    // bgdAlncPdC, cdnoId and cardStc are copied unchanged.
                    _cardList.add(
                        SAPCMM0208S02Card(
                            bgdAlncPdC = it.bgdAlncPdC,
                            mblImgUrl = AppCardUtil.decodeXss(it.mblImgUrl),
                            cdnoId = it.cdnoId,
                            cardStc = it.cardStc
                        )
                    )
                }

                // The count is the size of the converted list as text, so three cards give "3";
                // rnwCardRgAgYn is sent as an empty string by this search call.
                val reqData = SAPCMM0208S02Req(
                    configVal = configValue,
                    prefCstMngtNo = configValue.prefCstMngtNo,
                    kcbMobiregistCardCount = _cardList.size.toString(),
                    rnwCardRgAgYn = "",
                    kcbMobiregistCardList = _cardList
                )

                // Logs the whole converted card list, including each cdnoId and image URL.
                MLog.w(msg = "requestCardSyncSearch: $_cardList")
                // collectLatest keeps collecting after the first result, so any later emission
                // reaches handleResult again; the isActive checks below make sure only the first
                // one resumes the caller.
                appCardRepository.reqApcCardSyncSearch(reqData).collectLatest { result ->
                    result.handleResult(
                        {
                            MLog.w(msg = "onSuccess : $it")
                            val apcResponse = ApcResponse(success = true, data = it)
                            // Resuming a continuation that has already been resumed throws, and a
                            // cancelled caller no longer needs the value, so resume happens only
                            // while the continuation is still active.
                            if (continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        },
                        {
                            // A failure is returned as a value carrying the failure object in
                            // apcFailure, and no data is set, so callers must check success before
                            // reading data.
                            MLog.w(msg = "onFailure : ${it.msgCode} / ${it.message}")
                            val apcResponse = ApcResponse(success = false, apcFailure = it)
                            if(continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        }
                    )
                }
            }
        }
    }

    // 카드 동기화 리스트
    suspend fun requestCardSyncList(): ApcResponse {
        // Uses the same suspend-and-resume bridge as requestCardSyncSearch, but takes no caller
        // input and sends only the config and customer management number.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val reqData = SAPCMM0208S04Req(configValue, configValue.prefCstMngtNo)

                MLog.w(msg = "requestCardSyncList")
                appCardRepository.reqApcCardSyncList(reqData).collectLatest { result ->
                    result.handleResult(
                        {
                            MLog.w(msg ="onSuccess : $it")
                            val apcResponse = ApcResponse(success = true, data = it)
                            if (continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        },
                        {
                            MLog.w(msg ="onFailure : ${it.msgCode} / ${it.message}")
                            val apcResponse = ApcResponse(success = false, apcFailure = it)
                            if(continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        }
                    )
                }
            }
        }
    }

    // 카드 동기화 동의 여부 변경 전송
    suspend fun requestCardSyncAgreeUpdate(rnwCardRgAgYn: Boolean): ApcResponse {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The Boolean is turned into the flag text: true sends "Y" and false sends an
                // empty string, never "N".
                val reqData = SAPCMM0205U03Req(
                    configVal = configValue,
                    prefCstMngtNo = configValue.prefCstMngtNo,
                    rnwCardRgAgYn = if (rnwCardRgAgYn) "Y" else ""
                )

                // Only the Boolean flag is logged, not the full request.
                MLog.w(msg = "reqApcCardSyncAgreeUpdate rnwCardRgAgYn: $rnwCardRgAgYn")
                appCardRepository.reqApcCardSyncAgreeUpdate(reqData).collectLatest { result ->
                    result.handleResult(
                        {
                            MLog.w(msg ="onSuccess : $it")
                            val apcResponse = ApcResponse(success = true, data = it)
                            if (continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        },
                        {
                            MLog.w(msg ="onFailure : ${it.msgCode} / ${it.message}")
                            val apcResponse = ApcResponse(success = false, apcFailure = it)
                            if(continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        }
                    )
                }
            }
        }
    }

    // 삭제 요청
    suspend fun requestApcCardDelete(cdnoId: String): ApcResponseType<SAPCMM0401D01Resp> {
        // Unlike the sync calls, the result is typed as ApcResponseType<SAPCMM0401D01Resp>, so
        // callers get the delete response without casting.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The card to delete is identified only by cdnoId, together with the customer
                // management number taken from ConfigValue.
                val reqData = SAPCMM0401D01Req(configValue, configValue.prefCstMngtNo, cdnoId)

                MLog.w(msg = "requestApcCardDelete cdnoId: $cdnoId")
                appCardRepository.reqApcCardDelete(reqData).collectLatest { result ->
                    result.handleResult(
                        {
                            MLog.w(msg ="onSuccess : $it")
                            val apcResponse = ApcResponseType(success = true, data = it)
                            if (continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        },
                        {
                            MLog.w(msg ="onFailure : ${it.msgCode} / ${it.message}")
                            // The type argument is written out because the failure branch passes
                            // no data from which Kotlin could infer it.
                            val apcResponse = ApcResponseType<SAPCMM0401D01Resp>(success = false, apcFailure = it)
                            if(continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        }
                    )
                }
            }
        }
    }

    // 신규카드 리스트 조회
    suspend fun requestNewCardList(): ApcResponseType<NewCardsData> {
        // Returns the repository result reshaped into NewCardsData, not the raw response.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // This request is built from ConfigValue alone and, unlike the other calls here,
                // does not pass prefCstMngtNo separately.
                val reqData = SAPCMM0205S11Req(configValue)

                MLog.w(msg = "requestNewCardList")
                appCardRepository.reqApcNewCardList(reqData).collectLatest { result ->
                    result.handleResult(
                        {
                            MLog.w(msg ="onSuccess : $it")
                            // The response's cardCt becomes count and spacdList becomes cards; the
                            // two are copied as received and are not checked against each other.
                            val newCardsData = NewCardsData(
                                count = it.cardCt,
                                cards = it.spacdList
                            )

                            val apcResponse = ApcResponseType(success = true, data = newCardsData)
                            if (continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        },
                        {
                            MLog.w(msg ="onFailure : ${it.msgCode} / ${it.message}")
                            // As with deletion, NewCardsData is named explicitly because the
                            // failure response carries no data to infer the type from.
                            val apcResponse = ApcResponseType<NewCardsData>(success = false, apcFailure = it)
                            if(continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        }
                    )
                }
            }
        }
    }

    // 충전카드 잔액조회
    suspend fun requestChargedCardBalance(cdnoId: String): ApcResponse {
        // Queries the balance of one charged card through reqSearchBalance and returns the untyped
        // ApcResponse, like the sync calls.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request takes the config, the customer management number and the caller's
                // cdnoId in that positional order.
                val reqData = SAPCMM0104S05Req(configValue, configValue.prefCstMngtNo, cdnoId)

                MLog.w(msg ="requestChargedCardBalance CdNoID: $cdnoId")
                appCardRepository.reqSearchBalance(reqData).collectLatest { result ->
                    result.handleResult(
                        {
                            MLog.w(msg ="onSuccess : $it")
                            val apcResponse = ApcResponse(success = true, data = it)
                            if (continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        },
                        {
                            // The failure's msgCode and message are logged before being wrapped,
                            // so the log shows what the caller receives in apcFailure.
                            MLog.w(msg ="onFailure : ${it.msgCode} / ${it.message}")
                            val apcResponse = ApcResponse(success = false, apcFailure = it)
                            if(continuation.isActive) {
                                continuation.resume(apcResponse)
                            }
                        }
                    )
                }
            }
        }
    }
}
