/*
 * A command whose isSelfCertify flag defaults to true; paymentEntity is nullable but has no
 * default, so callers must pass it, even as null.
 */
package com.quasarix.monimopay.presentation.base

import com.quasarix.monimopay.domain.model.PaymentEntity

class GoSelfCertify constructor(val isSelfCertify: Boolean = true, val paymentEntity: PaymentEntity?) : QuasarixPayCommand()
