/*
 * Offers five suspend calls, each of which sends one self-certification request and returns the
 * ApcResponse that the request's callback delivers. Every method takes the same path: it wraps the
 * caller's continuation in a CancellableContinuationImpl and gets a dispatcher and a scope through
 * CallDispatcher2. It then launches a block that builds RequestParams and starts the matching
 * request coroutine, and finally dispatches AWAIT on the wrapper. The wrapper is the only state
 * shared between the launched block and the suspended caller. The file-level suppression is what
 * lets this code name CancellableContinuationImpl, which kotlinx.coroutines keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quasarix.common.model.apc.ApcResponse

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 본인인증 요청을 실행하고 콜백이 ApcResponse를 전달할 때까지 suspend 한다.
 * */
class SelfCertifyRepository @Inject constructor(
    val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService
) {

    /**
     * Sends page and pageSize, which both default to the same decoded string, and suspends until
     * SelfCertifyUseCheckCallback resumes the wrapper built below.
     */
    suspend fun requestSelfCertifyUseCheck(
        page: String = StringDecoder.decodeBytesFourKeys(ByteArray(0), 1265944797, 526498834, -243602718, 435267738, false),
        pageSize: String = StringDecoder.decodeBytesFourKeys(ByteArray(0), 1265944797, 526498834, -243602718, 435267738, false),
    ): ApcResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        // The intercept argument array has one slot when the decoded value is positive and no
        // slots otherwise.
        val interceptArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        // The continuation goes to index 1 only when the decoded value exceeds 1, and to index 0
        // otherwise. The store stays in bounds only when this index and the array size above
        // agree; for example, a value of 1 gives a one-slot array and index 0.
        interceptArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0] = continuation
        // The INTERCEPT dispatch result is cast to Continuation<ApcResponse> and becomes the
        // delegate that CancellableContinuationImpl resumes.
        @Suppress("UNCHECKED_CAST")
        val intercepted = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_INTERCEPT, interceptArgs) as Continuation<ApcResponse>
        // The resume mode is 1 when the decoded value is positive and 0 otherwise. It is passed
        // straight into the wrapper's constructor.
        val resumeMode = if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        // The callback later resumes this wrapper and AWAIT reads it, so both must refer to this
        // one instance.
        val cancellable = CancellableContinuationImpl(intercepted, resumeMode)
        // INIT is dispatched on the wrapper before the block that captures it is launched, so it
        // runs before any response can reach the wrapper; keep this order.
        CallDispatcher2.dispatch(
            cancellable, CallDispatcher2.DISPATCH_INIT,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        )
        // The wrapper is exposed as the public CancellableContinuation type, so the callback
        // classes take it without naming the internal implementation.
        val cancellableContinuation: CancellableContinuation<ApcResponse> = cancellable
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        // The DISPATCHER dispatch yields a CoroutineDispatcher, which is then stored in scopeArgs
        // to build the scope.
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.DISPATCH_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        ) as CoroutineDispatcher
        // This array follows the same sizing rule as interceptArgs: one slot for a positive
        // decoded value, none otherwise.
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        // The index test is mirrored here: <= 1 picks slot 0, just as > 1 picked slot 1 for the
        // continuation.
        scopeArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() <= 1) 0 else 1] = dispatcher
        // The SCOPE dispatch turns the dispatcher into the CoroutineScope in which the block is
        // launched.
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_SCOPE, scopeArgs) as CoroutineScope
        // The block captures page, pageSize, apiService and the wrapper. It only starts the
        // request; the answer reaches the caller through the callback, not through the block's
        // return.
        val block: suspend CoroutineScope.() -> Unit = {
            val requestParams = RequestParams()
            requestParams.append("page", page)
            requestParams.append("pageSize", pageSize)

            val useCheckCoroutine = SelfCertifyUseCheckCoroutine(
                SelfCertifyUseCheckCoroutine.api(apiService),
                SelfCertifyUseCheckCoroutine.requestParams(requestParams),
                SelfCertifyUseCheckCoroutine.callback(SelfCertifyUseCheckCallback(cancellableContinuation))
            )

            useCheckCoroutine.start()
        }
        // The scope and the block travel in the first and fourth slots. The Job that comes back is
        // cast but not kept, so this method holds no handle to the launched request.
        CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_LAUNCH, arrayOf<Any?>(scope, null, null, block, 3, null)) as Job
        // This value is the lambda's result. suspendCoroutineUninterceptedOrReturn treats
        // COROUTINE_SUSPENDED as a suspension and any other value as the ApcResponse to return at
        // once.
        CallDispatcher2.dispatch(cancellable, CallDispatcher2.DISPATCH_AWAIT, arrayOfNulls<Any>(0))
    }

    /**
     * Runs the same suspend-and-launch sequence as requestSelfCertifyUseCheck. It sends pwdData,
     * pageSize and tokenData, none of which has a default, through SelfCertifyPwCheckCoroutine and
     * is resumed by SelfCertifyPwCheckCallback.
     */
    suspend fun requestSelfCertifyPwCheck(
        pwdData: String,
        pageSize: String,
        tokenData: String
    ): ApcResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val interceptArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        // The bounds rule is the same as in the first method: index 1 only when the decoded value
        // exceeds 1, so it must fit the array sized just above.
        interceptArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0] = continuation
        @Suppress("UNCHECKED_CAST")
        val intercepted = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_INTERCEPT, interceptArgs) as Continuation<ApcResponse>
        val resumeMode = if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        // Each call builds a new wrapper, so two calls running at once never share a continuation.
        val cancellable = CancellableContinuationImpl(intercepted, resumeMode)
        CallDispatcher2.dispatch(
            cancellable, CallDispatcher2.DISPATCH_INIT,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        )
        val cancellableContinuation: CancellableContinuation<ApcResponse> = cancellable
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.DISPATCH_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        ) as CoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() <= 1) 0 else 1] = dispatcher
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_SCOPE, scopeArgs) as CoroutineScope
        // Keys are appended in the order pwdData, pageSize, tokenData under the same names as the
        // parameters. The local named useCheckCoroutine holds a SelfCertifyPwCheckCoroutine here.
        val block: suspend CoroutineScope.() -> Unit = {
            val requestParams = RequestParams()
            requestParams.append("pwdData", pwdData)
            requestParams.append("pageSize", pageSize)
            requestParams.append("tokenData", tokenData)

            val useCheckCoroutine = SelfCertifyPwCheckCoroutine(
                SelfCertifyPwCheckCoroutine.api(apiService),
                SelfCertifyPwCheckCoroutine.requestParams(requestParams),
                SelfCertifyPwCheckCoroutine.callback(SelfCertifyPwCheckCallback(cancellableContinuation))
            )

            useCheckCoroutine.start()
        }
        // The launch happens only after the wrapper, dispatcher and scope are ready, and AWAIT
        // follows it.
        CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_LAUNCH, arrayOf<Any?>(scope, null, null, block, 3, null)) as Job
        CallDispatcher2.dispatch(cancellable, CallDispatcher2.DISPATCH_AWAIT, arrayOfNulls<Any>(0))
    }

    /**
     * Sends eight user fields through SelfCertifyAuthSendCoroutine. SelfCertifyAuthSendCallback
     * wraps the SAPCMM0701N01Resp in an ApcResponse and resumes the wrapper built below.
     */
    suspend fun requestSelfCertifyAuthSend(
        userName: String,
        userTelco: String,
        userTelWoutHyphen: String,
        userGrad: String,
        userGender: String,
        userBirthSix: String,
        userFgnGubn: String,
        userSecondSix: String
    ): ApcResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val interceptArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        interceptArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0] = continuation
        @Suppress("UNCHECKED_CAST")
        val intercepted = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_INTERCEPT, interceptArgs) as Continuation<ApcResponse>
        val resumeMode = if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        // This wrapper is the exact object handed to SelfCertifyAuthSendCallback inside the block,
        // which then checks isActive before resuming it.
        val cancellable = CancellableContinuationImpl(intercepted, resumeMode)
        CallDispatcher2.dispatch(
            cancellable, CallDispatcher2.DISPATCH_INIT,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        )
        val cancellableContinuation: CancellableContinuation<ApcResponse> = cancellable
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.DISPATCH_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        ) as CoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() <= 1) 0 else 1] = dispatcher
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_SCOPE, scopeArgs) as CoroutineScope
        // Four keys differ from their parameter names: userName is sent as userNameData, userTelco
        // as userTelcoData, userBirthSix as userBirthSixData and userSecondSix as
        // userSecondSixData. The other four keep their names.
        val block: suspend CoroutineScope.() -> Unit = {
            val requestParams = RequestParams()
            requestParams.append("userNameData", userName)
            requestParams.append("userTelcoData", userTelco)
            requestParams.append("userTelWoutHyphen", userTelWoutHyphen)
            requestParams.append("userGrad", userGrad)
            requestParams.append("userGender", userGender)
            requestParams.append("userBirthSixData", userBirthSix)
            requestParams.append("userFgnGubn", userFgnGubn)
            requestParams.append("userSecondSixData", userSecondSix)

            val useCheckCoroutine = SelfCertifyAuthSendCoroutine(
                SelfCertifyAuthSendCoroutine.api(apiService),
                SelfCertifyAuthSendCoroutine.requestParams(requestParams),
                SelfCertifyAuthSendCoroutine.callback(SelfCertifyAuthSendCallback(cancellableContinuation))
            )

            useCheckCoroutine.start()
        }
        CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_LAUNCH, arrayOf<Any?>(scope, null, null, block, 3, null)) as Job
        // The ApcResponse that the callback delivers, or the suspension marker, comes back from
        // here as in the other methods.
        CallDispatcher2.dispatch(cancellable, CallDispatcher2.DISPATCH_AWAIT, arrayOfNulls<Any>(0))
    }

    /**
     * Runs the same sequence for the history list request. Compared with
     * requestSelfCertifyAuthSend, it drops userGrad, userGender and userFgnGubn and adds
     * userCrspCo, which is sent as userCrspCoData.
     */
    suspend fun requestSelfCertifyHistoryList(
        userName: String,
        userTelco: String,
        userTelWoutHyphen: String,
        userCrspCo: String,
        userBirthSix: String,
        userSecondSix: String
    ): ApcResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val interceptArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        interceptArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0] = continuation
        @Suppress("UNCHECKED_CAST")
        val intercepted = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_INTERCEPT, interceptArgs) as Continuation<ApcResponse>
        val resumeMode = if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        // The wrapper is built from the intercepted continuation before the block is launched, so
        // the callback created inside the block always has a wrapper to resume.
        val cancellable = CancellableContinuationImpl(intercepted, resumeMode)
        CallDispatcher2.dispatch(
            cancellable, CallDispatcher2.DISPATCH_INIT,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        )
        val cancellableContinuation: CancellableContinuation<ApcResponse> = cancellable
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.DISPATCH_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        ) as CoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() <= 1) 0 else 1] = dispatcher
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_SCOPE, scopeArgs) as CoroutineScope
        // The block appends six keys and hands the wrapper to SelfCertifyHistoryListCallback,
        // which is the only path back to the suspended caller.
        val block: suspend CoroutineScope.() -> Unit = {
            val requestParams = RequestParams()
            requestParams.append("userNameData", userName)
            requestParams.append("userTelcoData", userTelco)
            requestParams.append("userTelWoutHyphen", userTelWoutHyphen)
            requestParams.append("userCrspCoData", userCrspCo)
            requestParams.append("userBirthSixData", userBirthSix)
            requestParams.append("userSecondSixData", userSecondSix)

            val useCheckCoroutine = SelfCertifyHistoryListCoroutine(
                SelfCertifyHistoryListCoroutine.api(apiService),
                SelfCertifyHistoryListCoroutine.requestParams(requestParams),
                SelfCertifyHistoryListCoroutine.callback(
                    SelfCertifyHistoryListCallback(
                        cancellableContinuation
                    )
                )
            )

            useCheckCoroutine.start()
        }
        CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_LAUNCH, arrayOf<Any?>(scope, null, null, block, 3, null)) as Job
        CallDispatcher2.dispatch(cancellable, CallDispatcher2.DISPATCH_AWAIT, arrayOfNulls<Any>(0))
    }

    /**
     * userTelWoutHyphen and userGradeAuth default to the same decoded string as the paging
     * defaults. Because tokenData comes after them and has no default, a caller that skips either
     * default must pass tokenData by name.
     */
    suspend fun requestSelfCertifyRegPw(
        userName: String,
        userTelco: String,
        userTelWoutHyphen: String = StringDecoder.decodeBytesFourKeys(ByteArray(0), 1265944797, 526498834, -243602718, 435267738, false),
        userGradeAuth: String = StringDecoder.decodeBytesFourKeys(ByteArray(0), 1265944797, 526498834, -243602718, 435267738, false),
        tokenData: String
    ): ApcResponse = suspendCoroutineUninterceptedOrReturn { continuation ->
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val interceptArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        interceptArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0] = continuation
        @Suppress("UNCHECKED_CAST")
        val intercepted = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_INTERCEPT, interceptArgs) as Continuation<ApcResponse>
        val resumeMode = if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        val cancellable = CancellableContinuationImpl(intercepted, resumeMode)
        CallDispatcher2.dispatch(
            cancellable, CallDispatcher2.DISPATCH_INIT,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        )
        val cancellableContinuation: CancellableContinuation<ApcResponse> = cancellable
        StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt()
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.DISPATCH_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() > 1) 1 else 0)
        ) as CoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeThreeKeysBytesKey(-1651842085, -2136295890, 540251997, byteArrayOf(-56), 122405790, false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-6), 67588410, -1388379604, 727184157, -180542888, false).toInt() <= 1) 0 else 1] = dispatcher
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_SCOPE, scopeArgs) as CoroutineScope
        // All five keys are appended on every call, including the two parameters left at their
        // defaults. The request goes through RegPwRequestCoroutine and comes back through
        // RegPwRequestCallback.
        val block: suspend CoroutineScope.() -> Unit = {
            val requestParams = RequestParams()
            requestParams.append("userNameData", userName)
            requestParams.append("userTelcoData", userTelco)
            requestParams.append("userTelWoutHyphen", userTelWoutHyphen)
            requestParams.append("userGradeAuth", userGradeAuth)
            requestParams.append("tokenData", tokenData)

            val useCheckCoroutine = RegPwRequestCoroutine(
                RegPwRequestCoroutine.api(apiService),
                RegPwRequestCoroutine.requestParams(requestParams),
                RegPwRequestCoroutine.callback(RegPwRequestCallback(cancellableContinuation))
            )

            useCheckCoroutine.start()
        }
        // As in the other methods, the launch comes after the wrapper, dispatcher and scope are
        // built, and AWAIT comes last.
        CallDispatcher2.dispatch(null, CallDispatcher2.DISPATCH_LAUNCH, arrayOf<Any?>(scope, null, null, block, 3, null)) as Job
        // Returned from the lambda as this method's result or suspension marker, the same way as
        // in the other four request methods.
        CallDispatcher2.dispatch(cancellable, CallDispatcher2.DISPATCH_AWAIT, arrayOfNulls<Any>(0))
    }
}
