/*
 * Holds an activity's result code and an optional Intent as an activity event.
 */
package com.quasarix.base.model.data

import android.content.Intent

class ActivityResultData(
    val resultCode: Int,
    val data: Intent? = null
) : BaseActivityEvent()
