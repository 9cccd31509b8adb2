/*
 * Coroutine body that handles the result of the notification-receive update request. create stores
 * the result, and invokeSuspend handles only label 0: it logs the resume value, hides the progress
 * dialog and routes the result to onSuccess or onError. On success it asks the view model to
 * search walk notifications again and launches a HealthHomeViewModelRequestUpdateNotyRcvYnInner in
 * the captured scope through CallDispatcher. On error it shows a text popup when error data is
 * present, then passes a boolean to onResult if a callback was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.quasarix.health.presentation

import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import androidx.compose.ui.Modifier
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CallDispatcher
import unnamed.StringDecoder

/**
 * Handles the result of the notification setting update request.
 *
 * Hides the progress dialog and dispatches the result to [onSuccess] or [onError].
 */
class HealthHomeViewModelRequestUpdateNotyRcvYnCallbacks(
    private val model: HealthHomeViewModel, private val  scope: CoroutineScope, private val  setEnable: Boolean, private val  onResult: ((Boolean) -> Unit)?,
    continuation: Continuation<*>?,
) : SuspendLambda(
    2,
    continuation as Continuation<Any?>?,
), (RequestResult<StandardCountResult>, Continuation<Unit>) -> Any? {
    /**
     * Holds the RequestResult handed to create; invokeSuspend casts it back to
     * RequestResult<StandardCountResult>, so it must be set before invokeSuspend runs, which
     * invoke ensures by always going through create.
     */
    @JvmField
    var requestResult: Any? = null

    /**
     * State-machine position; invokeSuspend accepts only 0 and nothing in this class changes it,
     * so any other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Builds a fresh instance with the same view model, scope, flag and callback, bound to
     * completion, and stores value on it as the request result; the receiving instance is not
     * modified.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val callbacks = HealthHomeViewModelRequestUpdateNotyRcvYnCallbacks(model, scope, setEnable, onResult, completion)
        callbacks.requestResult = value
        return callbacks
    }

    /**
     * Entry point when the lambda is called with a result: a new instance is created for that
     * result and run at once with a successful Unit resume value, and invokeSuspend's return value
     * goes back to the caller.
     */
    override fun invoke(result: RequestResult<StandardCountResult>, continuation: Continuation<Unit>): Any? {
        return (create(result, continuation) as HealthHomeViewModelRequestUpdateNotyRcvYnCallbacks)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Requests the walk notifications again and launches
     * [HealthHomeViewModelRequestUpdateNotyRcvYnInner] in [scope] to store the new setting.
     */
    private fun onSuccess(response: StandardCountResult) {

        // The walk notification search is requested first, before the inner coroutine that stores
        // the setting is launched below.
        model.requestSearchWalkNoti()
        // Inner body built with a null continuation; it becomes the block passed to the launch
        // call below.
        val func = HealthHomeViewModelRequestUpdateNotyRcvYnInner(model, setEnable, onResult,null)
        // Uses the same expression that picks func's slot below, so it is either 4 or 3, and it is
        // itself stored in the argument array.
        val index = if (StringDecoder.decode(
                byteArrayOf(99),
                1953460175,
                -565990191,
                -912118625,
                1742396012,
                false
            ).toInt() > 4) 4 else 3
        // Launches func through CallDispatcher.trace with launchDefault and a six-element argument
        // array; each slot is picked by comparing a decoded value to a threshold, scope, func and
        // index are placed in their slots, the other slots stay null, and the result is cast to
        // Job.
        val job = CallDispatcher.trace(null,CallDispatcher.launchDefault,arrayOfNulls<Any>(6).also{
            it[if (StringDecoder.decode(1741303141,
                    byteArrayOf(-37),
                    1421946540,
                    false
                ).toInt() > 1) 1 else 0] = scope
            it[if (StringDecoder.decode(
                    -389427801,
                    -1314244167,
                    -260832526,
                    1171657112,
                    byteArrayOf(30),
                    false
                ).toInt() > 0) 1 else 0] = null
            it[if (StringDecoder.decode(-2029257158,
                    1442223116,
                    1645266482,
                    byteArrayOf(-108),
                    false
                ).toInt() > 3) 3 else 2] = null
            it[if (StringDecoder.decode(
                    byteArrayOf(99),
                    1953460175,
                    -565990191,
                    -912118625,
                    1742396012,
                    false
                ).toInt() > 4) 4 else 3] = func
            it[if (StringDecoder.decode(
                    byteArrayOf(66),
                    708092731,
                    -1870054542,
                    -561066210,
                    false
                ).toInt() > 5) 5 else 4] = index
            it[if (StringDecoder.decode(
                    byteArrayOf(-95),
                    -1429844962,
                    1080817734,
                    2047709588,
                    1976005409,
                    false
                ).toInt() <= 6) 5 else 6] = null
        }) as Job

    }

    /**
     * Shows the error message in a popup when there is error data, then notifies [onResult].
     */
    private fun onError(errorData: ErrorData?, exception: Exception?) {

        // The popup is built only when error data is present; when errorData is null, the code
        // goes straight to the onResult step.
        errorData?.let {
            val message = errorData.message
            // A TEXT-type popup carrying the error message, built positionally with Modifier and
            // two booleans from decoded comparisons; most other arguments are null.
            val confirm = PopupData(
                StringDecoder.decode(
                    -389427801,
                    -1314244167,
                    -260832526,
                    1171657112,
                    byteArrayOf(30),
                    false
                ).toInt() > 0,
                PopupType.TEXT,
                null,
                null,
                message,
                null,
                null,
                null,
                Modifier,
                null,
                "",
                null,
                StringDecoder.decode(
                    1741303141,
                    byteArrayOf(-37),
                    1421946540,
                    false
                ).toInt() > 1,
                null,
                null,
                null,
                null,
                null,
            )

            // The popup is requested through the view model before onResult is called, so the
            // callback always runs after it.
            model.showPopup(confirm)

        }

        // onResult is optional; when it is null nothing is reported back for the error.
        onResult?.let {
            val result = onResult

            // The flag sent to onResult comes from a decoded comparison, not from the request or
            // the error, and is boxed through CallDispatcher.booleanValueOf below.
            val flag = StringDecoder.decode(
                1741303141,
                byteArrayOf(-37),
                1421946540,
                false
            ).toInt() > 1
            val status = CallDispatcher.booleanValueOf

            val resultbool = CallDispatcher.trace(null, status, arrayOfNulls<Any>(if (StringDecoder.decode(
                    -389427801,
                    -1314244167,
                    -260832526,
                    1171657112,
                    byteArrayOf(30),
                    false
                ).toInt() > 0) 1 else 0).also{
                it[if (StringDecoder.decode(
                        1741303141,
                        byteArrayOf(-37),
                        1421946540,
                        false
                    ).toInt() > 1) 1 else 0] = flag
            }) as Boolean

            // The boxed flag is delivered by calling result through CallDispatcher.invokeFunction;
            // the size of the argument array and the slot used are both chosen by decoded
            // comparisons.
            val invokeId = CallDispatcher.invokeFunction
            CallDispatcher.trace(result,invokeId,arrayOfNulls<Any>(if (StringDecoder.decode(
                    -389427801,
                    -1314244167,
                    -260832526,
                    1171657112,
                    byteArrayOf(30),
                    false
                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(
                1741303141,
                byteArrayOf(-37),
                1421946540,
                false
            ).toInt() <= 1) 0 else 1] = resultbool })

        }


    }


    /**
     * Runs the handling in one step: label 0 passes the resume value to CallDispatcher.logResult,
     * then the stored result is dispatched and Unit is returned; any other label throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CallDispatcher.trace(null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decode(
            1741303141,
            byteArrayOf(-37),
            1421946540,
            false
        ).toInt() > 1) 1 else 0))

        val hms = this
        when (hms.label) {
            0 -> {
                val method = CallDispatcher.logResult
                CallDispatcher.trace(null,method,arrayOfNulls<Any>(if (StringDecoder.decode(-389427801, -1314244167, -260832526, 1171657112, byteArrayOf(30), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(1741303141, byteArrayOf(-37), 1421946540, false).toInt() <= 1) 0 else 1] = result.value })

            }
            else -> {
                // Any label other than 0 is a state this body does not handle, so it fails with an
                // IllegalStateException whose message is decoded.
                throw IllegalStateException(StringDecoder.decode(
                    -306147653,
                    byteArrayOf(),
                    1089742062,
                    2007658417,
                    -533363184,
                    false
                ))

            }

        }

        // The request result set by create, cast back to the type invoke received.
        val response = requestResult as RequestResult<StandardCountResult>

        // The dialog is hidden before either branch runs, so it is dismissed on both success and
        // error.
        model.hideProgressDialog()

        // Both handlers are registered; RequestResult decides which one runs, and both call
        // private members of this class.
        response.onSuccess { onSuccess(it) }
        response.onError { error, exception -> onError(error, exception) }

        return Unit
    }

}
