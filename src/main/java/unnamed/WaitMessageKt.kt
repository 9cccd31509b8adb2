/*
 * Builds display strings for a waiting queue from QuaviFenWaitingData, ContinueData, and the
 * Response and Property reached through Quavifen. Values are pulled by MethodDispatcher or
 * InstanceDispatcher calls keyed by constants, cast to Float or Int, and joined with fixed labels.
 * The functions keep no shared state, so they may be called in any order.
 */
package unnamed

import com.quasarix.core_libs.quavifen.model.QuaviFenWaitingData
import com.quasarix.util.android.getKoreaNumberFormatString
import com.quavifen.api.ContinueData
import com.quavifen.api.Quavifen
import com.quavifen.api.Property
import com.quavifen.api.Response

/**
 * Each value comes from its own dispatch call, and the Response and Property are fetched again for
 * every value that needs them. A result whose runtime type differs from its cast throws
 * ClassCastException instead of being formatted.
 */
public fun formatWaitInfo(quaviFen: Quavifen, data: ContinueData): String {
    // For the first four calls the argument array holds one null or none, depending on whether a
    // decoded value exceeds 1. Empty-string joins put adjacent numbers side by side with no
    // separator, so 2.5 followed by 0.3 reads "2.50.3".
    return "    \n    \uc608\uc0c1\ub300\uae30\uc2dc\uac04:" + (MethodDispatcher.dispatch(
        data, MethodDispatcher.GET_EXPECTED_WAIT_TIME,
        arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt() > 1) 1 else 0)
    ) as Float) + "" + (MethodDispatcher.dispatch(
        data, MethodDispatcher.GET_WAIT_RATE,
        arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt() > 1) 1 else 0)
    ) as Float) + "" + (MethodDispatcher.dispatch(
        data, MethodDispatcher.GET_WAIT_COUNT_AHEAD,
        arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt() > 1) 1 else 0)
    ) as Int) + "\uba85\n    \ub300\uae30\uc790\uc218(\ub4a4):" + (MethodDispatcher.dispatch(
        data, MethodDispatcher.GET_WAIT_COUNT_BEHIND,
        arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt() <= 1) 0 else 1)
    ) as Int) + "" + (MethodDispatcher.dispatch(
        InstanceDispatcher.dispatch(quaviFen, InstanceDispatcher.GET_RESPONSE, arrayOfNulls<Any>(0)) as Response,
        MethodDispatcher.GET_RESPONSE_RATE, arrayOfNulls<Any>(0)
    ) as Float) + "" + (MethodDispatcher.dispatch(
        InstanceDispatcher.dispatch(quaviFen, InstanceDispatcher.GET_RESPONSE, arrayOfNulls<Any>(0)) as Response,
        MethodDispatcher.GET_RESPONSE_WAIT_SECONDS, arrayOfNulls<Any>(0)
    ) as Int) + "\ucd08\n    notice acount:" + (MethodDispatcher.dispatch(
        data, MethodDispatcher.GET_NOTICE_COUNT, arrayOfNulls<Any>(0)
    ) as Int) + "\n    update acount:" + (MethodDispatcher.dispatch(
        data, MethodDispatcher.GET_UPDATE_COUNT, arrayOfNulls<Any>(0)
    ) as Int) + "\n    UI     \ud45c\uc2dc\ub300\uae30\uc2dc\uac04:" + (MethodDispatcher.dispatch(
        MethodDispatcher.dispatch(quaviFen, MethodDispatcher.GET_PROPERTY, arrayOfNulls<Any>(0)) as Property,
        MethodDispatcher.GET_UI_WAIT_SECONDS, arrayOfNulls<Any>(0)
    ) as Int) + "\ucd08\n    UI \ud45c\uc2dc\ub300\uae30\uc790\uc218(\uc55e):" + (MethodDispatcher.dispatch(
        MethodDispatcher.dispatch(quaviFen, MethodDispatcher.GET_PROPERTY, arrayOfNulls<Any>(0)) as Property,
        MethodDispatcher.GET_UI_WAIT_COUNT_AHEAD, arrayOfNulls<Any>(0)
    ) as Int) + "\uba85\n    UI \ud45c\uc2dc\ub300\uae30\uc790\uc218(\ub4a4):" + (MethodDispatcher.dispatch(
        MethodDispatcher.dispatch(quaviFen, MethodDispatcher.GET_PROPERTY, arrayOfNulls<Any>(0)) as Property,
        MethodDispatcher.GET_UI_WAIT_COUNT_BEHIND, arrayOfNulls<Any>(0)
    ) as Int) + ""
}

public fun formatWaitTime(data: QuaviFenWaitingData): String {
    var builder: StringBuilder? = null
    val builder1 = StringBuilder()
    StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt()
    val minute = data.minute
    var shownMinute: Int? = minute
    StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt()
    // The minute is left out of the output when this check holds, and which decoded threshold
    // applies depends on whether the minute is positive.
    if (if (minute > 0) {
            StringDecoder.decode(2054196076, -1550934452, 212598621, byteArrayOf(119), false).toInt() <= 0
        } else {
            StringDecoder.decode(byteArrayOf(-75), 1974174808, 935785553, false).toInt() <= 1
        }
    ) {
        shownMinute = null
    }
    if (shownMinute != null) {
        builder1.append("$shownMinute")
    }
    val second = data.second
    var shownSecond: Int? = second
    if (second < 0) {
        shownSecond = null
    }
    // Only this branch assigns builder, so the minute text reaches the result only when the second
    // is zero or more. With the minute kept, minute 3 and second 5 give "35" with no separator.
    if (shownSecond != null) {
        builder1.append("$shownSecond")
        builder = builder1
    }
    // Yields "null" when no seconds part was appended.
    return builder.toString()
}

/**
 * The formatted count is followed directly by a fixed Korean suffix, with no space between them.
 */
public fun formatPersonCount(data: QuaviFenWaitingData): String {
    return "" + data.personCount.getKoreaNumberFormatString() + "명 대기 중이에요."
}
