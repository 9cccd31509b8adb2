/*
 * Handles a new list of term entries by resetting both check states and then swapping the contents
 * of the shared SnapshotStateList. The all-checked and enabled Booleans each come from parsing
 * decoded strings and comparing the numbers, and both are written with CallDispatcher2's SET_VALUE
 * code. The list is then cleared through CallDispatcher and refilled through CallDispatcher3 with
 * a list that ApiDispatcher's TO_LIST code builds from the emitted value.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import unnamed.ApiDispatcher
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

@Suppress("CYCLOMATIC_COMPLEXITY_METHOD", "CyclomaticComplexMethod", "MagicNumber")
internal class TermsListCollector(
    private val isAllCheck: MutableState<Boolean>,
    private val isEnable: MutableState<Boolean>,
    private val termsList: SnapshotStateList<AToATermData>
) {
    // Resets both check states and replaces the shown terms with the emitted list.
    suspend fun emit(value: List<AToATermData>) {
        // This value ignores the emitted list and depends only on whether the parsed decoded
        // number exceeds 1.
        val allAgreed = Integer.parseInt(StringDecoder.decodeBytesFirst(
                byteArrayOf(-88),
                1910682630,
                -1180229416,
                2024503368,
                280211770,
                false
            )
        ) > 1
        // The length is 1 or 0, depending on whether a second decoded number exceeds 0, while the
        // index below reuses the decode call from allAgreed.
        val allCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                    -1384817084,
                    -2044210416,
                    byteArrayOf(83),
                    false
                )
            ) > 0) 1 else 0
        )
        allCheckArgs[if (Integer.parseInt(StringDecoder.decodeBytesFirst(
                byteArrayOf(-88),
                1910682630,
                -1180229416,
                2024503368,
                280211770,
                false
            )
        ) > 1) 1 else 0] = allAgreed
        CallDispatcher2.dispatch(isAllCheck, CallDispatcher2.SET_VALUE, allCheckArgs)

        val requiredTermsAgreed = Integer.parseInt(StringDecoder.decodeBytesFirst(
                byteArrayOf(-88),
                1910682630,
                -1180229416,
                2024503368,
                280211770,
                false
            )
        ) > 1
        CallDispatcher2.dispatch(isEnable, CallDispatcher2.SET_VALUE, arrayOf<Any?>(requiredTermsAgreed))

        // Clearing before adding leaves only the new entries in the list, so an empty emission
        // leaves it empty.
        CallDispatcher.invokeByCode(termsList, CallDispatcher.CLEAR, arrayOf<Any?>())
        CallDispatcher3.dispatch(termsList, CallDispatcher3.ADD_ALL, arrayOf<Any?>(ApiDispatcher.dispatch(null, ApiDispatcher.TO_LIST, arrayOf<Any?>(value))))
    }
}
