package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType

/**
 * 100ms 후 바텀시트를 닫고 인증정보 선택값 초기화
 * @property bottomSheetShow 바텀시트 노출 상태
 * @property selectAuthSelectedType 인증정보 선택값
 */
class AuthTypeReset(
  private val bottomSheetShow: MutableState<Boolean>,
  private val selectAuthSelectedType: MutableState<AuthSelectedType>
) {

  suspend fun run() {
    delay(100)
    setBottomSheetShow(bottomSheetShow, false)
    setSelectAuthSelectedType(selectAuthSelectedType, AuthSelectedType.NONE)
  }

}
