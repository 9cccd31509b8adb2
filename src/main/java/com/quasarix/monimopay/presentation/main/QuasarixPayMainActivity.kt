package com.quasarix.monimopay.presentation.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppPreferenceStore
import unnamed.ApcPreferences
import unnamed.CallDispatcher
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.SecureKeypadController
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayMainActivity : BaseDataBindingActivity<ActivityQuasarixPayMainBinding>(R.layout.activity_quasarix_pay_main) {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var quasarixPayOptionManager: PayDataHolder

    @Inject
    lateinit var trafficManager: TrafficManager

    companion object {
        @JvmField
        val PERMISSION_CAMERA = StringDecoder.decode(-524420016, -1546570332, 1881632400, byteArrayOf(), -2081357693, false)
        const val RESULT_CODE_CAMERA = 1

        @JvmField
        val TAG = QuasarixPayMainActivity::class.simpleName
    }

    @Inject
    lateinit var appCardManager: ApcPreferences
    @Inject
    lateinit var payMover: PayMover
    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    private var isShowPaymentPopup: Boolean = false

    private var isTrafficBLPost: Boolean = false

    private var isRequestCancelServiceTrafficBL: Boolean = false

    //교통카드 receiver unregister 여부 (중복 해제 방지)
    private var isUnRegistrationTrafficReceiver: Boolean = false

    private lateinit var launcherBarcode: ActivityResultLauncher<Intent>
    private lateinit var launcherQuasarixPay: ActivityResultLauncher<Intent>

    //regist
    private lateinit var launcherQuasarixPayRegistration: ActivityResultLauncher<Intent>
    //manage
    private lateinit var launcherVerify: ActivityResultLauncher<Intent>
    private lateinit var launcherManagement: ActivityResultLauncher<Intent>
    private lateinit var launcherChangeSign: ActivityResultLauncher<Intent>
    private lateinit var launcherTermsDetail: ActivityResultLauncher<Intent>

    //설정
    private lateinit var launcherSystemSetting: ActivityResultLauncher<Intent>

    private var _bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var _behavior: BottomSheetBehavior<LinearLayout>? = null

    private var _needRefreshBehavior: Boolean = false
    private var _needRefreshNFilter: Boolean = false
    private var _behaviorState: Int = BottomSheetBehavior.STATE_HIDDEN

    /*
    View Model
     */
    private val paymentViewModel: QuasarixPayMainViewModel by viewModels()
    //nFilter
    private val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    private val passwordViewModel: QuasarixPayVerifySimplePasswordViewModel by viewModels()
    private val termsViewModel: QuasarixPayTermsViewModel by viewModels()
    private val payManageViewModel: QuasarixPayManageViewModel by viewModels()

    private var gotoRegister: Boolean = true
    private var nFilterCode: String = StringDecoder.decode(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (_behaviorState == if (StringDecoder.decode(byteArrayOf(43), 2053416484, 1965556258, 782506962, false).toInt() <= 4) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
                    showNumberCodeBottomSheet(isExpand = StringDecoder.decode(1405177519, -2007801207, byteArrayOf(), -1417976186, false).toInt() > 1)
                else
                    finish()
            }
        }

    /**
     * 교통카드 공통 수신부
     */
    private var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val actionName = intent?.let {
                CallDispatcher.dispatch(
                    it,
                    CallDispatcher.INTENT_METHOD,
                    arrayOfNulls<Any>(if (StringDecoder.decode(18525977, -762214064, byteArrayOf(), 1022681728, 2122489715, false).toInt() > 1) 1 else 0)
                ) as String?
            } ?: StringDecoder.decode(548627372, -380159340, ByteArray(0), false)
            Logger.d(TAG, "교통카드 :: hceNotificationsReceiver action name : $actionName")
            if (StringDecoder.decode(681192722, 1288423443, byteArrayOf(), -272621510, false) == actionName) {
                val extras: Bundle? = intent?.extras
                if (extras?.getString(
                        StringDecoder.decode(-704770828, 908383455, 264312616, byteArrayOf(), false),
                        StringDecoder.decode(548627372, -380159340, ByteArray(0), false)
                    ) != context?.packageName
                ) {
                    return
                }
                val task: Int? = extras?.getInt(
                    StringDecoder.decode(854747388, 1271904066, byteArrayOf(), 1331022008, false),
                    if (StringDecoder.decode(18525977, -762214064, byteArrayOf(), 1022681728, 2122489715, false).toInt() > 1) 1 else 0
                )
                val result: Int? = extras?.getInt(
                    StringDecoder.decode(1529594707, byteArrayOf(), -995432570, 163233180, false),
                    if (StringDecoder.decode(18525977, -762214064, byteArrayOf(), 1022681728, 2122489715, false).toInt() > 1) 1 else 0
                )
                val message = extras?.getString(
                    StringDecoder.decode(602838051, -1295644490, byteArrayOf(), 1512854092, -1834691454, false),
                    StringDecoder.decode(548627372, -380159340, ByteArray(0), false)
                ) ?: getString(R.string.traffic_error_01)
                Logger.d(TAG, "교통카드 :: hceNotification task >> $task")
                Logger.d(TAG, "교통카드 :: hceNotification result >> $result")
                Logger.d(TAG, "교통카드 :: hceNotification message >> $message")
                termsViewModel.showProgress(false)
                if (task == 1600 && isRequestCancelServiceTrafficBL) {
                    val type = if (result != 0) {
                        if (isTrafficBLPost) TrafficLogType.DEL_BL_POST_TRAFFIC_CARD_FAIL else TrafficLogType.DEL_BL_PRE_TRAFFIC_CARD_FAIL
                    } else if (isTrafficBLPost) {
                        TrafficLogType.DEL_BL_POST_TRAFFIC_CARD
                    } else {
                        TrafficLogType.DEL_BL_PRE_TRAFFIC_CARD
                    }
                    paymentViewModel.requestTrafficLogData(type)
                    isRequestCancelServiceTrafficBL = false
                }
            }
        }
    }

    private fun changedNumberCodeActive(length: Int) {
        Logger.d(TAG, "changedNumberCodeActive Length: $length")
        val dotArray: List<View?>
        if (paymentViewModel.selectedOnlinePayCardCompany == CardCompanyType.KMC.id) {
            binding.btnNextKb.isEnabled = if (length >= 7) {
                StringDecoder.decode(-711183803, 916235605, -1390673299, byteArrayOf(127), 2036883887, false).toInt() > 0
            } else {
                StringDecoder.decode(354446332, -7206508, -760710536, byteArrayOf(22), 1779671600, false).toInt() > 1
            }
            binding.viewDot8.visibility = if (StringDecoder.decode(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0
            val arrayOfViews = arrayOfNulls<View>(8)
            arrayOfViews[if (StringDecoder.decode(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0] = binding.viewDot1
            arrayOfViews[if (StringDecoder.decode(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0) 1 else 0] = binding.viewDot2
            arrayOfViews[if (StringDecoder.decode(byteArrayOf(22), -1631130731, -1059425603, false).toInt() > 1) 2 else 1] = binding.viewDot3
            arrayOfViews[if (StringDecoder.decode(byteArrayOf(80), 1462765013, 568262976, 1979064029, false).toInt() > 4) 4 else 3] = binding.viewDot4
            arrayOfViews[if (StringDecoder.decode(byteArrayOf(127), 1333617516, -840218418, false).toInt() <= 3) 3 else 4] = binding.viewDot5
            arrayOfViews[5] = binding.viewDot6
            arrayOfViews[6] = binding.viewDot7
            arrayOfViews[7] = binding.viewDot8
            dotArray = listOf(*arrayOfViews)
        } else {
            binding.viewDot8.visibility = View.GONE
            dotArray = listOf(
                binding.viewDot1,
                binding.viewDot2,
                binding.viewDot3,
                binding.viewDot4,
                binding.viewDot5,
                binding.viewDot6,
                binding.viewDot7
            )
        }
        dotArray.forEachIndexed { index, item ->
            item?.setBackgroundResource(if (index < length) R.drawable.passwords_dot_act else R.drawable.passwords_dot_normal)
        }
    }

    private fun doFinish() {
        Logger.d(TAG, StringDecoder.decode(465988058, -381026455, byteArrayOf(), -135738367, 239833435, false))
        paymentViewModel.clearBarcode()
        try {
            //교통카드 수신부 제거
            if (isUnRegistrationTrafficReceiver.not()) {
                unregisterReceiver(hceNotificationsReceiver)
                isUnRegistrationTrafficReceiver =
                    StringDecoder.decode(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0
            }
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        }
        finish()
    }
}
