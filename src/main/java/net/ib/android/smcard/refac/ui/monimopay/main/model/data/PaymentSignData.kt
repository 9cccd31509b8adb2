package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import androidx.compose.ui.graphics.painter.Painter

// 서명 데이터 클래스
data class PaymentSignData(
    var image: Painter
)
