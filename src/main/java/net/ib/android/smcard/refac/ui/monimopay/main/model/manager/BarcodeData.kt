package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import com.belrelor.appcard.domain.usecase.BarcodePaymentOtcData
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.BarcodeType

/**
 * 바코드 타입과 관련 데이터를 함께 전달하기 위한 데이터 클래스
 */
data class BarcodeData(
    val type: BarcodeType,
    val data: BarcodePaymentOtcData? = null
)
