package com.quasarix.monimopay.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.mover.PayManage
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CallDispatcher2
import unnamed.MoveTarget2
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayMainActivity :
    Hilt_QuasarixPayMainActivity<ActivityQuasarixPayMainBinding>() {

	lateinit var launcherManagement: ActivityResultLauncher<Intent>

	@Inject
	lateinit var payMover: PayMover

	private fun moveCommonWebView(
		affiliateCode: String = StringDecoder.decodeString9(
			-1850449166,
			-477532953,
			-932981128,
			1861682259,
			byteArrayOf(),
			false
		), url: String,
	) {
		val type = TargetType.WEB_VIEW
		val context: Context = this
		val pairs = arrayOfNulls<Pair<*, *>>(
			if (StringDecoder.decodeString1(byteArrayOf(80), 1462765013, 568262976, 1979064029, false).toInt() > 2) 3 else 2
		)

		val affiliateIndex =
			if (StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0
		val affiliateKey = StringDecoder.decodeString3(-597654525, 998742442, byteArrayOf(), false)
		val affiliateArgs = arrayOfNulls<Any>(
			if (StringDecoder.decodeString4(byteArrayOf(22), -1631130731, -1059425603, false).toInt() > 1) 2 else 1
		)
		affiliateArgs[if (StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0] =
			affiliateKey
		affiliateArgs[if (StringDecoder.decodeString2(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0] =
			affiliateCode
		pairs[affiliateIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_FACTORY, affiliateArgs) as Pair<*, *>?

		val secondIndex =
			if (StringDecoder.decodeString2(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0
		val secondKey = StringDecoder.decodeString5(byteArrayOf(), -128919703, 1474550963, -490355076, 1794464780, false)
		val secondValue = StringDecoder.decodeString3(1279965903, -986059546, byteArrayOf(), false)
		val secondArgs = arrayOfNulls<Any>(
			if (StringDecoder.decodeString4(byteArrayOf(22), -1631130731, -1059425603, false).toInt() <= 3) 2 else 3
		)
		secondArgs[if (StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0] =
			secondKey
		secondArgs[if (StringDecoder.decodeString2(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0] =
			secondValue
		pairs[secondIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_FACTORY, secondArgs) as Pair<*, *>?

		val thirdIndex =
			if (StringDecoder.decodeString4(byteArrayOf(22), -1631130731, -1059425603, false).toInt() > 1) 2 else 1
		pairs[thirdIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_FACTORY, emptyArray<Any?>()) as Pair<*, *>?

		val bundle = CallDispatcher2.dispatch(null, CallDispatcher2.BUNDLE_FACTORY, arrayOf<Any?>(pairs)) as Bundle

		mover.navigate(MoveTarget2(type, context, bundle))
	}

	private fun moveManagementScreen(
		isAddCard: Boolean = StringDecoder.decodeString2(
			354446332,
			-7206508,
			-760710536,
			byteArrayOf(),
			1779671600,
			false
		).toInt() > 1,
		addBelreLor: Boolean = StringDecoder.decodeString2(
			354446332,
			-7206508,
			-760710536,
			byteArrayOf(),
			1779671600,
			false
		).toInt() > 1,
	) {
		payMover.move(
			PayManage(
				context = this,
				isAddCardInit = isAddCard,
				isBelreLorAdd = addBelreLor,
				activityLauncher = launcherManagement,
			)
		) { result ->
			paymentViewModel.showPopup(result)
		}
		lifecycleScope.launch {
			val paymentType = CallDispatcher2.dispatch(
				paymentViewModel.paymentType,
				CallDispatcher2.GET_VALUE,
				arrayOfNulls<Any>(
					if (StringDecoder.decodeString2(-2127074881, 2142596060, 1316610833, byteArrayOf(), -272350354, false).toInt() > 1) 1 else 0
				)
			)
			if (paymentType == PaymentType.PcPayment) {
				delay(100)
				showNumberCodeBottomSheet(
					isExpand = false
				)
			}
		}
	}

	internal fun moveSimplePay() {
		val card: Card? = paymentViewModel.getSelectedCard()
		if (card != null) {
			StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt()

			//심플결제 가능한 카드 소속사
			when (card) {
				is SsCard -> {

					//모니모축결제가능여부
					if (quasarixPayOptionManager.getCurrent().quasarixPayAvailable) {
						val type = TargetType.A_TO_A_MAIN
						val context: Context = this
						val pairs = arrayOfNulls<Pair<*, *>>(
							if (StringDecoder.decodeString2(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0
						)
						val cardIndex =
							if (StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0
						val cardKey = StringDecoder.decodeString7(1725261143, byteArrayOf(), -614165595, 1453794101, false)
						val cardArgs = arrayOfNulls<Any>(
							if (StringDecoder.decodeString4(byteArrayOf(22), -1631130731, -1059425603, false).toInt() <= 3) 2 else 3
						)
						cardArgs[if (StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0] =
							cardKey
						cardArgs[if (StringDecoder.decodeString2(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0] =
							card
						pairs[cardIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_FACTORY, cardArgs) as Pair<*, *>?

						val bundleArgs = arrayOfNulls<Any>(
							if (StringDecoder.decodeString2(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0
						)
						bundleArgs[if (StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0] =
							pairs
						val bundle = CallDispatcher2.dispatch(null, CallDispatcher2.BUNDLE_FACTORY, bundleArgs) as Bundle

						mover.navigate(MoveTarget2(type, context, bundle))
					} else {
						paymentViewModel.showPopup(
							PopupData(
								visible = true,
								message = getString(R.string.m_pay_error_unknown),
								negativeBtnText = getString(R.string.m_pay_confirm_text)
							)
						)
					}
				}

				else -> {
					paymentViewModel.showPopup(
						PopupData(
							visible = true,
							message = getString(R.string.m_pay_payment_simple_pay_samsung_card_msg),
							negativeBtnText = getString(R.string.m_pay_confirm_text)
						)
					)
				}
			}
		}
	}
}
