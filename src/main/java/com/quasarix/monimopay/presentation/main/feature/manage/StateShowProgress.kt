/*
 * Logs the requested state, then shows or hides the progress dialog through termsViewModel, so the
 * dialog follows the show flag.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.Logger

fun QuasarixPayManageActivity.`stateShowProgress`(show: Boolean) {

        Logger.log(
            QuasarixPayManageActivity.TAG,
            "stateShowProgress: $show"
        )

    if (show) {
        termsViewModel.`showProgressDialog`()
    } else {
        termsViewModel.`hideProgressDialog`()
    }
}
