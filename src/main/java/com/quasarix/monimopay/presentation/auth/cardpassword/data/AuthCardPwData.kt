/*
 * Holds one immutable snapshot of screen state: a state enum, a card list with a selected index,
 * paired plain and secure password and CVC strings, error and display flags, and an optional
 * popup.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword.data

import com.quasarix.util.compose.component.PopupData
import unnamed.StringDecoder

/**
 * The id defaults to System.nanoTime(), so two instances built without an explicit id usually
 * differ under data-class equality even when every other field matches. The four string fields
 * share one decoded default.
 */
data class AuthCardPwData(
	val id: Long = System.nanoTime(),
	val authCardPwState: AuthCardPwState = AuthCardPwState.INIT,
	val cardList: List<CardItem> = emptyList(),
	val index: Int = 0,
	val password: String = StringDecoder.decode(ByteArray(0), 2139753843, -1817510864, -309120621, 2052089040, false),
	val passwordSecure: String = StringDecoder.decode(ByteArray(0), 2139753843, -1817510864, -309120621, 2052089040, false),
	val cvc: String = StringDecoder.decode(ByteArray(0), 2139753843, -1817510864, -309120621, 2052089040, false),
	val cvcSecure: String = StringDecoder.decode(ByteArray(0), 2139753843, -1817510864, -309120621, 2052089040, false),
	val showCvC: Boolean = false,
	val pwError: Boolean = false,
	val cvcError: Boolean = false,
	val buttonEnabled: Boolean = false,
	val showSkeleton: Boolean = true,
	val popupData: PopupData? = null,
)
