/*
 * Handles commands for the charge screen. GoAuthPayPassword opens password verification.
 * CardAuthDone that carries auth data sends a charge request. When the view model has a regular
 * charge date, the card in selectedPayCard (set by handleSelectedCard) must be present and not a
 * business card before a regular charge is requested; otherwise a one-time payment confirmation is
 * sent. Both requests send the amount text with one constant substring replaced, plus a flag
 * chosen from isBonusChecked. Any other command is ignored.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import com.quasarix.monimopay.presentation.base.CardAuthDone
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.chargecard.charge.model.enums.ChargeCardChargeScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.util.android.DeviceUtil
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun ChargeCardChargeActivity.handleQuasarixPayCommand(command: QuasarixPayCommand) {
	when (command) {
		is GoAuthPayPassword -> {
			// The first argument is true only when the command code equals one fixed constant.
			goAuthPayPassword(
				command.code == StringDecoder.decode(2108547391, 1898218430, -1889108347, 1959159757, byteArrayOf(-19), false),
				command.card,
				QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
				command.regBio
			)
		}
		is CardAuthDone -> {
			Logger.log(null, StringDecoder.decode(-1484535104, -1961212585, byteArrayOf(), false))
			val authCardData = command.authCardData
			// A CardAuthDone without auth data does nothing beyond the log call.
			if (authCardData != null) {
				// A set charge date means a regular charge; otherwise the payment is confirmed once
				if (!viewModel.getRegularChargeDate().isNullOrEmpty()) {
					val selectedPayCard = selectedPayCard
					// With no selected card, no request is sent and no popup is shown.
					if (selectedPayCard != null) {
						// Business cards are refused for regular charges and get an error popup.
						if (selectedPayCard.isBizCard) {
							viewModel.showBizCardErrorPopup()
							// After a fingerprint auth, the refusal also sends the flow back to
							// step 1.
							if (authCardData.ctfMthC == CertifyMethodCode.FINGERPRINT.code) {
								viewModel.moveScreen(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1)
							}
						} else {
							// This call reads selectedPayCard again with !!, so it relies on the
							// property still being non-null after the check above.
							viewModel.requestAdpayRegularCharge(
								viewModel.chargeCardData.cdnoId,
								DeviceUtil.getPhoneNumber(this),
								this.selectedPayCard!!.cdnoId,
								(if (viewModel.uiState.value.isBonusChecked) StringDecoder.decode(-1491750625, -448998537, 117438793, byteArrayOf(-48), false) else StringDecoder.decode(395616087, 1209956649, -1786541273, byteArrayOf(-50), -1356055353, false)),
								viewModel.getRegularChargeDate() ?: StringDecoder.decode(byteArrayOf(), -841931495, 947485399, false),
								viewModel.uiState.value.inputCardAmount.replace(
									StringDecoder.decode(-1114065877, 617370904, byteArrayOf(), false),
									StringDecoder.decode(byteArrayOf(), -841931495, 947485399, false)
								),
								authCardData.sesInfCn
							)
						}
					}
				}
				else {
					// The session, card id and auth method come from authCardData. The charged
					// card's id comes from chargeCardData.
					viewModel.requestApcPaymentConfirm(
						authCardData.sesInfCn,
						authCardData.cdnoId,
						authCardData.ctfMthC,
						StringDecoder.decode(byteArrayOf(), -841931495, 947485399, false),
						viewModel.uiState.value.inputCardAmount.replace(
							StringDecoder.decode(-1114065877, 617370904, byteArrayOf(), false),
							StringDecoder.decode(byteArrayOf(), -841931495, 947485399, false)
						),
						StringDecoder.decode(-1491750625, -448998537, 117438793, byteArrayOf(-48), false),
						(if (viewModel.uiState.value.isBonusChecked) StringDecoder.decode(-1491750625, -448998537, 117438793, byteArrayOf(-48), false) else StringDecoder.decode(395616087, 1209956649, -1786541273, byteArrayOf(-50), -1356055353, false)),
						viewModel.chargeCardData.cdnoId
					)
				}
			}
		}
		else -> {}
	}
}
