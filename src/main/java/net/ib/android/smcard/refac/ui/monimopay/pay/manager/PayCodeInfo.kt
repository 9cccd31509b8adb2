package net.ib.android.smcard.refac.ui.monimopay.pay.manager

import com.belrelor.appcard.domain.model.PaymentEntity

/**
 * 결제 코드 정보 (PaymentEntity).
 */
class PayCodeInfo(val paymentEntity: PaymentEntity) : PayManagerEvent()
