/*
 * Shows the password-set view model's messages as toasts. When both parts of the pair are set, two
 * toasts are shown, the text first.
 */
package com.quasarix.monimopay.presentation.selfcertify

import com.quasarix.util.view.ToastUtils

internal class SelfCertifyPasswordSetToastHandler(private val activity: SelfCertifyActivity) {
    // first: message text, second: string resource id
    suspend fun handle(pair: Pair<String?, Int?>) {
        pair.first?.let {
            ToastUtils.showToast(activity, it)
        }
        pair.second?.let {
            ToastUtils.showToast(activity, activity.getString(it))
        }
    }
}
