package com.belrelor.appcard.domain.model

import android.os.Parcelable
import com.belrelor.appcard.data.model.payment.PaymentDetailInfo
import kotlinx.parcelize.Parcelize

/**
 * @param altAuthNeed 안심결제 필요 여부
 * @param paymentDetailInfo 결제정보
 * @param ctfMthC 인증수단코드
 * @param spacdStlmCNo 결제번호
 * @param spacdOnlHamStlmCtfTpc 간편결제인증유형코드
 * @param fncPdC 금융상품코드
 */
@Parcelize
data class PaymentEntity(
    val altAuthNeed: Boolean = false,
    val paymentDetailInfo: PaymentDetailInfo,
    val ctfMthC: String,
    val spacdStlmCNo: String,
    val spacdOnlHamStlmCtfTpc: String,
    var fncPdC: String = ""
) : Parcelable
