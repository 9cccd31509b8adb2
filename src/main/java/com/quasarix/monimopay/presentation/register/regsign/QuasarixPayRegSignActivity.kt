/*
 * Collects the user's drawn signature and passes the bitmap, with three flags read from the
 * launching intent, to QuasarixPayRegSignViewModel.complete. The view model's command flow ends
 * the activity: Done finishes with RESULT_OK, Cancel finishes with RESULT_CANCELED, and any other
 * command is ignored. The loading indicator and the error popup are driven by separate view-model
 * flows collected in the composition.
 */
package com.quasarix.monimopay.presentation.register.regsign

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.common.component.RegisterSignScreen
import com.quasarix.util.compose.component.Popup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.STLcnt
import unnamed.SignDigitalAflSubmitter

// Signature step of the pay-card registration (and of the one-stop sign-up): the drawn sign is sent, then the cards are registered.
@AndroidEntryPoint
class QuasarixPayRegSignActivity : Hilt_QuasarixPayRegSignActivity() {

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    private val viewModel: QuasarixPayRegSignViewModel by viewModels()

    /**
     * These defaults equal the fallbacks used in onCreate, so a missing extra leaves each flag as
     * declared here.
     */
    private var isFromRegister = true
    private var isFromOneStop = false
    private var doSomethingAfter = false

    override fun observer() {
        lifecycleScope.launch {
            // collectLatest means a new command cancels the handling of the previous one; both
            // handled commands finish the activity at once.
            viewModel.command.collectLatest {
                when (it) {
                    is Done -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is Cancel -> {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are read before setContent, so the onClicked lambda captures the intent's
        // values and not the field defaults.
        isFromRegister = intent.getBooleanExtra(STLcnt.STLcon(byteArrayOf(), 543828761, 1839975696, 1242453689, -47393842, false), true)
        isFromOneStop = intent.getBooleanExtra(STLcnt.STLcon(byteArrayOf(), 190406590, 889933760, 1840611946, 1006918245, false), false)
        doSomethingAfter = intent.getBooleanExtra(STLcnt.STLcoi(-1983659436, -851206070, byteArrayOf(), false), false)

        setContent {
            val isLoading by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            val errorPopup by viewModel.registerErrorPopup.collectAsStateWithLifecycle()
            RegisterSignScreen(
                isLoading = isLoading,
                isModify = !isFromRegister,
                isTopBarShowing = true,
                onTopBarBackPressed = { onBackPressedDispatcher.onBackPressed() },
                onClicked = { bitmap -> viewModel.complete(bitmap, isFromRegister, isFromOneStop, doSomethingAfter) }
            )
            // The error popup is drawn over the sign screen only while registerErrorPopup is
            // non-null.
            errorPopup?.let { Popup(popupData = it) }
        }
    }
}
