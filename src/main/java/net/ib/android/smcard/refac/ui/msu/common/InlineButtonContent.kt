package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 인라인 버튼 컨텐츠 래퍼
 *
 * @param modifier 수식어
 * @param text 버튼 텍스트
 * @param enabled 버튼 활성화 여부
 * @param buttonType 버튼 타입
 * @param onClickEvent 버튼 클릭 이벤트 콜백
 */
class InlineButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val buttonType: ButtonType,
    private val onClickEvent: () -> Unit,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        InlineButton(modifier, text, enabled, buttonType, onClickEvent)
    }
}
