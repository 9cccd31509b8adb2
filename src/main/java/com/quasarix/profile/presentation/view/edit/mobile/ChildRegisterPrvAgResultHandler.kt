/*
 * Handles the result of the child-registration consent-list check. The progress dialog is hidden
 * first, so it closes on both outcomes. A success runs the caller's onSuccess callback, and an
 * error that carries ErrorData shows a popup with its message.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import unnamed.StringDecoder

/**
 * 자녀 등록 동의 목록 확인 결과 처리
 */
internal fun ProfileEditMobileViewModel.handleChildRegisterPrvAgResult(
    result: RequestResult<JuniorPrvResult>,
    onSuccess: () -> Unit,
) {
    hideProgressDialog()
    result.onSuccess {
        onSuccess()
    }
    result.onError { errorData, exception ->
        errorData?.let {
            StringDecoder.decode(1887482009, 379714085, byteArrayOf(-4), 1536617206, 1536486930, false).toInt()
            showPopup(
                PopupData(
                    isShow = StringDecoder.decode(byteArrayOf(17), -1157758829, -156930593, false).toInt() > 0,
                    bodyText = errorData.message,
                )
            )
        }
    }
}
