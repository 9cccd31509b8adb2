/*
 * Runs the payment main screen. Compose content is driven by view-model flows, and a bottom sheet
 * holds a secure number keypad for typing an online payment code. initialize wires the view
 * models, initUi, the Compose content and a non-exported receiver for transit-card notifications.
 * launcher registers every activity-result callback, and observe subscribes to the view-model
 * flows. The sheet's state is kept twice: in the real behavior and in the _behavior/_behaviorState
 * fields. showNumberCodeBottomSheet, getBehavior, hideNumberCodeBottomSheet and the sheet
 * callbacks must keep those two in step. Navigation goes through mover/payMover with bundles that
 * dispatcher calls assemble, and doFinish unregisters the receiver at most once before finishing.
 */
package com.quasarix.monimopay.presentation.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.common.mover.PayManage
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.main.common.CustomDraggableBottomSheetBehavior
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.data.isTrafficCardBLStatus
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.main.screen.QuasarixPayPaymentWrapperScreen
import com.quasarix.monimopay.presentation.main.screen.unit.OnlinePayBottomSheetUnit
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ViewActionUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.AppPackages
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.IntentCallDispatcher
import unnamed.IntentExtraDispatcher
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.MoveTarget
import unnamed.MoveTarget2
import unnamed.PayDataHolder
import unnamed.STLcnt
import unnamed.SecureKeypadController
import unnamed.SheetCallDispatcher
import unnamed.StaticCallDispatcher
import unnamed.StringDecoder
import unnamed.WebDomain
import unnamed.openChildHome
import unnamed.screenHeight

@AndroidEntryPoint
class QuasarixPayMainActivity : Hilt_QuasarixPayMainActivity<ActivityQuasarixPayMainBinding>(R.layout.activity_quasarix_pay_main) {

    companion object {
        val PERMISSION_CAMERA = StringDecoder.decode(-524420016, -1546570332, 1881632400, byteArrayOf(), -2081357693, false)
        const val RESULT_CODE_CAMERA = 1
        /**
         * Boolean intent extra that _isRestartApp reads once; when it is true, initBehavior starts
         * the sheet hidden instead of collapsed.
         */
        const val EXTRA_RESTART_APP = "EXTRA_RESTART_APP"
        val TAG = QuasarixPayMainActivity::class.simpleName
        /**
         * Convenience form that forwards with needLogin = false. The outcome then depends only on
         * whether a fragment is given: with a fragment the screen starts for a result, otherwise
         * it starts plainly.
         */
        fun launch(targetActivity: Activity?, targetFragment: Fragment? = null) {
            launch(
                targetActivity = targetActivity,
                targetFragment = targetFragment,
                needLogin = false
            )
        }
        /**
         * A null activity returns silently. A non-null fragment always wins and starts this screen
         * for a result with request code 7878, whatever needLogin is. Without a fragment,
         * needLogin = true starts it for a result on the activity with the same code, and false
         * starts it with a null options bundle. Example: (activity, null, true) gives
         * activity.startActivityForResult(intent, 7878).
         */
        fun launch(
            targetActivity: Activity?,
            targetFragment: Fragment? = null,
            needLogin: Boolean = false
        ) {
            if (targetActivity == null) {
                return
            }
            val intent = Intent(targetActivity, QuasarixPayMainActivity::class.java)
            if (targetFragment != null)
                targetFragment.startActivityForResult(intent, 7878)
            else if (needLogin)
                targetActivity.startActivityForResult(intent, 7878)
            else
                targetActivity.startActivity(intent, null)
        }
    }
    /**
     * Only declared here; no method shown in this class reads it.
     */
    @Inject
    lateinit var authManager: AuthManager
    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore
    /**
     * Its payData.quasarixPayAvailable flag decides in moveSimplePay whether an SsCard may open
     * the A-to-A screen or only gets an error popup.
     */
    @Inject
    lateinit var quasarixPayOptionManager: PayDataHolder
    @Inject
    lateinit var trafficManager: TrafficManager
    /**
     * Its registration, membership, login and readiness checks gate the usage-list, analysis and
     * link menu entries, goRegister and the start-up registration redirect in initialize.
     */
    @Inject
    lateinit var appCardManager: ApcPreferences
    @Inject
    lateinit var payMover: PayMover
    /**
     * Shared keypad engine: initializeNFilter initialises it on every resume,
     * startInitNFilterMethod and setDisableNFilterApp re-init it after a refresh request, and the
     * sheet code checks its filter and isKeypadShown before re-showing the keypad.
     */
    @Inject
    lateinit var nFilterKeypad: SecureKeypadController
    /**
     * When true, onResume skips the QR-manager init and the automatic collapsed sheet for
     * PcPayment.
     */
    var isShowPaymentPopup: Boolean = false
    var isActivatePhoneNumberCodeKb: Boolean = false
    val isP4Log: Boolean = false
    val isP4LogError: Boolean = true
    /**
     * Set in onResume from the stored traffic card's isPost value; it selects the POST or PRE
     * variant of every traffic log type sent by the receiver and by onResume.
     */
    var isTrafficBLPost: Boolean = false
    /**
     * Raised in onResume just before the cancel service is called. The receiver logs a task-1600
     * result only while this is true, then lowers it, so each request produces at most one
     * receiver log.
     */
    var isRequestCancelServiceTrafficBL: Boolean = false
    //교통카드 receiver unregister 여부 (중복 해제 방지)
    var isUnRegistrationTrafficReceiver: Boolean = false
    /**
     * All launchers are lateinit and assigned only in launcher(); touching one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var launcherBarcode: ActivityResultLauncher<Intent>
    /**
     * Its result callback, on RESULT_OK, hides the number-code sheet and then shows the
     * payment-complete state.
     */
    lateinit var launcherQuasarixPay: ActivityResultLauncher<Intent>
    //regist
    lateinit var launcherQuasarixPayRegistration: ActivityResultLauncher<Intent>
    //manage
    lateinit var launcherVerify: ActivityResultLauncher<Intent>
    /**
     * Used by moveManagementScreen; its callback handles the sign-out and banner extras and always
     * resyncs the cards afterwards.
     */
    lateinit var launcherManagement: ActivityResultLauncher<Intent>
    /**
     * On RESULT_OK its callback shows a toast and reloads the sign image; on any other result it
     * ends the screen through doFinish.
     */
    lateinit var launcherChangeSign: ActivityResultLauncher<Intent>
    /**
     * Its callback turns a WebTermsResult extra into a termsViewModel.checkedTerms call.
     */
    lateinit var launcherTermsDetail: ActivityResultLauncher<Intent>
    //설정
    lateinit var launcherSystemSetting: ActivityResultLauncher<Intent>
    /**
     * The first callback that getBehavior builds is stored here. Every later getBehavior call
     * reuses this instance instead of creating a new one.
     */
    var _bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Cached sheet behavior that showNumberCodeBottomSheet reuses. hideNumberCodeBottomSheet
     * clears it, so the next show goes through getBehavior again, with that method's height, state
     * and callback setup.
     */
    var _behavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Raised by setKbCardUi. showNumberCodeBottomSheet then runs setBehaviorHeight once and lowers
     * it again.
     */
    var _needRefreshBehavior: Boolean = false
    /**
     * Raised by hideNumberCodeBottomSheet. The next expand then re-shows the keypad, and
     * startInitNFilterMethod or setDisableNFilterApp re-initialises the keypad before use.
     */
    var _needRefreshNFilter: Boolean = false
    /**
     * Mirror of the sheet state that this class keeps itself. It starts as HIDDEN, so the first
     * showNumberCodeBottomSheet falls into the branch that sets the requested state directly.
     */
    var _behaviorState: Int = BottomSheetBehavior.STATE_HIDDEN
    /*
    View Model
     */
    val paymentViewModel: QuasarixPayMainViewModel by viewModels()
    //nFilter
    val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    /**
     * Every view model here is scoped to this activity through viewModels(), so each one survives
     * configuration changes together with its flows.
     */
    val passwordViewModel: QuasarixPayVerifySimplePasswordViewModel by viewModels()
    val termsViewModel: QuasarixPayTermsViewModel by viewModels()
    val payManageViewModel: QuasarixPayManageViewModel by viewModels()
    var gotoRegister: Boolean = true
    /**
     * Latest code delivered by the keypad's text callback; the KMC next button sends this value to
     * checkValidCodeThirdPartyCard.
     */
    var nFilterCode: String = StringDecoder.decode(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
    /**
     * Always enabled. It intercepts back so that, while the sheet mirror matches the chosen state,
     * back changes the sheet instead of leaving. In every other state it calls finish() directly,
     * not doFinish(), so the barcode clear and the receiver unregister do not run on this path.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The state it compares against is EXPANDED or COLLAPSED, chosen by a decoded
                // value against a threshold; the isExpand argument passed on is also a decoded
                // boolean.
                if (_behaviorState == if (StringDecoder.decode(byteArrayOf(43), 2053416484, 1965556258, 782506962, false).toInt() <= 4) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
                    showNumberCodeBottomSheet(isExpand = StringDecoder.decode(1405177519, -2007801207, byteArrayOf(), -1417976186, false).toInt() > 1)
                else
                    finish()
            }
        }
    /**
     * 교통카드 공통 수신부
     */
    var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Handles a single action, compared against a decoded string; every other action is only
        // logged. Extras must carry this app's package name under a decoded key, or the broadcast
        // is dropped. Then task, result and message are read, progress is hidden, and a task-1600
        // reply to a pending cancel is logged. Example: task 1600, result 0, isTrafficBLPost true,
        // pending flag set gives DEL_BL_POST_TRAFFIC_CARD.
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action comes from a dispatcher call on the intent; a null intent falls back to a
            // decoded default, so the comparison below never sees null.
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
                // A missing package extra yields the decoded default, and a null extras bundle
                // yields null. Either one only passes if it equals context?.packageName.
                if (extras?.getString(
                        StringDecoder.decode(-704770828, 908383455, 264312616, byteArrayOf(), false),
                        StringDecoder.decode(548627372, -380159340, ByteArray(0), false)
                    ) != context?.packageName
                ) {
                    return
                }
                // getInt returns its default when the key is missing. task is null only when
                // extras is null, and a null task never equals 1600.
                val task: Int? = extras?.getInt(
                    StringDecoder.decode(854747388, 1271904066, byteArrayOf(), 1331022008, false),
                    if (StringDecoder.decode(18525977, -762214064, byteArrayOf(), 1022681728, 2122489715, false).toInt() > 1) 1 else 0
                )
                val result: Int? = extras?.getInt(
                    StringDecoder.decode(1529594707, byteArrayOf(), -995432570, 163233180, false),
                    if (StringDecoder.decode(18525977, -762214064, byteArrayOf(), 1022681728, 2122489715, false).toInt() > 1) 1 else 0
                )
                // getString with a default returns that default when the key is absent, so the
                // traffic_error_01 resource is used only when the extras bundle itself is null.
                val message = extras?.getString(
                    StringDecoder.decode(602838051, -1295644490, byteArrayOf(), 1512854092, -1834691454, false),
                    StringDecoder.decode(548627372, -380159340, ByteArray(0), false)
                ) ?: getString(R.string.traffic_error_01)
                Logger.d(TAG, "교통카드 :: hceNotification task >> $task")
                Logger.d(TAG, "교통카드 :: hceNotification result >> $result")
                Logger.d(TAG, "교통카드 :: hceNotification message >> $message")
                // Progress is hidden for every accepted broadcast, not only for task 1600.
                termsViewModel.showProgress(false)
                // Any non-zero result counts as failure. Example: result 3 with isTrafficBLPost
                // false gives DEL_BL_PRE_TRAFFIC_CARD_FAIL. The flag is lowered after logging, so
                // a second 1600 broadcast is ignored.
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
    /**
     * Draws one dot per entered digit. KMC uses eight dots and enables the next button from length
     * 7 on. Every other company uses seven dots and hides the eighth. Dots whose index is below
     * length get the active drawable, and the rest get the normal one.
     */
    fun changedNumberCodeActive(length: Int) {
        Logger.d(TAG, "changedNumberCodeActive Length: $length")
        val dotArray: List<View?>
        if (paymentViewModel.selectedOnlinePayCardCompany == CardCompanyType.KMC.id) {
            // Both branches yield a boolean from a decoded value, one for length 7 or more and one
            // for shorter input; no other input affects the button.
            binding.btnNextKb.isEnabled = if (length >= 7) {
                StringDecoder.decode(-711183803, 916235605, -1390673299, byteArrayOf(127), 2036883887, false).toInt() > 0
            } else {
                StringDecoder.decode(354446332, -7206508, -760710536, byteArrayOf(22), 1779671600, false).toInt() > 1
            }
            binding.viewDot8.visibility = if (StringDecoder.decode(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt() > 1) 1 else 0
            // Slots 0 to 4 take indices computed from decoded comparisons, and slots 5 to 7 are
            // fixed. A slot left unset stays null and is skipped by the safe call in the loop.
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
            // For non-KMC companies the eighth dot is hidden, so a seven-digit code fills every
            // visible dot.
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
        // Example: length 3 with seven dots gives dots 0 to 2 active and 3 to 6 normal. Any length
        // of 7 or more simply lights them all, and 0 clears them.
        dotArray.forEachIndexed { index, item ->
            item?.setBackgroundResource(if (index < length) R.drawable.passwords_dot_act else R.drawable.passwords_dot_normal)
        }
    }
    /**
     * Clears the barcode, then removes the transit receiver at most once, then finishes.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that exception is caught and logged so finish() is still reached.
     */
    fun doFinish() {
        Logger.d(TAG, StringDecoder.decode(465988058, -381026455, byteArrayOf(), -135738367, 239833435, false))
        paymentViewModel.clearBarcode()
        try {
            //교통카드 수신부 제거
            if (isUnRegistrationTrafficReceiver.not()) {
                unregisterReceiver(hceNotificationsReceiver)
                // Set only after unregisterReceiver returned normally, so a failed unregister
                // leaves the flag false.
                isUnRegistrationTrafficReceiver =
                    StringDecoder.decode(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false).toInt() > 0
            }
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        }
        finish()
    }
	/**
	 * Opens the WEB_VIEW target with a bundle of key/value pairs. Each pair comes from a
	 * PAIR_FACTORY dispatch, and the argument slots and pair indices are chosen by decoded
	 * comparisons. The affiliate code goes into one slot, a pair of decoded key and decoded value
	 * into another, and a third slot gets a pair built from empty arguments. BUNDLE_FACTORY then
	 * folds the pair array into the bundle.
	 */
	fun moveCommonWebView(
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
		// Array length is 3 or 2, chosen by a decoded value. affiliateIndex and secondIndex below
		// resolve to 0 or 1, and thirdIndex to 1 or 2, so every index has to fit this length.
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
		// The factory's result is cast to a nullable Pair, so a null from the dispatcher leaves
		// that slot null rather than throwing here.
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

		// Navigation goes through the inherited mover with the WEB_VIEW target, this activity as
		// context, and the assembled bundle.
		mover.navigate(MoveTarget2(type, context, bundle))
	}
	/**
	 * Both defaults are decoded booleans. The screen launches through payMover with
	 * launcherManagement, and whatever payMover reports back is shown as a popup. For PcPayment
	 * the number-code sheet is then re-shown collapsed after a short delay.
	 */
	fun moveManagementScreen(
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
				isAddCard = isAddCard,
				addBelreLor = addBelreLor,
				launcher = launcherManagement,
			)
		) { result ->
			paymentViewModel.showPopup(result)
		}
		// Runs in lifecycleScope, so the delayed re-show is cancelled if the activity is destroyed
		// within the 100 ms.
		lifecycleScope.launch {
			// paymentType's value is read through a dispatcher call; only an exact match with
			// PaymentType.PcPayment leads to the sheet being shown again.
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
	/**
	 * Does nothing when no card is selected. An SsCard opens the A-to-A main screen if the pay
	 * data allows it and shows an unknown-error popup if not. Every other card type gets the
	 * card-type guidance popup.
	 */
	internal fun moveSimplePay() {
		val card: Card? = paymentViewModel.selectedCard
		if (card != null) {
			StringDecoder.decodeString2(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt()

			//심플결제 가능한 카드 소속사
			when (card) {
				is SsCard -> {

					//모니모축결제가능여부
					if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
						val type = TargetType.A_TO_A_MAIN
						val context: Context = this
						// The pair array length (0 or 1) and cardIndex come from decoded
						// comparisons. The single pair holds the selected card under a decoded
						// key.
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
						// The bundle is built from a one-element argument array whose only slot
						// holds the pair array.
						val bundle = CallDispatcher2.dispatch(null, CallDispatcher2.BUNDLE_FACTORY, bundleArgs) as Bundle

						mover.navigate(MoveTarget2(type, context, bundle))
					} else {
						paymentViewModel.showPopup(
							PopupData(
								isShow = true,
								bodyText = getString(R.string.m_pay_error_unknown),
								negativeText = getString(R.string.m_pay_confirm_text)
							)
						)
					}
				}

				else -> {
					paymentViewModel.showPopup(
						PopupData(
							isShow = true,
							bodyText = getString(R.string.m_pay_payment_simple_pay_samsung_card_msg),
							negativeText = getString(R.string.m_pay_confirm_text)
						)
					)
				}
			}
		}
	}
    /**
     * 내 카드 탭 이동
     */
    fun moveToQuasarixMyCard() {
        // Sends the user to the home screen's My Card tab. MoveTabData carries the tab tag and the
        // sub-tab tag for ViewActionType.MY_CARD, and it is wrapped into a pair and then a bundle
        // by dispatcher calls. SINGLE_TOP together with CLEAR_TOP reuses an existing home activity
        // and clears the activities above it instead of stacking a new one.
        Logger.debug(
            TAG,
            STLcnt.STLcor(255589770, 1380670608, 1842030168, 1786244993, byteArrayOf(), false)
        )

        val tabData = MoveTabData(
            tag = ViewActionUtil.convertHomeTabTag(ViewActionType.MY_CARD),
            subTag = ViewActionUtil.convertSubTabTag(ViewActionType.MY_CARD)
        )

        // 탭 데이터 Pair 와 Bundle 은 디스패처 호출로 만든다
        val tabPair = StaticCallDispatcher.dispatch(
            null,
            StaticCallDispatcher.MAKE_PAIR,
            arrayOf<Any?>(STLcnt.STLcoi(-1703173497, -143253669, byteArrayOf(), false), tabData)
        ) as Pair<*, *>
        val bundle = StaticCallDispatcher.dispatch(
            null,
            StaticCallDispatcher.MAKE_BUNDLE,
            arrayOf<Any?>(arrayOf(tabPair))
        ) as Bundle

        mover.navigate(
            MoveRequest(
                TargetType.MAIN_HOME,
                this,
                bundle,
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }
    /**
     * 대중 교통 이동
     */
    fun moveTraffic() {
        // Uses the default affiliate code of moveCommonWebView and a fixed path on the QuasarixWeb
        // base URL.
        moveCommonWebView(
            url = WebDomain.QuasarixWeb.getBaseUrl() + "/monimo/pay/main/PGIFPMPPayMainTransportationCardMobileInfo001"
        )
    }
    /**
     * 사용 가이드 항목 이동
     */
    fun moveUseGuide() {
        // Unlike most web moves here, this one builds its bundle directly with bundleOf and adds
        // FLAG_ACTIVITY_NEW_TASK. The url goes under one decoded key, and two other decoded keys
        // both map to the same decoded value.
        val url = WebDomain.QuasarixWeb.getBaseUrl() + "/monimo/pay/main/PGIFPMCPayMainPayHelp001"
        mover.navigate(
            MoveRequest(
                TargetType.WEB_VIEW,
                this,
                bundleOf(
                    STLcnt.STLcok(1185293955, byteArrayOf(), 235146677, -1101264164, false) to url,
                    STLcnt.STLcon(byteArrayOf(), -128919703, 1474550963, -490355076, 1794464780, false) to
                        STLcnt.STLcoi(1279965903, -986059546, byteArrayOf(), false),
                    STLcnt.STLcoi(-674911137, 168664002, byteArrayOf(), false) to
                        STLcnt.STLcoi(1279965903, -986059546, byteArrayOf(), false)
                ),
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }
    /**
     * 배너 클릭
     */
    fun openBankBanner(url: String, clickCode: String, isMainScreen: Boolean) {

        Logger.debug(TAG, "openBankBanner: $url")

        // Any URL shorter than two characters, the empty string included, is ignored.
        if (url.length < 2) return

        // The path is appended to the HomeWeb base with nothing in between, so any separator has
        // to be part of url already.
        val bannerUrl = "${WebDomain.HomeWeb.getBaseUrl()}$url"
        Logger.debug(TAG, "openBankBanner.BannerUrl: $bannerUrl")

        moveCommonWebView(
            affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false),
            url = bannerUrl
        )
    }
    /**
     * [공통] 메뉴구성 - 지정한 버튼 클릭했을 경우 이동처리
     */
    fun openWebBrowserByOption(type: PaymentCardOptionType) {

        // Maps each menu option to a destination. Usage list, analysis and link first require
        // app-card registration or card membership. The help, junior and Monimoney entries open
        // web pages with a decoded affiliate code, and the non-Monimoney shortcut hands off to the
        // card app or offers to install it. Unlisted options fall into the empty else branch and
        // do nothing.
        Logger.info(TAG, "openWebBrowser PaymentCardOptionType: $type")

        when (type) {

            //__ 사용 내역
            PaymentCardOptionType.USED_LIST -> {
                // 미가입시 > 상태에 따라 미가입(참여유도,동의) > 가입으로 예외처리 대응
                if (!appCardManager.isAppCardRegistered() &&
                    !appCardManager.isCardCntrMember()
                ) {
                    showJoinCardPopup()
                    return
                }

                val url = StringBuilder()
                    .append(WebDomain.HomeWeb.getBaseUrl())
                    .append("/home/my/uselist/PGHPPCCMyUselistView002")
                    .toString()

                // Three query parameters are added through Uri.Builder, which encodes their
                // values. One of them is the card order id from appCardManager, and the other keys
                // and values are decoded strings.
                val uri = url
                    .toUri()
                    .buildUpon()
                    .appendQueryParameter(
                        STLcnt.STLcol(1379601549, 267020923, byteArrayOf(), 1458847336, false),
                        STLcnt.STLcok(-153898043, byteArrayOf(), -1600260810, -2034844086, false)
                    )
                    .appendQueryParameter(
                        STLcnt.STLcor(-2041931779, 263641103, 58324880, 231040610, byteArrayOf(), false),
                        appCardManager.getCardOrderId()
                    )
                    .appendQueryParameter(
                        STLcnt.STLcog(byteArrayOf(), -1596936574, -188302118, false),
                        STLcnt.STLcor(-1354905447, -2127401924, -1753810438, 1573946091, byteArrayOf(), false)
                    )
                    .build()

                moveCommonWebView(url = uri.toString())
            }

            // 사용분석
            PaymentCardOptionType.USE_ANALYSIS -> {
                // 미가입시 > 상태에 따라 미가입(참여유도,동의) > 가입으로 예외처리 대응
                if (!appCardManager.isAppCardRegistered() &&
                    !appCardManager.isCardCntrMember()
                ) {
                    showJoinCardPopup()
                    return
                }

                // The tab query is appended as raw text, so it is not encoded, unlike the
                // Uri.Builder parameters above.
                val url = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/monimo/asset/consumption/PGIFPMCAssetConsumptionIndex001")
                    .append("?tab=analyze")
                    .toString()

                moveCommonWebView(url = url)
            }

            // 링크
            PaymentCardOptionType.LINK -> {
                // 미가입시 > 상태에 따라 미가입(참여유도,동의) > 가입으로 예외처리 대응
                if (!appCardManager.isAppCardRegistered() &&
                    !appCardManager.isCardCntrMember()
                ) {
                    showJoinCardPopup()
                    return
                }

                // The monimopay query, quotes included, is appended as literal text.
                val url = StringBuilder()
                    .append(WebDomain.HomeWeb.getBaseUrl())
                    .append("/home/benefit/link/PGHPPCCBenefitLinkViewIndex002")
                    .append("?monimopay='Y'")
                    .toString()

                moveCommonWebView(url = url)
            }

            // 사용방법
            PaymentCardOptionType.HELP -> {
                val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                val haelQuasarixUrl = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/monimo/pay/main/PGIFPMCPayMainPayHelp001")
                    .toString()

                moveCommonWebView(
                    affiliateCode = affiliateCode,
                    url = haelQuasarixUrl
                )
            }

            // 바로가기 -> 외부 링크
            PaymentCardOptionType.SHORTCUT -> {

                // 모니머니 상세 이동
                if (type.isMonimoney) {
                    val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                    val haelQuasarixUrl = StringBuilder()
                        .append(WebDomain.QuasarixWeb.getBaseUrl())
                        .append("/monimo/monimoney/detail/PGIFPMCMonimoneyDetailIndex001")
                        .toString()

                    moveCommonWebView(
                        affiliateCode = affiliateCode,
                        url = haelQuasarixUrl
                    )

                } else {

                    // getLaunchIntentForPackage returns null when the card app is not installed or
                    // has no launcher entry, and null leads to the install popup. The launch
                    // intent only serves as that check; what is started is a new intent built from
                    // a decoded action and a URI made of a string resource plus "://".
                    var intent : Intent? = packageManager.getLaunchIntentForPackage(
                        AppPackages.PackageName.APPCARD.code
                    )

                    if (intent != null) {
                        try {
                            intent = Intent(
                                STLcnt.STLcog(byteArrayOf(), -278407377, 757951794, false),
                                (getString(R.string.m_pay_scard_charge_card) + "://").toUri()
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                        startActivity(intent)
                    } else {
                        // The negative button does nothing. The positive one first makes a
                        // dispatcher call with this activity and a decoded string, then opens the
                        // market details page for the card app in a new task.
                        with(paymentViewModel) {
                            showPopup(
                                popupData = PopupData(
                                    isShow = true,
                                    bodyText = getString(com.quasarix.monimopay.presentation.R.string.m_pay_payment_shortcut_error_no_package),
                                    positiveText = getString(com.quasarix.monimopay.presentation.R.string.m_pay_registration_select_auth_type_appcard_install_button),
                                    negativeText = getString(R.string.m_pay_payment_next),
                                    negativeInvoker = {},
                                    positiveInvoker = {
                                        StaticCallDispatcher.dispatch(
                                            null,
                                            StaticCallDispatcher.ACTIVITY_STRING_CALL,
                                            arrayOf<Any?>(
                                                this@QuasarixPayMainActivity,
                                                STLcnt.STLcoq(445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false)
                                            )
                                        )

                                        val moveTo = with(StringBuilder()) {
                                            append("market://details")
                                            append("?id=").append(AppPackages.PackageName.APPCARD.code)
                                            append("")
                                        }.toString()

                                        val intent = Intent(
                                            STLcnt.STLcog(byteArrayOf(), -278407377, 757951794, false)
                                        ).apply {
                                            // FLAG_ACTIVITY_NEW_TASK is set through a dispatcher
                                            // call on the intent, and the market URI is then set
                                            // as its data.
                                            IntentCallDispatcher.dispatch(
                                                this,
                                                IntentCallDispatcher.INTENT_FLAG_CALL,
                                                arrayOf<Any?>(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            )
                                            data = moveTo.toUri()
                                        }

                                        startActivity(intent)
                                    }
                                )
                            )
                        }
                    }
                }
            }

            //__ 주니어사용내역
            PaymentCardOptionType.JUNIOR_USE_LIST -> {
                // Same pattern as HELP: a decoded affiliate code and a fixed QuasarixWeb path, for
                // the junior usage analysis page.
                val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                val juniorUseListUrl = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/junior/juniormoney/consumption/PGIFPMCJuniormoneyConsumptionAnalysisMain001")
                    .toString()

                moveCommonWebView(
                    affiliateCode = affiliateCode,
                    url = juniorUseListUrl
                )
            }

            //__ 주니어 페이지 이동
            PaymentCardOptionType.JUNIOR_SHORTCUT -> {
                // Same pattern again, for the junior detail page.
                val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                val juniorShortCutUrl = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/junior/juniormoney/detailview/PGIFPMCJuniormoneyDetailviewMain001")
                    .toString()

                moveCommonWebView(
                    affiliateCode = affiliateCode,
                    url = juniorShortCutUrl
                )
            }

            else -> {}
        }
    }
    /**
     * Assigned only by initBehavior. bottomSheetCallback.onSlide reads it, so that callback must
     * not fire before initBehavior has run.
     */
    lateinit var behavior: BottomSheetBehavior<LinearLayout>
    /**
     * Lazy, so the extra is read on first access only; a later setIntent does not change it.
     */
    val _isRestartApp: Boolean by lazy { getIntent().getBooleanExtra(EXTRA_RESTART_APP, false) }
    /**
     * Forwards a successful verification to the matching view-model step. Barcode auth passes the
     * session and the biometric flag on, and an invalid-password result re-initialises the payment
     * model. The agree and disagree types are handled the same way: the agree value comes from
     * termsViewModel's callback, not from the verify type.
     */
    fun sendVerifiedResult(type: PaymentVerifyType, session: String, isBioCert: Boolean) {
        Logger.log(TAG, "verifiedRequest type: $type$isBioCert / session: $session")

        when (type) {
            PaymentVerifyType.VERIFY_BARCODE_AUTH -> {
                paymentViewModel.verifyBarcode(session, isBioCert)
            }
            PaymentVerifyType.VERIFY_INIT_INVALID_PASSWORD -> {
                paymentViewModel.initialize()
            }
            PaymentVerifyType.VERIFY_FAST_PAYMENT_AGREE, PaymentVerifyType.VERIFY_FAST_PAYMENT_DISAGREE -> {
                termsViewModel.verifiedFastPayment { isAgree, result ->
                    Logger.log(TAG, "termsViewModel.verifiedFastPayment isAgree: $isAgree / session: $session")
                    paymentViewModel.verifiedFastPayment(isAgree, session, result, isBioCert)
                }
            }
        }
    }
    /**
     * Starts the sheet collapsed, or hidden when the activity was restarted. It is made
     * non-hideable, and SAVE_NONE means nothing of its state is restored after recreation. The
     * attached callback gives the sheet zero height while hidden and parent height otherwise.
     * setBehaviorHeight runs last and overwrites that height with the computed minimum.
     */
    fun initBehavior() {
        Logger.log(TAG, "initBehavior")
        behavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
            state = if (_isRestartApp) STATE_HIDDEN else STATE_COLLAPSED
            isHideable = false
            saveFlags = BottomSheetBehavior.SAVE_NONE
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Logger.log("onStateChanged.2 state: $newState / activate: ${isActivatePhoneNumberCodeKb}")
                    binding.bottomSheet.layoutParams.apply {
                        height = if(newState == STATE_HIDDEN) 0 else ConstraintLayout.LayoutParams.MATCH_PARENT
                        binding.bottomSheet.layoutParams = this
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        setBehaviorHeight()
    }
    /**
     * Computes the sheet height as half of (root height + a 208dp keyboard allowance) plus 30,
     * floored at a minimum that depends on whether the next button is visible. Example at density
     * 2 with root height 1000: 416 + 1000 = 1416, half plus 30 = 738. With the button, the minimum
     * is 312 + 600 + 192 = 1104, so the height becomes 1104. Without it, the minimum is 60 + 252 +
     * 600 = 912.
     */
    fun setBehaviorHeight() {
        Logger.log(TAG, STLcnt.STLcoq(1093958946, -782987797, -887174346, byteArrayOf(), 351863354, false))

        // Every dp value here is converted with the system resources' density, not the activity's
        // own resources.
        val keyboardDefaultHeight = (208 * Resources.getSystem().displayMetrics.density).toInt()
        val totalHeight = binding.root.height+keyboardDefaultHeight
        var peekH = (totalHeight/2)+30
        // Falls back to the global screenHeight when the computed value is negative.
        if(peekH<0) {
            peekH = ((screenHeight+keyboardDefaultHeight)/2)+30
        }

        // Minimum sheet height depends on whether the next button is shown
        var minBottom = (156 * Resources.getSystem().displayMetrics.density).toInt()+(300 * Resources.getSystem().displayMetrics.density).toInt()
        var bottomMargin = 96f
        if (binding.btnNextKb.visibility == View.GONE) {
            minBottom = (30 * Resources.getSystem().displayMetrics.density).toInt()+(126 * Resources.getSystem().displayMetrics.density).toInt()
            bottomMargin = 300f
        }

        val minHeight = minBottom+(bottomMargin * Resources.getSystem().displayMetrics.density).toInt()

        peekH = peekH.coerceAtLeast(minHeight)

        // The height is written into the existing layout params object. After the coercion above,
        // any positive minimum makes this check always true.
        if(peekH > 0) {
            binding.bottomSheet.layoutParams.apply {
                height = peekH
            }
        }
        Logger.log(TAG, "getBehavior.1 height: $peekH / min: $minHeight")
    }
    /**
     * Order matters here: the button's visibility is set before setBehaviorHeight, because the
     * minimum height depends on it. The dots are reset to zero, and the refresh flag makes the
     * next showNumberCodeBottomSheet recompute the height again.
     */
    fun setKbCardUi(cardCompany: String) {
        _needRefreshBehavior = true
        changedNumberCodeActive(0)
        binding.btnNextKb.isVisible =
            (cardCompany == CardCompanyType.KMC.id)
        setBehaviorHeight()
    }
    /**
     * Starts the password verification screen through payMover with launcherVerify. requestType is
     * verify.request.toString(); launcherVerify's callback maps this string back to a
     * PaymentVerifyType by comparing toString values, so the two must stay in the same form.
     */
    fun setLauncherVerify(verify: VerifyData<PaymentVerifyType>, regBio: Boolean = false) {
        payMover.move(PayVerify(
            context = this,
            requestData = QuasarixPayVerifyRequestData(
                screenType = verify.screen,
                isPayPassword = true,
                requestType = verify.request.toString(),
                finishCancel = verify.finishCancel
            ),
            afterRegBio = regBio,
            launcher = launcherVerify
        )) { intent ->
            paymentViewModel.showPopup(intent)
        }
    }
    /**
     * Shows a popup inviting the user to join. The message and the confirm label each go through a
     * joinCardSite dispatch, and cancel uses btn_next with an empty handler. Confirm makes a
     * callbackSite dispatch with this activity and a decoded name, then moves to the My Card tab.
     */
    fun showJoinCardPopup() {
        Logger.log(
            Logger.instance,
            TAG,
            StringDecoder.decodeText(byteArrayOf(), -23583644, 812511430, -1607949923, -532432651, false),
            Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1,
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), 1333617516, -840218418, false)) > 5) 5 else 4,
            null
        )
        // Computed from a decoded value but not used by the PopupData call below.
        val isCancelEnable = Integer.parseInt(
            StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
        ) > 0
        val message = getString(R.string.m_pay_payment_join_card_msg)
        val messageName = StringDecoder.decodeLabel(-1453572615, 1552570381, byteArrayOf(), -1747290468, 1589037776, false)
        // Array size and slots come from decoded constants
        val messageArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1
        )
        messageArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1) 1 else 0] = message
        messageArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) > 0) 1 else 0] = messageName
        CallDispatcher2.dispatch(null, CallDispatcher2.joinCardSite, messageArgs)
        val confirmButtonText = getString(R.string.m_pay_payment_join)
        val confirmName = StringDecoder.decodeLabel(-1453572615, 1552570381, byteArrayOf(), -1747290468, 1589037776, false)
        val confirmArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)) > 3) 3 else 2
        )
        confirmArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1) 1 else 0] = confirmButtonText
        confirmArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) > 0) 1 else 0] = confirmName
        CallDispatcher2.dispatch(null, CallDispatcher2.joinCardSite, confirmArgs)
        val cancelButtonText = getString(R.string.btn_next)
        // Computed for an argument that PopupData takes as its default
        Integer.parseInt(StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false))
        paymentViewModel.showPopup(
            PopupData(
                titleText = message,
                positiveText = confirmButtonText,
                negativeText = cancelButtonText,
                negativeInvoker = {

                },
                positiveInvoker = {
                    val selfName = StringDecoder.decodeValue(
                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                    )
                    val selfArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                            ) > 1) 2 else 1
                    )
                    selfArgs[if (Integer.parseInt(
                            StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        ) > 1) 1 else 0] = this
                    selfArgs[if (Integer.parseInt(
                            StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        ) <= 0) 0 else 1] = selfName
                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, selfArgs)
                    moveToQuasarixMyCard()
                },
            )
        )
    }
    /**
     * Chooses the secure field type first: the keypadSite dispatch compares the selected company
     * with the KMC id, and true picks PAYMENT_NUMBER_KB. The first callback resets the dots. The
     * second one updates the dots and nFilterCode on every change, and at exactly the field's
     * maximum length it validates the code and then re-shows the sheet with a decoded isExpand.
     */
    fun showNFilterKeypad() {
        val keypadViewModel: QuasarixPayNFilterViewModel = nFilterViewModel
        val selectedOnlinePayCardCompany = paymentViewModel.selectedOnlinePayCardCompany
        val kbCompanyId = CardCompanyType.KMC.id
        val keypadArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1
        )
        keypadArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1) 1 else 0] = selectedOnlinePayCardCompany
        keypadArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) <= 0) 0 else 1] = kbCompanyId
        // The dispatcher's result is cast to a non-null Boolean, so the dispatch must return a
        // value.
        val secureTextField = if (
            CallDispatcher2.dispatch(null, CallDispatcher2.keypadSite, keypadArgs) as Boolean
        ) {
            SecureTextField.PAYMENT_NUMBER_KB
        } else {
            SecureTextField.PAYMENT_NUMBER
        }
        keypadViewModel.showNFilterKeypad(
            secureTextField,
            {
                val selfName = StringDecoder.decodeValue(
                    445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                )
                val selfArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 1) 2 else 1
                )
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = this
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = selfName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, selfArgs)
                Logger.log(
                    Logger.instance,
                    null,
                    StringDecoder.decodeLabel(324163956, -297098542, byteArrayOf(), -1895051219, 95799082, false),
                    Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1,
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -187192818, -1948874878, false)
                        ) > 4) 5 else 4,
                    null
                )
                // The reset passes 0 or 1, chosen by a decoded comparison.
                changedNumberCodeActive(
                    if (Integer.parseInt(
                            StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        ) <= 1) 0 else 1
                )
            },
            { code, text ->
                val selfName = StringDecoder.decodeValue(
                    445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                )
                val selfArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 1) 2 else 1
                )
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = this
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = selfName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, selfArgs)
                val codeName = StringDecoder.decodeToken(byteArrayOf(), 491773314, -1754664813, false)
                val codeArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 1) 2 else 1
                )
                codeArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = code
                codeArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = codeName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, codeArgs)
                val textName = StringDecoder.decodeName(-1052898033, -2106307039, byteArrayOf(), false)
                val textArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 3) 3 else 2
                )
                textArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = text
                textArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = textName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, textArgs)
                Logger.log(
                    Logger.instance,
                    null,
                    "getText: length ${code.length}",
                    Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1,
                    5,
                    null
                )
                // The dots are redrawn before the code is stored, so a change of company between
                // calls still draws with the current company's dot count.
                changedNumberCodeActive(code.length)
                nFilterCode = code
                // SSC is checked with checkValidCode against PAYMENT_NUMBER's length. KMC is
                // checked with the third-party check against PAYMENT_NUMBER_KB's length. Every
                // other company uses the third-party check with PAYMENT_NUMBER's length. Codes of
                // any other length trigger no check.
                when (paymentViewModel.selectedOnlinePayCardCompany) {
                    CardCompanyType.SSC.id -> {
                        // Only an exact match with maxLength triggers the check, so partial input
                        // is never sent.
                        if (code.length == SecureTextField.PAYMENT_NUMBER.maxLength) {
                            paymentViewModel.checkValidCode(
                                code,
                                false,
                                {
                                    val checkName = StringDecoder.decodeValue(
                                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                                    )
                                    val checkArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(
                                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                                            ) > 1) 2 else 1
                                    )
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1) 1 else 0] = this
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                -711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false
                                            )
                                        ) > 0) 1 else 0] = checkName
                                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, checkArgs)
                                    showNumberCodeBottomSheet(
                                        Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1
                                    )
                                }
                            )
                        }
                    }
                    CardCompanyType.KMC.id -> {
                        if (code.length == SecureTextField.PAYMENT_NUMBER_KB.maxLength) {
                            paymentViewModel.checkValidCodeThirdPartyCard(
                                code,
                                false,
                                {
                                    val checkName = StringDecoder.decodeValue(
                                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                                    )
                                    val checkArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(
                                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                                            ) > 1) 2 else 1
                                    )
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1) 1 else 0] = this
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                -711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false
                                            )
                                        ) > 0) 1 else 0] = checkName
                                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, checkArgs)
                                    showNumberCodeBottomSheet(
                                        Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1
                                    )
                                }
                            )
                        }
                    }
                    else -> {
                        if (code.length == SecureTextField.PAYMENT_NUMBER.maxLength) {
                            paymentViewModel.checkValidCodeThirdPartyCard(
                                code,
                                false,
                                {
                                    val checkName = StringDecoder.decodeValue(
                                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                                    )
                                    val checkArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(
                                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                                            ) <= 3) 2 else 3
                                    )
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1) 1 else 0] = this
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                -711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false
                                            )
                                        ) > 0) 1 else 0] = checkName
                                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, checkArgs)
                                    showNumberCodeBottomSheet(
                                        Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }
    /**
     * Brings the sheet to the requested state and keeps the mirror in step. When the mirror
     * already says EXPANDED or COLLAPSED, it only acts on a real change. From any other state it
     * sets the requested state directly. Example: from the initial HIDDEN with isExpand false, the
     * sheet ends COLLAPSED; a later call with true moves it to EXPANDED.
     */
    internal fun showNumberCodeBottomSheet(isExpand: Boolean = false) {
        // oldExpand goes only into the log line below; it compares the mirror with 3 or 2, chosen
        // by a decoded value.
        val oldExpand = if (_behaviorState ==
            (if (Integer.parseInt(
                    StringDecoder.decodeConstant(byteArrayOf(), 1462765013, 568262976, 1979064029, false)
                ) > 2) 3 else 2)
        ) {
            Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1
        }
        Logger.log(
            Logger.instance,
            TAG,
            "showNumberCodeBottomSheet isExpand: " +
                    "$isExpand / " +
                    "OLD_Expand: $oldExpand / $_behaviorState",
            Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1,
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), 1333617516, -840218418, false)) > 3) 4 else 3,
            null
        )
        Integer.parseInt(StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false))
        // Both the condition and the visibility written are decoded values; no other input decides
        // whether the view's visibility is touched.
        if (
            if (binding.bottomSheet.visibility == View.VISIBLE) {
                Integer.parseInt(
                    StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                ) <= 0
            } else {
                Integer.parseInt(
                    StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                ) <= 1
            }
        ) {
            binding.bottomSheet.visibility = if (Integer.parseInt(
                    StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                ) > 1) 1 else 0
        }
        // A cache miss calls getBehavior(isExpand), which already sets a state, adds the shared
        // callback and recomputes the height.
        val behavior = _behavior ?: getBehavior(isExpand)
        // Recomputes the height once after setKbCardUi has changed the button's visibility, then
        // lowers the flag through a decoded boolean.
        if (_needRefreshBehavior) {
            setBehaviorHeight()
            _needRefreshBehavior = Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1
        }
        when (_behaviorState) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED,
                -> {
                // Requesting the state the mirror already holds changes nothing, so repeated calls
                // do no extra work.
                if (_behaviorState != BottomSheetBehavior.STATE_COLLAPSED &&
                    !isExpand
                ) {
                    _behaviorState = BottomSheetBehavior.STATE_COLLAPSED
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (
                    _behaviorState != BottomSheetBehavior.STATE_EXPANDED &&
                    isExpand
                ) {
                    _behaviorState = BottomSheetBehavior.STATE_EXPANDED
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                behavior.state = if (isExpand) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
                // The mirror is read back from the behavior rather than copied from the request.
                _behaviorState = behavior.state
            }
        }
        // The behavior is cached only after its state is set, so a behavior fetched on a miss is
        // reused from the next call on.
        _behavior = behavior
        // The keypad is re-shown on expand only after a hide asked for a refresh, or when the
        // keypad engine has no filter yet.
        if (isExpand && (_needRefreshNFilter || nFilterKeypad.filter == null)) {
            _needRefreshNFilter = false
            showNFilterKeypad()
        }
        paymentViewModel.expendNumberCode(isExpand)
        // hideKeyPadNumber itself calls showNFilterKeypad and resets the dots, so both happen on
        // every call here, collapse included.
        hideKeyPadNumber(isExpand)
        if (isExpand) {
            binding.tvWarning.visibility = View.VISIBLE
        } else {
            binding.tvWarning.visibility = View.GONE
        }
    }
    /**
     * Builds a behavior for the sheet view. It recomputes the height first, then sets an initial
     * state from decoded checks (COLLAPSED unless a check picks EXPANDED). The peek height is
     * 166dp plus a view dimension. It attaches the shared state callback, and if the behavior is
     * the custom draggable type, dragging is limited to the handle view. Each step goes through
     * dispatcher calls.
     */
    fun getBehavior(initExpand: Boolean = false): BottomSheetBehavior<LinearLayout> {
        setBehaviorHeight()
        val bottomSheet: View = binding.bottomSheet
        // Decoded values decide the sizes and slots of the argument arrays
        val fromArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    .toInt() > 0
            ) 1 else 0
        )
        fromArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                .toInt() > 1
        ) 1 else 0] = bottomSheet
        @Suppress("UNCHECKED_CAST")
        val behavior = SheetCallDispatcher.dispatch(null, SheetCallDispatcher.BEHAVIOR_FROM_VIEW, fromArgs)
            as BottomSheetBehavior<LinearLayout>
        StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt()

        var state = BottomSheetBehavior.STATE_COLLAPSED
        if (initExpand) {
            if (StringDecoder.decodeBytesFirst(byteArrayOf(80), 1462765013, 568262976, 1979064029, false)
                    .toInt() <= 4
            ) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(127), 1333617516, -840218418, false).toInt() <= 3) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val stateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    .toInt() > 0
            ) 1 else 0
        )
        stateArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                .toInt() > 1
        ) 1 else 0] = state
        SheetCallDispatcher.dispatch(behavior, SheetCallDispatcher.SET_STATE, stateArgs)
        StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt()

        val resources = CallDispatcher.dispatch(
            null, CallDispatcher.GET_RESOURCES,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Resources
        val metricsArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() <= 1
            ) 0 else 1
        )
        // Example: at density 3 the fixed part is 498 pixels, and the dimension returned for the
        // sheet view is added on top.
        val peekHeight =
            (166f * (CallDispatcher.dispatch(resources, CallDispatcher.GET_DISPLAY_METRICS, metricsArgs)
                as DisplayMetrics).density).toInt() +
                (SheetCallDispatcher.dispatch(binding.bottomSheet, SheetCallDispatcher.VIEW_DIMENSION, arrayOf<Any?>())
                    as Int)
        SheetCallDispatcher.dispatch(behavior, SheetCallDispatcher.SET_PEEK_HEIGHT, arrayOf<Any?>(peekHeight))

        // Reacts only to EXPANDED and COLLAPSED and ignores dragging, settling and hidden.
        // Expanding updates the mirror, shows the keypad if it is not already visible, tells the
        // model, and shows the warning. Collapsing updates the mirror, restarts the QR code
        // manager, tells the model, and hides the warning.
        val callback = _bottomSheetCallback ?: object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // expanded and collapsed, and the two booleans in the OLD part, feed only the log
                // line and do not affect the handling below.
                val expanded = if (newState == (if (StringDecoder.decodeWithFourKeys(
                            -294719334, byteArrayOf(-85), 1699147462, 367502336, 80106353, false
                        ).toInt() > 2
                    ) 3 else 2)
                ) {
                    StringDecoder.decodeBytesFirst(byteArrayOf(38), -838310921, -835415794, -1319293551, false)
                        .toInt() > 0
                } else {
                    StringDecoder.decodeWithPairKey(272944906, -784355037, byteArrayOf(106), 125263736, false)
                        .toInt() > 1
                }
                // The state compared here is 4 or 5, chosen by a decoded value.
                val collapsedState = if (StringDecoder.decodeBytesLast(
                        -842513427, -873077270, -1435739406, byteArrayOf(-92), false
                    ).toInt() <= 5
                ) 4 else 5
                val collapsed = if (newState == collapsedState) {
                    StringDecoder.decodeBytesFirst(byteArrayOf(38), -838310921, -835415794, -1319293551, false)
                        .toInt() > 0
                } else {
                    StringDecoder.decodeWithPairKey(272944906, -784355037, byteArrayOf(106), 125263736, false)
                        .toInt() > 1
                }
                Logger.logd(
                    TAG,
                    "onStateChanged NewState[$expanded/$collapsed] / OLD[${
                        _behaviorState == (if (StringDecoder.decodeWithFourKeys(
                                -294719334, byteArrayOf(-85), 1699147462, 367502336, 80106353, false
                            ).toInt() > 2
                        ) 3 else 2)
                    }/${_behaviorState == BottomSheetBehavior.STATE_COLLAPSED}]"
                )
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        _behaviorState = BottomSheetBehavior.STATE_EXPANDED
                        if (!nFilterKeypad.isKeypadShown()) {
                            showNFilterKeypad()
                        }
                        paymentViewModel.expendNumberCode(true)
                        hideKeyPadNumber(true)
                        binding.tvWarning.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        _behaviorState = BottomSheetBehavior.STATE_COLLAPSED
                        paymentViewModel.qrCodeManager.start()
                        paymentViewModel.expendNumberCode(false)
                        hideKeyPadNumber(false)
                        binding.tvWarning.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        // Stored only on the first call; afterwards the elvis above returns the stored instance,
        // so every behavior gets the same callback object.
        if (_bottomSheetCallback == null) {
            _bottomSheetCallback = callback
        }
        SheetCallDispatcher.dispatch(behavior, SheetCallDispatcher.ADD_CALLBACK, arrayOf<Any?>(callback))
        CallDispatcher.dispatch(null, CallDispatcher.AFTER_CALLBACK_ADDED, arrayOf<Any?>())

        if (behavior is CustomDraggableBottomSheetBehavior) {
            Logger.logt(
                TAG,
                StringDecoder.decodeKeysFirst(-297762168, 953453154, -1629127749, byteArrayOf(), -789683792, false)
            )
            // setDraggableView is only called when the behavior is the custom type; a plain
            // BottomSheetBehavior keeps the default drag handling.
            behavior.setDraggableView(binding.viewHandle)
        }
        return behavior
    }
    /**
     * A user who is not logged in gets the registered flag set to a decoded boolean and is sent to
     * LOGIN. The bundle holds one pair, a decoded key and a boxed decoded flag, and a fixed
     * integer is used as the flags value. A logged-in user starts registration through payMover,
     * and its result is shown as a popup. With finish left at its default true, this activity
     * finishes right after the move.
     */
    fun goRegister(finish: Boolean = true) {
        if (!appCardManager.isLoggedIn()) {
            appCardManager.setAppCardRegistered(
                StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() > 1
            )
            val type = TargetType.LOGIN
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        .toInt() > 0
                ) 1 else 0
            )
            val pairIndex =
                if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        .toInt() > 1
                ) 1 else 0
            val key = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1256919227, 2021432947, false)
            val flag = StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                .toInt() > 0
            val boxArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        .toInt() > 0
                ) 1 else 0
            )
            boxArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() > 1
            ) 1 else 0] = flag
            val boxedFlag = CallDispatcher.dispatch(null, CallDispatcher.BOX_BOOLEAN, boxArgs) as Boolean?
            val pairArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1631130731, -1059425603, false).toInt() <= 3) 2 else 3
            )
            pairArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() > 1
            ) 1 else 0] = key
            pairArgs[if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    .toInt() > 0
            ) 1 else 0] = boxedFlag
            pairs[pairIndex] = CallDispatcher.dispatch(null, CallDispatcher.MAKE_PAIR, pairArgs) as Pair<*, *>?
            val bundleArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        .toInt() <= 0
                ) 0 else 1
            )
            // The pair array goes straight into slot 0; the argument array's length (0 or 1) comes
            // from a decoded comparison.
            bundleArgs[0] = pairs
            val bundle = CallDispatcher.dispatch(null, CallDispatcher.BUNDLE_FROM_PAIRS, bundleArgs) as Bundle?
            mover.move(MoveTarget(type, this, bundle, 268468224))
        } else {
            payMover.move(
                PayRegister(
                    this@QuasarixPayMainActivity,
                    launcher = launcherQuasarixPayRegistration,
                )
            ) { data ->
                paymentViewModel.showPopup(data)
            }
        }
        if (finish) {
            finish()
        }
    }
    /**
     * Runs on every resume. It notifies the model, re-initialises the keypad, and sends child
     * accounts to the child home and finishes (return skips the rest). If the traffic module asked
     * for a refresh, the stored traffic card is checked, and a card in blacklist status triggers
     * the cancel service. For PcPayment without a popup, the collapsed sheet is shown again, and
     * the barcode is resumed.
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.onResume()

        initializeNFilter()

        if (paymentViewModel.isChild()) {
            mover.openChildHome(this, true)
            finish()
            return
        }else {
            //UI 갱신이 필요한 경우
            if (paymentViewModel.trafficManager.quasarixPayMainRefresh) {
                // This scope is not tied to the activity lifecycle, so the work continues after
                // the activity finishes. The refresh flag is lowered first, so one refresh request
                // is handled once.
                CoroutineScope(Dispatchers.IO).launch {
                    paymentViewModel.trafficManager.setQuasarixPayMainRefresh(false)
                    paymentViewModel.setTrafficRegi()
                    paymentViewModel.trafficManager.getTrafficCardInfo()?.run {
                        // isTrafficBLPost is true only when the card's isPost equals a decoded
                        // string.
                        isTrafficBLPost = StringDecoder.decode(-618846497, 2008038766, 155539985, 703034817, byteArrayOf(-9), false) == this.isPost
                        this@QuasarixPayMainActivity.let {
                            // first() suspends until the data store emits; the card is matched by
                            // the traffic info's vcserial against each card's cdnoId.
                            val card = it.mpayDataStore.data.first().cards.map { it.toCard() }
                                .find { this.vcserial == it.cdnoId }
                            if (card != null && isTrafficCardBLStatus(card.cardStc)) {
                                // The flag is raised before the call, so a task-1600 broadcast
                                // arriving during or after the call is logged by the receiver.
                                isRequestCancelServiceTrafficBL = true
                                //해지서비스 호출하여 상태 업데이트
                                if (paymentViewModel.trafficManager
                                        .callTrafficServiceCancel() != 2000
                                ) {
                                    if (isTrafficBLPost) {
                                        paymentViewModel.requestTrafficLogData(TrafficLogType.DEL_BL_POST_TRAFFIC_CARD_FAIL)
                                    } else {
                                        paymentViewModel.requestTrafficLogData(TrafficLogType.DEL_BL_PRE_TRAFFIC_CARD_FAIL)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val type = paymentViewModel.paymentType.value
        Logger.log(TAG, "onResume PaymentType:$type / isShowPaymentPopup: $isShowPaymentPopup")
        // Re-creates the QR code manager with true and shows the collapsed sheet each time the
        // PcPayment screen comes back, unless a payment popup is open.
        if (type == PaymentType.PcPayment && !isShowPaymentPopup) {
            paymentViewModel.qrCodeManager.init(true)
            showNumberCodeBottomSheet()
        }

        // Paired with onStop's pauseBarcode(hide = true): the barcode is hidden while stopped and
        // shown again here.
        paymentViewModel.pauseBarcode(hide = false)

    }
    // region BottomSheet modal

    // 기존 번호 키패드 숨김
    fun hideKeyPadNumber(isExpand: Boolean) {
        // Expanding makes the number view visible. Collapsing leaves it INVISIBLE unless a decoded
        // check assigns another value. After that, the keypad is shown again and the dots are
        // reset on both paths.
        var visibility = View.INVISIBLE
        if (isExpand) {
            Logger.log(
                StringDecoder.decode(-1399321711, -1181940150, -1170416308, byteArrayOf(), false),
                StringDecoder.decode(-202195808, 1100900407, -1141386335, byteArrayOf(), 852043867, false)
            )
            visibility = View.VISIBLE
        } else {
            Logger.log(
                StringDecoder.decode(-1399321711, -1181940150, -1170416308, byteArrayOf(), false),
                StringDecoder.decode(1090971656, 1035004018, 2052868153, -1348983794, byteArrayOf(), false)
            )
            if (StringDecoder.decode(byteArrayOf(127), 1333617516, -840218418, false).toInt() > 5) {
                visibility = 5
            }
        }

        binding.nfNumView.root.visibility = visibility
        showNFilterKeypad()

        changedNumberCodeActive(0)
    }
    // region 바텀시트 관련

    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Logger.log(TAG, "onStateChanged ${newState}", isP4Log)
            Logger.p4Log(null, "onStateChanged ${newState}", true)

            // This early return stops the re-entry that would follow when
            // showNumberCodeBottomSheet has already written the same state into the mirror.
            if (_behaviorState == newState) {
                return
            }

            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                return
            }

            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    showNumberCodeBottomSheet(isExpand = false)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    showNumberCodeBottomSheet(isExpand = true)
                }
            }
            _behaviorState = newState
        }

        // Switches on the activity's behavior field, not on the view passed in. Expanded forces
        // full width, no horizontal offset and a visible sheet. Collapsed hides the sheet, both in
        // the behavior and in the view.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            when (behavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.bottomSheet.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                    binding.bottomSheet.translationX = 0f
                    bottomSheet.isVisible = true
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    bottomSheet.isVisible = false
                }
            }
        }
    }
    /**
     * Collapses the sheet, creating a behavior only when none is cached, and then drops the cache.
     * It also asks for a keypad refresh, clears the QR manager, empties the dots and hides the
     * view. _behaviorState is not written here; only a state callback updates it.
     */
    internal fun hideNumberCodeBottomSheet() {
        Logger.log(TAG, StringDecoder.decode(-1222932524, 1748240939, byteArrayOf(), -1490675224, false))
        (_behavior ?: getBehavior(initExpand = false)).state = BottomSheetBehavior.STATE_COLLAPSED

        _behavior = null
        _needRefreshNFilter = true
        paymentViewModel.qrCodeManager.clear()
        changedNumberCodeActive(0)

        binding.bottomSheet.isVisible = false
    }
    internal fun showNumberCodeBottomSheet(codeViewId: Int, isInit: Boolean = false) {

    }
    // region nFilter 관련
    fun initNFilterView(ignoreLoginSecureQRCode: Boolean? = null) {

    }
    fun startNFilter(ignoreLoginSecureQRCode: Boolean? = null) {

    }
    fun stopNFilter(ignoreRestart: Boolean? = null) { }
    /**
     * startMethod runs exactly once either way. When a refresh was requested, the keypad is
     * re-initialised with this activity and the flag is lowered first.
     */
    fun startInitNFilterMethod(startMethod: () -> Unit) {
        Logger.log(TAG, "startNFilter", isP4Log)

        if (_needRefreshNFilter) {
            nFilterKeypad.init(this).also {
                Logger.log(TAG, "build success", isP4LogError)

                _needRefreshNFilter = false
                startMethod()
            }
        } else startMethod()
    }
    /**
     * Re-initialises the keypad only when disabling with a refresh pending; unlike
     * startInitNFilterMethod, it leaves _needRefreshNFilter set.
     */
    fun setDisableNFilterApp(disable: Boolean) {
        if (disable) {
            if (_needRefreshNFilter) {
                nFilterKeypad.init(this).also { startDisableNFilterAppMethod(disable) }
            } else startDisableNFilterAppMethod(disable)
        } else startDisableNFilterAppMethod(disable = false)
    }
    fun startDisableNFilterAppMethod(disable: Boolean) {

    }
    // endregion

    // region initUi
    fun initUi() {
        Logger.log(TAG, StringDecoder.decode(2113913261, 1955755404, byteArrayOf(), -92171496, false))

        // Pads the sheet's bottom by the IME inset, while left, top and right copy the root's
        // padding. Returning the insets unchanged leaves them unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())

            binding.bottomSheet.apply {
                setPadding(
                    /* left = */ view.paddingLeft,
                    /* top = */ view.paddingTop,
                    /* right = */ view.paddingRight,
                    /* bottom = */ imeInsets.bottom,
                )
            }
            insets
        }

        // Tapping the sheet toggles between collapsed and expanded according to the mirror; any
        // other state does nothing.
        binding.bottomSheet.setOnClickListener {
            Logger.log(TAG, "binding.container.click state: " + _behaviorState + " / collapsed:" + (_behaviorState == BottomSheetBehavior.STATE_COLLAPSED) + " / expanded: " + (_behaviorState == BottomSheetBehavior.STATE_EXPANDED))

            if (_behaviorState == BottomSheetBehavior.STATE_COLLAPSED)
                showNumberCodeBottomSheet(isExpand = true)
            else if (_behaviorState == BottomSheetBehavior.STATE_EXPANDED)
                showNumberCodeBottomSheet(isExpand = false)
        }

        // Applies the current company's button visibility, dots and height before any sheet is
        // shown.
        setKbCardUi(paymentViewModel.selectedOnlinePayCardCompany)

        // 키패드 온라인 결제 버튼 클릭
        binding.btnNextKb.setOnClickListener {

            // The KMC next button sends the last stored code with an empty completion callback, so
            // the sheet is not re-shown from this path.
            paymentViewModel.checkValidCodeThirdPartyCard(
                nFilterCode,
                false
            ) { }
        }
    }
    // onCreate is missing from the first commit; its launch body is StartupCollector.startUp (restore: cert check)
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); lifecycleScope.launch { startUp(savedInstanceState) } }
    /**
     * Two boolean intent extras are read under decoded keys with decoded defaults: one decides the
     * later remote-lock jump, the other goes to paymentViewModel.initialize. The method then gives
     * the intent and a dispatched flag to setData, marks the password model as pay-password, and
     * builds the UI and Compose content. If the app card is not ready it calls goRegister, then
     * honours remote lock and registers the transit receiver.
     */
    internal fun initialize() {
        Logger.log(TAG, StringDecoder.decodeWithFourLeadingKeys(1954399781, 1427219535, 1126960010, 1455187264, byteArrayOf(), false))

        // Flag that later decides whether the remote lock screen is opened
        val remoteLockIntent = intent
        val remoteLockKey = StringDecoder.decodeWithTwoTrailingKeys(byteArrayOf(), -31159331, -1350730185, false)
        val remoteLockDefault = Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)) > 1
        val remoteLockArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoTrailingKeys(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1)
        remoteLockArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)) > 1) 1 else 0] = remoteLockKey
        remoteLockArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)) > 0) 1 else 0] = remoteLockDefault
        val goRemoteLock = IntentExtraDispatcher.dispatch(remoteLockIntent, IntentExtraDispatcher.BOOLEAN_EXTRA_OP, remoteLockArgs) as Boolean

        // Flag handed to the payment view model's initialize
        val initFlagIntent = intent
        val initFlagKey = StringDecoder.decodeWithFourTrailingKeys(byteArrayOf(), -131308055, -1569802283, -1466006432, -1024058059, false)
        val initFlagDefault = Integer.parseInt(StringDecoder.decodeWithTrailingKey(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)) > 0
        val initFlagArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoTrailingKeys(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1)
        initFlagArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)) > 1) 1 else 0] = initFlagKey
        initFlagArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)) > 0) 1 else 0] = initFlagDefault
        val viewModelInitFlag = IntentExtraDispatcher.dispatch(initFlagIntent, IntentExtraDispatcher.BOOLEAN_EXTRA_OP, initFlagArgs) as Boolean

        // Slot 0 is filled here from the intent. Slot 1 is filled inside the with-block just
        // before GET_FLAG_OP reads both.
        val flagArgs = arrayOfNulls<Any>(2)
        flagArgs[0] = CallDispatcher3.dispatch(intent, CallDispatcher3.INTENT_STRING_OP, arrayOfNulls<Any>(0)) as String
        paymentViewModel.initialize(viewModelInitFlag)

        with(paymentViewModel) {
            val currentIntent = this@QuasarixPayMainActivity.intent
            CallDispatcher2.dispatch(null, CallDispatcher2.INTENT_KEY_OP, arrayOf<Any?>(currentIntent, StringDecoder.decodeWithFourLeadingKeys(-932194933, -325166922, 1295774979, 1100289606, byteArrayOf(), false)))
            flagArgs[1] = StringDecoder.decodeWithThreeTrailingKeys(byteArrayOf(), 2081738916, 1701576449, 235502009, false)
            setData(currentIntent, CallDispatcher2.dispatch(null, CallDispatcher2.GET_FLAG_OP, flagArgs) as Boolean)
        }

        passwordViewModel.isPayPassword = true

        initUi()

        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches.
        with(findViewById<ComposeView>(com.quasarix.monimopay.presentation.R.id.m_pay_compose)) {
            CallDispatcher3.dispatch(this, CallDispatcher3.COMPOSITION_STRATEGY_OP, arrayOf<Any?>(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed))
            // Both flows are collected with collectAsStateWithLifecycle, which collects only while
            // the lifecycle is at least STARTED; their initial values are decoded. The wrapper
            // screen gets two callbacks. The first records a trace, tags PAY_SETTING and opens
            // management with the two flags it receives. The second records the same trace and
            // ends the screen through doFinish.
            val content: @Composable () -> Unit = {
                val popupDataState = paymentViewModel.showPopup.collectAsStateWithLifecycle(
                    PopupData(
                        isShow = Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1,
                        bodyText = StringDecoder.decodeWithThreeLeadingKeys(1249687486, -1623682247, -833516686, byteArrayOf(), false),
                        isAlert = Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1,
                        negativeInvoker = {}
                    )
                )
                val progressDialogState = paymentViewModel.progressDialog.collectAsStateWithLifecycle(
                    Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1
                )
                val modifier = defaultModifier
                val popupData = readPopupData(popupDataState)
                val progressDialog = readProgressVisible(progressDialogState)

                QuasarixPayPaymentWrapperScreen(
                    modifier,
                    progressDialog,
                    popupData,
                    paymentViewModel,
                    termsViewModel,
                    payManageViewModel,
                    { addCard, addBelreLor ->
                        val traceName = StringDecoder.decodeWithFourLeadingKeys(-765081668, -2023286782, 665270404, -565854371, byteArrayOf(), false)
                        val traceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeLeadingKeys(729872085, 1224169547, -1277757303, byteArrayOf(), false)) <= 3) 2 else 3)
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1) 1 else 0] = this@QuasarixPayMainActivity
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeWrappedBytes(200421514, byteArrayOf(-91), 365398941, false)) > 0) 1 else 0] = traceName
                        CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_OP, traceArgs)
                        Logger.log(TAG, StringDecoder.decodeMiddleBytes(-1744209840, 1769018457, byteArrayOf(), -1333674253, 1230127915, false))
                        paymentViewModel.uiTag(UITagType.PAY_SETTING)
                        moveManagementScreen(addCard, addBelreLor)
                    },
                    {
                        val traceName = StringDecoder.decodeWithFourLeadingKeys(-765081668, -2023286782, 665270404, -565854371, byteArrayOf(), false)
                        val traceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeLeadingKeys(729872085, 1224169547, -1277757303, byteArrayOf(), false)) <= 3) 2 else 3)
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1) 1 else 0] = this@QuasarixPayMainActivity
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeWrappedBytes(200421514, byteArrayOf(-91), 365398941, false)) > 0) 1 else 0] = traceName
                        CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_OP, traceArgs)
                        Logger.log(TAG, StringDecoder.decodeWithThreeTrailingKeys(byteArrayOf(), -894228444, 2105262601, 921790921, false))
                        doFinish()
                    }
                )

                OnlinePayBottomSheetUnit(paymentViewModel, payManageViewModel)
            }
            CallDispatcher3.dispatch(this, CallDispatcher3.SET_CONTENT_OP, arrayOf<Any?>(content))
        }

        // goRegister() finishes by default, but finish() does not leave this method, so remote
        // lock and receiver registration below still run.
        if (!appCardManager.isReady()) {
            goRegister()
        }

        if (goRemoteLock) {
            paymentViewModel.goToRemoteLock()
        }

        val intentFilter = IntentFilter().apply {
            CallDispatcher3.dispatch(this, CallDispatcher3.FILTER_SETUP_OP, arrayOfNulls<Any>(0))
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver; onReceive still
        // checks the package extra before acting.
        ContextCompat.registerReceiver(this, hceNotificationsReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
    /**
     * Reads State.value through a dispatcher call; the cast to non-null PopupData requires the
     * state to hold a value.
     */
    fun readPopupData(state: State<PopupData?>): PopupData {
        Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false))
        return CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_VALUE_OP,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) <= 1) 0 else 1)
        ) as PopupData
    }
    /**
     * Same as readPopupData, for the progress flag; the result must be a non-null Boolean.
     */
    fun readProgressVisible(state: State<Boolean>): Boolean {
        Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false))
        return CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_VALUE_OP,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1) 1 else 0)
        ) as Boolean
    }
    /**
     * Runs on every resume: the injected keypad is stored in nFilterKeyPad, initialised with this
     * activity and handed to the keypad view model.
     */
    fun initializeNFilter() {
        nFilterKeyPad = nFilterKeypad
        nFilterKeypad.init(this)
        nFilterViewModel.initialize(nFilterKeyPad)
    }
    /**
     * Opens the barcode or QR expansion screen for the selected card, passing the card id, display
     * name and last field under decoded keys. Only the barcode screen gets the slide-in
     * transition. A RESULT_OK from either screen collapses the expanded-barcode state in
     * launcherBarcode's callback.
     */
    internal fun moveBarcodeScreen(selectedCard: Card, codeType: CodeType) {
        Logger.log(TAG, "moveBarcodeScreen [$codeType] :$selectedCard")

        launcherBarcode.launch(Intent(this, if(codeType == CodeType.BARCODE) {QuasarixPayBarcodeExpansionActivity::class.java} else { QuasarixPayQRCodeExpansionActivity::class.java }).apply {
            Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false))
            putExtra(StringDecoder.decodeMiddleBytes(-1935229076, 1073302878, byteArrayOf(), 2072880493, 1831470611, false), selectedCard.cdnoId)
            putExtra(StringDecoder.decodeWithTrailingKey(1247816305, -1530447647, -1567701731, byteArrayOf(), -863328426, false), selectedCard.displayCardName)
            putExtra(StringDecoder.decodeWithFourLeadingKeys(-1193410047, 686890672, 1560326322, 1264494040, byteArrayOf(), false), selectedCard.getCardLastField())
        }).apply {
            if(codeType == CodeType.BARCODE) {
                overridePendingTransition(com.quasarix.util.view.R.anim.enter_right, com.quasarix.util.view.R.anim.exit_left)
            }
        }
    }
    /**
     * Every launcher is registered here. registerForActivityResult must run before the activity
     * reaches STARTED, so this has to happen during creation.
     */
    override fun launcher() {
        Logger.log(TAG, StringDecoder.STLcok(-226365752, byteArrayOf(), 1855928490, 1733500603, false))

       launcherBarcode =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherBarcode.result: ${result.resultCode} / data: ${result.data}")
                if (result.resultCode == Activity.RESULT_OK) {
                    paymentViewModel.showExpandBarcodeScreen(false)
                }
            }

        // Runs on every result, cancel included. A true flag extra reloads the sign image and
        // marks a sign-out, and a non-blank banner URL extra opens that banner. Afterwards the
        // cards are always resynced with the sign-out flag and the screen type is re-initialised.
        launcherManagement =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherManagement.result: ${result.resultCode} / data: ${result.data}")
                var isSignOut = false
                result.data?.let {
                    if (it.getBooleanExtra(StringDecoder.STLcoh(88032902, byteArrayOf(), -491193495, false), false)) {
                        paymentViewModel.requestSignImage()
                        isSignOut = true
                    }
                    var bannerUrl = StringDecoder.STLcon(byteArrayOf(), 1104262078, -777414843, 599233911, -1192104676, false)
                    var bannerClick = StringDecoder.STLcon(byteArrayOf(), 1104262078, -777414843, 599233911, -1192104676, false)
                    it.getStringExtra(StringDecoder.STLcom(-1120254982, 1985642885, 467642638, byteArrayOf(), false))?.let { bannerUrl = it.apply { Logger.d(msg = "Banner.URL : $it") } }
                    it.getStringExtra(StringDecoder.STLcoj(byteArrayOf(), -1718617181, 1210895975, 1955136397, false))?.let { bannerClick = it.apply { Logger.d(msg = "Banner.ClickCode : $it") } }
                    if (bannerUrl.isNotBlank()) {
                        openBankBanner(bannerUrl, bannerClick, false)
                    }
                }
                paymentViewModel.syncPaymentCard(isSignOut)
                paymentViewModel.initScreenType(true)
            }

        // Reads the response object with the typed getSerializableExtra from API 33 on and a cast
        // below that. Its requestType is mapped back to a PaymentVerifyType by toString. The
        // result is forwarded only on RESULT_OK and for a known type. requestFinish ends the
        // screen through doFinish whatever the result code was.
        launcherVerify =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherVerify.result: ${result.resultCode} / data: ${result.data}")

                var responseData: QuasarixPayVerifyResponseData? = null
                var payVerifyType: PaymentVerifyType? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    responseData = result.data?.getSerializableExtra(StringDecoder.STLcop(-755918816, 1611126752, byteArrayOf(), 743301095, 1776103649, false), QuasarixPayVerifyResponseData::class.java)
                } else {
                    responseData = result.data?.getSerializableExtra(StringDecoder.STLcop(-755918816, 1611126752, byteArrayOf(), 743301095, 1776103649, false)) as? QuasarixPayVerifyResponseData
                }

                // If no enum value matches, payVerifyType stays null and nothing is forwarded, but
                // requestFinish is still honoured.
                responseData?.let { data ->
                    for (type in PaymentVerifyType.values()) {
                        if (type.toString() == data.requestType) {
                            payVerifyType = type
                            break
                        }
                    }

                    payVerifyType?.let {
                        Logger.log(TAG, "launcherVerify.result request: $it")
                        if (result.resultCode == Activity.RESULT_OK) {
                            sendVerifiedResult(it, data.sessionInfo, false)
                        }
                    }

                    if (data.requestFinish) {
                        doFinish()
                    }
                }
            }

        // Logs each extra, then reads a WebTermsResult through BundleCompat, which uses the call
        // that fits the running API level. The agree flag and the second-level code are forwarded
        // to the terms model.
        launcherTermsDetail =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherTermsDetail result ${result.toString()}")
                result.data?.let {
                    Logger.log(msg = "it.extras? ${it.extras}")
                    it.extras?.keySet()?.forEach { key ->
                        Logger.log(
                            msg = "key : $key, value : ${
                                it.extras?.get(
                                    key
                                        )
                                        }"
                                    )
                                }
                            }
                result.data?.extras?.let { bundle ->
                    val data = BundleCompat.getSerializable(
                        bundle,
                        StringDecoder.STLcor(259109475, -1065062806, 1170221201, 494190767, byteArrayOf(), false),
                        WebTermsResult::class.java
                    )
                    data?.let {
                        termsViewModel.checkedTerms(checked = it.isAgree, prvId = it.requestData.secondLevelCode)
                    }
                }
            }

        launcherQuasarixPay =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(
                    TAG,
                    "launcherQuasarixPay.result Success: ${result.resultCode == (Activity.RESULT_OK)} / data: ${result.data}"
                )

                if (result.resultCode == Activity.RESULT_OK) {
                    hideNumberCodeBottomSheet()
                    paymentViewModel.showPaymentComplete(true)
                }
            }

        // Any result other than RESULT_OK, cancel included, closes this screen.
        launcherQuasarixPayRegistration =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != RESULT_OK)
                    finish()
            }

        launcherChangeSign =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(TAG, "launcherChangeSign result ${result.toString()}")
                if (result.resultCode == Activity.RESULT_OK) {
                    ToastUtils.showToast(this, R.string.m_pay_management_changed_sign_msg)
                    paymentViewModel.requestSignImage()
                } else {
                    Logger.w(TAG, StringDecoder.STLcok(-1583958955, byteArrayOf(), -1078004114, 1579958954, false))
                    doFinish()
                }
            }

        // The result code is ignored; the camera-type permission, named by a decoded string, is
        // checked again directly and that outcome is passed to the model.
        launcherSystemSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val isGranted = ContextCompat.checkSelfPermission(
                    this,
                    StringDecoder.STLcoq(-524420016, -1546570332, 1881632400, byteArrayOf(), -2081357693, false)
                ) == PackageManager.PERMISSION_GRANTED

                Logger.log(
                    TAG,
                    "launcherSystemSetting isGranted: ${isGranted} / result: ${result.toString()}"
                )

                paymentViewModel.setPermissionResult(isGranted)
            }
    }
    /**
     * Each flow is collected in its own lifecycleScope coroutine. These run until destroy, also
     * while the activity is stopped. collectLatest cancels an unfinished handler when a newer
     * value arrives.
     */
    override fun observe() {
        Logger.log(TAG, STLcnt.STLcol(-930772783, 807968135, byteArrayOf(), 1604047419, false))
        lifecycleScope.launch { paymentViewModel.paymentType.collectLatest { type -> observePaymentType(type) } }
        lifecycleScope.launch { paymentViewModel.paymentCardOption.collectLatest { value -> observePaymentCardOption(value) } }
        // The error handlers do not touch the activity
        lifecycleScope.launch { paymentViewModel.error.collectLatest { ErrorLogCollector()(it) } }
        lifecycleScope.launch { termsViewModel.error.collectLatest { ErrorTypeLogCollector()(it) } }
        // Uses the message string if present, else the string resource, and skips the toast when
        // both are null.
        lifecycleScope.launch { paymentViewModel.showToast.collectLatest { msg -> ToastCollector(this@QuasarixPayMainActivity)(msg.first ?: msg.second?.let { getString(it) } ?: return@collectLatest) } }
        lifecycleScope.launch { isHighSecurityLevel.collectLatest { value -> DeviceSecurityLevelCollector(this@QuasarixPayMainActivity)(value) } }
        lifecycleScope.launch { paymentViewModel.stateShowProgress.collectLatest { value -> applyProgressState7(value) } }
        lifecycleScope.launch { termsViewModel.stateShowProgress.collectLatest { value -> applyProgressState8(value) } }
        lifecycleScope.launch { termsViewModel.detailTerms.collectLatest { model -> openTermsDetail(model) } }
        lifecycleScope.launch { paymentViewModel.stateScreenType.collectLatest { screenData -> observeScreenData(screenData) } }
        lifecycleScope.launch { paymentViewModel.verify.collectLatest { verifyData -> observeVerify(verifyData) } }
        lifecycleScope.launch { termsViewModel.verify.collectLatest { verifyData -> onVerifyData(verifyData) } }
        lifecycleScope.launch { paymentViewModel.expandBarcode.collectLatest { showValue -> onBarcodeScreenData(showValue) } }
        lifecycleScope.launch { paymentViewModel.stateCallAction.collectLatest { value -> onDialNumber(value) } }
        lifecycleScope.launch { paymentViewModel.checkPermission.collectLatest { permission -> checkCameraPermission(permission) } }
        // A null second value becomes an empty string before the pair is passed on.
        lifecycleScope.launch { paymentViewModel.isValidPaymentCode.collectLatest { value -> collectPaymentCode(value.first to (value.second ?: "")) } }
        lifecycleScope.launch { paymentViewModel.requestTerms.collectLatest { prv -> observeFastPaymentTerms(prv) } }
        lifecycleScope.launch { paymentViewModel.showPaymentComplete.collectLatest { value -> observePaymentComplete(value) } }
        lifecycleScope.launch { paymentViewModel.showNumberCode.collectLatest { value -> observeNumberCode(value) } }
        lifecycleScope.launch { paymentViewModel.goRegistration.collectLatest { paymentCode -> observeStep20(paymentCode) } }
        lifecycleScope.launch { paymentViewModel.finish.collectLatest { finish -> observeStep21(finish) } }
        lifecycleScope.launch { paymentViewModel.registSignImage.collectLatest { signImage -> observeStep22(signImage) } }
        lifecycleScope.launch { paymentViewModel.trafficRegInfo.collectLatest { trafficRegInfoUiData -> observeStep23(trafficRegInfoUiData) } }
        lifecycleScope.launch { paymentViewModel.showDetailBankBanner.collectLatest { bankBanner -> observeStep24(bankBanner) } }
        lifecycleScope.launch { paymentViewModel.selectedOnlinePayCard.collectLatest { requestResultAction -> SelectedOnlinePayCardCollector(this@QuasarixPayMainActivity)(requestResultAction) } }
        lifecycleScope.launch { paymentViewModel.showSmallBanner.collectLatest { smallBanner -> SmallBannerCollector(this@QuasarixPayMainActivity)(smallBanner) } }
    }
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment
    /**
     * For PcPayment, the sheet is collapsed and its behavior cache dropped whenever the activity
     * stops; onResume shows it again. The barcode is paused and hidden in every case.
     */
    override fun onStop() {
        super.onStop()
        val type = paymentViewModel.paymentType.value
        Logger.log(TAG, "onStop PaymentType:$type")
        if (type == PaymentType.PcPayment) {
            hideNumberCodeBottomSheet()
        }

        paymentViewModel.pauseBarcode(hide = true)
    }
}
