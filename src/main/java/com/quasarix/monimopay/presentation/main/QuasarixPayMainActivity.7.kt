package com.quasarix.monimopay.presentation.main

import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Logger
import unnamed.STLcnt
import unnamed.screenHeight

@AndroidEntryPoint
internal class QuasarixPayMainActivity : Hilt_QuasarixPayMainActivity<ActivityQuasarixPayMainBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = ActivityQuasarixPayMainBinding::inflate

    override val paymentViewModel: QuasarixPayMainViewModel by viewModels()
    override val termsViewModel: QuasarixPayTermsViewModel by viewModels()

    @Inject
    lateinit var payMover: PayMover

    private lateinit var behavior: BottomSheetBehavior<LinearLayout>

    private val _isRestartApp: Boolean by lazy { getIntent().getBooleanExtra(EXTRA_RESTART_APP, false) }

    lateinit var launcherVerify: ActivityResultLauncher<Intent>

    private fun sendVerifiedResult(type: PaymentVerifyType, session: String, isBioCert: Boolean) {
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

    private fun initBehavior() {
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

    private fun setBehaviorHeight() {
        Logger.log(TAG, STLcnt.STLcoq(1093958946, -782987797, -887174346, byteArrayOf(), 351863354, false))

        val keyboardDefaultHeight = (208 * Resources.getSystem().displayMetrics.density).toInt()
        val totalHeight = binding.root.height+keyboardDefaultHeight
        var peekH = (totalHeight/2)+30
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

        if(peekH > 0) {
            binding.bottomSheet.layoutParams.apply {
                height = peekH
            }
        }
        Logger.log(TAG, "getBehavior.1 height: $peekH / min: $minHeight")
    }

    private var _needRefreshBehavior = false
    private fun setKbCardUi(cardCompany: String) {
        _needRefreshBehavior = true
        changedNumberCodeActive(0)
        binding.btnNextKb.isVisible =
            (cardCompany == CardCompanyType.KMC.id)
        setBehaviorHeight()
    }

    private fun setLauncherVerify(verify: VerifyData<PaymentVerifyType>, regBio: Boolean = false) {
        payMover.move(PayVerify(
            context = this,
            data = QuasarixPayVerifyRequestData(
                screen = verify.screen,
                animation = true,
                type = verify.request.toString(),
                viewType = verify.finishCancel
            ),
            isBioInitAuth = regBio,
            launcherVerify = launcherVerify
        )) { intent ->
            paymentViewModel.showPopup(intent)
        }
    }
}
