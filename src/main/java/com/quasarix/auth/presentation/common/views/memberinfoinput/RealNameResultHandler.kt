/*
 * Turns a real-name check response into UI actions on MemberInfoInputViewModel. On success it
 * moves to the next step for the given request type. On error it shows an image popup with the
 * error message, and that popup's confirm action updates whether the button is enabled.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.auth.domain.model.RealNameData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import unnamed.STLcnt

/**
 * 실명 확인 결과를 처리하는 도우미 함수.
 *
 * API 응답이 성공이면 다음 단계로 넘어가고, 실패하면 오류 팝업을 띄운다.
 */
suspend fun MemberInfoInputViewModel.handleRealNameResult(
    result: RequestResult<RealNameData>,
    authRequestType: AuthRequestType,
) {
    // Called before both callbacks, so the progress dialog is hidden before the next step or the
    // error popup appears.
    hideProgressDialog()
    result.onSuccess {
        goNextStopAfterCheckRealName(authRequestType)
    }

    result.onError { error, _ ->
        val popupData = PopupData(
            isShow = STLcnt.STLcoo(-896904220, byteArrayOf(), -531324057, -1793366471, -588493271, false).toInt() > 0,
            popupType = PopupType.IMAGE_NO_PADDING,
            message = error.message,
            confirmText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
            onConfirm = {
                setEnableButton(STLcnt.STLcok(1038110190, byteArrayOf(-72), -1905864603, 1265005626, false).toInt() > 1)
            },
        )
        showPopup(popupData)
    }
}
