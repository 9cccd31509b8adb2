/*
 * Wraps android.util.Log with one fixed tag per level; debug output appears only while
 * KIIEngine.isLogSaveMode is true, and error, info and warning always log.
 */
package kr.co.brivelor.kiiLib

import android.util.Log
import kr.co.brivelor.kiiaoslib.processing.KIIEngine

class LogPrinter {
    fun debug(msg: String) {
        if(KIIEngine.isLogSaveMode) {
            Log.d("[KF3_DEBUG]", msg)
        }
    }

    fun error(msg: String) {
        Log.e("[KF3_ERROR]", msg)
    }

    fun info(msg: String) {
        Log.i("[KF3_LOG]", msg)
    }

    fun warning(msg: String) {
        Log.w("[KF3_WARNING]", msg)
    }
}
