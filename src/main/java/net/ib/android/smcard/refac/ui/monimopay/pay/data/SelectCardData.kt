/*
 * Holds the state of the card selection screen and turns a list of Card objects into a ChrgAmtVo
 * of charge card ids, one per pay type, picked by each card's flags.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay.data

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data.CardItem
import com.belrelor.appcard.data.model.Card

/**
 * The screen starts with the skeleton shown and the first card selected.
 */
data class SelectCardData(
    val headerTitle :String = "",
    val title : String = "",
    val btnText : String = "",
    val cardList : List<CardItem> = emptyList(),
    val isOnGoingPayment : Boolean = false,
    val isNeedAuthCard: Boolean = false,
    val isAuth: Boolean = false,
    val showSkeleton: Boolean = true,
    val selectIndex : Int = 0,
    val amount: Int = 0
)

const val SelectCardScreenId  = ""

fun List<Card>.getChargeCardList(): ChrgAmtVo {
    return buildChargeCardVo(this)
}


/**
 * 모니모페이의 카드 충전 전용 카드 리스트 조회
 */
private fun buildChargeCardVo(list: List<Card>): ChrgAmtVo {
    val chrgAmtVo = ChrgAmtVo()
    // A later matching card overwrites an earlier id. A card with several flags fills only the
    // first matching slot. Any slot with no match keeps its value from ChrgAmtVo().
    for (car in list) {
        if (car.isAdPayCardForSC) {
            chrgAmtVo.scCdnoId = car.cdnoId
        } else if (car.isAdPayCardForDP) {
            chrgAmtVo.dpCdnoId = car.cdnoId
        } else if (car.isAdPayCardForMoniMoney) {
            chrgAmtVo.mmCdnoId = car.cdnoId
        }
    }
    return chrgAmtVo
}
