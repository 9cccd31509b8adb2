/*
 * Manages the stored payment cards offered on a charge screen and the check of the chosen card.
 * initialize loads the cards into cardList and selects the first one, and setSelectedCard changes
 * that choice by index. moveVerify asks AuthManager for biometric auth: a valid, non-empty result
 * sends CardAuthDone with the fingerprint code, and anything else sends GoAuthPayPassword. The
 * password outcome comes back through setResultFromAuthPayPassword, which sends CardAuthDone with
 * the payment-password code. Both CardAuthDone paths read the selected card when they run, so a
 * card must be selected before verifying.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.CardAuthDone
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.util.android.ImgUtils
import unnamed.AppInfoUtil
import unnamed.Logger
import unnamed.StringDecoder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChargeCardSelectPayCardViewModel @Inject constructor(
	private val application: Application,
	private val authManager: AuthManager,
) : BaseQuasarixPayViewModel() {

	companion object {
		const val TAG = "ChargeCardSelectPayCardViewModel"
	}

	/**
	 * Holds only the non-ad-pay cards, in stored order, and the index given to setSelectedCard
	 * refers to this list.
	 */
	private val _cardList = MutableStateFlow(listOf<CardItem>())
	val cardList = _cardList.asStateFlow()
	/**
	 * Stays null until setCardList emits. While it is null, neither branch of the biometric
	 * callback issues a command.
	 */
	private val _selectedCard = MutableStateFlow<CardItem?>(null)
	val selectedCard = _selectedCard.asStateFlow()

	override fun initialize() {
		setCardList()
	}

	// Tries biometric auth first; falls back to the payment password when it does not succeed.
	fun moveVerify(context: Context): Job = viewModelScope.launch {
		// The callback's data string becomes the session value of AuthCardData when auth is valid
		// and data is non-empty.
		authManager.authBio(context) { isValid, data, _ ->
			if (isValid && !data.isNullOrEmpty()) {
				_selectedCard.value?.also {
					setCommand(
						CardAuthDone(
							false,
							AuthCardData(
								data,
								CertifyMethodCode.FINGERPRINT.getCode(),
								_selectedCard.value?.cdnoId
									?: StringDecoder.decode(-839191990, byteArrayOf(), 986034360, -1246312934, false),
								_selectedCard.value?.cdno
									?: StringDecoder.decode(-839191990, byteArrayOf(), 986034360, -1246312934, false),
								_selectedCard.value?.isBizCard ?: false
							)
						)
					)
				}
			} else {
				_selectedCard.value?.also { card ->
					Logger.log(tag = TAG, message = "${_selectedCard.value!!.number}")
					authPayPassword(
						card,
						isRegBio = !data.isNullOrEmpty()
					)
				}
			}
		}
	}

	fun setResultFromAuthPayPassword(
		sesInfCn: String,
		data: QuasarixPayVerifyResponseData? = null,
		cardItem: CardItem? = null,
		isNeedAuthCard: Boolean = true
	) {
		Logger.log(message = "setResultFromAuthPayPassword result data : $data, isNeedAuthCard: $isNeedAuthCard, cardItem: $cardItem")
		// A null data issues no command at all; sesInfCn, not data, is what goes into
		// AuthCardData.
		if (data != null) {
			setCommand(
				CardAuthDone(
					false,
					AuthCardData(
						sesInfCn,
						CertifyMethodCode.PAYMENT_PASSWORD.getCode(),
						_selectedCard.value?.cdnoId
							?: StringDecoder.decode(152190804, 1986825760, byteArrayOf(), false),
						_selectedCard.value?.cdno
							?: StringDecoder.decode(152190804, 1986825760, byteArrayOf(), false),
						_selectedCard.value?.isBizCard ?: false,
					)
				)
			)
		}
	}

	fun setSelectedCard(index: Int) {
		// The index must lie within cardList, since the list is indexed directly with no range
		// check.
		_selectedCard.value = _cardList.value[index]
	}

	private fun authPayPassword(
		card: CardItem,
		code: String = StringDecoder.decode(152190804, 1986825760, byteArrayOf(), false),
		isRegBio: Boolean = false,
	) {
		Logger.log(
			TAG,
			StringDecoder.decode(-878762512, -936776642, byteArrayOf(), false),
		)
		// The password screen's result is expected back through setResultFromAuthPayPassword.
		setCommand(GoAuthPayPassword(card, code, isRegBio))
	}

	// Loads the stored pay cards, skips ad-pay cards and selects the first one.
	private fun setCardList() {
		// The load runs inside the base class's repositoryCall wrapper.
		repositoryCall {
			val context = application.applicationContext
			// first() reads one snapshot of the data store, so later changes to the stored cards
			// are not picked up here.
			val cards = context.mpayDataStore.data.first().cards
			val items = arrayListOf<CardItem>()
			cards.map {
				it.toCard()
			}.filterNot {
				it.isAdPayCardForAll
			}.forEach {
				items.add(
					CardItem(
						it.displayCardName,
						it.cdno,
						it.cdnoId,
						"${it.cardCateName} ${it.getCardLastField()}",
						StringDecoder.decode(byteArrayOf(), 684387349, -1056740092, -2031087184, 2005108730, false),
						ImgUtils.getImgUrl(with(AppInfoUtil) { it.cardMblImgUrl.resolveText() }),
						it.cardStc.convertPaymentCardStatus() ?: PaymentCardStatus.NORMAL,
						isBizCard = it.isBizCard
					)
				)
			}
			// The list is emitted before the selection, so an observer of selectedCard can already
			// find that card in cardList.
			_cardList.emit(items)
			_selectedCard.emit(items[0])
		}
	}
}
