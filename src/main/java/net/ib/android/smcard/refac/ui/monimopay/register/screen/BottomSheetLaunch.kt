/*
 * Closes the info bottom sheet 200 ms after being invoked, as a no-argument callback whose work
 * runs in the given coroutine scope.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState
import com.quasarix.util.log.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 인증안내 바텀시트 닫기 (200ms 후)
 */
class BottomSheetLaunch(
  private val scope: CoroutineScope,
  private val bottomSheetShow: MutableState<Boolean>
): Function0<Unit> {

  override fun invoke() {
    MLog.d(msg = "")
    // invoke returns at once; if the scope is cancelled within the 200 ms, the delay is cancelled
    // and the sheet stays open.
    scope.launch {
      kotlinx.coroutines.delay(200)
      setBottomSheetShow(bottomSheetShow, false)
    }
  }

}
