package com.quasarix.monimopay.presentation.selfcertify

import com.quasarix.util.view.ToastUtils

/**
 * Shows the password router's message as a toast: first the text, then the string resource, each when present.
 */
class SelfCertifyPasswordToastHandler(private val activity: SelfCertifyActivity) {

    suspend operator fun invoke(it: Pair<String?, Int?>) {
        it.first?.let { ToastUtils.showToast(activity, it) }
        it.second?.let {
            ToastUtils.showToast(activity, activity.getString(it))
        }
    }
}
