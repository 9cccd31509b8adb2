/*
 * Turns a card's simple-pay list into one line of pay names for the simple-pay tooltip and emits
 * it on the view model's _aToAToolTipText flow. Filtering happens in up to three passes, and each
 * pass copies the survivors into a new ArrayList, leaving the input list as it is. The remaining
 * names are joined with commas, with a line break after the third name when there are more than
 * three.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Builds the tooltip text from the names of the usable pay methods and emits it.
class AToAToolTipTextEmitter(
    private val result: List<SmplStlmList>,
    private val isAdPay: Boolean,
    private val model: QuasarixPayMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once per call from requestAToARegInfo, inside that coroutine. Nothing is kept between
     * calls, so every run rebuilds the text from the list it was given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Counts the names appended so far; the line-break check compares it with 3.
        var count = 0
        var payNameText = StringDecoder.decodeLiteral(-1276738047, -2047190823, -441311697, byteArrayOf(), false)
        // Holds the current filter result. It is reassigned after the useYn pass and again for ad
        // pay.
        var payNames: List<SmplStlmList>

        // Skips entries whose kind code is the smile or payco pay code.
        StringDecoder.decodeText(-974971860, -1514059172, byteArrayOf(-120), false).toInt()
        val otherPays = ArrayList<SmplStlmList>()
        StringDecoder.decodeText(-974971860, -1514059172, byteArrayOf(-120), false).toInt()
        val resultIterator = CallDispatcher2.dispatch(
            result,
            CallDispatcher2.ITERATOR,
            arrayOfNulls<Any>(if (StringDecoder.decodeText(-974971860, -1514059172, byteArrayOf(-120), false).toInt() > 1) 1 else 0),
        ) as Iterator<*>
        while (CallDispatcher2.dispatch(
                resultIterator,
                CallDispatcher2.HAS_NEXT,
                arrayOfNulls<Any>(if (StringDecoder.decodeText(-974971860, -1514059172, byteArrayOf(-120), false).toInt() > 1) 1 else 0),
            ) as Boolean
        ) {
            val next = CallDispatcher2.dispatch(
                resultIterator,
                CallDispatcher2.NEXT,
                arrayOfNulls<Any>(if (StringDecoder.decodeText(-974971860, -1514059172, byteArrayOf(-120), false).toInt() > 1) 1 else 0),
            )
            val payInfo = next as SmplStlmList
            StringDecoder.decodeText(-974971860, -1514059172, byteArrayOf(-120), false).toInt()
            val kindCode = payInfo.smplStlmKndC
            val application = model.application
            val smileCodeRes = com.quasarix.monimopay.presentation.R.string.a2a_pay_code_smile
            val getStringId = CallDispatcher2.GET_STRING
            val stringArgCount =
                if (StringDecoder.decodeString(byteArrayOf(-82), 704114215, 1519190230, -1524911393, false).toInt() > 0) 1 else 0
            // ARE_EQUAL receives [kindCode, smile code text]. The smile code is read from string
            // resources through the application, so changing a2a_pay_code_smile changes which
            // entries are dropped.
            val smileArgs = arrayOfNulls<Any>(2)
            smileArgs[0] = kindCode
            val smileStringArgs = arrayOfNulls<Any>(stringArgCount)
            smileStringArgs[0] = smileCodeRes
            smileArgs[1] = CallDispatcher2.dispatch(application, getStringId, smileStringArgs) as String?
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, smileArgs) as Boolean)) {
                // The same check for the payco code, reached only when the kind code differed from
                // the smile code. Entries equal to neither code are kept in otherPays.
                val paycoArgs = arrayOfNulls<Any>(2)
                paycoArgs[0] = payInfo.smplStlmKndC
                val paycoApplication = model.application
                val paycoStringArgs = arrayOfNulls<Any>(1)
                val paycoCodeRes = com.quasarix.monimopay.presentation.R.string.a2a_pay_code_payco
                val paycoGetStringId = CallDispatcher2.GET_STRING
                paycoStringArgs[0] = paycoCodeRes
                paycoArgs[1] = CallDispatcher2.dispatch(paycoApplication, paycoGetStringId, paycoStringArgs) as String?
                if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, paycoArgs) as Boolean)) {
                    CallDispatcher2.dispatch(otherPays, CallDispatcher2.ADD, arrayOf<Any?>(next)) as Boolean
                }
            }
        }

        // Drops entries whose useYn equals the decoded flag value.
        val usablePays = ArrayList<SmplStlmList>()
        val otherIterator = CallDispatcher2.dispatch(otherPays, CallDispatcher2.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>
        while (CallDispatcher2.dispatch(otherIterator, CallDispatcher2.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
            val useArgs = arrayOfNulls<Any>(2)
            val next = CallDispatcher2.dispatch(otherIterator, CallDispatcher2.NEXT, arrayOfNulls<Any>(0))
            useArgs[0] = (next as SmplStlmList).useYn
            // Each entry's useYn is compared with the same decoded value on every loop step, and
            // entries not equal to it go to usablePays.
            useArgs[1] = StringDecoder.decode(1011523705, byteArrayOf(-128), 1542749730, false)
            if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, useArgs) as Boolean)) {
                CallDispatcher2.dispatch(usablePays, CallDispatcher2.ADD, arrayOf<Any?>(next)) as Boolean
            }
        }
        payNames = usablePays
        // Without ad pay, payNames stays the useYn result. With ad pay, entries whose
        // isPrePaidCardBlock is true are dropped as well.
        if (isAdPay) {
            val adPayNames = ArrayList<SmplStlmList>()
            val adPayIterator = CallDispatcher2.dispatch(payNames, CallDispatcher2.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>
            while (CallDispatcher2.dispatch(adPayIterator, CallDispatcher2.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
                val next = CallDispatcher2.dispatch(adPayIterator, CallDispatcher2.NEXT, arrayOfNulls<Any>(0))
                if (!(next as SmplStlmList).isPrePaidCardBlock) {
                    CallDispatcher2.dispatch(adPayNames, CallDispatcher2.ADD, arrayOf<Any?>(next)) as Boolean
                }
            }
            payNames = adPayNames
        }
        // Joining pass: every name except the last gets a trailing comma and space. The last name
        // is found by comparing index with the list size minus one.
        val payNameIterator = CallDispatcher2.dispatch(payNames, CallDispatcher2.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>
        var index = 0
        while (CallDispatcher2.dispatch(payNameIterator, CallDispatcher2.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
            val next = CallDispatcher2.dispatch(payNameIterator, CallDispatcher2.NEXT, arrayOfNulls<Any>(0))
            val nextIndex = index + 1
            // index becomes negative only by wrapping past Int.MAX_VALUE; this guard reports that
            // through THROW_INDEX_OVERFLOW.
            if (index < 0) {
                CallDispatcher2.dispatch(null, CallDispatcher2.THROW_INDEX_OVERFLOW, arrayOfNulls<Any>(0))
            }
            val item = next as SmplStlmList
            payNameText += (if ((CallDispatcher2.dispatch(payNames, CallDispatcher2.SIZE, arrayOfNulls<Any>(0)) as Int) - 1 == index) "${item.payName}" else "${item.payName}, ")
            // Tracing four names A, B, C, D: count reaches 3 after "C, ", the check below adds a
            // line break, and the text ends "A, B, C, " then a break then "D". With exactly three
            // names no break is added.
            count++
            if (payNames.size > 3 && count == 3) {
                payNameText += "\n"
            }
            index = nextIndex
        }

        // _aToAToolTipText has no replay, so this call suspends until the current collectors take
        // the text, and the text is lost if none are collecting. A list emptied by the filters
        // still emits the starting text.
        model._aToAToolTipText.emit(payNameText)
    }
}
