package com.quasarix.auth.presentation.phone.views

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Requests the registered payment cards and either asks for the card password
 * (when a credit or debit card exists) or moves on to the next step.
 */
class SMSAuthNumInputViewModelReqMemberStateCheckCards(private val model: SMSAuthNumInputViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val onFailure: (ApcFailure) -> Unit = { failure: ApcFailure ->
      model.showPopup(
        PopupData(
          isShow = StringDecoder.restore(1547537116, -1806488145, byteArrayOf(93), -1871403634, 543224725, false).toInt() > 0,
          message = failure.message,
          confirmText = model.application.getString(com.quasarix.util.compose.R.string.common_confirm),
          onConfirm = {
            model.setInputSmsNo(StringDecoder.resolve(-239379947, -483333384, 1767307748, ByteArray(0), -1335922364, false))
          },
        )
      )
    }
    model.paymentCardManager.fetchCardsWithDefaults(
      onFailure = onFailure,
      onSuccess = { cards: List<SsCard> -> onRegistCards(model, cards) },
    )
  }

  companion object {
    private fun onRegistCards(model: SMSAuthNumInputViewModel, cards: List<SsCard>) {
      // first card usable as credit or debit card, if any
      val card = cards.firstOrNull { it.isCreditOrDebit() }
      if (card != null) {
        Logger.w(message = "requestRegistCards.credit: $card")
        model._checkCardPwAuth.value = cards
      } else {
        Logger.w(message = StringDecoder.unpack(byteArrayOf(), 1611383978, 316008132, -87077415, 1019425996, false))
        model.goNextStep()
      }
    }
  }
}
