/*
 * Hosts the certificate verification screen. onCreate inflates the view binding, attaches the
 * secure keypad to the activity and asks the view model to load the certificate item, while initUI
 * installs the Compose content. The composable collects the view model's state, popup and progress
 * flows and hands them, with callbacks, to CertVerifyScreen. The keypad helpers open an
 * alphanumeric keypad for the certificate password or a numeric one for the ID number. They write
 * the encrypted and masked input into the view model and keep its two keypad flags in step.
 * observer turns the view model's side effects into an activity result and finishes.
 */
package com.quasarix.auth.presentation.cert.views.verify

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.presentation.cert.model.CertSideEffect
import com.quasarix.auth.presentation.cert.model.FinishActivity
import com.quasarix.auth.presentation.databinding.ActivityCertVerifyBinding
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.SecureKeypadController

@AndroidEntryPoint
class CertVerifyActivity : Hilt_CertVerifyActivity() {

    /**
     * Hilt injects this during super.onCreate, so createFilter and every keypad call must come
     * after that point.
     */
    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityCertVerifyBinding

    private val viewModel: CertVerifyViewModel by viewModels()

    override fun initUI() {
        // Needs viewBinding to be set already, because it writes into the binding's compose view.
        viewBinding.composeView.setContent { ComposeContent() }
    }

    @Composable
    private fun ComposeContent() {
        // uiState already has a current value, while the popup and progress flows need a starting
        // value (null and false) until they first emit.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val popupData by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
        val isProgress by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

        // A null popup is replaced by a default PopupData; pinVisible and isShowNumNFilter tell
        // the screen which keypad is open, from the flags the helpers below write.
        CertVerifyScreen(
            certVerifyUiState = uiState,
            isLoading = isProgress,
            popupData = popupData ?: PopupData(bodyText = ""),
            certItemData = uiState.certItemData,
            pinVisible = uiState.isShowQwertyNFilter,
            isShowNumNFilter = uiState.isShowNumNFilter,
            certPass = uiState.certPass,
            birth = uiState.birth,
            regNo = uiState.regNo,
            onClickRegNo = { showIdKeypad(true) },
            onConfirm = {
                nFilterKeypad.hideKeypad()
                viewModel.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = false)
                viewModel.startCertVerify(uiState.certPass, uiState.regNo)
            },
            showCertNFilter = { showCertKeypad(it) },
            showIdNFilter = { showIdKeypad(it) },
            certVerifyViewModel = viewModel,
            onClearClick = { viewModel.clearPassword() },
        )
    }

    /**
     * Closing hides the keypad and clears both flags. Opening sets the alphanumeric flag first and
     * then shows the keypad. Every input change stores the encrypted and masked password in the
     * view model.
     */
    private fun showCertKeypad(isShow: Boolean) {
        if (!isShow) {
            nFilterKeypad.hideKeypad()
            viewModel.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = false)
            return
        }
        viewModel.updateNFilterState(isShowQwertyNFilter = true, isShowNumNFilter = false)
        nFilterKeypad.showAlphaKeypad(56) { _, _ ->
            viewModel.setCertPassData(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
        }
    }

    /**
     * The same toggle for the numeric keypad, except that the keypad also closes itself once the
     * input is complete.
     */
    private fun showIdKeypad(isShow: Boolean) {
        if (!isShow) {
            nFilterKeypad.hideKeypad()
            viewModel.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = false)
            return
        }
        viewModel.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = true)
        // After each key, the encrypted and masked ID are stored before the length is checked, so
        // the view model also holds the final input.
        nFilterKeypad.show(7, false) { _, _ ->
            viewModel.setIdData(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
            // An equality check: when the encrypted input becomes exactly 7 characters long, the
            // keypad hides and both flags are cleared.
            if (nFilterKeypad.getEncryptedInput().length == 7) {
                nFilterKeypad.hideKeypad()
                viewModel.updateNFilterState(isShowQwertyNFilter = false, isShowNumNFilter = false)
            }
        }
    }

    /**
     * Collects in lifecycleScope, so collection ends when the activity is destroyed.
     */
    override fun observer() {
        lifecycleScope.launch {
            viewModel.sideEffect.collect {
                // FinishActivity returns the code and intent it carries, OnMedicalSuccess returns
                // RESULT_OK, BackToSocialActivity returns RESULT_CANCELED, and any other effect is
                // ignored.
                when (it) {
                    is FinishActivity -> {
                        setResult(it.resultCode, it.resultData)
                        finish()
                    }
                    CertSideEffect.OnMedicalSuccess -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    CertSideEffect.BackToSocialActivity -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so viewBinding is already set if initUI runs during that
        // call.
        viewBinding = ActivityCertVerifyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        // Attaches the keypad once injection is done, before any callback can show it.
        nFilterKeypad.createFilter(this)

        setContentView(viewBinding.root)

        // Loads the certificate item that the screen later reads as uiState.certItemData.
        viewModel.getCertItem()
    }

    override fun onDestroy() {
        // Closes any keypad still open before the activity is torn down.
        nFilterKeypad.hideKeypad()
        super.onDestroy()
    }
}
