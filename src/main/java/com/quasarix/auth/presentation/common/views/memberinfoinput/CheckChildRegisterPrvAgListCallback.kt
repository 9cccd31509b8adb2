package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData

/** 아동 개인정보 동의 요청 결과 처리.
 * 진행 팝업을 닫고, 성공 시 onSuccess 호출, 오류 시 메시지 팝업 표시.
 */
class CheckChildRegisterPrvAgListCallback(
    private val model: MemberInfoInputViewModel,
    private val onSuccess: () -> Unit,
) : suspend (RequestResult<JuniorPrvResult>) -> Unit {
    override suspend fun invoke(result: RequestResult<JuniorPrvResult>) {
        model.hideProgressDialog()
        result.onSuccess { onSuccess() }
        result.onError { error, _ ->
            error?.let {
                val popupData = PopupData(true, title = it.message)
                model.showPopup(popupData)
            }
        }
    }
}
