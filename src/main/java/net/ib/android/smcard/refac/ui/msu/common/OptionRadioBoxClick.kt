package net.ib.android.smcard.refac.ui.msu.common

/**
 * 옵션 라디오박스 클릭 래퍼
 *
 * @param onClickEvent 클릭 이벤트 콜백
 */
class OptionRadioBoxClick(
    private val onClickEvent: ()->Unit
): ()-> Unit {
    override fun invoke() {
        onClickEvent()
    }
}
