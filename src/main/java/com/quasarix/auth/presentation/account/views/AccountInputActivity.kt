/*
 * Runs account entry for authentication: the user picks a bank, enters a number, and a confirm
 * request opens AccountConfirmActivity. The bank choice goes out through
 * BankSelectBottomSheetDialog and comes back as a fragment result whose JSON string is decoded
 * into BankItemData for setSelBankData. Each accountAuthSendData value starts
 * AccountConfirmActivity with its owDpAkKeyCn in the extras; a RESULT_OK from it is forwarded with
 * its data and ends this activity too. launcherConfirm is lateinit, so launcher() must run before
 * accountAuthSendData emits.
 */
package com.quasarix.auth.presentation.account.views

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.presentation.account.model.AccountInputSideEffet
import com.quasarix.auth.presentation.account.views.dialog.BankSelectBottomSheetDialog
import com.quasarix.auth.presentation.account.views.screen.AccountInputScreen
import com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel
import com.quasarix.common.domain.model.banking.BankItemData
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.STLcnt
import unnamed.StringDecoder

@AndroidEntryPoint
class AccountInputActivity : Hilt_AccountInputActivity() {

    private val viewModel: AccountInputViewModel by viewModels()

    lateinit var launcherConfirm: ActivityResultLauncher<Intent>

    override fun initUI() {
        setContent {
            val selBankItemData by viewModel.selBankItemData.collectAsStateWithLifecycle()
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)

            // Confirm runs reqAccountAuthSend in a coroutine of lifecycleScope, so the call is
            // tied to this activity's lifetime.
            AccountInputScreen(
                selBankItemData = selBankItemData,
                popupData = popupData ?: PopupData(bodyText = ""),
                accountInputViewModel = viewModel,
                onBackButton = { onBackPressedDispatcher.onBackPressed() },
                onConfirm = { lifecycleScope.launch { viewModel.reqAccountAuthSend() } },
            )
        }
    }

    override fun launcher() {
        launcherConfirm = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK is passed on, with the confirm screen's data; any other result leaves
            // the user here to edit the input.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, it.data)
                finish()
            }
        }
    }

    override fun listener() {
        // Registered with this activity as lifecycle owner, so the listener is removed when the
        // activity is destroyed. If the bundle has no string under the key, nothing happens.
        supportFragmentManager.setFragmentResultListener(BANK_SELECT_REQUEST_KEY, this) { _, bundle ->
            bundle.getString(
                StringDecoder.decodeData(-2123025102, -650746522, 1944887995, byteArrayOf(), -733741969, false)
            )?.let {
                // Malformed JSON makes decodeFromString throw instead of reaching setSelBankData.
                viewModel.setSelBankData(Json.decodeFromString(BankItemData.serializer(), it))
            }
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            // A false value is ignored; only true opens the picker.
            viewModel.showBankSelectPopup.collect { isShow ->
                if (isShow) showBankSelect()
            }
        }
        lifecycleScope.launch {
            // Each emission starts a new AccountConfirmActivity through launcherConfirm, whose
            // result is handled in launcher().
            viewModel.accountAuthSendData.collect { data ->
                launcherConfirm.launch(
                    Intent(this@AccountInputActivity, AccountConfirmActivity::class.java).putExtras(
                        bundleOf(
                            STLcnt.STLcol(853792757, -1597671642, byteArrayOf(), -2137181019, false) to data.owDpAkKeyCn
                        )
                    )
                )
            }
        }
        lifecycleScope.launch {
            viewModel.sideEffet.collect {
                when (it) {
                    // The when covers the sealed class's only case, Back.
                    AccountInputSideEffet.Back -> finish()
                }
            }
        }
    }

    private fun showBankSelect() {
        val uiState = viewModel.uiState.value
        // With no banks loaded yet, the list is requested and no dialog is shown on this call.
        if (uiState.bankList.isEmpty()) {
            viewModel.getBankList()
            return
        }
        // The bank list is copied into an ArrayList, a type a Bundle can hold. The request key is
        // passed in the arguments and also used as the fragment tag.
        BankSelectBottomSheetDialog().apply {
            arguments = bundleOf(
                StringDecoder.decodeString(142874879, -908285894, byteArrayOf(), 1015456685, false) to BANK_SELECT_REQUEST_KEY,
                StringDecoder.decodeChars(-1567487640, -2085564310, byteArrayOf(), -1581399140, 977198901, false) to
                    ArrayList(uiState.bankList),
            )
        }.show(supportFragmentManager, BANK_SELECT_REQUEST_KEY)
    }

    companion object {
        /**
         * One key serves as the dialog's tag, its request-key argument, and the fragment result
         * key that listener() watches.
         */
        private const val BANK_SELECT_REQUEST_KEY = "AccountInputActivity.bankSelect"
    }
}
