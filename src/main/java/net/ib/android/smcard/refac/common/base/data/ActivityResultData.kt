/*
 * Result code and optional Intent that an activity finishes with.
 */
package net.ib.android.smcard.refac.common.base.data

import android.content.Intent

data class ActivityResultData(
    val resultCode: Int,
    val data: Intent?
) : BaseActivityEvent()
