/*
 * Writes to Logcat under one fixed tag, and each message is prefixed with the calling file, line
 * and method. Each method logs only when its level is at or above LEVEL. With LEVEL set to
 * LEVEL_ERROR, only error() produces output. The level numbers equal the android.util.Log priority
 * constants.
 */
package com.soltato.magicmrs.support

import android.util.Log

class DebugLog2 {
    companion object {
        private const val LEVEL_VERBOSE = 2
        private const val LEVEL_DEBUG = 3
        private const val LEVEL_INFO = 4
        private const val LEVEL_WARN = 5
        private const val LEVEL_ERROR = 6
        private const val LEVEL_OFF = 10

        /**
         * LEVEL_OFF, 10, is above every level, so using it here would silence all output.
         */
        private val LEVEL = LEVEL_ERROR
        private val TAG = "[MagicMRS]"

        fun getLevel(): Int = LEVEL
        fun getTag(): String = TAG

        // Index 2 is the caller of the public logging method
        private fun callerLocation(): String {
            // stack[0] is callerLocation, stack[1] the level method, and stack[2] its caller. For
            // log(), which calls debug(), index 2 is log itself.
            val stack = Throwable().stackTrace
            if (stack.size > 2) {
                val s = stack[2]
                return "(${s.fileName}:${s.lineNumber})#${s.methodName}"
            }
            return "(Unknown Location)"
        }

        fun verbose(msg: String) {
            if (LEVEL_VERBOSE >= getLevel()) {
                Log.v(getTag(), "${callerLocation()} -> $msg")
            }
        }

        fun log(msg: String) = debug(msg)

        fun debug(msg: String) {
            if (LEVEL_DEBUG >= getLevel()) {
                Log.d(getTag(), "${callerLocation()} -> $msg")
            }
        }

        fun info(msg: String) {
            if (LEVEL_INFO >= getLevel()) {
                Log.i(getTag(), "${callerLocation()} -> $msg")
            }
        }

        fun warn(msg: String) {
            if (LEVEL_WARN >= getLevel()) {
                Log.w(getTag(), "${callerLocation()} -> $msg")
            }
        }

        fun error(msg: String) {
            if (LEVEL_ERROR >= getLevel()) {
                Log.e(getTag(), "${callerLocation()} -> $msg")
            }
        }
    }
}
