package net.ib.android.smcard.refac.ui.monimopay.pay.manager

import net.ib.android.smcard.refac.ui.monimopay.pay.data.ChrgAmtVo

/**
 * 충전 카드 정보(ChrgAmtVo) 갱신.
 */
class UpdateChargeCard(val chrgAmtVo: ChrgAmtVo) : PayManagerEvent()
