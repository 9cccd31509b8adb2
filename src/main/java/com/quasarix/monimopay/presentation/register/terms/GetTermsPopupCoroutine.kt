/*
 * Emits one error popup into the view model's _popupData when launched. invokeSuspend is a
 * two-state machine. State 0 checks the incoming result and builds PopupData from the
 * unknown-error and confirm strings loaded through the view model's Application. It then sets
 * label to 1 and calls emit with itself as the continuation. If emit suspends, the coroutine
 * returns the suspended marker and later resumes in state 1, which only rethrows a failed result.
 * GetTermsListCoroutine launches it when a successful terms response has no groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quasarix.monimopay.presentation.register.terms

import android.app.Application

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.util.compose.component.PopupData

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import unnamed.StringDecoder
import unnamed.CallDispatcher2

/**
 * Emits the unknown-error popup, whose confirm button cancels the registration.
 * Calls go through [CallDispatcher2]; array sizes and indices come from decoded constants.
 */
internal class GetTermsPopupCoroutine(
    private val viewModel: QuasarixPayRegisterTermsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the emit, 1 after it; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Ignores the scope value; a new instance per start keeps label at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetTermsPopupCoroutine(viewModel, completion as Continuation<Any?>)
    }

    /**
     * Returns the suspended marker when emit suspends; otherwise it returns Unit after finishing
     * state 0 or state 1.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so that the return value of emit can be compared with it by identity.
        val coroutineSuspended = CallDispatcher2.dispatch(
            null,
            CallDispatcher2.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeLiteral(1561748821, byteArrayOf(-103), 994538735, false).toInt() > 1) 1 else 0
            )
        )
        when (label) {
            0 -> {
                val throwOnFailureArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue(1284757239, -1389742032, byteArrayOf(-118), 27839576, -1734711432, false).toInt() > 0) 1 else 0
                )
                throwOnFailureArgs[
                    if (StringDecoder.decodeLiteral(1561748821, byteArrayOf(-103), 994538735, false).toInt() > 1) 1 else 0
                ] = result.value
                // Passes result.value to the throw-on-failure call before any popup work starts.
                CallDispatcher2.dispatch(null, CallDispatcher2.THROW_ON_FAILURE, throwOnFailureArgs)
                // The emission target for the finished PopupData, read from the view model's
                // underscore-prefixed field.
                val popupData = viewModel._popupData
                val dismissible = StringDecoder.decodeValue(
                    1284757239, -1389742032, byteArrayOf(-118), 27839576, -1734711432, false
                ).toInt() > 0
                val application: Application = viewModel.application
                val errorMessageArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue(1284757239, -1389742032, byteArrayOf(-118), 27839576, -1734711432, false).toInt() > 0) 1 else 0
                )
                errorMessageArgs[
                    if (StringDecoder.decodeLiteral(1561748821, byteArrayOf(-103), 994538735, false).toInt() > 1) 1 else 0
                ] = R.string.m_pay_error_unknown
                val errorMessage = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, errorMessageArgs) as String
                val errorMessageCheck = StringDecoder.decodeString(1613180067, byteArrayOf(), 2068701690, 587063982, false)
                val errorMessageCheckArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeConstant(byteArrayOf(51), -1718329373, 1680813012, 6003956, 1496968958, false).toInt() > 1) 2 else 1
                )
                errorMessageCheckArgs[
                    if (StringDecoder.decodeLiteral(1561748821, byteArrayOf(-103), 994538735, false).toInt() > 1) 1 else 0
                ] = errorMessage
                errorMessageCheckArgs[
                    if (StringDecoder.decodeValue(1284757239, -1389742032, byteArrayOf(-118), 27839576, -1734711432, false).toInt() > 0) 1 else 0
                ] = errorMessageCheck
                CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, errorMessageCheckArgs)
                val confirmApplication: Application = viewModel.application
                // Size comes from a StringDecoder comparison; slot 0 then receives the string id.
                val confirmTextArgsSize = if (StringDecoder.decodeValue(
                        1284757239, -1389742032, byteArrayOf(-118), 27839576, -1734711432, false
                    ).toInt() > 0
                ) 1 else 0
                val confirmTextArgs = arrayOfNulls<Any>(confirmTextArgsSize)
                confirmTextArgs[0] = R.string.m_pay_confirm_text
                val confirmText = CallDispatcher2.dispatch(confirmApplication, CallDispatcher2.GET_STRING, confirmTextArgs) as String
                // Same not-null check as for errorMessage, with the array built inline.
                CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.CHECK_NOT_NULL,
                    arrayOf<Any?>(
                        confirmText,
                        StringDecoder.decodeString(1613180067, byteArrayOf(), 2068701690, 587063982, false)
                    )
                )
                // Same Cancel command as the error path in GetTermsListCoroutine, set here through
                // setCommand.
                val onConfirm: () -> Unit = {
                    viewModel.setCommand(Cancel)
                }
                val data = PopupData(
                    dismissible,
                    bodyText = errorMessage,
                    negativeText = confirmText,
                    negativeInvoker = onConfirm
                )
                // label is set before emit, so that if emit suspends, the resume enters state 1
                // instead of repeating state 0.
                label = 1
                // The suspending emit is called directly with this continuation.
                val emit = popupData::emit as Function2<Any?, Continuation<Unit>, Any?>
                // If emit returns the marker, the coroutine is suspended and that marker goes back
                // to the caller; otherwise execution falls through to return Unit.
                if (emit(data, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // Reached on resume after a suspended emit: a failed result is rethrown here, and
                // a normal resume ends with Unit.
                result.getOrThrow()
            }
            else -> throw IllegalStateException(
                StringDecoder.decodeMessage(783327945, -1578829074, byteArrayOf(), -1641185381, false)
            )
        }
        return Unit
    }

    /**
     * Builds a new instance and runs it at once with a successful Unit result, so each call starts
     * at label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GetTermsPopupCoroutine).invokeSuspend(Result.success(Unit))
    }
}
