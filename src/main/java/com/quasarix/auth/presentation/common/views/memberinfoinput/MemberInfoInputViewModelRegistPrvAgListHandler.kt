/*
 * Handles the result of saving the terms-agreement list. It hides the progress dialog first, then
 * either runs the caller's onSuccess or shows a popup saying the terms could not be saved.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.auth.presentation.R
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.util.compose.component.PopupData

class MemberInfoInputViewModelRegistPrvAgListHandler(
    private var model: MemberInfoInputViewModel,
    private var onSuccess: ()-> Unit
) {
    fun handle(result: RequestResult<StandardCountResult>) {
        model.hideProgressDialog()
        result.onSuccess {
            onSuccess()
        }
        result.onError { data,_ ->
            data?.let {
                model.showPopup(
                    PopupData(
                        showPopup = true,
                        message = model.application.getString(R.string.member_info_error_save_terms)
                    )
                )
            }

        }
    }
}
