/*
 * This base ViewModel exposes popup state as a StateFlow and one-off finish results as a
 * SharedFlow, each backed by a mutable flow. setPopupData hands the new value to a CallDispatcher2
 * SET_VALUE call on the backing state flow. finishActivity first gets a CoroutineScope from a
 * GET_SCOPE call that takes this view model. It then launches a block that emits the result into
 * _finishActivity, passing its continuation along. Subclasses supply handleEvent to react to UI
 * events. Every argument array's length and slot positions come from decoded strings parsed as
 * integers.
 */
package com.quasarix.core_libs.quariro.view

import androidx.lifecycle.ViewModel
import com.quasarix.util.compose.component.PopupData
import java.lang.Integer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CallDispatcher2
import unnamed.FinishResult
import unnamed.StringDecoder
import unnamed.ViewEvent

abstract class MSEventViewModel : ViewModel() {
    /**
     * The popup starts hidden. Because the field is public, it can also be written without going
     * through setPopupData.
     */
    @JvmField
    val _popupData: MutableStateFlow<PopupData> = MutableStateFlow<PopupData>(PopupData(
        isShow = false,
        bodyText = StringDecoder.decodeLength(-915391823, -1585864687, byteArrayOf(), false)
    ))

    @JvmField
    val popupData: StateFlow<PopupData> = _popupData.asStateFlow()

    /**
     * With no replay, a result emitted while nothing is collecting is not kept. The one extra
     * buffer slot lets one emission go ahead without suspending when a collector is slow.
     */
    @JvmField
    val _finishActivity: MutableSharedFlow<FinishResult> = MutableSharedFlow<FinishResult>(extraBufferCapacity = 1)

    @JvmField
    val finishActivity: SharedFlow<FinishResult> = _finishActivity.asSharedFlow()

    /**
     * Setter for the popup data StateFlow
     */
    open fun setPopupData(popupData: PopupData) {
        val flow: MutableStateFlow<PopupData> = _popupData
        // The array has length 1 or 0, while the index below is 0 or 1, so the array must have
        // length 1 and the index must be 0 for the write to succeed.
        val valueArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-13), -1628803217, 308798154, 924948956, -915008245, false)) > 0) 1 else 0
        )
        valueArgs[if (Integer.parseInt(StringDecoder.decodeName(734208834, -236695453, 1000295889, -1392936057, byteArrayOf(), false)) <= 1) 0 else 1] = popupData
        // Collectors of popupData see the value this call stores into _popupData.
        CallDispatcher2.dispatch(flow, CallDispatcher2.SET_VALUE, valueArgs)
    }

    /**
     * Getter for the popup data StateFlow
     */
    fun getPopupData(): StateFlow<PopupData> {
        // Returns the same read-only view as the popupData field.
        return popupData
    }

    /**
     * Getter for the finish activity SharedFlow
     */
    fun getFinishActivity(): SharedFlow<FinishResult> {
        return finishActivity
    }

    open fun finishActivity(resultData: FinishResult) {
        val model: ViewModel = this
        val scopeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-13), -1628803217, 308798154, 924948956, -915008245, false)) > 0) 1 else 0
        )
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeName(734208834, -236695453, 1000295889, -1392936057, byteArrayOf(), false)) > 1) 1 else 0] = model
        // A result that is not a CoroutineScope throws ClassCastException.
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.GET_SCOPE, scopeArgs) as CoroutineScope
        // Emits the result into the finish flow
        val block: suspend CoroutineScope.() -> Unit = {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val emitArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeNumber(byteArrayOf(107), -113252012, -1909979579, -1452856463, false)) <= 3) 2 else 3
                )
                // The continuation goes in beside the result so that the dispatched emit can
                // resume this block.
                emitArgs[if (Integer.parseInt(StringDecoder.decodeCount(-1865701198, -1346028838, byteArrayOf(43), 1113771119, false)) > 1) 1 else 0] = resultData
                emitArgs[if (Integer.parseInt(StringDecoder.decodeMode(21964933, byteArrayOf(-46), -1515317595, -383140384, false)) <= 0) 0 else 1] = continuation
                // The dispatch result is returned from suspendCoroutineUninterceptedOrReturn.
                // COROUTINE_SUSPENDED suspends the block until the continuation resumes; any other
                // value completes it at once.
                CallDispatcher2.dispatch(_finishActivity, CallDispatcher2.EMIT, emitArgs)
            }
        }
        // defaultMask is 4 or 3, depending on the decoded value.
        val defaultMask = if (Integer.parseInt(StringDecoder.decodeOffset(byteArrayOf(108), -980562598, -8125261, false)) > 4) 4 else 3
        // Slots 4 and 5 are fixed. Each of the other writes picks between two positions, so where
        // the scope, the block and the nulls land depends on the decoded values.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decodeName(734208834, -236695453, 1000295889, -1392936057, byteArrayOf(), false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-13), -1628803217, 308798154, 924948956, -915008245, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeCount(241285347, 2063566827, byteArrayOf(92), -503482471, false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeOffset(byteArrayOf(108), -980562598, -8125261, false)) > 2) 3 else 2] = block
        launchArgs[4] = defaultMask
        launchArgs[5] = null
        // The returned Job is cast and then dropped, so the method returns without waiting for the
        // emission.
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs) as Job
    }

    /**
     * Handle events from the UI
     */
    abstract fun handleEvent(event: ViewEvent)
}
