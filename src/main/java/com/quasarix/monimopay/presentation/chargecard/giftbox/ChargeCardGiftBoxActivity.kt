/*
 * Hosts the charge card gift box flow: a Compose wrapper renders from the view model and closes
 * the activity through its callback, while a coroutine turns the view model's toast events into
 * toasts.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.chargecard.giftbox.screen.ChargeCardGiftBoxScreensWrapper
import com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChargeCardGiftBoxActivity : Hilt_ChargeCardGiftBoxActivity() {
    /**
     * Scoped to this activity, so the screen and the toast collector share one instance.
     */
    private val viewModel: ChargeCardGiftBoxViewModel by viewModels()

    override fun initUI() {
        setContent {
            ChargeCardGiftBoxScreensWrapper(viewModel) {
                // Called by the wrapper to end the flow.
                finish()
            }
        }
    }

    override fun observer() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            // A toast carries either a text or a string resource id
            viewModel.showToast.collect {
                it.first?.let { msg -> ToastUtils.showToast(this@ChargeCardGiftBoxActivity, msg) }
                // If both parts of the pair are set, two toasts appear, text first.
                it.second?.let { msg -> ToastUtils.showToast(this@ChargeCardGiftBoxActivity, getString(msg)) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
    }
}
