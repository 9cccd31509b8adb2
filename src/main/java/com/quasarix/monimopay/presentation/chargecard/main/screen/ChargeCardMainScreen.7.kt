package com.quasarix.monimopay.presentation.chargecard.main.screen

import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

fun formatCvym(date: String): String {
    val separator = StringDecoder.decodeWithFourKeys(byteArrayOf(), -1260207431, 689625612, -1195471765, 371796665, false)
    // Array sizes, indices and branch choices below are read from encoded numbers
    val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(29), -225369621, 1109270421, 1203828530, false).toInt() > 3) 3 else 2)
    checkArgs[if (StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1) 1 else 0] = date
    checkArgs[if (StringDecoder.decodeBetweenKeys(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0] = separator
    CallDispatcher2.trace(null, CallDispatcher2.ARGUMENT_CHECK, checkArgs)
    val blankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBetweenKeys(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0) 1 else 0)
    blankArgs[if (StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1) 1 else 0] = date
    val isBlank = CallDispatcher3.dispatch(null, CallDispatcher3.IS_BLANK, blankArgs) as Boolean
    val useFallback = if (isBlank) {
        !(StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1)
    } else {
        !(StringDecoder.decodeBetweenKeys(1311588836, byteArrayOf(-96), -1655380521, -1368437675, -860490576, false).toInt() > 0)
    }
    return if (useFallback) {
        StringDecoder.decodeAfterThreeKeys(-1920576508, 817463203, 2040248683, byteArrayOf(), false)
    } else {
        val start = if (StringDecoder.decodeAfterFourKeys(430404301, 720804676, -1339580722, -1432303197, byteArrayOf(82), false).toInt() > 1) 1 else 0
        val end = if (StringDecoder.decodeWithFourKeys(byteArrayOf(), 919763302, -615680249, 1830456465, 1793113026, false).toInt() > 4) 5 else 4
        val rangeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeWithThreeKeys(byteArrayOf(29), -225369621, 1109270421, 1203828530, false).toInt() > 3) 3 else 2)
        rangeArgs[0] = start
        rangeArgs[1] = end
        val first5 = CallDispatcher3.dispatch(date, CallDispatcher3.SUBSTRING_RANGE, rangeArgs) as String
        CallDispatcher2.trace(null, CallDispatcher2.RESULT_CHECK, arrayOf(first5, StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1053098598, -1001782319, false)))
        val remainder = CallDispatcher.invokeByCode(date, CallDispatcher.SUBSTRING_FROM, arrayOf<Any>(5)) as String
        CallDispatcher2.trace(null, CallDispatcher2.RESULT_CHECK, arrayOf(remainder, StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1053098598, -1001782319, false)))
        "$first5 $remainder"
    }
}
