/*
 * Loads a web page for a URL read from saved navigation state, or emits a signal on
 * finishActivity. initialize checks the stored URL's length through CallDispatcher2. One outcome
 * launches a coroutine that emits Unit on finishActivity; the other hands the URL to
 * commonLoadUrl. commonLoadUrl rewrites the URL through CallDispatcher3, then loads it either as
 * is or after the current service base URL. Every StringDecoder result passed to Integer.parseInt
 * must parse as an integer, or the call throws NumberFormatException.
 */
package com.quasarix.web.views.more

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.UrlConfig

class MoreWebViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseWebViewModel() {
    /**
     * Read once at construction. When the saved state holds no String under the key, the fallback
     * string from StringDecoder is used, so serviceUrl is never null.
     */
    private val serviceUrl = savedStateHandle.get<String>(
        StringDecoder.decodeSeedBytes(221853172, byteArrayOf(), -634425203, 360668285, 353972140, false)
    ) ?: StringDecoder.decodeTrailingBytes(-78419496, 1232893011, -1554126193, -1361899696, ByteArray(0), false)

    /**
     * Created with no replay and no extra buffer, so a value emitted while nothing collects is
     * dropped. With collectors present, emit suspends until they take the value.
     */
    private val _finishActivity = MutableSharedFlow<Unit>()
    val finishActivity = _finishActivity.asSharedFlow()

    /**
     * Each argument slot index below comes from comparing a parsed string with a constant, so the
     * layout is fixed only at runtime. If two writes pick the same slot, the later value stays.
     */
    private fun commonLoadUrl(serviceUrl: String) {
        val oldValue = StringDecoder.decodeShort(-181894843, -2058452613, byteArrayOf(-97), false)
        val newValue = StringDecoder.decodeMidBytes(-902927276, -1097497561, byteArrayOf(-25), 48994715, false)
        val ignoreCase = Integer.parseInt(
            StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
        ) > 1
        val replaceMask = if (Integer.parseInt(
                StringDecoder.decodeThreeSeeds(2131606536, -1174820954, 322811212, byteArrayOf(-71), false)
            ) > 3
        ) 4 else 3
        // Argument slots of dispatched calls are computed at runtime.
        val replaceArgs = arrayOfNulls<Any>(6)
        replaceArgs[if (Integer.parseInt(
                StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
            ) > 1
        ) 1 else 0] = serviceUrl
        replaceArgs[if (Integer.parseInt(
                StringDecoder.decodeTrailingBytes(40363658, 541567346, 629139552, 1908878743, byteArrayOf(), false)
            ) > 0
        ) 1 else 0] = oldValue
        replaceArgs[if (Integer.parseInt(
                StringDecoder.decodeTrailingBytes(93509829, 1946551094, -306541423, 888780909, byteArrayOf(), false)
            ) > 1
        ) 2 else 1] = newValue
        replaceArgs[if (Integer.parseInt(
                StringDecoder.decodeThreeSeeds(-326657470, -2134808959, 1942858380, byteArrayOf(102), false)
            ) > 2
        ) 3 else 2] = ignoreCase
        replaceArgs[if (Integer.parseInt(
                StringDecoder.decodeThreeSeeds(2131606536, -1174820954, 322811212, byteArrayOf(-71), false)
            ) > 3
        ) 4 else 3] = replaceMask
        replaceArgs[if (Integer.parseInt(
                StringDecoder.decodeLeadingBytes(byteArrayOf(115), 1529609758, -567719911, false)
            ) > 4
        ) 5 else 4] = null
        // The replaceId call gets serviceUrl, oldValue, newValue, ignoreCase, replaceMask and a
        // null. Its result is cast to String, so any other type throws ClassCastException.
        val fullUrl = CallDispatcher3.dispatch(null, CallDispatcher3.replaceId, replaceArgs) as String
        val prefix = StringDecoder.decodeCenterBytes(-324628393, -2056259268, byteArrayOf(), 1601629018, 1155980691, false)
        val prefixIgnoreCase = Integer.parseInt(
            StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
        ) > 1
        val prefixMask = if (Integer.parseInt(
                StringDecoder.decodeTrailingBytes(93509829, 1946551094, -306541423, 888780909, byteArrayOf(), false)
            ) > 3
        ) 3 else 2
        // The Boolean from the startsWithId call decides whether fullUrl is loaded unchanged or
        // joined to the base URL.
        if (CallDispatcher3.dispatch(
                null,
                CallDispatcher3.startsWithId,
                arrayOf(fullUrl, prefix, prefixIgnoreCase, prefixMask, null)
            ) as Boolean
        ) {
            loadUrl(fullUrl)
        } else {
            // Plain concatenation with no separator added, so any slash between the two parts must
            // come from one of them.
            loadUrl(UrlConfig.Service.current.baseUrl() + fullUrl)
        }
    }

    /**
     * Lets callers change the shown page later. The new URL takes the same rewrite and prefix
     * check as the first load.
     */
    fun changeUrl(newUrl: String) {
        commonLoadUrl(newUrl)
    }

    /**
     * Chooses between emitting on finishActivity and loading serviceUrl, based on the length
     * result below.
     */
    override fun initialize() {
        val lengthArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
                ) > 1
            ) 1 else 0
        )
        // The lengthId call uses serviceUrl as its target, and its Int result is compared with
        // zero. Each branch then takes its Boolean from a parsed string, so those strings set the
        // outcome for an empty URL too.
        val isEmptyUrl = if ((CallDispatcher2.dispatch(serviceUrl, CallDispatcher2.lengthId, lengthArgs) as Int) == 0) {
            Integer.parseInt(
                StringDecoder.decodeTrailingBytes(40363658, 541567346, 629139552, 1908878743, byteArrayOf(), false)
            ) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
            ) > 1
        }
        if (isEmptyUrl) {
            val model: ViewModel = this
            val scopeArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeTrailingBytes(40363658, 541567346, 629139552, 1908878743, byteArrayOf(), false)
                    ) > 0
                ) 1 else 0
            )
            scopeArgs[if (Integer.parseInt(
                    StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
                ) > 1
            ) 1 else 0] = model
            // The dispatcher gets this view model as its only argument, and the result is cast to
            // CoroutineScope.
            val scope = CallDispatcher2.dispatch(null, CallDispatcher2.viewModelScopeId, scopeArgs) as CoroutineScope
            // The block hands its own continuation to the dispatched emit call. The coroutine can
            // then suspend there until the emit completes.
            val block: suspend CoroutineScope.() -> Unit = {
                // Emits through the dispatcher with this coroutine's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val emitArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeSeedBytes(-817466848, byteArrayOf(), 1672202159, -1720048975, 559112532, false)
                            ) > 1
                        ) 2 else 1
                    )
                    emitArgs[if (Integer.parseInt(
                            StringDecoder.decodeLateBytes(454452811, 1551555356, -1671312793, byteArrayOf(104), 57102954, false)
                        ) > 1
                    ) 1 else 0] = Unit
                    emitArgs[if (Integer.parseInt(
                            StringDecoder.decodeShort(-96423379, -793753002, byteArrayOf(71), false)
                        ) <= 0
                    ) 0 else 1] = continuation
                    CallDispatcher2.dispatch(_finishActivity, CallDispatcher2.emitId, emitArgs)
                }
            }
            val launchMask = if (Integer.parseInt(
                    StringDecoder.decodeThreeSeeds(-326657470, -2134808959, 1942858380, byteArrayOf(102), false)
                ) > 4
            ) 4 else 3
            // Six slots are filled for the launch call: the scope, two nulls, the block,
            // launchMask and a closing null. Slots 4 and 5 are written at fixed indices after the
            // computed ones, so they overwrite anything placed there earlier.
            val launchArgs = arrayOfNulls<Any>(6)
            launchArgs[if (Integer.parseInt(
                    StringDecoder.decodeMidBytes(2004174214, -454345651, byteArrayOf(2), -545513947, false)
                ) > 1
            ) 1 else 0] = scope
            launchArgs[if (Integer.parseInt(
                    StringDecoder.decodeTrailingBytes(40363658, 541567346, 629139552, 1908878743, byteArrayOf(), false)
                ) > 0
            ) 1 else 0] = null
            launchArgs[if (Integer.parseInt(
                    StringDecoder.decodeTrailingBytes(93509829, 1946551094, -306541423, 888780909, byteArrayOf(), false)
                ) > 3
            ) 3 else 2] = null
            launchArgs[if (Integer.parseInt(
                    StringDecoder.decodeThreeSeeds(-326657470, -2134808959, 1942858380, byteArrayOf(102), false)
                ) > 4
            ) 4 else 3] = block
            launchArgs[4] = launchMask
            launchArgs[5] = null
            // Nothing here waits on the launched coroutine, so initialize returns before the emit
            // happens.
            CallDispatcher2.dispatch(null, CallDispatcher2.launchId, launchArgs)
        } else {
            // Non-empty branch: the stored URL takes the same path that changeUrl uses.
            commonLoadUrl(serviceUrl = serviceUrl)
        }

    }

}
