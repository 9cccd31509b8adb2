/*
 * On creation, this activity builds one SystemBarStyle for the status bar and one for the
 * navigation bar, then passes the activity and both styles to an EDGE_TO_EDGE Dispatcher call.
 * Each style comes from a SYSTEM_BAR_STYLE Dispatcher call on SystemBarStyle.Companion with an
 * argument array. Those arrays' lengths, slot indices and colour values all come from decoded
 * strings passed through Integer.parseInt. A decoded string that is not an integer therefore
 * throws NumberFormatException before any style is applied.
 */
package com.quasarix.core_libs.quariro.view

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.appcompat.app.AppCompatActivity
import java.lang.Integer
import unnamed.Dispatcher
import unnamed.StringDecoder

/**
 * Subclasses that override onCreate must call super.onCreate to get the bar styling.
 */
open class MSBaseActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AppCompat setup runs before the bar styles are built and applied.
        super.onCreate(savedInstanceState)
        val activity: ComponentActivity = this
        val companion = SystemBarStyle.Companion
        val defaultSize = 2
        val firstIndex = 0
        // Builds the status bar style from two decoded colour arguments
        val statusFirstArg = if (Integer.parseInt(StringDecoder.decodeOffset(byteArrayOf(-120, 75), 236910620, -738447335, false)) > -2) -1 else -2
        // Each argument is -1 when the decoded value parses above -2, otherwise -2; both use the
        // same decoder call and inputs.
        val statusSecondArg = if (Integer.parseInt(StringDecoder.decodeOffset(byteArrayOf(-120, 75), 236910620, -738447335, false)) > -2) -1 else -2
        // The array length is 2 or 1, and each slot index below is 0 or 1. Length 1 with an index
        // of 1 would throw ArrayIndexOutOfBoundsException.
        val statusArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeLength(944158615, 1705085565, byteArrayOf(2), false)) > 1) 2 else 1
        )
        statusArgs[if (Integer.parseInt(StringDecoder.decodeIndex(1935451359, byteArrayOf(111), -826035381, false)) > 1) 1 else 0] = statusFirstArg
        statusArgs[if (Integer.parseInt(StringDecoder.decodeIndex(1378569336, byteArrayOf(-70), 747011045, false)) > 0) 1 else 0] = statusSecondArg
        // A result that is not a SystemBarStyle throws ClassCastException here.
        val statusBarStyle = Dispatcher.dispatch(companion, Dispatcher.SYSTEM_BAR_STYLE, statusArgs) as SystemBarStyle
        val navigationCompanion = SystemBarStyle.Companion
        // Builds the navigation bar style the same way
        val navigationFirstArg = if (Integer.parseInt(StringDecoder.decodeOffset(byteArrayOf(-120, 75), 236910620, -738447335, false)) > -2) -1 else -2
        val navigationSecondArg = if (Integer.parseInt(StringDecoder.decodeOffset(byteArrayOf(-120, 75), 236910620, -738447335, false)) > -2) -1 else -2
        // The length is 3 or defaultSize (2), yet only slots 0 and 1 are written, so a third slot
        // would stay null.
        val navigationArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeLength(944158615, 1705085565, byteArrayOf(2), false)) > 3) 3 else defaultSize
        )
        navigationArgs[if (Integer.parseInt(StringDecoder.decodeIndex(1935451359, byteArrayOf(111), -826035381, false)) > 1) 1 else 0] = navigationFirstArg
        // firstIndex supplies slot 0 when the decoded value is not above 0.
        navigationArgs[if (Integer.parseInt(StringDecoder.decodeIndex(1378569336, byteArrayOf(-70), 747011045, false)) > 0) 1 else firstIndex] = navigationSecondArg
        val navigationBarStyle = Dispatcher.dispatch(navigationCompanion, Dispatcher.SYSTEM_BAR_STYLE, navigationArgs) as SystemBarStyle
        // Applies both bar styles to this activity
        Dispatcher.dispatch(null, Dispatcher.EDGE_TO_EDGE, arrayOf<Any?>(activity, statusBarStyle, navigationBarStyle))
    }
}
