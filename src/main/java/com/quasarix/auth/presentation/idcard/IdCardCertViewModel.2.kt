package com.quasarix.auth.presentation.idcard

import android.app.Application
import android.view.accessibility.AccessibilityManager
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import unnamed.CallDispatcher
import unnamed.CallTable
import unnamed.StringConfig
import unnamed.StringDecoder

/**
 * View model for the ID card certificate screens; it also serves as the action dispatcher, string
 * config and capture screen interface.
 */
class IdCardCertViewModel(
    @JvmField val application: Application,
) : BaseViewModel(), IdCardCertActionDispatcher, StringConfig, IdCardCertCaptureScreenInterface {

    // The accessibility manager and its state are reached through the protected call dispatcher.
    private fun isScreenReaderOn(): Boolean {
        // Returned whenever the chosen branch comparison below comes out false.
        val fallback = false
        val serviceName = StringDecoder.decode(
            -681310852, -1581651744, -1983099502,
            byteArrayOf(-52, -86, 24, 49, -34, -70, 18, 54, -60, -91, 18, 32, -44), false
        )
        val lookupCall = CallDispatcher.SERVICE_LOOKUP
        val lookupArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeShort(975552708, 829934842, byteArrayOf(81), false)) > 0) 1 else 0
        )
        // Each slot index is picked by parsing a decoded numeric string and comparing it with a
        // threshold, so the slot depends on that decoded value.
        lookupArgs[if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0] =
            serviceName
        val service = CallDispatcher.dispatch(application, lookupCall, lookupArgs)
        val castMessage = StringDecoder.decodeLong(
            -199957946, -846990324,
            byteArrayOf(
                -61, -25, -122, -54, -115, -15, -117, -56, -61, -3, -98, -122, -49, -9, -54, -59, -52,
                -31, -98, -122, -39, -3, -54, -56, -62, -4, -57, -56, -40, -2, -122, -122, -39, -21, -102, -61,
                -115, -13, -124, -62, -33, -3, -125, -62, -125, -28, -125, -61, -38, -68, -117, -59, -50, -9, -103,
                -43, -60, -16, -125, -54, -60, -26, -109, -120, -20, -15, -119, -61, -34, -31, -125, -60, -60, -2,
                -125, -46, -44, -33, -117, -56, -52, -11, -113, -44
            ), -1568880051, false
        )
        val checkCall = CallTable.CHECK_NOT_NULL
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeKeyed(-1784246295, byteArrayOf(46), -579536299, -392132736, 2091039456, false)) > 3) 3 else 2
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0] =
            service
        checkArgs[if (Integer.parseInt(StringDecoder.decodeShort(975552708, 829934842, byteArrayOf(81), false)) > 0) 1 else 0] =
            castMessage
        // The not-null check runs with castMessage before the cast on the next line.
        CallTable.dispatch(null, checkCall, checkArgs)
        // A non-null service that is not an AccessibilityManager throws ClassCastException here.
        val manager = service as AccessibilityManager?
        return if (
            if ((CallDispatcher.dispatch(
                    manager, CallDispatcher.IS_ENABLED,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0)
                ) as Boolean) &&
                (CallDispatcher.dispatch(
                    manager, CallDispatcher.IS_TOUCH_EXPLORATION_ENABLED,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0)
                ) as Boolean)
            ) Integer.parseInt(StringDecoder.decodeShort(975552708, 829934842, byteArrayOf(81), false)) > 0
            else Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1
        ) true else fallback
    }
}
