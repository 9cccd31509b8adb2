/*
 * Shows the traffic card menu in Compose and turns the user's menu choice into an activity result
 * for the caller. TrafficMenuViewModel is shared with TrafficMenuScreen: the screen sends
 * back-press and menu commands through it, and the activity sends progress and popup state back.
 * observe() collects those commands. Each pre or post menu type either finishes at once with a
 * result intent holding the menu value, or first shows a confirmation popup whose positive button
 * does so. A broadcast receiver handles card notifications, hides the progress dialog, and for a
 * default-card check either navigates to default-card setup or shows an error popup.
 */
package com.quasarix.monimopay.presentation.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficMenuPostCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficMenuPreCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostMenuType
import com.quasarix.monimopay.presentation.traffic.data.TrafficPreMenuType
import com.quasarix.monimopay.presentation.traffic.screen.TrafficMenuScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lanranex.CardInterface
import unnamed.ApcPreferences
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.StringDecoder

@AndroidEntryPoint
class TrafficMenuActivity : Hilt_TrafficMenuActivity() {

	companion object {
		const val TAG = "TrafficMenuActivity"
	}

	/**
	 * This one view model instance is passed to TrafficMenuScreen, so popups and progress state
	 * set here reach the screen.
	 */
	private val trafficMenuViewModel by viewModels<TrafficMenuViewModel>()

	@Inject
	lateinit var appCardManager : ApcPreferences

	/**
	 * Only bioEnabled is read, in showChangePayNotificationPopup, to pick the wording for the
	 * current and new alarm state.
	 */
	@Inject
	lateinit var mPayConfigValue: AppPreferenceStore

	/**
	 * Only one action is handled; notifications with any other action are just logged.
	 */
	override var hceNotificationsReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			// When the intent is null, the action falls back to a decoded default, so the
			// comparison below still runs without a null.
			val action = intent?.let { CallDispatcher3.dispatch<String>(it, CallDispatcher3.Op.OP_FUF) } ?: StringDecoder.decodeCog(ByteArray(0), -1772150052, -1911876343, false)
			Logger.log(TAG, "교통카드 :: hceNotificationsReceiver action name : $action")

			if ( StringDecoder.decodeCon(byteArrayOf(), -1765231393, -1617789792, -666961946, -635995096, false) == action ) {
				val bundle = intent?.extras
				// Ignore notifications addressed to another package
				if (bundle?.getString(StringDecoder.decodeCon(byteArrayOf(), 350567211, 466182687, -1584061488, -2016358616, false), StringDecoder.decodeCog(ByteArray(0), -1772150052, -1911876343, false)) != context?.packageName) {
					return
				}
				// Missing task or result extras default to 0.
				val task = bundle?.getInt(StringDecoder.decodeCon(byteArrayOf(), -1392104956, -1841335884, -1738708582, 803559598, false), 0)
				val result = bundle?.getInt(StringDecoder.decodeCol(-1004249655, 952945674, byteArrayOf(), 1512065676, false), 0)
				var message = bundle?.getString(StringDecoder.decodeCon(byteArrayOf(), 1991980511, -337897771, -1150923627, -1308933317, false), StringDecoder.decodeCog(ByteArray(0), -1772150052, -1911876343, false))
				// A missing message falls back to traffic_error_01; here it is only logged.
				message = message ?: getString(R.string.traffic_error_01)

				Logger.log(TAG, "교통카드 :: hceNotification task >> $task")
				Logger.log(TAG, "교통카드 :: hceNotification result >> $result")
				Logger.log(TAG, "교통카드 :: hceNotification message >> $message")

				// Runs before the task check, so every accepted notification clears the progress
				// dialog, even for tasks that are not handled below.
				trafficMenuViewModel.hideProgressDialog()

				if( task == CardInterface.TASK_ISDEFAULT ){
					// Only result 9000 continues; any other result for this task leaves the menu
					// showing with no popup.
					if(result == 9000){
						// If pay is available, it navigates to default-card setup; otherwise a
						// confirm-only popup appears with no positive action.
						if( quasarixPayOptionManager.payData.quasarixPayAvailable ){
							mover.navigate(MoveTarget2(TargetType.TRAFFIC_SET_DEFAULT_CARD, this@TrafficMenuActivity))
						}else{
							val unknownError = getString(R.string.m_pay_error_unknown)
							val muPayConfirm = getString(R.string.m_pay_confirm_text)
							trafficMenuViewModel.showPopup(
								PopupData(
									isShow = true,
									bodyText = unknownError,
									positiveText = muPayConfirm
								)
							)
						}
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Collectors are started and card info is loaded before setContent, so the first
		// composition sees the view model already set up.
		initialize()

		setContent {
			// The initial values give the first composition a state before the flows emit;
			// progress is passed to the screen as isShowBack.
			val progress by trafficMenuViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
			val popup by trafficMenuViewModel.showPopup.collectAsStateWithLifecycle(initialValue = PopupData(bodyText = StringDecoder.decodeCok(-122594994, ByteArray(0), 2010289819, -31062874, false), positiveInvoker = {}))
			TrafficMenuScreen(isShowBack = progress, popupData = popup, trafficMenuViewModel =  trafficMenuViewModel)
		}
	}

	private fun initialize(){
		observe()
		initData()
	}

	/**
	 * When getTrafficCardInfo returns null, the view model keeps whatever traffic info it already
	 * had.
	 */
	private fun initData(){
		trafficManager.getTrafficCardInfo()?.let {
			trafficMenuViewModel.setTrafficInfoVo(it)
		}
	}

	/**
	 * Example: DELETE_CARD shows a confirmation popup, and its positive button calls
	 * preTrafficIntent(DELETE_CARD), which finishes with a result. REFUND_PRE_CARD and
	 * CHANGE_POST_CARD skip the popup.
	 */
	private fun handlePreMenu(
		menuType: TrafficPreMenuType
	){
		when(menuType) {
			TrafficPreMenuType.REFUND_PRE_CARD, TrafficPreMenuType.CHANGE_POST_CARD -> {
				preTrafficIntent(menuType)
			}
			// Same texts as showDeleteTrafficCardPopup, but the positive action calls
			// preTrafficIntent directly instead of going through CallDispatcher2.
			TrafficPreMenuType.DELETE_CARD -> {
				val alertMsg = getString(R.string.str_trfc_desc_cancel_confirm_msg)
				val cancel = getString(R.string.btn_cancel)
				val cardDelete = getString(R.string.m_pay_confirm_text)
				trafficMenuViewModel.showPopup(
					popupData = PopupData(
						isShow = true,
						bodyText = alertMsg,
						positiveInvoker = {
							preTrafficIntent(menuType = menuType)
						},
						positiveText = cardDelete,
						negativeText = cancel
					)
				)
			}
			TrafficPreMenuType.SET_PAY_ALARM -> {
				showChangePayNotificationPopup {
					preTrafficIntent(menuType)
				}
			}
			TrafficPreMenuType.CANCEL_AUTO_CHANGE -> {
				val message = getString(R.string.alert_msg_trfc_cancel_autocharge)
				val cancel = getString(R.string.btn_cancel)
				// For cancelling auto-charge, the positive label comes from
				// traffic_charge_text_15, not the generic confirm text.
				val cardDelete = getString(R.string.traffic_charge_text_15)
				trafficMenuViewModel.showPopup(
					popupData = PopupData(
						isShow = true,
						bodyText = message,
						positiveInvoker = {
							preTrafficIntent(menuType = menuType)
						},
						positiveText = cardDelete,
						negativeText = cancel
					)
				)
			}
		}

	}

	/**
	 * Post-menu counterpart: CHANGE_PRE_CARD finishes at once, while DELETE_CARD and SET_PAY_ALARM
	 * first go through their popups.
	 */
	private fun handlePostMenu(
		menuType: TrafficPostMenuType
	){
		when(menuType){
			TrafficPostMenuType.CHANGE_PRE_CARD -> {
				postTrafficIntent(menuType)
			}
			TrafficPostMenuType.DELETE_CARD -> {
				showDeleteTrafficCardPopup {
					postTrafficIntent(menuType)
				}
			}
			TrafficPostMenuType.SET_PAY_ALARM -> {
				showChangePayNotificationPopup {
					postTrafficIntent(menuType)
				}
			}
		}

	}

	/**
	 * Puts two extras on an empty intent, returns it as the result and closes the activity. The
	 * first extra's key matches postTrafficIntent but its value differs, and the second extra
	 * carries menuType.value.
	 */
	private fun preTrafficIntent(
		menuType: TrafficPreMenuType
	){
		val intent = Intent()
		CallDispatcher3.dispatch<android.content.Intent>(intent, CallDispatcher3.Op.OP_FWO, StringDecoder.decodeCon(byteArrayOf(), 975398077, 94799715, 627682737, 637543885, false), StringDecoder.decodeCoo(-2056409528, byteArrayOf(), 2048284296, 1740127287, -1547189652, false))
		CallDispatcher3.dispatch<android.content.Intent>(intent, CallDispatcher3.Op.OP_FZR, StringDecoder.decodeCor(-1166162158, -52002850, -1673945495, 579764158, byteArrayOf(), false), menuType.value)
		// The result code is RESULT_OK when the decoded value is greater than -2, and -2
		// otherwise.
		setResult((if (StringDecoder.decodeCoj(byteArrayOf(), -1127282277, -658767445, 233228220, false).toInt() > -2)
			RESULT_OK
		else
			-2), intent)
		// Finishing hands the intent back to the caller; nothing further runs in this menu.
		finish()
	}

	private fun postTrafficIntent(
		menuType: TrafficPostMenuType
	){
		val intent = Intent()
		CallDispatcher3.dispatch<android.content.Intent>(intent, CallDispatcher3.Op.OP_FWO, StringDecoder.decodeCon(byteArrayOf(), 975398077, 94799715, 627682737, 637543885, false), StringDecoder.decodeCom(-608595120, 1969693351, -899942360, byteArrayOf(), false))
		CallDispatcher3.dispatch<android.content.Intent>(intent, CallDispatcher3.Op.OP_FZR, StringDecoder.decodeCor(-1166162158, -52002850, -1673945495, 579764158, byteArrayOf(), false), menuType.value)
		setResult((if (StringDecoder.decodeCoj(byteArrayOf(), -1127282277, -658767445, 233228220, false).toInt() > -2)
			RESULT_OK
		else
			-2), intent)
		finish()
	}

	private fun showChangePayNotificationPopup(
		onCallback: () -> Unit
	){
		// bioEnabled picks both strings, so true gives the "on" body with the "on2" button label,
		// and false gives the "off" pair.
		val currentMsg = getString(if (mPayConfigValue.bioEnabled) R.string.str_trfc_pay_noti_current_on else R.string.str_trfc_pay_noti_current_off)
		val modifyMsg = getString(if (mPayConfigValue.bioEnabled) R.string.str_trfc_pay_noti_current_on2 else R.string.str_trfc_pay_noti_current_off2)
		val cancel = getString(R.string.btn_cancel)
		trafficMenuViewModel.showPopup(
			PopupData(
				isShow = true,
				bodyText = currentMsg,
				positiveText = modifyMsg,
				negativeText = cancel,
				positiveInvoker = {
					CallDispatcher2.dispatch<() -> Unit>(onCallback, CallDispatcher2.Op.OP_FMA)
				}
			)
		)
	}

	private fun showDeleteTrafficCardPopup(
		onCallback: () -> Unit
	){
		val alertMsg = getString(R.string.str_trfc_desc_cancel_confirm_msg)
		val cancel = getString(R.string.btn_cancel)
		val cardDelete = getString(R.string.m_pay_confirm_text)
		trafficMenuViewModel.showPopup(
			popupData = PopupData(
				isShow = true,
				bodyText = alertMsg,
				positiveInvoker = {
					CallDispatcher2.dispatch<() -> Unit>(onCallback, CallDispatcher2.Op.OP_FMA)
				},
				positiveText = cardDelete,
				negativeText = cancel
			)
		)
	}

	/**
	 * Gets a lifecycle coroutine scope from CallDispatcher2 for this activity and starts two
	 * collectors in it. collectLatest cancels work still running for an earlier value when a newer
	 * one arrives.
	 */
	public fun observe(){
		CallDispatcher2.dispatch<androidx.lifecycle.LifecycleCoroutineScope>(null, CallDispatcher2.Op.OP_FPI, this).apply {
			launch {
				trafficMenuViewModel.onBack.collectLatest {
					// Each back event from the view model is passed to onBackPressedCallback
					// through CallDispatcher3.
					CallDispatcher3.dispatch<Unit>(onBackPressedCallback, CallDispatcher3.Op.OP_FTP)
				}
			}
			launch {
				trafficMenuViewModel.trafficCommand.collectLatest {
					// Commands that are neither pre nor post menu commands are ignored.
					when(it){
						is TrafficMenuPreCmd -> {
							handlePreMenu(menuType = it.menuType)
						}
						is TrafficMenuPostCmd -> {
							handlePostMenu(menuType = it.menuType)
						}
						else -> {}
					}
				}
			}
		}
	}
}
