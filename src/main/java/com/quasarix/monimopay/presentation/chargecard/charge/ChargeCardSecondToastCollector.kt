/*
 * Shows a toast for each non-null half of a message pair: the literal text first, then the string
 * resource.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import com.quasarix.util.view.ToastUtils

class ChargeCardSecondToastCollector(
    private val activity: ChargeCardChargeActivity
) : suspend (Pair<String?, Int?>) -> Unit {
    override suspend fun invoke(value: Pair<String?, Int?>) {
        value.first?.let { message ->
            ToastUtils.showToast(activity, message)
        }

        // The second value is a resource id turned into text by the activity, and a pair with both
        // halves null shows nothing.
        value.second?.let { messageRes ->
            ToastUtils.showToast(activity, activity.getString(messageRes))
        }
    }
}
