package net.ib.android.smcard.refac.ui.monimopay.pay.data

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data.CardItem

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
