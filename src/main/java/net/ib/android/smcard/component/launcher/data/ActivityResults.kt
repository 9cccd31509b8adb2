/*
 * Wraps an activity's result code and optional Intent for chained handlers; each method runs its
 * callback only on a match, passing an empty Intent when none came back, and returns the same
 * object.
 */
package net.ib.android.smcard.component.launcher.data

import android.app.Activity
import android.content.Intent

/**
 * Result 데이블 설계
 */
data class ActivityResults(
    val resultCode: Int,
    val data: Intent?,
) {
    fun isSucceeded(call: (Intent) -> Unit) = apply {
        if (resultCode == Activity.RESULT_OK) {
            call(data ?: Intent())
        }
    }

    /**
     * Matches every code other than RESULT_OK, so a canceled result also reaches isCanceled.
     */
    fun isFailed(call: (Intent) -> Unit) = apply {
        if (resultCode != Activity.RESULT_OK) {
            call(data ?: Intent())
        }
    }

    fun isCanceled(call: (Intent) -> Unit) = apply {
        if (resultCode == Activity.RESULT_CANCELED) {
            call(data ?: Intent())
        }
    }

    fun isCustomReceive(customCode: Int, call: (Intent) -> Unit) = apply {
        if (resultCode == customCode) {
            call(data ?: Intent())
        }
    }

    fun onActivityResult(call: (Int) -> Unit) = apply {
        call(resultCode)
    }

    /**
     * Skips the callback entirely when no Intent was returned.
     */
    fun onReceiveData(call: (Intent) -> Unit) = apply {
        data?.let { call(it) }
    }
}
