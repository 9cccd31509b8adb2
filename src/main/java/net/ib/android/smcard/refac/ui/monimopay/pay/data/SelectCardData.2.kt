package net.ib.android.smcard.refac.ui.monimopay.pay.data

import com.belrelor.appcard.data.model.Card

const val SelectCardScreenId  = ""

fun List<Card>.getChargeCardList(): ChrgAmtVo {
    return buildChargeCardVo(this)
}


/**
 * 모니모페이의 카드 충전 전용 카드 리스트 조회
 */
private fun buildChargeCardVo(list: List<Card>): ChrgAmtVo {
    val chrgAmtVo = ChrgAmtVo()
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
