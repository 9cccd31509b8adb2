/*
 * A command that carries a CardItem and a code string; regBio is false unless the caller sets it.
 */
package com.quasarix.monimopay.presentation.base

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem

class GoAuthPayPassword constructor(
    val card: CardItem,
    val code: String,
    val regBio: Boolean = false
) : QuasarixPayCommand()
