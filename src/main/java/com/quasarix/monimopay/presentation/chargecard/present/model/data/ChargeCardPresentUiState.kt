package com.quasarix.monimopay.presentation.chargecard.present.model.data

import com.quasarix.monimopay.data.model.chargecard.PresentReceiver
import unnamed.StringDecoder

data class ChargeCardPresentUiState(
    val presentReceiverList : List<PresentReceiver> = emptyList(),
    val presentImageList: List<PresentImageData> = emptyList(),
    val selectedContactInfo: ContactInfo? = null,      // 선택 수신자 연락처
    val bonusPoint: String = StringDecoder.decode(1065610444, -356646846, 786833723, ByteArray(0), false),
    val fmnGcfResAm: String = StringDecoder.decode(1065610444, -356646846, 786833723, ByteArray(0), false),
    val phoneNum: String = StringDecoder.decode(1065610444, -356646846, 786833723, ByteArray(0), false),       // 수신자 핸드폰 번호
    val inputAmount: String = StringDecoder.decode(1065610444, -356646846, 786833723, ByteArray(0), false),    // 선물 금액 직접 입력
    val selectedAmountBtnIndex: Int = -1, // 버튼 선택 인덱스
    val isBonusChecked: Boolean = false,
    val selectedRegularDateIndex: Int = 2,   // 선택 된 날짜 인덱스
    val isRegularChecked: Boolean = false,   // 정기 선물 토글
    val regularPresentDate: String? = null,
    val presentImgIndex: Int = 0,            // 선택된 디자인 인덱스
    val presentMessage: String = StringDecoder.decode(1065610444, -356646846, 786833723, ByteArray(0), false)          // 전해질 메시지
)
