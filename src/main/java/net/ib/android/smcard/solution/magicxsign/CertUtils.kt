/*
 * Reads and writes Boolean flags per Context through LogSinkHolder.store. The Context extension
 * functions call dispatchQuasarix with fixed selector numbers, and it reduces each number modulo a
 * key-derived divisor to pick the store call.
 */
package net.ib.android.smcard.solution.magicxsign

import android.content.Context

import common.ConstantProvider
import common.LogSinkHolder

// Cases 1-2 read a stored flag, cases 3-4 write one.
fun dispatchQuasarix(i: Int, vararg p: Any?): Any? {
    var r: Boolean? = null
    when (i % (0x67230008 xor ConstantProvider.key())) {
        1 -> r = LogSinkHolder.store.getBoolean(p[0] as Context, "")
        2 -> r = LogSinkHolder.store.getBoolean(p[0] as Context, "")
        3 -> LogSinkHolder.store.setBoolean(p[0] as Context, "", p[1] as Boolean)
        4 -> LogSinkHolder.store.setBoolean(p[0] as Context, "", p[1] as Boolean)
        else -> return null
    }
    return r
}

fun Context.getQuasarixCertState() : Boolean{
    // The as Boolean cast throws if dispatchQuasarix returns null, as it does for write cases and
    // unmatched remainders.
    return dispatchQuasarix(325517, this) as Boolean
}
fun Context.setQuasarixCertState(isIssue : Boolean){
    dispatchQuasarix(181909, this, isIssue)
}

fun Context.getQuasarixImportCertState() : Boolean{
    return dispatchQuasarix(852088, this) as Boolean
}
fun Context.setQuasarixImportCertState(isIssue : Boolean){
    dispatchQuasarix(134040, this, isIssue)
}
