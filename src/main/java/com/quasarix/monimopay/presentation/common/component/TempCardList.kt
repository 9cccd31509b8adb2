package com.quasarix.monimopay.presentation.common.component

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus

// Sample cards for the card pager @Preview functions.
val tempCardList: List<CardItem> = listOf(
    CardItem(
        name = "",
        cdno = "1234-****-****-5678",
        cdnoId = "",
        number = "5678",
        amount = "",
        url = "",
        stc = PaymentCardStatus.NORMAL
    ),
    CardItem(
        name = "",
        cdno = "9876-****-****-4321",
        cdnoId = "",
        number = "4321",
        amount = "",
        url = "",
        stc = PaymentCardStatus.EXPIRE
    )
)
