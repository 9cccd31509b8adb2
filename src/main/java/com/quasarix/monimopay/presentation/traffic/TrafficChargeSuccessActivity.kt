/*
 * Shows the traffic-card charge-success screen and connects it to its view model. onCreate gives
 * the view model the current card info and draws TrafficChargeSuccessScreen, bound to the progress
 * flag. It then stores the charge price taken from the launching intent and requests a log entry,
 * typed auto or once by whether the card has auto charge. observer() collects the view model's
 * back and command flows, and hceNotificationsReceiver hides the progress dialog when a matching
 * broadcast for this package arrives.
 */
package com.quasarix.monimopay.presentation.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeSuccessCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeSuccessEventType
import com.quasarix.monimopay.presentation.traffic.screen.TrafficChargeSuccessScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.STLcnt

@AndroidEntryPoint
class TrafficChargeSuccessActivity : Hilt_TrafficChargeSuccessActivity() {

	companion object {
		const val TAG = "TrafficChargeSuccessActivity"
	}

	@Inject
	lateinit var mPayConfigValue: AppPreferenceStore
	@Inject
	lateinit var appCardManager: ApcPreferences

	/**
	 * One activity-scoped instance shared by onCreate, the receiver and observer().
	 */
	private val trafficChargeSuccessViewModel: TrafficChargeSuccessViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val trafficCardInfo = trafficManager.trafficCardInfo
		// With no card info the view model keeps whatever traffic info it already had.
		if (trafficCardInfo != null) {
			trafficChargeSuccessViewModel.setTrafficInfoVo(trafficInfoVo = trafficCardInfo)
		}

		setContent {
			// Reads false until the flow emits; collection pauses while the lifecycle is below
			// STARTED.
			val isUpdateProgress by trafficChargeSuccessViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
			TrafficChargeSuccessScreen(visible = isUpdateProgress, model = trafficChargeSuccessViewModel)
		}

		// A null dispatch result falls back to the STLcnt value, so onceChargePrice is never null.
		val onceChargePrice = CallDispatcher3.dispatch(intent, CallDispatcher3.GET_ONCE_CHARGE_PRICE, emptyArray()) as String?
		trafficChargeSuccessViewModel.onceChargePrice = onceChargePrice ?: STLcnt.STLcok(-479172228, byteArrayOf(), -96530687, 692844209, false)
		// When card info is null, no log request is made.
		val trafficCardInfo1 = trafficManager.trafficCardInfo
		if(trafficCardInfo1 != null) {
			val cardUidNo = trafficCardInfo1.al
			val isExistAutoCard: Boolean = CallDispatcher2.dispatch(null, CallDispatcher2.IS_AUTO_CHARGE, arrayOf<Any?>(STLcnt.STLcoo(-1437683273, byteArrayOf(103), 2008555736, 768343582, 1150256594, false), cardUidNo)) as Boolean
			// For example, true picks CHARGE_PRE_PAID_TRAFFIC_CARD_AUTO and false picks
			// CHARGE_PRE_PAID_TRAFFIC_CARD_ONCE; the Boolean cast throws if dispatch returns null.
			trafficChargeSuccessViewModel.reqTrafficLogData(if(isExistAutoCard) TrafficLogType.CHARGE_PRE_PAID_TRAFFIC_CARD_AUTO else TrafficLogType.CHARGE_PRE_PAID_TRAFFIC_CARD_ONCE)
		}
	}


	override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			// A null intent, or a null dispatch result, falls back to the STLcnt value.
			val action = (intent?.let { CallDispatcher3.dispatch(it, CallDispatcher3.GET_ACTION, emptyArray()) } as String?)
				?: STLcnt.STLcoj(byteArrayOf(), -2123973892, 1191767911, 236839639, false)
			Logger.log(TAG, "교통카드 :: hceNotificationsReceiver action name : $action", false, Log.INFO, null)
			if (STLcnt.STLcoi(1046607169, 1912845850, byteArrayOf(), false) == action) {
				val bundle = intent?.extras
				val packageName = bundle?.getString(
					STLcnt.STLcom(-557654158, -339590901, 2079751631, byteArrayOf(), false),
					STLcnt.STLcoj(byteArrayOf(), -2123973892, 1191767911, 236839639, false)
				)
				// Ignore notifications meant for another package
				if (packageName != context?.packageName) return
				// cmd and errCode are 0 when their keys are absent, and null when there are no
				// extras.
				val cmd = bundle?.getInt(STLcnt.STLcog(byteArrayOf(), 106928060, 1089003787, false), 0)
				val errCode = bundle?.getInt(STLcnt.STLcop(-1949628473, 1923007894, byteArrayOf(), 232426911, 1729125430, false), 0)
				// Falls back to traffic_error_01 when there are no extras or the lookup yields
				// null.
				val errMsg = bundle?.getString(
					STLcnt.STLcoj(byteArrayOf(), -2083215598, 14348485, -322422351, false),
					STLcnt.STLcoj(byteArrayOf(), -2123973892, 1191767911, 236839639, false)
				) ?: getString(R.string.traffic_error_01)

				Logger.log(TAG, "교통카드 :: hceNotification task >> $cmd", false, Log.INFO, null)
				Logger.log(TAG, "교통카드 :: hceNotification result >> $errCode", false, Log.INFO, null)
				Logger.log(TAG, "교통카드 :: hceNotification message >> $errMsg", false, Log.INFO, null)

				// The dialog is hidden whatever errCode holds; the result is only logged.
				trafficChargeSuccessViewModel.hideProgressDialog()
			}
		}
	}


	/**
	 * Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
	 */
	override fun observer() {
		lifecycleScope.launch {
			trafficChargeSuccessViewModel.onBack.collectLatest {
				onBackPressedCallback.handleOnBackPressed()
			}
		}
		lifecycleScope.launch {
			trafficChargeSuccessViewModel.trafficCommand.collectLatest { command ->
				when (command) {
					is TrafficChargeSuccessCmd -> {
						when (command.eventType) {
							// Opens an activity from an Intent whose action string comes from
							// STLcnt.
							TrafficChargeSuccessEventType.NFC_SETTING -> startActivity(Intent(STLcnt.STLcom(1042951666, 657162101, -1238256006, byteArrayOf(), false)))
							TrafficChargeSuccessEventType.CONFORM -> onBackPressedCallback.handleOnBackPressed()
						}
					}
					else -> {}
				}
			}
		}
	}

}
