/*
 * Shows up to two toasts: the pair's first value as literal text, and its second as a string
 * resource id resolved through the activity. A null half is skipped, so two nulls show nothing.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.util.view.ToastUtils

import unnamed.Logger

object ManageToastCollector {

    fun collect(activity: QuasarixPayManageActivity, data: Pair<String?, Int?>) {
        Logger.log(QuasarixPayManageActivity.TAG, "showToast: $data")
        data.first?.let {
            ToastUtils.showToast(activity,
                it, 0
            )
        }
        data.second?.let {
            ToastUtils.showToast(activity,
                activity.getString(it), 0
            )
        }
    }
}
