/*
 * PayManagerEvent carrying a single PaymentEntity as its payload for whoever receives the event.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.domain.model.PaymentEntity

class PayCodeInfo(val paymentEntity: PaymentEntity): PayManagerEvent()
