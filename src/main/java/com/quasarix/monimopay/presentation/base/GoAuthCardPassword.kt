/*
 * A command that bundles a CardItem, a PaymentEntity and two strings, sesInfCn and ctfMthC; all
 * four are required and none may be null.
 */
package com.quasarix.monimopay.presentation.base

import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem

class GoAuthCardPassword constructor(
    val sesInfCn: String,
    val cardItem: CardItem,
    val ctfMthC: String,
    val entity: PaymentEntity
) : QuasarixPayCommand()
