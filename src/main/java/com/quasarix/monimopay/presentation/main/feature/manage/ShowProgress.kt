/*
 * Shows or hides the terms view model's progress dialog according to the flag, logging each
 * request first.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.Logger

suspend fun QuasarixPayManageActivity.showProgress(show: Boolean) {
    Logger.log(tag = QuasarixPayManageActivity.TAG, msg = "showProgress: $show")

    if (show)
        termsViewModel.showProgressDialog()
    else termsViewModel.hideProgressDialog()
}
