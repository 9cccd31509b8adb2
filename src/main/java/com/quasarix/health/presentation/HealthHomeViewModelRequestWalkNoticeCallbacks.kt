/*
 * Coroutine body that applies a walk notice request result to the view model's UI state. create
 * stores the result, and invokeSuspend handles only label 0: it logs the resume value, then on
 * success logs the notice count and replaces noticeDescUiData with the received wcmsList. On error
 * it sets that list to empty. Both branches write through update on model._uiState, copying the
 * rest of the state unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.wcms.WakWcmsNoticeData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import unnamed.CallDispatcher
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Applies the walk notice request result to the view model's UI state.
 */
@Suppress("HardcodedStringLiteral")
class HealthHomeViewModelRequestWalkNoticeCallbacks(private val model:HealthHomeViewModel, continuation: Continuation<*>?) : SuspendLambda(2, continuation as Continuation<Any?>?),
    (RequestResult<WakWcmsNoticeData>, Continuation<Unit>) -> Any? {

    /**
     * Set by create and cast back to RequestResult<WakWcmsNoticeData> in invokeSuspend, so invoke
     * must go through create first.
     */
    @JvmField
    var requestResult: Any? = null

    /**
     * Never changed here; invokeSuspend throws for any value other than 0.
     */
    @JvmField
    var label = 0

    /**
     * New instance bound to completion, with value stored as the request result to apply.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val callbacks = HealthHomeViewModelRequestWalkNoticeCallbacks(model, completion)
        callbacks.requestResult = value
        return callbacks
    }

    override fun invoke(result: RequestResult<WakWcmsNoticeData>, continuation: Continuation<Unit>): Any? {
        return (create(result, continuation) as HealthHomeViewModelRequestWalkNoticeCallbacks)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {

         val suspendlambda = CallDispatcher.trace(null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decode(821938538,1637313273,byteArrayOf(67),-1300970058,-1352868083,false).toInt() > 1) 1 else 0))
        val hms = this
        // Only label 0 is handled; any other state throws IllegalStateException with a decoded
        // message.
        if(hms.label != 0) {
            throw IllegalStateException(StringDecoder.decode(-210795516,byteArrayOf(),-1733680590,-339972671,false))
        } else {
            val method = CallDispatcher.logResult
            CallDispatcher.trace(null,method,arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-127),594572950,-84477583,false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(821938538,1637313273,byteArrayOf(67),-1300970058,-1352868083,false).toInt() <= 1) 0 else 1] = result.value })
        }

        /*
             * 데이터수령
             * 안내문구 리스트 WalkMainUiState sync
             **/
        (requestResult as RequestResult<WakWcmsNoticeData>).also{
            // Logs the notice count through Logger with the view model's TAG, then stores the
            // list.
            it.onSuccess { data ->
                Logger.log(Logger.INSTANCE, HealthHomeViewModel.TAG, "안내문구 갯수 :: "+(data.wcmsList.size).toString(),
                    StringDecoder.decode(821938538,1637313273,byteArrayOf(67),-1300970058,-1352868083,false).toInt() > 1,
                    if (StringDecoder.decode(-1281493831,byteArrayOf(93),-1474171242,-1385242972,1014452812,false).toInt() > 5) 5 else 4,
                    null)
                // update applies copy atomically on the state flow, so only noticeDescUiData
                // changes and concurrent updates to other fields are kept.
                model._uiState.update {
                    it.copy(
                        noticeDescUiData = data.wcmsList
                    )
                }

            }
            // The error details and exception are ignored and the list is emptied, so notices from
            // an earlier success stop being shown.
            it.onError{ errorInfo, exception ->
                model._uiState.update {
                    it.copy(
                        noticeDescUiData = emptyList()
                    )
                }
            }
        }

        return Unit
    }



}
