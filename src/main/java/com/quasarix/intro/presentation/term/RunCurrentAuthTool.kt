/*
 * Runs authentication through fidoManager for ReAgreeTermsViewModel and routes the outcome. A
 * progress dialog is shown around the suspending authenticate call, so this must run inside a
 * coroutine. Success hands off to successAuthResult, while each failure kind maps either to a
 * popup or to a fallback to simple password auth.
 */
package com.quasarix.intro.presentation.term

import com.quasarix.core_libs.fido.R
import com.quasarix.util.compose.R.string.common_confirm
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

import unnamed.AttemptLimitExceeded
import unnamed.AuthFailure
import unnamed.AuthSuccess
import unnamed.Cancelled
import unnamed.MismatchLimitError
import unnamed.Sentinel
import unnamed.ServerError
import unnamed.ServerResponseError

internal suspend fun ReAgreeTermsViewModel.runCurrentAuthTool() {
    showProgressDialog()
    val result = fidoManager.authenticate(context = application)
    // The dialog is hidden before branching, so every outcome, popup or navigation, starts with it
    // dismissed.
    hideProgressDialog()
    when (result) {
        is AuthSuccess -> {
            successAuthResult()
        }
        is AuthFailure -> {
            when (result.error) {
                is ServerError, is ServerResponseError, Cancelled -> {
                    // Server errors and cancellation share one server-error message, and no
                    // onConfirm is set, unlike the Sentinel case.
                    showPopup(
                        PopupData(
                            isVisible = true,
                            type = PopupType.TEXT,
                            message = application.getString(R.string.fingerprint_msg_server_error),
                            confirmText = application.getString(common_confirm),
                        )
                    )
                }
                //지문변경 >안내메시지
                is Sentinel -> {
                    // The user must confirm before moving on, and only this path calls
                    // moveToSimplePasswordAuth with true.
                    showPopup(
                        PopupData(
                            isVisible = true,
                            type = PopupType.IMAGE_SUB,
                            message = application.getString(R.string.fingerprint_msg_error_changed_main),
                            subText = application.getString(R.string.fingerprint_msg_error_changed_sub),
                            image = R.drawable.image_basic_status_fingerprint,
                            confirmText = application.getString(common_confirm),
                            onConfirm = {
                                moveToSimplePasswordAuth(true)
                            },
                        )
                    )
                }
                is MismatchLimitError, AttemptLimitExceeded -> {
                    // Both limit errors show the same message, with no follow-up action attached.
                    showPopup(
                        PopupData(
                            isVisible = true,
                            type = PopupType.TEXT,
                            message = application.getString(R.string.fingerprint_msg_not_match_5time),
                            confirmText = application.getString(common_confirm),
                        )
                    )
                }
                else -> {
                    // Any other failure skips the popup and goes straight to simple password auth
                    // with the default argument.
                    moveToSimplePasswordAuth()
                }
            }
        }
    }
}
