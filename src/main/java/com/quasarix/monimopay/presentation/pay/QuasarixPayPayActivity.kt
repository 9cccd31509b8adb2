/*
 * Runs the payment flow screen. It reads payment parameters from the launching intent, and from an
 * optional scheme URI, passes them to QuasarixPayPayViewModel, draws QuasarixPayPayScreen, and
 * then either starts registration or starts the payment. The view model drives navigation by
 * emitting commands and observable events. observe() turns these into launches of verification,
 * registration, self-certification or lock screens through PayMover. Each launched screen reports
 * back through one of the result launchers built in setLauncher, whose callbacks feed the outcome
 * into the view model or close the activity. initialize() must run observe and setLauncher before
 * setScreen, because setScreen can call goRegister, which needs registerLauncher.
 */
package com.quasarix.monimopay.presentation.pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.base.GoAuthCardPassword
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.base.GoSelfCertify
import com.quasarix.monimopay.presentation.base.PayCancel
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.common.mover.PayMain
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.monimopay.presentation.pay.screen.QuasarixPayPayScreen
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.SchemeUtils
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.STLcnt
import unnamed.SettingsStore
import unnamed.SignDigitalAflSubmitter

@AndroidEntryPoint
internal class QuasarixPayPayActivity : Hilt_QuasarixPayPayActivity() {

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes and is shared with the composable screen.
     */
    private val quasarixPayPayViewModel by viewModels<QuasarixPayPayViewModel>()
    /**
     * The five launchers are lateinit and are only assigned in setLauncher. Any navigation helper
     * that runs before initialize() would throw UninitializedPropertyAccessException.
     */
    private lateinit var selfCertifyLauncher: ActivityResultLauncher<Intent>
    private lateinit var authPayPasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var authCardPasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerLauncher: ActivityResultLauncher<Intent>
    private lateinit var lockLauncher: ActivityResultLauncher<Intent>
    /**
     * When true, PayCancel and the complete event report an activity result to the caller instead
     * of only closing the screen.
     */
    private var fromPcPayment: Boolean = false

    @Inject
    lateinit var payManager: QuasarixPayPayManager

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var payMover: PayMover

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var appCardManager: SettingsStore

    /**
     * payCode and the other string fields start at the STLcnt default and are overwritten by
     * setScreen. Extras that are absent fall back to that same default.
     */
    private var payCode: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    private var subBizNo: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    private var fncPdC: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    private var schemeInfo: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    /**
     * Read from the intent and forwarded unchanged to quasarixPayPayViewModel.start.
     */
    private var deviceChecked: Boolean = false
    /**
     * Internal rather than private, so other code in the module can read it. setScreen assigns it
     * from an intent extra.
     */
    internal var closeApp: Boolean = false
    /**
     * Cleared to null after every password-verification result arrives.
     */
    private var card: CardItem? = null
    /**
     * Taken from the intent first and replaced by the scheme's issuerId whenever schemeInfo is not
     * empty.
     */
    private var cardCompanyId: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    /**
     * This field and the next two are filled only from scheme parameters. Without a scheme they
     * keep their initial value.
     */
    private var kbcdOnlStlmCSn: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    private var kbcdOnlStlmCtfDrmNo: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
    private var kbcdOnlStlmCtfAkSn: String = STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)

    /**
     * Reapplies the new intent's parameters and redraws the content. It does not register
     * launchers again, because the ones from the first initialize() stay valid for the activity's
     * lifetime.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setScreen(intent)
    }

    /**
     * lifecycleScope runs on the immediate main dispatcher, so the body starts synchronously
     * inside onCreate. This is why the launchers registered through initialize() are created
     * before the activity reaches STARTED. When saved state exists, onCreateCheck handles it and
     * initialize() is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            if (savedInstanceState != null) return@launch onCreateCheck(savedInstanceState)
            initialize()
        }
    }

    /**
     * Copies the intent extras into fields, overlays scheme parameters, pushes everything into the
     * view model, sets the Compose content, and then branches on registration state. With a null
     * intent, the fields keep their current values.
     */
    private fun setScreen(intent: Intent?) {
        intent?.let {
            payCode = it.getStringExtra(STLcnt.STLcoh(362250633, byteArrayOf(), 1454032448, false))
                ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
            subBizNo = it.getStringExtra(STLcnt.STLcoh(-812704841, byteArrayOf(), -1584038744, false))
                ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
            fncPdC = it.getStringExtra(
                STLcnt.STLcor(-405562026, -2102004619, 1363341574, 1704964306, byteArrayOf(), false)
            ) ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
            closeApp = it.getBooleanExtra(
                STLcnt.STLcor(-1370795200, -608829907, -1776707249, -164323409, byteArrayOf(), false),
                false
            )
            fromPcPayment = it.getBooleanExtra(QuasarixPayIntentKey.KEY_CLOSE_APP, false)
            schemeInfo = it.getStringExtra(QuasarixPayIntentKey.KEY_SCHEME_INFO)
                ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
            deviceChecked = it.getBooleanExtra(QuasarixPayIntentKey.KEY_DEVICE_CHECKED, false)
            cardCompanyId = it.getStringExtra(QuasarixPayIntentKey.KEY_CARD_COMPANY_CODE)
                ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false)
        }

        // A scheme URI overrides cardCompanyId and supplies the three kbcd values. For example, a
        // scheme whose issuerId differs from the intent's card company extra ends up using the
        // scheme's issuerId.
        if (schemeInfo.isNotEmpty()) {
            val params = SchemeUtils.getQuasarixPaySchemeParams(Uri.parse(schemeInfo))
            cardCompanyId = params.issuerId
            kbcdOnlStlmCSn = params.kbcdOnlStlmCSn
            kbcdOnlStlmCtfDrmNo = params.kbcdOnlStlmCtfDrmNo
            kbcdOnlStlmCtfAkSn = params.kbcdOnlStlmCtfAkSn
            Logger.log(
                TAG, "${params.kbcdOnlStlmCSn}" +
                        "${params.kbcdOnlStlmCtfDrmNo}" +
                        "${params.kbcdOnlStlmCtfAkSn}"
            )
        }

        // An empty pay code requests finish(). The calls below still run in the same pass.
        if (payCode.isEmpty()) {
            Logger.log(TAG, STLcnt.STLcoj(byteArrayOf(), 681307190, 2081427367, 1203699896, false))
            finish()
        }
        // isScheme is derived from schemeInfo, so the view model can tell scheme-launched payments
        // from intent-launched ones.
        quasarixPayPayViewModel.setParams(
            payCode = payCode,
            subBizNo = subBizNo,
            fncPdC = fncPdC,
            cardCompanyId = cardCompanyId,
            kbcdOnlStlmCSn = kbcdOnlStlmCSn,
            kbcdOnlStlmCtfDrmNo = kbcdOnlStlmCtfDrmNo,
            kbcdOnlStlmCtfAkSn = kbcdOnlStlmCtfAkSn,
            isScheme = schemeInfo.isNotEmpty(),
        )
        // Each setScreen call replaces the content, including calls made through onNewIntent.
        setContent {
            QuasarixPayPayScreen(quasarixPayPayViewModel = quasarixPayPayViewModel)
        }

        // An unregistered user is sent to registration. registerLauncher's callback then starts
        // the payment or reports failure.
        if (!payManager.isRegistered()) {
            goRegister()
        } else {
            quasarixPayPayViewModel.start(deviceChecked)
        }
    }

    /**
     * Order matters here: observers and launchers must exist before setScreen can trigger
     * navigation. The view model also receives this activity and the pay manager before it gets
     * any parameters.
     */
    fun initialize() {
        this.observe()
        quasarixPayPayViewModel.initialize(this@QuasarixPayPayActivity, payManager)
        setLauncher()
        setScreen(intent)
    }

    /**
     * Registers one result callback per destination. Callbacks must be registered before the
     * activity is started, which is why this runs from onCreate rather than on demand.
     */
    private fun setLauncher() {
        authPayPasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Logger.log(TAG, "authPayPasswordLauncher result ${result.toString()}")
            // From Android 13 (TIRAMISU), the typed getSerializableExtra is used. Older versions
            // use the deprecated untyped call with a safe cast, so a missing or mismatched extra
            // yields null on either path.
            val authPasswordResponseData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra(
                        STLcnt.STLcoh(-216599666, byteArrayOf(), 2048732806, false),
                        QuasarixPayVerifyResponseData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getSerializableExtra(
                        STLcnt.STLcoh(-216599666, byteArrayOf(), 2048732806, false)
                    ) as? QuasarixPayVerifyResponseData
                }
            // Defaults to false both when the extra is missing and when the result carries no data
            // intent.
            val needAuth = result.data?.getBooleanExtra(
                STLcnt.STLcoi(-1751117437, 285481734, byteArrayOf(), false), false
            ) ?: false
            // Same version split as above, for the Parcelable card extra.
            val card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra(
                    STLcnt.STLcog(byteArrayOf(), -36215729, 1436898764, false),
                    CardItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<CardItem>(
                    STLcnt.STLcog(byteArrayOf(), -36215729, 1436898764, false)
                )
            }
            // A payment-password result always reports the PAYMENT_PASSWORD method and no entity.
            // The session info falls back to the STLcnt default when no response data came back.
            quasarixPayPayViewModel.setResultFromAuthPayPassword(
                success = result.resultCode == Activity.RESULT_OK,
                sesInfCn = authPasswordResponseData?.sessionInfo
                    ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false),
                ctfMthC = CertifyMethodCode.PAYMENT_PASSWORD.code,
                entity = null,
                cardItem = card,
                data = authPasswordResponseData,
                isNeedAuthCard = needAuth
            )
            // Clears the activity's card field, not the local card that was just forwarded.
            this.card = null
        }

        // The card-password screen returns its own session, method code and payment entity as
        // separate extras, alongside the same response data and card extras as the
        // payment-password result.
        authCardPasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Logger.log(TAG, "authCardPasswordLauncher result ${result.toString()}")
            val authPasswordResponseData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra(
                        STLcnt.STLcoh(-216599666, byteArrayOf(), 2048732806, false),
                        QuasarixPayVerifyResponseData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getSerializableExtra(
                        STLcnt.STLcoh(-216599666, byteArrayOf(), 2048732806, false)
                    ) as? QuasarixPayVerifyResponseData
                }
            val sesInfCn = result.data?.getStringExtra(STLcnt.STLcog(byteArrayOf(), 1043974170, 989428951, false))
            val ctfMethC = result.data?.getStringExtra(
                STLcnt.STLcon(byteArrayOf(), -1318577233, 1578154792, 1598050030, 85976843, false)
            )
            val entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra(
                    STLcnt.STLcog(byteArrayOf(), -342581294, -1038382709, false), PaymentEntity::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<PaymentEntity>(
                    STLcnt.STLcog(byteArrayOf(), -342581294, -1038382709, false)
                )
            }
            val card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra(
                    STLcnt.STLcog(byteArrayOf(), -36215729, 1436898764, false),
                    CardItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<CardItem>(
                    STLcnt.STLcog(byteArrayOf(), -36215729, 1436898764, false)
                )
            }
            Logger.log(TAG, "authCardPasswordLauncher sesInfCn: $sesInfCn$ctfMethC, entity: $entity")
            // When the screen returns no method code, PAYMENT_PASSWORD is used, which matches the
            // payment-password path. Success is judged only by RESULT_OK.
            quasarixPayPayViewModel.setResultFromAuthPayPassword(
                success = result.resultCode == Activity.RESULT_OK,
                sesInfCn = sesInfCn ?: STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false),
                ctfMthC = ctfMethC ?: CertifyMethodCode.PAYMENT_PASSWORD.code,
                entity = entity,
                data = authPasswordResponseData,
                cardItem = card
            )
            this.card = null
        }

        // Registration success restarts the payment through start() with its default argument. Any
        // other result code goes to registerFail.
        registerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                quasarixPayPayViewModel.start()
            } else {
                quasarixPayPayViewModel.registerFail()
            }
        }

        // Shared by the password lock and the remote lock. A successful unlock restarts the
        // payment, and any other outcome closes with a zero delay.
        lockLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                quasarixPayPayViewModel.start()
            } else {
                closePayment(true, 0)
            }
        }

        // A successful self-certification closes the payment with the default delay. Otherwise the
        // current entity is checked again, and the self-certify request is reissued only when its
        // task code equals SELF_CERTIFY.
        selfCertifyLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                closePayment(shouldMoveTaskToBack = true)
            } else {
                quasarixPayPayViewModel.checkPaymentEntity { entity ->
                    if (entity.paymentDetailInfo.spacdLgnTskDvC == PaymentTaskCode.SELF_CERTIFY.code) {
                        quasarixPayPayViewModel.reqSelfCertifyUse(entity)
                    }
                }
            }
        }

    }

    /**
     * With shouldMoveTaskToBack, closing goes through closePaymentAfterDelay on the main
     * dispatcher, using the given delay (default 500). Otherwise the activity finishes
     * immediately.
     */
    private fun closePayment(shouldMoveTaskToBack: Boolean, delay: Long = 500) {
        Logger.log(TAG, "closePayment shouldMoveTaskToBack $shouldMoveTaskToBack ")
        if (shouldMoveTaskToBack) {
            lifecycleScope.launch(Dispatchers.Main) {
                closePaymentAfterDelay(delay)
            }
        } else {
            finish()
        }
    }

    /**
     * isFromPayment marks the registration as coming from a payment. Whatever value the mover
     * passes to the trailing lambda is shown as a popup by the view model, the same as in the
     * other navigation helpers.
     */
    private fun goRegister() {
        payMover.move(
            PayRegister(
                context = this@QuasarixPayPayActivity,
                isFromPayment = true,
                launcher = registerLauncher
            )
        ) {
            quasarixPayPayViewModel.showPopup(it)
        }
    }

    /**
     * The entity goes into the bundle under the same key the card-password result uses for
     * PaymentEntity. When isSelfCertify is false, the activity finishes right after navigating, so
     * no result comes back to selfCertifyLauncher.
     */
    private fun goSelfCertify(isSelfCertify: Boolean, paymentEntity: PaymentEntity?) {
        mover.navigate(
            MoveTarget2(
                TargetType.SELF_CERTIFY,
                this,
                Bundle().apply {
                    putBoolean(
                        STLcnt.STLcom(588780943, -2131076444, 2067556871, byteArrayOf(), false),
                        isSelfCertify
                    )
                    putParcelable(
                        STLcnt.STLcog(byteArrayOf(), -342581294, -1038382709, false),
                        paymentEntity
                    )
                },
                launcher = selfCertifyLauncher
            )
        )
        if (!isSelfCertify) {
            closePayment(false)
        }
    }

    /**
     * isLogin selects a login-style verification and regBio is forwarded as afterRegBio. The
     * result arrives in authPayPasswordLauncher's callback.
     */
    private fun goAuthPayPassword(
        isLogin: Boolean = false,
        card: CardItem?,
        screenType: QuasarixPayVerifyScreenType = QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
        regBio: Boolean = false
    ) {
        Logger.log(TAG, "goAuthPayPassword $isLogin, $screenType, $card")
        payMover.move(
            PayVerify(
                context = this@QuasarixPayPayActivity,
                requestData = QuasarixPayVerifyRequestData(
                    screenType,
                    true,
                    STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false),
                    false,
                    true
                ),
                forLogin = isLogin,
                afterRegBio = regBio,
                cardItem = card,
                launcher = authPayPasswordLauncher
            )
        ) {
            quasarixPayPayViewModel.showPopup(it)
        }
    }

    /**
     * Besides the card, this forwards the session info, method code, payment entity and the view
     * model's card list with fromCardAuth set. The returning values are read back in
     * authCardPasswordLauncher's callback.
     */
    private fun goAuthCardPassword(
        sesInfCn: String,
        ctfMthC: String,
        paymentEntity: PaymentEntity,
        card: CardItem,
        screenType: QuasarixPayVerifyScreenType = QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD
    ) {
        Logger.log(TAG, "goAuthCardPassword $sesInfCn, $ctfMthC, $paymentEntity, $screenType, $card")
        payMover.move(
            PayVerify(
                context = this@QuasarixPayPayActivity,
                requestData = QuasarixPayVerifyRequestData(
                    screenType,
                    true,
                    STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false),
                    false,
                    true
                ),
                cardItem = card,
                sesInfCn = sesInfCn,
                ctfMthC = ctfMthC,
                entity = paymentEntity,
                cardList = quasarixPayPayViewModel.cardList as ArrayList<SsCard>,
                fromCardAuth = true,
                launcher = authCardPasswordLauncher
            )
        ) {
            quasarixPayPayViewModel.showPopup(it)
        }
    }

    /**
     * Shows the verification-error screen. Its outcome is handled by lockLauncher: RESULT_OK
     * restarts the payment, and anything else closes.
     */
    private fun goPasswordLock() {
        payMover.move(
            PayVerify(
                context = this@QuasarixPayPayActivity,
                requestData = QuasarixPayVerifyRequestData(
                    QuasarixPayVerifyScreenType.VERIFICATION_ERROR,
                    true,
                    STLcnt.STLcoi(-936837888, -1370259058, ByteArray(0), false),
                    false,
                    true
                ),
                launcher = lockLauncher
            )
        ) {
            quasarixPayPayViewModel.showPopup(it)
        }
    }

    /**
     * Routes to the main screen in remote-lock mode through the same lockLauncher, so unlocking or
     * closing is handled exactly as for the password lock.
     */
    private fun goRemoteLock() {
        payMover.move(
            PayMain(
                context = this@QuasarixPayPayActivity,
                isRemoteLock = true,
                launcher = lockLauncher
            )
        ) {
            quasarixPayPayViewModel.showPopup(it)
        }
    }

    /**
     * Subscribes with this activity as lifecycle owner, so the callbacks only run while the
     * activity is active and are removed on destroy.
     */
    fun observe() {
        quasarixPayPayViewModel.command.observe(this) { command ->
            when (command) {
                is Close -> {
                    Logger.log(TAG, "observe.Close: $fromPcPayment")
                    // Job data held by AuthStateStore2 is cleared before closing, whichever close
                    // path is taken.
                    jobInfoManager.clearMPayData()
                    closePayment(command.shouldMoveTaskToBack)
                }

                is GoSelfCertify -> goSelfCertify(command.isSelfCertify, command.paymentEntity)
                is GoRegister -> goRegister()
                is GoAuthPayPassword -> {
                    Logger.log(TAG, "GoAuthPayPassword card : ${command.card}")
                    // The login flag comes from comparing the command's code with
                    // PaymentTaskCode.LOGIN. For example, a command whose code equals LOGIN's code
                    // opens the verification with isLogin true.
                    goAuthPayPassword(
                        command.code == PaymentTaskCode.LOGIN.code,
                        command.card,
                        QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
                        command.regBio
                    )
                }

                is GoAuthCardPassword -> {
                    Logger.log(TAG, "GoAuthCardPassword card : ${command.cardItem}")
                    goAuthCardPassword(
                        command.sesInfCn, command.ctfMthC, command.entity, command.cardItem,
                        QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD
                    )
                }

                is PayCancel -> {
                    Logger.log(TAG, "PayCancel: $fromPcPayment")
                    // PC-originated payments return RESULT_CANCELED to the caller and finish.
                    // Otherwise the screen either closes with zero delay through
                    // closePaymentAfterDelay or finishes directly.
                    if (fromPcPayment) {
                        setResult(RESULT_CANCELED)
                        finish()
                    } else if (command.shouldMoveTaskToBack) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            closePaymentAfterDelay(0)
                        }
                    } else {
                        finish()
                    }
                }

                is SendLog -> {
                    // Log sending happens in a coroutine, so sendCommandLog may suspend without
                    // blocking the observer.
                    lifecycleScope.launch {
                        sendCommandLog(command)
                    }
                }

                else -> {}

            }
        }
        // Mirrors the pay manager's progress flag into the view model's progress dialog: true
        // shows it and false hides it.
        payManager.progress.observe(this) { show ->
            with(quasarixPayPayViewModel) {
                if (show) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }
        // Only records the result when a non-null outcome arrives for a PC payment. For example,
        // true gives RESULT_OK and false gives RESULT_CANCELED. It does not finish the activity.
        quasarixPayPayViewModel.complete.observe(this) { paySuccess ->
            Logger.log(TAG, "quasarixPayPayViewModel.complete: $paySuccess")
            if (paySuccess != null && fromPcPayment) {
                setResult(if (paySuccess) RESULT_OK else RESULT_CANCELED)
            }
        }
        // Each emission of this event starts registration again, through the same registerLauncher
        // flow used at startup.
        quasarixPayPayViewModel.goRegistration.observe(this) {
            Logger.log(message = STLcnt.STLcok(1132688937, byteArrayOf(), -1182930088, -693937915, false))
            goRegister()
        }
        quasarixPayPayViewModel.goRemoteLock.observe(this) {
            Logger.log(message = STLcnt.STLcop(997048775, 1193094541, byteArrayOf(), 1386920997, 896609728, false))
            goRemoteLock()
        }
        quasarixPayPayViewModel.goPasswordLock.observe(this) {
            Logger.log(
                message = STLcnt.STLcoq(-363080394, -1319605718, -621853822, byteArrayOf(), 1457043212, false)
            )
            goPasswordLock()
        }
    }

    /**
     * Log tag used by every Logger.log call in this activity.
     */
    companion object {
        const val TAG = "QuasarixPayPayActivity"
    }

}
