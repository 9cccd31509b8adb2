package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ZenrerixManager

internal class QuasarixPayPayViewModel(
    private val zenrerixManager: ZenrerixManager,
    internal val application: Application
): BaseQuasarixPayViewModel() {
  // closeSchemeProcessor 호출 시 태스크를 백그라운드로 보낼지 여부
  private var shouldMoveTaskToBack: Boolean = false
  private val _selectCardData = MutableStateFlow<SelectCardData>(SelectCardData.Empty)
  internal val _popupData = MutableStateFlow<PopupData?>(null)
  internal var payCode:String? = null
  /**
   * 단말기 체크부터 결제 흐름을 시작한다.
   * @param deviceChecked 단말기 체크 완료 여부
   */
  fun start(deviceChecked: Boolean){
    initCheck(deviceChecked)
  }

  /**
   * 결제 취소 확인 팝업을 표시한다.
   */
  fun showPayCancelPopup() {
    _popupData.value = PopupData(true, PopupType.TEXT,
      bodyText = application.getString(if(_selectCardData.value.isAuth) R.string.m_pay_auth_message_cancel_confirm else R.string.m_pay_message_cancel_confirm),
      positiveText = application.getString(R.string.m_pay_btn_stop),
      negativeText = application.getString(R.string.m_pay_cancel_text),
      positiveInvoker = {
        closeSchemeProcessor(shouldMoveTaskToBack)
        if (!_selectCardData.value.isAuth) {
          sendLog(QuasarixPayLogEvent.PAY.code + "-" + payCode, QuasarixPayLogResult.CANCEL.code)
        }
        _popupData.value = null
      },
      negativeInvoker = {
        _popupData.value = null
      }
    )
  }

  fun uiTag(type: UITagType) {
    zenrerixManager.uiTag(type)
  }

  companion object
}
