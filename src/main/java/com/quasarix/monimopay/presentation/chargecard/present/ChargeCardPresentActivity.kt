/*
 * Runs the charge card present (gift) flow: it hosts the Compose screens and links two view
 * models, one for the present and one for choosing the paying card. Commands from the card view
 * model drive navigation. GoAuthPayPassword opens payment-password verification through payMover,
 * and its result returns through authPayPasswordLauncher to the card view model. CardAuthDone
 * either shows a business-card error or asks the present view model to send the present. A
 * moveGiftBox event opens the gift box and closes this screen, and launcher() must run before any
 * verification is requested because the launcher is lateinit.
 */
package com.quasarix.monimopay.presentation.chargecard.present

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.CardAuthDone
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.monimopay.presentation.chargecard.present.screen.ChargeCardPresentScreensWrapper
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt
import javax.inject.Inject

@AndroidEntryPoint
class ChargeCardPresentActivity : Hilt_ChargeCardPresentActivity() {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and are kept
     * across configuration changes.
     */
    private val viewModel: ChargeCardPresentViewModel by viewModels()
    private val selectPayCardViewModel: ChargeCardSelectPayCardViewModel by viewModels()

    // 결제 비밀번호 인증 결과를 받는 런처
    lateinit var authPayPasswordLauncher: ActivityResultLauncher<Intent>

    /**
     * Hilt fills this in during super.onCreate, so it can only be used from then on.
     */
    @Inject
    lateinit var payMover: PayMover

    /**
     * Reads authPayPasswordLauncher, so calling this before launcher() has run throws
     * UninitializedPropertyAccessException; here it is only reached from a GoAuthPayPassword
     * command.
     */
    private fun goAuthPayPassword(isLogin: Boolean = false, card: CardItem, regBio: Boolean = false) {
        Logger.log(msg = "goAuthPayPassword $isLogin, $card")
        val data = QuasarixPayVerifyRequestData(
            screenType = QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
            isPayPassword = true
        )
        payMover.move(
            PayVerify(
                context = this@ChargeCardPresentActivity,
                requestData = data,
                forLogin = isLogin,
                afterRegBio = regBio,
                cardItem = card,
                launcher = authPayPasswordLauncher
            )
        )
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this
     * registration has to happen during creation.
     */
    override fun launcher() {
        authPayPasswordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            Logger.log(msg = "authPayPasswordLauncher result $result")
            // Only RESULT_CANCELED is ignored; RESULT_OK and any other result code all fall into
            // the handling below.
            when (result.resultCode) {
                RESULT_CANCELED -> {
                    // 취소(뒤로가기)로 돌아온 경우 아무 처리도 하지 않음
                }

                else -> {
                    // Pops the present screen's back stack before the result is read, so this
                    // happens even when the result carries no data.
                    viewModel.popBackStack()
                    // Both extras are read from the same result Intent; if result.data is null,
                    // both verifyData and card become null.
                    val verifyData = result.data?.let {
                        IntentCompat.getSerializableExtra(
                            it,
                            STLcnt.STLcoi(-80472117, 513462508, byteArrayOf(), false),
                            QuasarixPayVerifyResponseData::class.java
                        )
                    }
                    val card = result.data?.let {
                        IntentCompat.getParcelableExtra(
                            it,
                            STLcnt.STLcoq(-681441696, 1218207608, 467650246, byteArrayOf(), 1418144873, false),
                            CardItem::class.java
                        )
                    }

                    // A verification response without a card is treated as an error. Example:
                    // verifyData set and card null gives the popup, while verifyData null and card
                    // null passes both nulls to the card view model.
                    if (verifyData != null && card == null) {
                        viewModel.showPopup(
                            PopupData(
                                bodyText =  getString(R.string.m_pay_error_unknown),
                                positiveText = getString(R.string.m_pay_confirm_text)
                            )
                        )
                    } else {
                        // When verifyData or its sessionInfo is null, the value from STLcnt.STLcog
                        // is passed in its place.
                        selectPayCardViewModel.setResultFromAuthPayPassword(
                            verifyData?.sessionInfo ?: STLcnt.STLcog(ByteArray(0), -279470671, 1708398469, false),
                            verifyData,
                            card
                        )
                    }
                }
            }
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of the previous command when a new one arrives.
            selectPayCardViewModel.command.collectLatest { command ->
                when(command) {
                    is GoAuthPayPassword -> {
                        goAuthPayPassword(
                            isLogin = false,
                            card = command.card,
                            regBio = command.regBio
                        )
                    }

                    is CardAuthDone -> {
                        Logger.log(msg = STLcnt.STLcon(byteArrayOf(), -1636503809, 1870845180, -1302616886, -1473219463, false))
                        // 안심인증 이후 받은 결과값을 참고하여
                        // 일반 카드 - 발행 진행 / 업무용 카드 - 안내팝업 처리하기
                        command.authCardData?.let {
                            Logger.log(msg = "CardAuthDone :: cdnoId : ${it.cdnoId}")
                            // Reads the present view model's current state snapshot at the moment
                            // the command is handled.
                            val regularDate = this@ChargeCardPresentActivity.viewModel.uiState.value.regularPresentDate
                            // Example: with regularPresentDate null or "", even a business card
                            // goes to reqPresentSend; only a non-empty date combined with
                            // isBizCard leads to the error popup.
                            if(!regularDate.isNullOrEmpty() && it.isBizCard) {
                                // 업무용 카드로 정기선물 추가 불가 팝업 노출하기
                                if(it.ctfMthC == CertifyMethodCode.FINGERPRINT.code) {
                                    // 생체 인증 수행 시 해당 창 닫기
                                    this@ChargeCardPresentActivity.viewModel.popBackStack()
                                }
                                this@ChargeCardPresentActivity.viewModel.showBizCardErrorPopup()
                            } else {
                                // Sends the present with the authenticated card's cdnoId; the
                                // business-card branch above never reaches this call.
                                this@ChargeCardPresentActivity.viewModel.reqPresentSend(it.cdnoId)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Both view models emit toast data of the same type, so one helper serves both collectors.
        lifecycleScope.launch {
            viewModel.showToast.collectLatest {
                showToast(it)
            }
        }

        lifecycleScope.launch {
            selectPayCardViewModel.showToast.collectLatest {
                showToast(it)
            }
        }

        lifecycleScope.launch {
            // Each moveGiftBox event passes the present view model's chargeCardData to the gift
            // box screen.
            viewModel.moveGiftBox.observe(this@ChargeCardPresentActivity) {
                mover.navigate(
                    MoveTarget(
                        type = TargetType.CHARGE_CARD_GIFTBOX,
                        context = this@ChargeCardPresentActivity,
                        extra = bundleOf(
                            STLcnt.STLcoi(-848997221, 724002075, byteArrayOf(), false) to viewModel.chargeCardData
                        )
                    )
                )
                // Finishing right after navigating removes this screen from the back stack.
                this@ChargeCardPresentActivity.finish()
            }
        }
    }

    /**
     * The two parts are independent: a pair with both set shows two toasts, and a pair with both
     * null shows nothing.
     */
    private fun showToast(toastData: Pair<String?, Int?>) {
        toastData.first?.let {
            ToastUtils.showToast(
                context = this@ChargeCardPresentActivity,
                msg = it
            )
        }
        toastData.second?.let {
            // The second part is a string resource id, so an id that does not exist throws
            // Resources.NotFoundException.
            ToastUtils.showToast(
                context = this@ChargeCardPresentActivity,
                msg = getString(it)
            )
        }
    }

    override fun initUI() {
        // onBack does not finish the activity; it hands control to the card view model's
        // moveVerify, and only onDone finishes.
        this.setContent {
            ChargeCardPresentScreensWrapper(
                viewModel,
                selectPayCardViewModel,
                onBack = {
                    selectPayCardViewModel.moveVerify(this@ChargeCardPresentActivity)
                },
                onDone = { finish() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view models are kept across configuration changes, a recreated activity
        // calls initialize again on the same instances.
        viewModel.initialize()
        selectPayCardViewModel.initialize()
    }
}
