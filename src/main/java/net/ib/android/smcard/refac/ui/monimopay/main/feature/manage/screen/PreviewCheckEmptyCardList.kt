package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import com.belrelor.appcard.data.model.Card

/**
 * A preview registration callback for the empty list that does nothing.
 */
object PreviewCheckEmptyCardList : (List<Card>) -> Unit {
    override fun invoke(cards: List<Card>) {
        // 미리보기용 등록 콜백: 아무 동작도 하지 않음
    }
}
