/*
 * PayManagerEvent carrying a list of CardItem objects in its cardList property.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem

class ThirdPartyCardList(val cardList: List<CardItem>): PayManagerEvent()
